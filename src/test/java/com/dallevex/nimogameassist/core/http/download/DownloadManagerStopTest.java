/*
 * Drives DownloadManager against a local server that sends 1000 bytes of a chunked body and then
 * holds the connection open, so the download cannot end by itself. The listener stops the download
 * on its first progress callback. The test then waits three seconds to see that onSuccess never
 * fires and that only the .tmp file exists. The serverDone latch links the two sides: the handler
 * waits on it, and @After releases it before stopping the server.
 */
package com.dallevex.nimogameassist.core.http.download;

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
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A download of unknown length (chunked) that the user stops halfway: the part stays in the
 * ".tmp" file for a later resume and is not handed over as the finished file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadManagerStopTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final CountDownLatch serverDone = new CountDownLatch(1);
    private HttpServer server;

    @After
    public void stopServer() {
        // Frees the handler thread blocked in await so it closes the exchange before the server
        // stops.
        serverDone.countDown();
        server.stop(0);
    }

    @Test
    public void aStoppedChunkedDownloadIsNotRenamedNorReportedAsDone() throws Exception {
        NIMOBaseApi.init(empty(EventApi.class), empty(NimoStreamerApi.class), empty(NReportApi.class),
                empty(IStreamerProxy.class));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A length of 0 makes HttpServer use chunked transfer encoding, so the client gets no
            // Content-Length and no total size.
            exchange.sendResponseHeaders(200, 0);
            OutputStream out = exchange.getResponseBody();
            out.write(new byte[1000]);
            out.flush();
            try {
                // Holds the response for up to 20 seconds, well past the test's 3-second wait.
                serverDone.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/sticker.zip";
        File target = new File(folder.getRoot(), "sticker.zip");
        CountDownLatch succeeded = new CountDownLatch(1);

        assertTrue(DownloadManager.INSTANCE.startDownload(url, target.getPath(), new DownloadListener() {
            @Override
            public void onError(int errCode, String errMsg) {
            }

            @Override
            public void onProgress(int progress) {
                // The stop comes from inside the callback, while the body is still open and only
                // partly written.
                DownloadManager.INSTANCE.stopDownload(url);
            }

            @Override
            public void onSuccess() {
                succeeded.countDown();
            }
        }));

        // false means three seconds passed without onSuccess; onError is ignored, so an error
        // report does not fail the test.
        assertFalse(succeeded.await(3, TimeUnit.SECONDS));
        assertFalse(target.exists());
        assertTrue(new File(target.getPath() + ".tmp").exists());
    }

    @SuppressWarnings("unchecked")
    private static <T> T empty(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) ->
                method.getReturnType() == boolean.class ? false : method.getReturnType() == long.class ? (Object) 0L : null);
    }
}
