/*
 * Serves one song from a local HttpServer, runs RecommendMusicListViewModel.download on a BGMItem
 * pointing at it, and checks several results: the saved file, the request count, the view model's
 * state, the MusicInfoDB row and the added list read through MusicUtils. The download completes
 * off the test thread, so the test idles the main looper and polls readMusicsFromCache until the
 * song shows up, and only then checks the file and the table. The server is a field so tearDown
 * can stop it even when an assertion fails.
 */
package com.dallevex.nimo.component.music_impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import com.calnorel.wup.liveconfigservant.BGMItem;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.component.music_impl.bean.LocalMusicInfo;
import com.dallevex.nimo.component.music_impl.db.MusicInfoDB;
import com.dallevex.nimo.component.music_impl.util.MusicUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The recommended-music download as the recommend tab drives it (RecommendMusicListAdapter's button
 * calls RecommendMusicListViewModel.download): the song at the item's url is saved in the music
 * folder under "name-singer", the recommend list then shows it as downloaded, the music table holds
 * it under its url, and it joins the added-songs list that LocalAddedMusicListFragment loads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecommendMusicListViewModelTest {

    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void downloadedSongIsSavedUnderItsNameAndJoinsTheAddedList() throws Exception {
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        // Marks external storage as mounted so the music folder under external storage is usable.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The length is 48 × 1024 + 17 = 49169 bytes, which is 12 full 4096-byte blocks plus 17. A
        // final partial chunk must therefore be written as well. The i * 13 + i / 5 pattern varies
        // from byte to byte, so a shifted or truncated copy fails the byte comparison.
        byte[] song = new byte[48 * 1024 + 17];
        for (int i = 0; i < song.length; i++) {
            song[i] = (byte) (i * 13 + i / 5);
        }
        // Counts hits on the song path, which later proves the second tap fetched nothing.
        AtomicInteger requests = new AtomicInteger();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/bgm/skyline.mp3", exchange -> {
            requests.incrementAndGet();
            // The exact length goes out as Content-Length, so the client receives a sized body,
            // not a chunked one.
            exchange.sendResponseHeaders(200, song.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(song);
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/bgm/skyline.mp3";
        // Title "Skyline" and singer "Mira" form the folder name "Skyline-Mira" checked below.
        BGMItem item = new BGMItem(0, 7, "Skyline", url, "Mira");

        RecommendMusicListViewModel viewModel = new RecommendMusicListViewModel();
        // The state is 0 before any download. The same call must return 2 once the file is saved.
        assertEquals("not downloaded yet", 0, viewModel.getDownloadState(item));
        assertTrue(viewModel.download(item));
        // The second call also returns true. The request counter then shows whether it started a
        // second fetch.
        assertTrue("a second tap starts no second download", viewModel.download(item));

        List<LocalMusicInfo> added = MusicUtils.readMusicsFromCache();
        // Runs at most 2000 rounds of idling the main looper and sleeping 10 ms, about 20 seconds,
        // until the added list is non-empty. The idling lets work posted to the main thread run.
        for (int i = 0; i < 2000 && added.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            added = MusicUtils.readMusicsFromCache();
        }

        // The file is music.mp3 inside a name-singer folder under externalDirPath.
        File saved = new File(MusicUtils.externalDirPath() + "/Skyline-Mira/music.mp3");
        assertTrue("saved under name-singer: " + saved, saved.isFile());
        assertArrayEquals(song, Files.readAllBytes(saved.toPath()));
        // Requires that no music.mp3.tmp remains next to the file after the download.
        assertFalse(new File(saved.getPath() + ".tmp").exists());
        assertEquals(1, requests.get());
        assertEquals("shown as downloaded", 2, viewModel.getDownloadState(item));

        // The table is keyed by the item's url.
        LocalMusicInfo row = MusicInfoDB.getInstance().getDownloadedMusic().get(url);
        assertNotNull("the music table holds the song under its url", row);
        assertEquals(saved.getPath(), row.path);
        assertEquals("Skyline", row.musicName);
        assertEquals("Mira", row.authorName);
        // size must equal the served byte count, 49169.
        assertEquals(song.length, row.size);

        // Exactly one entry, even after two download calls.
        assertEquals("the added list holds the song once", 1, added.size());
        assertEquals("Skyline", added.get(0).musicName);
        assertEquals(saved.getPath(), added.get(0).path);
        // The added entry keeps the url as its uri and is flagged as downloaded.
        assertEquals(url, added.get(0).uri);
        assertTrue(added.get(0).isDownload);
    }
}
