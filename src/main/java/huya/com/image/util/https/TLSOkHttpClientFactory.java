package huya.com.image.util.https;

import java.security.KeyStore;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * OkHttp clients for the image loader on systems that do not enable TLS 1.1/1.2 by default.
 */
public final class TLSOkHttpClientFactory {

    private TLSOkHttpClientFactory() {
    }

    /**
     * @param enableTls whether sockets are limited to TLS 1.1 and 1.2 through TlsSocketFactory
     * @return the client, or null when the TLS socket factory cannot be set up
     */
    public static OkHttpClient getNewOkHttpClient(boolean enableTls) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        if (enableTls) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                TrustManager[] trustManagers = factory.getTrustManagers();
                if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                    throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
                }
                builder.sslSocketFactory(new TlsSocketFactory(), (X509TrustManager) trustManagers[0]);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return builder.build();
    }
}
