/*
 * Process-wide entry point for creating API service instances. Interfaces annotated with NSApi
 * whose protocol the current NSConfig supports are served by NS, and all others by a Retrofit from
 * the current RetrofitConfig. The singleton starts with a default config for a fixed base URL.
 * initRetrofit and initNS can replace the Retrofit config and the NS settings at any time, and
 * synchronized accessors let readers see the latest assignment. Services for another host come
 * from a copy of the Retrofit with only the base URL changed.
 */
package huya.com.network.manager;

import androidx.annotation.NonNull;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.api.NSLaunchApi;
import com.dallevex.mtp.hyns.NSProtocol;

import huya.com.network.log.NetworkLog;
import huya.com.network.ns.NSConfig;

import java.util.List;

import okhttp3.HttpUrl;

import retrofit2.Retrofit;

public class RetrofitManager {
    /**
     * volatile is required for double-checked locking, so that no thread sees a partly constructed
     * instance.
     */
    private static volatile RetrofitManager instance;
    private RetrofitConfig mRfConfig;

    private NSConfig mNSConfig;

    private RetrofitManager() {
        mRfConfig = new RetrofitConfig.Builder().baseUrl("https://api.live.example").build();
    }

    public static <T> T get(Class<T> cls) {

        if (isNSProtocol(cls)) {
            return NS.get(cls);    //use ns for this protocol
        } else {
            // Retrofit.create returns a new proxy on each call, so callers that want reuse should
            // keep the result.
            return getInstance().getRfConfig().getRetrofit().create(cls);
        }
    }

    private static RetrofitManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }

        return instance;
    }

    private synchronized NSConfig getNSConfig() {
        return mNSConfig;
    }

    public static List<Class<? extends NSProtocol>> getNSSupportProtocol() {
        // Returns null until initNS has supplied a config.
        return getInstance().getNSConfig() != null?getInstance().getNSConfig().getSupportProtocol():null;
    }

    public static Retrofit getRetrofit() {
        // newBuilder().build() gives callers a separate Retrofit with the same client, base URL
        // and factories as the current config.
        return getInstance().getRfConfig().getRetrofit().newBuilder().build();
    }

    private synchronized RetrofitConfig getRfConfig() {
        return mRfConfig;
    }

    public static String getSGUID() {
        // Any failure, including NS not being ready, is logged and yields an empty string instead
        // of an exception.
        try {
            NSLaunchApi api = NS.get(NSLaunchApi.class);
            return api.getGuid();
        } catch (Exception e) {
            NetworkLog.e("", "fail get sguid:%s", e.getMessage());
            return "";
        }
    }

    public static void initNS(@NonNull NSConfig config) {
        RetrofitManager.getInstance().setNSConfig(config);
    }

    public static void initRetrofit(@NonNull RetrofitConfig rfConfig) {
        getInstance().setRfConfig(rfConfig);
    }

    private static <T> boolean isNSProtocol(Class<T> cls) {
        NSApi api = cls.getAnnotation(NSApi.class);
        // Returns false when no NSConfig is set or the class lacks NSApi, which routes the class
        // to Retrofit.
        if (RetrofitManager.getInstance().getNSConfig() != null && api != null) {
            return RetrofitManager.getInstance().getNSConfig().isProtocolSupport(api.value());
        } else {
            return false;
        }
    }

    private synchronized void setNSConfig(NSConfig NSConfig) {
        mNSConfig = NSConfig;
    }

    private synchronized void setRfConfig(RetrofitConfig rfConfig) {
        this.mRfConfig = rfConfig;
    }


    /**
     * Retrofit throws IllegalArgumentException unless a base URL with path segments ends in "/".
     */
    public static Retrofit getRetrofit(@NonNull String url) {
        return getInstance().getRfConfig().getRetrofit()
                .newBuilder()
                .baseUrl(url)
                .build();
    }

    public static <T> T get(@NonNull String url, Class<T> cls) {
        if (isNSProtocol(cls)) {
            return NS.get(cls);    //use ns for this protocol
        } else {
            HttpUrl httpUrl = getInstance().getRfConfig().getBaseUrl();
            // 与默认域名相同则返回默认Retrofit
            if (httpUrl.equals(HttpUrl.get(url))) {
                return get(cls);
            }
            return getRetrofit(url).create(cls);
        }
    }
}
