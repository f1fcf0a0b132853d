/*
 * Tests BustServiceApi.putImageToS3 against a local JDK HttpServer on a free port. The handler
 * records the method, URI, Content-Type and body, then answers with the status field. One test
 * checks that a 200 upload sends the exact bytes and gives back the URL without its query, and the
 * other that a 403 ends in an HttpException. NIMOBaseApi is set up with do-nothing proxies first,
 * and each result is awaited by idling the Robolectric main looper until the observer gets a value
 * or an error.
 */
package com.dallevex.nimogameassist.bust.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.NimoStreamerApi;
import com.dallevex.nimogameassist.base.api.event.EventApi;
import com.dallevex.nimogameassist.base.api.report.NReportApi;
import com.dallevex.nimogameassist.base.api.IStreamerProxy;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.observers.TestObserver;
import retrofit2.HttpException;

/**
 * The portrait upload of the bust/profile-image screens: the picture file is PUT as an octet
 * stream to the pre-signed URL through the program's HttpManager, and the URL without its
 * signature query is handed back on the main thread; a refused upload reaches the caller as an error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BustServiceApiTest {

    /**
     * TemporaryFolder makes a fresh directory for each test and deletes it afterwards, so both
     * tests can create portrait.jpg.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    /**
     * The handler runs on server threads while the assertions run on the test thread, so the
     * recorded request is kept in atomic references.
     */
    private final AtomicReference<String> received = new AtomicReference<>();
    private final AtomicReference<byte[]> body = new AtomicReference<>();
    /**
     * Volatile, so the handler thread sees the 403 that the second test sets.
     */
    private volatile int status = 200;

    @Before
    public void start() throws Exception {
        NIMOBaseApi.init(empty(EventApi.class), empty(NimoStreamerApi.class), empty(NReportApi.class),
                empty(IStreamerProxy.class));
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received.set(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("Content-Type"));
            body.set(readAll(exchange.getRequestBody()));
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        // stop(0) shuts the server down without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void putsTheImageAndGivesTheUrlWithoutItsSignature() throws Exception {
        File image = folder.newFile("portrait.jpg");
        // The content is compared byte for byte after the upload, so any change or truncation of
        // the file fails the test.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Files.write(image.toPath(), bytes);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/bust/7/portrait.jpg";

        // The query "X-Sig=ab%2Fc&e=60" must be sent with the request but dropped from the
        // returned URL, which must equal the base.
        TestObserver<String> result = await(BustServiceApi.putImageToS3(base + "?X-Sig=ab%2Fc&e=60",
                image.getPath()).test());

        result.assertValue(base);
        // The URI arrives with %2F still encoded, so the query is passed on as given rather than
        // decoded and encoded again.
        assertEquals("PUT /bust/7/portrait.jpg?X-Sig=ab%2Fc&e=60 application/octet-stream", received.get());
        assertArrayEquals(bytes, body.get());
    }

    @Test
    public void aRefusedUploadIsAnError() throws Exception {
        // The status is set before the upload starts, so the handler answers 403.
        status = 403;
        // The file is left empty; only the refused status matters here.
        File image = folder.newFile("portrait.jpg");
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/bust/7/p.jpg?sig=1";

        TestObserver<String> result = await(BustServiceApi.putImageToS3(url, image.getPath()).test());

        result.assertNoValues();
        // Retrofit's HttpException carries the HTTP status code, which must be 403.
        result.assertError(e -> e instanceof HttpException && ((HttpException) e).code() == 403);
    }

    private static <T> TestObserver<T> await(TestObserver<T> observer) throws InterruptedException {
        // Up to 1000 rounds of 5 ms, about 5 s: idling the main looper runs results posted to the
        // main thread, and the sleep gives the network thread time to finish.
        for (int i = 0; i < 1000 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // A last idle runs callbacks posted after the final check, such as completion following
        // the value.
        shadowOf(Looper.getMainLooper()).idle();
        // Fails with this message if neither a value nor an error arrived in time.
        assertTrue("the upload finishes", observer.valueCount() + observer.errorCount() > 0);
        return observer;
    }

    @SuppressWarnings("unchecked")
    private static <T> T empty(Class<T> type) {
        // Each call returns false for boolean, 0L for long and null for everything else, so only
        // methods returning boolean, long, an object or void can be called on these proxies.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) ->
                method.getReturnType() == boolean.class ? false : method.getReturnType() == long.class ? (Object) 0L : null);
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // read returns -1 at the end of the stream, which ends the loop.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
