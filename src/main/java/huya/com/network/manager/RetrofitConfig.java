/*
 * Immutable pairing of an OkHttpClient and the Retrofit built on it, produced by a Builder. The
 * Builder owns one ApiTracker that it shares with its HostInterceptor and every converter factory,
 * so request timing and response parsing report to the same listener. build() fills in missing
 * parts: a default client with fixed timeouts, an interceptor chain, logging in test environments
 * and TLS 1.1/1.2 on old Android, plus a default TafConfig. The hook and listener setters act
 * immediately on the shared objects rather than being stored for build().
 */
package huya.com.network.manager;

import android.os.Build;

import androidx.annotation.NonNull;

import com.dallevex.mtp.hyns.NSTransporter;
import com.dallevex.nimo.base.NiMoAppApi;

import huya.com.network.ApiTracker;
import huya.com.network.TafConfig;
import huya.com.network.converter.GsonConverterFactory;
import huya.com.network.converter.GsonOriginConvertFactory;
import huya.com.network.converter.TafConverterFactory;
import huya.com.network.converter.UdbConverterFactory;
import huya.com.network.interceptor.HostInterceptor;
import huya.com.network.interceptor.ObtainCookiesInterceptor;
import huya.com.network.interceptor.UseCookiesInterceptor;
import huya.com.network.listener.ApiTrackListener;
import huya.com.network.listener.RequestInterceptor;
import huya.com.network.listener.ResponseInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;
import okhttp3.internal.Util;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RetrofitConfig {
    private final OkHttpClient mOkHttpClient;
    private final Retrofit mRetrofit;

    private RetrofitConfig(@NonNull OkHttpClient okHttpClient, @NonNull Retrofit rf) {

        this.mOkHttpClient = okHttpClient;
        this.mRetrofit = rf;

    }

    /**
     * Returns the HttpUrl that Retrofit parsed from the string given to Builder.baseUrl.
     */
    public HttpUrl getBaseUrl() {
        return getRetrofit().baseUrl();
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }

    public static final class Builder {
        private String baseUrl;
        private OkHttpClient okHttpClient;
        private TafConfig tafConfig;
        /**
         * Field initializers run in declaration order, so hostInterceptor below receives this
         * tracker.
         */
        private ApiTracker timeTracker = new ApiTracker();

        private HostInterceptor hostInterceptor = new HostInterceptor(timeTracker);
        private OkHttpClient createOkHttpClient() {
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            // Application interceptors run in the order they are added. The logger is therefore
            // outermost and logs the request before the HostInterceptor hooks and the URL
            // resolution change it.
            if (NiMoAppApi.isTestEnvironment()) {
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(loggingInterceptor);
            }

            // Older Android versions need TLS 1.1/1.2 enabled explicitly
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                // Listed first so a modern TLS 1.2/1.1 handshake is tried before COMPATIBLE_TLS.
                // CLEARTEXT is kept so plain http URLs still work.
                ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1)
                        .build();

                List<ConnectionSpec> specs = Util.immutableList(cs, ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT);
                builder.connectionSpecs(specs);
            }

            // Fixed limits: 15 seconds to connect, 30 seconds per read and 15 seconds per write.
            builder.connectTimeout(15L, TimeUnit.SECONDS);
            builder.readTimeout(30L, TimeUnit.SECONDS);
            builder.writeTimeout(15L, TimeUnit.SECONDS);

            // HostInterceptor comes before the cookie interceptors and the URL resolver, so its
            // timing and failure codes cover them. It reports the URL as Retrofit built it, before
            // the host is replaced.
            builder.addInterceptor(hostInterceptor);
            builder.addInterceptor(new ObtainCookiesInterceptor());
            builder.addInterceptor(new UseCookiesInterceptor());
            // The server setting (mtp.hyns.baseUrl) replaces each request's host, as for WUP.
            builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .url(NSTransporter.resolveUrl(chain.request().url().toString())).build()));

            return builder.build();
        }

        private Retrofit createRetrofit(String baseUrl, OkHttpClient okHttpClient) {
            // Retrofit uses the first factory that returns a converter for a type, so Taf and Udb
            // get first pick and the Gson factories act as fallbacks.
            return new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(baseUrl)
                    .addConverterFactory(TafConverterFactory.create(tafConfig, timeTracker))
                    .addConverterFactory(UdbConverterFactory.create(tafConfig, timeTracker))
                    .addConverterFactory(GsonOriginConvertFactory.create(timeTracker))
                    .addConverterFactory(GsonConverterFactory.create(timeTracker))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * tafConfig must be resolved before createRetrofit because the converter factories take
         * it. baseUrl must have been set, since Retrofit rejects a null base URL. A second build()
         * reuses the same client.
         */
        public RetrofitConfig build() {
            if (okHttpClient == null) {
                okHttpClient = createOkHttpClient();
            }

            if (tafConfig == null) {
                tafConfig = new TafConfig.Builder().build();
            }

            Retrofit retrofit = createRetrofit(baseUrl, okHttpClient);

            return new RetrofitConfig(okHttpClient, retrofit);
        }

        /**
         * A client supplied here replaces the default one entirely, so none of the interceptors or
         * timeouts from createOkHttpClient are applied.
         */
        public Builder okHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        /**
         * Takes effect only through the HostInterceptor in the default client. A client passed to
         * okHttpClient() does not contain it.
         */
        public Builder requestInterceptor(RequestInterceptor requestInterceptor) {
            hostInterceptor.setRequestInterceptor(requestInterceptor);
            return this;
        }

        public Builder responseInterceptor(ResponseInterceptor responseInterceptor) {
            hostInterceptor.setResponseInterceptor(responseInterceptor);
            return this;
        }

        /**
         * Sets the listener on the shared tracker, so it hears from both the HostInterceptor and
         * all converter factories.
         */
        public Builder setTimeTrackListener(ApiTrackListener timeTrackListener) {
            this.timeTracker.setTimeTrackListener(timeTrackListener);
            return this;
        }

        public Builder tafConfig(TafConfig tafConfig) {
            this.tafConfig = tafConfig;
            return this;
        }
    }
}
