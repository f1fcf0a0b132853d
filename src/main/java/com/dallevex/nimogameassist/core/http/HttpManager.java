/*
 * Builds Retrofit services and caches one Retrofit per base URL. Each Retrofit has its own
 * OkHttpClient with 30-second timeouts, a persistent cookie jar and an interceptor that rewrites
 * each request URL through NSTransporter. get() takes the base URL from a BaseUrl annotation on
 * the service interface, using Constant.REG_URL when there is none, then creates the service from
 * the cached Retrofit. clearResource drops the cache and the singleton, so the next calls rebuild
 * both.
 */
package com.dallevex.nimogameassist.core.http;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.dallevex.mtp.hyns.NSTransporter;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.http.converter.FallbackConverterFactory;
import com.dallevex.nimogameassist.core.http.converter.GsonOriginConvertFactory;
import com.dallevex.nimogameassist.core.http.converter.JceConverterFactory;

import java.lang.annotation.Annotation;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpManager {


    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile HttpManager instance = null;
    /**
     * 设置超时时间
     */
    private static final int DEFAULT_READ_TIMEOUT = 30;
    /**
     * Both timeouts are in seconds and are applied to every newly built client.
     */
    private static final int DEFAULT_CONNECT_TIMEOUT = 30;

    /**
     * Static, so it is shared by every HttpManager instance. Keys are the exact base URL strings,
     * so URLs that differ only by a trailing slash get separate clients.
     */
    private static Map<String, Retrofit> mapRetrofit = new ConcurrentHashMap<>();

    /**
     * Serialises creation so two threads never build separate clients for the same URL.
     */
    private final static Object mRetrofitLock = new Object();

    /**
     * 获取retrofit对象
     */
    private static Retrofit getRetrofit(String baseUrl) {
        // Lock-free fast path; the second lookup inside the lock covers a thread that built the
        // entry while this one was waiting.
        Retrofit retrofit = mapRetrofit.get(baseUrl);
        if (null != retrofit) {
            return retrofit;
        }
        synchronized (mRetrofitLock) {
            retrofit = mapRetrofit.get(baseUrl);
            if (null == retrofit) {
                OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
                //设置超时时间
                builder.connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS).readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS);
                // 添加Cookie缓存
                PersistentCookieJar jar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(App.get()));
                // Cookies are stored through SharedPreferences of the App context, so they outlive
                // the process.
                builder.cookieJar(jar);

                // Every request, including redirects built by OkHttp, is sent to the URL returned
                // by NSTransporter.resolveUrl for the original URL.
                builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(NSTransporter.resolveUrl(chain.request().url().toString())).build()));
                OkHttpClient client = builder.build();
                // Retrofit asks the converter factories in the order they were added and uses the
                // first one that returns a converter, so Jce is tried before Gson, and the
                // fallback converter is tried last.
                retrofit = new Retrofit.Builder().client(client).baseUrl(baseUrl)
                        .addConverterFactory(JceConverterFactory.create())//添加UDB默认转换函数
                        .addConverterFactory(GsonOriginConvertFactory.create())//添加数据格式化的转换方法
                        .addConverterFactory(FallbackConverterFactory.create())//添加转换方法
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
                mapRetrofit.put(baseUrl, retrofit);
            }
            return retrofit;
        }
    }

    /**
     * Returns a TLS socket factory backed only by the given trust manager, or null if TLS is
     * unavailable or initialisation fails.
     */
    private static SSLSocketFactory sslSocketFactory(X509TrustManager x509Manager) {
        try {
            // Create an SSLContext that uses our TrustManager
            SSLContext sc = SSLContext.getInstance("TLS");
            // Null key managers means no client certificate is presented.
            sc.init(null, new TrustManager[]{x509Manager}, new SecureRandom());
            return sc.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Double-checked lazy creation, as in DefinitionManager.
     */
    public static HttpManager getInstance() {
        if (null == instance) {
            synchronized (HttpManager.class) {
                if (null == instance) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }


    /**
     * 获取接口服务
     */
    public <T> T get(Class<T> service) {
        Annotation[] annotations = service.getAnnotations();
        String baseUrl = Constant.REG_URL;

        for (Annotation annotation : annotations) {
            if (annotation instanceof BaseUrl) {
                 // The first BaseUrl annotation found wins; any later ones are not read.
                 baseUrl = ((BaseUrl) annotation).url();

                break;
            }
        }
        Retrofit retrofit = getRetrofit(baseUrl);
        // A new service proxy is created on every call; only the Retrofit is cached.
        return retrofit.create(service);
    }

    /**
     * Existing service proxies keep working with their old Retrofit; only later get() calls build
     * new clients.
     */
    public void clearResource(){
        if(null != mapRetrofit){
            mapRetrofit.clear();
        }

        // Resetting the singleton makes the next getInstance create a fresh HttpManager.
        instance =  null;
    }

}
