/*
 * Hands out Retrofit service proxies, building one Retrofit per base URL and caching it for the
 * process. create2() takes the base URL from the interface's BaseUrl annotation, or
 * ApiUrls.registerUrl without one, and buildRetrofit() returns the cached instance or builds it
 * once under a lock. Every built client shares 30-second timeouts, persisted cookies, a
 * URL-rewriting interceptor and one converter chain.
 */
package app.network;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.dallevex.mtp.hyns.NSTransporter;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.http.BaseUrl;
import com.dallevex.nimogameassist.core.http.converter.FallbackConverterFactory;
import com.dallevex.nimogameassist.core.http.converter.JceConverterFactory;
import com.dallevex.nimogameassist.core.http.converter.GsonConverterFactory2;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitProvider {
    private static volatile RetrofitProvider instance;
    /**
     * Entries are never removed, so each distinct base URL keeps its Retrofit and OkHttp client.
     */
    private static Map<String, Retrofit> retrofitCache = new ConcurrentHashMap<>();
    private static final Object lock = new Object();

    /**
     * Double-checked locking; the volatile field makes the created instance visible to other
     * threads.
     */
    public static RetrofitProvider getInstance() {
        if (instance == null) {
            synchronized (RetrofitProvider.class) {
                if (instance == null) {
                    instance = new RetrofitProvider();
                }
            }
        }
        return instance;
    }

    private static Retrofit buildRetrofit(String baseUrl) {
        // Lock-free path for cached URLs; the second lookup inside the lock keeps two threads from
        // both building a client for a new URL.
        Retrofit retrofit = retrofitCache.get(baseUrl);
        if (retrofit != null) {
            return retrofit;
        }

        synchronized (lock) {
            retrofit = retrofitCache.get(baseUrl);
            if (retrofit == null) {
                OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
                builder.connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS);

                // Cookies are persisted through SharedPreferences of App.get(), so they survive
                // restarts.
                builder.cookieJar(new PersistentCookieJar(new SetCookieCache(),
                        new SharedPrefsCookiePersistor(App.get())));
                // The server setting (mtp.hyns.baseUrl) replaces each request's host, as for WUP.
                builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(NSTransporter.resolveUrl(chain.request().url().toString())).build()));
                // Retrofit tries converter factories in the order added: JceConverterFactory
                // first, then Gson, then the fallback.
                retrofit = new Retrofit.Builder()
                        .client(builder.build())
                        .baseUrl(baseUrl)
                        .addConverterFactory(JceConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory2.createDefault())
                        .addConverterFactory(FallbackConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
                retrofitCache.put(baseUrl, retrofit);

            }
            return retrofit;
        }
    }


    /**
     * Each call returns a new proxy from the cached Retrofit, so calling it per request does not
     * rebuild the client.
     */
    public <T> T create2(Class<T> service) {
        String baseUrl = ApiUrls.registerUrl;
        if ((service.getAnnotation(BaseUrl.class) != null) && (service.getAnnotation(BaseUrl.class) instanceof BaseUrl)) {
            BaseUrl url = service.getAnnotation(BaseUrl.class);
            baseUrl = url.url();
        }
        return buildRetrofit(baseUrl).create(service);
    }
}
