// Stand-in for the outside https host that the app's data points the sticker archives at (the download host
// that IconDownLoadTask opens with an HttpsURLConnection), which can't be had here. A plain server on 127.0.0.1
// over TLS, with a certificate for 127.0.0.1 made when it starts (by the JDK's keytool, into a key store of
// its own); a GET of a path that ends in .zip answers a zip archive that holds one png named after the
// archive (a plain placeholder picture, one solid square), anything else 404. AppServer gives its address to
// the data files as ${server.tls}. A phone trusts it as a certificate its user installed: keyStore() holds
// it, under PASSWORD (a test host points javax.net.ssl.trustStore at it).
package appserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.security.KeyStore;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class TlsHost {

    public static final String PASSWORD = "appserver";

    private static TlsHost instance;

    private final MockWebServer server = new MockWebServer();
    private final File keyStore;

    private TlsHost(File keyStore) {
        this.keyStore = keyStore;
    }

    /** The host, started on first use. */
    public static synchronized TlsHost get() {
        if (instance == null) {
            try {
                instance = start();
            } catch (Exception e) {
                throw new IllegalStateException("the https host did not start", e);
            }
        }
        return instance;
    }

    private static TlsHost start() throws Exception {
        File dir = File.createTempFile("appserver-tls", "");
        dir.delete();
        dir.mkdirs();
        File keyStore = new File(dir, "host.p12");
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "host", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1,dns:localhost",
                "-storetype", "PKCS12", "-keystore", keyStore.getPath(),
                "-storepass", PASSWORD, "-keypass", PASSWORD)
                .redirectErrorStream(true).start();
        byte[] output = keytool.getInputStream().readAllBytes();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool: " + new String(output));
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            store.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);

        TlsHost host = new TlsHost(keyStore);
        host.server.useHttps(tls.getSocketFactory(), false);
        host.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request.getPath());
            }
        });
        host.server.start(InetAddress.getByName("127.0.0.1"), 0);
        return host;
    }

    public String url() {
        return "https://127.0.0.1:" + server.getPort();
    }

    /** The key store (PKCS12, PASSWORD) that holds the host's certificate. */
    public File keyStore() {
        return keyStore;
    }

    private static MockResponse answer(String path) {
        String file = path == null ? "" : path.replaceAll("[?#].*", "");
        if (!file.endsWith(".zip")) {
            return new MockResponse().setResponseCode(404);
        }
        String name = file.substring(file.lastIndexOf('/') + 1, file.length() - ".zip".length());
        try {
            BufferedImage picture = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
            for (int x = 0; x < 48; x++) {
                for (int y = 0; y < 48; y++) {
                    picture.setRGB(x, y, 0xFF3F7FBF);
                }
            }
            ByteArrayOutputStream archive = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(archive)) {
                zip.putNextEntry(new ZipEntry(name + ".png"));
                ImageIO.write(picture, "png", zip);
                zip.closeEntry();
            }
            return new MockResponse().setHeader("Content-Type", "application/zip")
                    .setBody(new Buffer().write(archive.toByteArray()));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
    }
}
