/*
 * Runs DownloadManager against a local server that records each Range header and serves the bytes
 * of content from that offset, or answers 416 when refuseRange is set. content holds a repeating
 * pattern, so a resume at the wrong offset shows up in the byte comparison. Each test starts a
 * download through download(), which waits on the Result listener's latch. It then checks the
 * callbacks, the recorded range and the files on disk.
 */
package com.dallevex.nimogameassist.core.http.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dallevex.nimogameassist.base.api.IStreamerProxy;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.NimoStreamerApi;
import com.dallevex.nimogameassist.base.api.event.EventApi;
import com.dallevex.nimogameassist.base.api.report.NReportApi;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The download of a sticker or an update package: the file is fetched from the server into
 * savePath + ".tmp", resumed from there with a Range header, and renamed to savePath when whole.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final byte[] content = new byte[100_000];
    private final AtomicReference<String> range = new AtomicReference<>();
    private volatile boolean refuseRange;
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        for (int i = 0; i < content.length; i++) {
            // The product wraps to a varying pattern, e.g. index 1 is 31 and index 9 is 279 cut to
            // 23, unlike the zeros a new array holds.
            content[i] = (byte) (i * 31);
        }
        NIMOBaseApi.init(empty(EventApi.class), empty(NimoStreamerApi.class), empty(NReportApi.class),
                empty(IStreamerProxy.class));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String header = exchange.getRequestHeaders().getFirst("Range");
            range.set(header);
            // From bytes=40000- it strips the prefix and the trailing dash and reads 40000. The
            // handler expects this form on every request, and the tests show it is sent even for a
            // fresh download.
            int from = Integer.parseInt(header.substring("bytes=".length(), header.length() - 1));
            if (refuseRange) {
                // -1 means no body; the Range was already recorded above.
                exchange.sendResponseHeaders(416, -1);
                exchange.close();
                return;
            }
            // Start 0 gets 200 with the whole file, any other start 206 with the rest: from 40000
            // sends 60000 bytes.
            exchange.sendResponseHeaders(from == 0 ? 200 : 206, content.length - from);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(content, from, content.length - from);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void downloadsTheWholeFileAndRenamesIt() throws Exception {
        // The stickers folder does not exist yet, so reading the file afterwards also shows the
        // parent folder was made.
        File target = new File(folder.getRoot(), "stickers/cat.zip");
        Result result = download(url("/cat.zip"), target);

        // The error text is the failure message: "failed" unless onError filled in code and
        // message.
        assertTrue(result.error.get(), result.succeeded);
        assertEquals("bytes=0-", range.get());
        assertEquals(100, result.lastProgress.get());
        assertArrayEquals(content, Files.readAllBytes(target.toPath()));
        assertFalse(new File(target.getPath() + ".tmp").exists());
    }

    @Test
    public void resumesAfterTheBytesOfTheTempFile() throws Exception {
        File target = new File(folder.getRoot(), "update.apk");
        // A partial download of 40000 bytes, so the request should be bytes=40000- and the
        // remaining 60000 appended in order.
        Files.write(new File(target.getPath() + ".tmp").toPath(), Arrays.copyOf(content, 40_000));

        Result result = download(url("/update.apk"), target);

        assertTrue(result.error.get(), result.succeeded);
        assertEquals("bytes=40000-", range.get());
        assertArrayEquals(content, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void aRangePastTheEndFailsAndDropsTheTempFile() throws Exception {
        refuseRange = true;
        File target = new File(folder.getRoot(), "old.apk");
        File tmp = new File(target.getPath() + ".tmp");
        // The .tmp already holds all 100000 bytes, so the request starts past the last byte and
        // the server answers 416.
        Files.write(tmp.toPath(), content);

        Result result = download(url("/old.apk"), target);

        assertFalse(result.succeeded);
        assertEquals(-1, result.errorCode.get());
        // The .tmp may be removed after onError arrives, so this polls up to 50 times 20 ms, about
        // one second.
        for (int i = 0; i < 50 && tmp.exists(); i++) {
            Thread.sleep(20);
        }
        assertFalse(tmp.exists());
        assertFalse(target.exists());
        assertTrue(DownloadManager.INSTANCE.isStopped(url("/old.apk")));
    }

    @Test
    public void refusesAnEmptyUrl() {
        Result result = new Result();
        // No latch wait: onError with -1 must already have come when startDownload returns false.
        assertFalse(DownloadManager.INSTANCE.startDownload("", folder.getRoot().getPath() + "/x", result));
        assertEquals(-1, result.errorCode.get());
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private Result download(String url, File target) throws InterruptedException {
        Result result = new Result();
        assertTrue(DownloadManager.INSTANCE.startDownload(url, target.getPath(), result));
        // Either callback counts done down, so one 20-second wait covers success and failure.
        assertTrue("no answer", result.done.await(20, TimeUnit.SECONDS));
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T> T empty(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (r == boolean.class) {
                return false;
            }
            return r == long.class ? (Object) 0L : null;
        });
    }

    private static class Result implements DownloadListener {
        final CountDownLatch done = new CountDownLatch(1);
        /**
         * -1 marks that no progress callback has come.
         */
        final AtomicInteger lastProgress = new AtomicInteger(-1);
        final AtomicInteger errorCode = new AtomicInteger();
        final AtomicReference<String> error = new AtomicReference<>("failed");
        volatile boolean succeeded;

        @Override
        public void onError(int errCode, String errMsg) {
            errorCode.set(errCode);
            error.set(errCode + " " + errMsg);
            done.countDown();
        }

        @Override
        public void onProgress(int progress) {
            lastProgress.set(progress);
        }

        @Override
        public void onSuccess() {
            succeeded = true;
            done.countDown();
        }
    }
}
