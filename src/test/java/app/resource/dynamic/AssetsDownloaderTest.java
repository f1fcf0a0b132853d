/*
 * Serves a small zip over a local HTTP server and points a DynamicInfo at it. It then runs
 * AssetsDownloader and waits on a latch that the listener releases on success or on error. After
 * that it checks the unpacked effects, the deleted zip and the recorded url. The base APIs are
 * filled with proxies that do nothing.
 */
package app.resource.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.prefs.PrefHelper;
import app.resource2.DynamicResourceManager2;

import com.dallevex.nimogameassist.base.api.IStreamerProxy;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.NimoStreamerApi;
import com.dallevex.nimogameassist.base.api.event.EventApi;
import com.dallevex.nimogameassist.base.api.report.NReportApi;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.dynamicresource.base.BaseDynamicResourceDownloader;
import com.dallevex.nimogameassist.dynamicresource.bean.DynamicInfo;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The dynamic effects download: the effects zip named by the server's effect url is fetched to the
 * place that the unzip step reads, unpacked into the effect folder, and its url is recorded so that
 * the same url is not fetched again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssetsDownloaderTest {

    private HttpServer server;

    /**
     * Stops the server and clears the app instance, so that the next test starts with neither.
     */
    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        App.setApp(null);
    }

    @Test
    public void downloadsTheEffectsZipAndUnpacksIt() throws Exception {
        App.setApp(RuntimeEnvironment.getApplication());
        // Each API is a proxy whose methods return false, 0L or null, so calls made while
        // downloading do nothing.
        NIMOBaseApi.init(empty(EventApi.class), empty(NimoStreamerApi.class), empty(NReportApi.class),
                empty(IStreamerProxy.class));
        byte[] zip = effectsZip();
        // Port 0 lets the system pick a free port, and the url below reads the chosen port back
        // from the server.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, zip.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(zip);
            }
        });
        server.start();
        DynamicInfo info = new DynamicInfo();
        info.effectUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/effects.zip";
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<String> error = new AtomicReference<>();

        AssetsDownloader downloader = new AssetsDownloader(new Listener(done, error), info);
        // With no url recorded yet, the downloader is expected to be allowed to start.
        assertTrue(downloader.canStart());
        downloader.startIfReady();

        // Waits for onComplete or onError2 for up to 20 seconds. If neither arrives in that time,
        // the assertion fails.
        assertTrue("no answer", done.await(20, TimeUnit.SECONDS));
        // The listener records an error message only in onError2, so null here means the download
        // and unpack did not report an error.
        assertNull(error.get());
        Map<String, List<String>> effects = DynamicResourceManager2.getInstance().listEffectFiles();
        // The directory entry does not count, so the sparkle effect lists just its one file.
        assertEquals(1, effects.get("sparkle").size());
        assertFalse("the zip is gone once unpacked",
                new File(DynamicResourceManager2.getInstance().getEffectZipPath()).exists());
        // The url is stored under this preferences file and key, with an empty default when
        // nothing is stored.
        assertEquals(info.effectUrl, PrefHelper.readString("DynamicResourceDownloader_SP", "key_assets_url", ""));
        // A new downloader for the same info must refuse to start once its url has been recorded.
        assertFalse("the recorded url is not fetched again", new AssetsDownloader(new Listener(done, error), info).canStart());
    }

    private static byte[] effectsZip() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream inside try finishes the archive before toByteArray reads it. Read any
        // earlier, the bytes would not form a complete zip.
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry("sparkle/"));
            out.putNextEntry(new ZipEntry("sparkle/config.json"));
            out.write("{\"speed\":2}".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        return bytes.toByteArray();
    }

    @SuppressWarnings("unchecked")
    private static <T> T empty(Class<T> type) {
        // Returns false for boolean and 0L for long, and null for everything else. A method
        // returning int or another primitive would make the proxy throw NullPointerException on
        // unboxing, so this only fits methods that return these types, a reference or void.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (r == boolean.class) {
                return false;
            }
            return r == long.class ? (Object) 0L : null;
        });
    }

    /**
     * Releases the latch on either outcome. Only onError2 stores a message, which is how the test
     * tells failure from success.
     */
    private static class Listener implements BaseDynamicResourceDownloader.Listener {
        private final CountDownLatch done;
        private final AtomicReference<String> error;

        Listener(CountDownLatch done, AtomicReference<String> error) {
            this.done = done;
            this.error = error;
        }

        @Override
        public void onStart(String url) {
        }

        @Override
        public void onComplete(String url) {
            done.countDown();
        }

        @Override
        public void onSuccess2(String url) {
        }

        @Override
        public void onError2(String url, String errorMsg) {
            error.set(errorMsg);
            done.countDown();
        }

        @Override
        public void onProgress2(String url, int progress) {
        }
    }
}
