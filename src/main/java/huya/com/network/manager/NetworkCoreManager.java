/*
 * Lazily created singleton that gives the network layer app-level values by delegating to
 * NiMoAppApi: base parameters, application context, user id and the test-environment flag. It also
 * owns one NetworkInfo, created together with the instance.
 */
package huya.com.network.manager;

import android.content.Context;

import com.dallevex.nimo.base.NiMoAppApi;
import com.calnorel.wup.nimo_buss.BaseParam;
import com.calnorel.wup.nimobase.UserId;

import huya.com.network.info.NetworkInfo;

/**
 * RetrofitManager 接口层业务相关参数注入
 */
public class NetworkCoreManager {

    private NetworkInfo networkInfo;

    /**
     * The JVM loads this holder class on the first getInstance call, which creates the single
     * instance once without explicit locking.
     */
    private static final class InstanceHolder {
        static final NetworkCoreManager instance = new NetworkCoreManager();
    }

    public static NetworkCoreManager getInstance() {
        return InstanceHolder.instance;
    }

    private NetworkCoreManager() {
        networkInfo = new NetworkInfo();
    }

    public BaseParam getBaseParam() {
        return NiMoAppApi.getBaseParam();
    }

    public Context getContext() {
        return NiMoAppApi.getApplication();
    }

    public NetworkInfo getNetworkInfo() {
        return networkInfo;
    }

    public UserId getUserId() {
        return NiMoAppApi.getUserId();
    }

    public boolean isTestEnvironment() {
        return  NiMoAppApi.isTestEnvironment();
    }
}
