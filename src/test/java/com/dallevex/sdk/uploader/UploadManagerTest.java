/*
 * Runs a real UploadManager against a local HttpServer that plays the upload service. The init
 * handler records the form and the TOKEN header, derives chunkSum from fsize, and answers with vid
 * v-7 and one clip entry per chunk. The clip handler checks each multipart chunk, refuses chunk 2
 * the first time, delays the last one and stores the rest by fseq. The Events listener starts the
 * next call from onUploadInit and counts down a latch on finish, error, stop or cancel. Meanwhile
 * the test pumps the main looper until that latch opens, then compares the server's state with the
 * file.
 */
package com.dallevex.sdk.uploader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import com.dallevex.sdk.uploader.model.RecorderConstants;
import com.dallevex.sdk.uploader.util.ChunkUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The short-video upload as the post screens drive it (VideoUploadHelper / VideoUploadFragment):
 * UploadManager with two chunks at once, init, and upload once onUploadInit names the video. The
 * server cuts the file into chunks at /upload/init, takes each chunk at /upload/clip (checking its
 * MD5), and turns one chunk down once; the whole file must arrive, each chunk in its place, with
 * progress rising to 100 and one finish.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadManagerTest {

    /**
     * Chunk size the init reply dictates, 65536 bytes; the server also uses it to count chunks.
     */
    private static final int CHUNK = 64 * 1024;
    /**
     * Set as the upload token and required in the TOKEN header of every clip request, or the chunk
     * is refused.
     */
    private static final String TOKEN = "pre-signed";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    /**
     * Accepted chunks keyed by fseq, written by the clip handler and read by the test and by
     * onFinish; reassembly walks keys 0 to chunkSum - 1.
     */
    private final Map<Long, byte[]> chunks = new ConcurrentHashMap<>();
    private final AtomicReference<Map<String, String>> initForm = new AtomicReference<>();
    private final AtomicInteger clipRequests = new AtomicInteger();
    private volatile long chunkSum;
    /**
     * Turns true on the first refusal, so the next request for chunk 2 is accepted and the upload
     * has to retry once.
     */
    private volatile boolean refusedOnce;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/upload/init", exchange -> {
            Map<String, String> form = new ConcurrentHashMap<>();
            // The init body is a URL-encoded form; prefixing it with ? lets Uri parse it as a
            // query string.
            Uri uri = Uri.parse("?" + new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            for (String name : uri.getQueryParameterNames()) {
                form.put(name, uri.getQueryParameter(name));
            }
            // String.valueOf turns a missing header into the text null, so the later equality
            // check fails instead of throwing.
            form.put("TOKEN", String.valueOf(exchange.getRequestHeaders().getFirst("TOKEN")));
            initForm.set(form);
            // Ceiling division: 5 * 65536 + 1234 = 328914 bytes gives (328914 + 65535) / 65536 = 6
            // chunks.
            chunkSum = (Long.parseLong(form.get("fsize")) + CHUNK - 1) / CHUNK;
            StringBuilder clips = new StringBuilder();
            for (int i = 0; i < chunkSum; i++) {
                clips.append(i == 0 ? "" : ",").append("{\"fseq\":").append(i).append(",\"status\":0}");
            }
            reply(exchange, "{\"success\":1,\"errCode\":0,\"data\":{\"vid\":\"v-7\",\"vstatus\":0,\"chunkSum\":"
                    + chunkSum + ",\"chunkSize\":" + CHUNK + ",\"clips\":[" + clips + "]}}");
        });
        server.createContext("/upload/clip", exchange -> {
            clipRequests.incrementAndGet();
            Map<String, byte[]> parts = multipart(exchange);
            long fseq = Long.parseLong(text(parts.get("fseq")));
            byte[] chunk = parts.get("chunk");
            // A chunk counts as good only if it names vid v-7, carries the token header, and its
            // MD5 from ChunkUtil matches the cmd5 part.
            boolean good = "v-7".equals(text(parts.get("vid"))) && TOKEN.equals(exchange.getRequestHeaders().getFirst("TOKEN"))
                    && chunk != null && ChunkUtil.getChunkMd5(chunk).equals(text(parts.get("cmd5")));
            // Bad requests and the first request for chunk 2 get success 0 with errCode 500 and
            // are not stored.
            if (!good || (fseq == 2 && !refusedOnce)) {
                refusedOnce = true;
                reply(exchange, "{\"success\":0,\"errCode\":500,\"errMsg\":\"busy\",\"data\":{\"status\":0,\"vstatus\":0}}");
                return;
            }
            if (fseq == chunkSum - 1) {
                // the last chunk is slow: the finish must wait for it
                java.util.concurrent.locks.LockSupport.parkNanos(300_000_000L);
            }
            // Storing happens after the delay, so a finish reported before the last chunk is
            // answered would see fewer than chunkSum entries.
            chunks.put(fseq, chunk);
            reply(exchange, "{\"success\":1,\"errCode\":0,\"data\":{\"status\":1,\"vstatus\":0}}");
        });
        server.start();
        RecorderConstants.mUploadDomain = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        RecorderConstants.mUploadDomain = null;
        server.stop(0);
    }

    @Test
    public void uploadsTheWholeFileInChunksAndReportsTheFinish() throws Exception {
        // Five full chunks plus 1234 bytes, so the last chunk is short and the count comes to 6.
        byte[] video = new byte[5 * CHUNK + 1234];
        for (int i = 0; i < video.length; i++) {
            // Position-dependent bytes, so a chunk stored under the wrong fseq or cut at the wrong
            // offset changes the reassembled array.
            video[i] = (byte) (i * 31 + i / 7);
        }
        File file = folder.newFile("clip.mp4");
        Files.write(file.toPath(), video);

        UploadParam param = new UploadParam();
        param.setVideoPath(file.getPath());
        param.setFileName(FileUtils.getNameFromPath(file.getPath()));
        param.setFileSuffix(FileUtils.getSuffix(file.getPath()));
        param.setExtendInfo("{\"ignoreFlag\":1}");
        param.setFileLength(file.length());
        param.setFid("fid-1");
        param.setToken(TOKEN);
        param.setAppid("app");

        Events events = new Events();
        // multitread(2) lets two chunks travel at once, so arrival order on the server can differ
        // from fseq order and reassembly goes by key.
        UploadManager manager = new UploadManager(RuntimeEnvironment.getApplication(), events,
                new UploadConfig.Builder().multitread(2).build(), false, true);
        // onInit must be set before init, because onUploadInit runs it without a null check;
        // upload starts only after the vid has been announced.
        events.onInit = () -> manager.upload(param);
        manager.init(param);

        // Up to 2000 rounds of idling the main looper and waiting 10 ms, about 20 seconds at most,
        // stopping as soon as any terminal callback opens the latch.
        for (int i = 0; i < 2000 && events.done.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            events.done.await(10, TimeUnit.MILLISECONDS);
        }
        // No error, stop or cancel may have been reported; the finish text then proves one finish
        // came after all 6 chunks were stored.
        assertNull(events.error.get());
        assertEquals("the finish comes once, with every chunk on the server", "fid-1 finished with 6 chunks",
                events.finished.get());
        assertEquals("v-7", events.vid.get());

        Map<String, String> form = initForm.get();
        assertEquals(String.valueOf(video.length), form.get("fsize"));
        assertEquals(ChunkUtil.getChunkMd5(video), form.get("fmd5"));
        assertEquals("clip.mp4", form.get("fname"));
        assertEquals("mp4", form.get("fsuffix"));
        assertEquals(TOKEN, form.get("TOKEN"));

        assertEquals(6, chunkSum);
        // Six chunks plus one retry of the refused chunk 2 make 7 clip requests.
        assertEquals("every chunk once, the refused one twice", 7, clipRequests.get());
        ByteArrayOutputStream whole = new ByteArrayOutputStream();
        for (long seq = 0; seq < chunkSum; seq++) {
            whole.write(chunks.get(seq));
        }
        assertArrayEquals(video, whole.toByteArray());

        List<Integer> progress = events.progress;
        // The last progress report must be 100, and no report may be lower than the one before it.
        assertEquals(100, (int) progress.get(progress.size() - 1));
        for (int i = 1; i < progress.size(); i++) {
            assertTrue("progress rises: " + progress, progress.get(i) >= progress.get(i - 1));
        }
        assertTrue(progress.toString(), progress.size() >= 5);
    }

    @Test
    public void aFailedProgressQueryLeavesTheUploadRunning() throws Exception {
        File file = folder.newFile("short.mp4");
        // 3 * 65536 zero bytes give chunkSum 3, so chunk 2 is both the refused chunk and the slow
        // last one.
        Files.write(file.toPath(), new byte[3 * CHUNK]);
        UploadParam param = new UploadParam();
        param.setVideoPath(file.getPath());
        param.setFileName("short.mp4");
        param.setFileSuffix("mp4");
        param.setExtendInfo("{}");
        param.setFileLength(file.length());
        param.setFid("fid-2");
        param.setToken(TOKEN);
        param.setAppid("app");

        Events events = new Events();
        UploadManager manager = new UploadManager(RuntimeEnvironment.getApplication(), events,
                new UploadConfig.Builder().multitread(2).build(), false, true);
        events.onInit = () -> {
            // the server has no /upload/clipsQuery: the query fails while the upload runs
            param.setVid("v-7");
            manager.queryUpload(param);
            manager.upload(param);
        };
        manager.init(param);

        for (int i = 0; i < 2000 && events.done.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            events.done.await(10, TimeUnit.MILLISECONDS);
        }
        // A failed query must not surface as an error, stop or cancel, and the upload still
        // finishes with all 3 chunks stored.
        assertNull(events.error.get());
        assertEquals("fid-2 finished with 3 chunks", events.finished.get());
    }

    /**
     * Non-static so onFinish can read the server's chunk map; every terminal callback counts down
     * the same latch, so the first one ends the wait.
     */
    private class Events implements UploadResponse {
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<String> error = new AtomicReference<>();
        final AtomicReference<String> finished = new AtomicReference<>();
        final AtomicReference<String> vid = new AtomicReference<>();
        final List<Integer> progress = new CopyOnWriteArrayList<>();
        volatile Runnable onInit;

        @Override
        public void onUploadInit(String fid, String vid) {
            this.vid.set(vid);
            // Starts the next step the test chose; a null onInit would throw here.
            onInit.run();
        }

        @Override
        public void onProgress(String fid, int progress) {
            this.progress.add(progress);
        }

        @Override
        public void onError(String fid, String domain, int code, int retCode, String msg) {
            error.set(code + "/" + retCode + " " + msg);
            done.countDown();
        }

        @Override
        public void onFinish(String fid, int value, String domain) {
            // The first finish records the stored chunk count; any later finish writes finished
            // again, which fails the exact-text assertion.
            finished.set(fid + (finished.get() == null ? " finished with " + chunks.size() + " chunks" : " finished again"));
            done.countDown();
        }

        @Override
        public void onStop(String fid) {
            error.set("stopped");
            done.countDown();
        }

        @Override
        public void onCancel(String vid) {
            error.set("canceled");
            done.countDown();
        }

        @Override
        public void onQueryProgress(String vid, int progress) {
        }
    }

    /**
     * Always answers 200 with the exact body length; success and errCode for the uploader live in
     * the JSON. Closing the stream ends the exchange.
     */
    private static void reply(HttpExchange exchange, String json) throws java.io.IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The parts of a multipart/form-data body by name; ISO-8859-1 keeps each byte as one char. */
    private static Map<String, byte[]> multipart(HttpExchange exchange) throws java.io.IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        // The boundary is everything after boundary= in the header, and the parts are separated by
        // -- plus that text.
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new ConcurrentHashMap<>();
        // Splitting also yields a preamble and the closing -- piece; neither has both a blank line
        // and a name=" before it, so both are skipped.
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) {
                continue;
            }
            // Offset 6 skips name=" itself, and the key runs to the next quote, e.g. fseq from
            // name="fseq".
            String key = part.substring(name + 6, part.indexOf('"', name + 6));
            // The value starts after the blank line and drops its final two chars, the CRLF that
            // precedes the next boundary.
            String value = part.substring(head + 4, part.length() - 2);
            parts.put(key, value.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    private static String text(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Reads until the stream reports its end with -1; the buffer is never empty, so a read
        // cannot return 0.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
