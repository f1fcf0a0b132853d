/*
 * Base for React Native bridge modules that serve a mini app. It finds the MiniAppInfo and the
 * launch parameters in the extra map that ReactMapManager keeps for this module's
 * ReactInstanceManager, under the extAppInfo entry. Subclasses read endpoint, version and URL data
 * through these getters, and call canInvoke before running an API so that the per-API authority
 * list can block the call or cap how often it runs within a time window. Call counters live in one
 * map per module instance, and access to them goes through the synchronized isInPeriod.
 */
package com.dallevex.anchor.miniapp.base;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.dallevex.anchor.MidExtQuery.ExtAPIAuthority;
import com.dallevex.anchor.MidExtQuery.ExtComEndpoint;
import com.dallevex.anchor.MidExtQuery.ExtMain;
import com.dallevex.anchor.MidExtQuery.ExtTypeAuthority;
import com.dallevex.anchor.miniapp.MiniAppInfo;
import com.dallevex.anchor.miniapp.utils.HYLParamsHelper;
import com.dallevex.hybrid.react.core.ReactInstanceManagerBaseJavaModule;
import com.dallevex.hybrid.react.utils.ReactMapManager;
import com.dallevex.hybrid.react.utils.ReactPromiseUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 用于Java模块调用的JSMapJavaModule基类，封装共用方法
 */
public abstract class BaseMiniAppJavaModule extends ReactInstanceManagerBaseJavaModule {

    /**
     * Per-interface call window keyed by API name; an entry is created on the first rate-limited
     * call and is never removed.
     */
    private final Map<String, State> mFrequencyState = new HashMap<>();

    public BaseMiniAppJavaModule(ReactApplicationContext reactContext, ReactInstanceManager reactInstanceManager) {
        super(reactContext, reactInstanceManager);
    }

    /**
     * 检查接口使用权限,默认允许接口使用
     *
     * @param promise promise 用于接口调用时异常回调
     * @return true 正常使用，false 异常情况
     */
    protected boolean canInvoke(@NonNull String interfaceName, Promise promise) {
        // usable 2 rejects with code 9015; usable 1 applies rate limiting; any other value, or no
        // matching entry, lets the call through.
        ExtAPIAuthority extAPIAuthority = getExtAPIAuthority(interfaceName);
        if (extAPIAuthority != null) {
            if (extAPIAuthority.usable == 2) {
                String error = String.format("%s usable=2", interfaceName);
                ReactPromiseUtils.reject(promise, 9015, error);
                return false;
            } else if (extAPIAuthority.usable == 1) {
                // A negative maxRequest means there is no limit, so the frequency state is left
                // untouched.
                if (extAPIAuthority.maxRequest < 0) return true;

                // Example: with frequencySecond 10 and maxRequest 3, the first three calls within
                // ten seconds of the window start pass and the fourth is rejected.
                if (isInPeriod(interfaceName, extAPIAuthority.frequencySecond, extAPIAuthority.maxRequest)) {
                    return true;
                } else {
                    String error = String.format("%s is on code time", interfaceName);
                    ReactPromiseUtils.reject(promise, 9015, error);
                    return false;
                }
            }
        }
        return true;
    }


    @Nullable
    protected ExtComEndpoint getExtComEndpoint() {
        MiniAppInfo miniAppInfo = getMiniAppInfo();
        return miniAppInfo != null ? miniAppInfo.oExtComEndpoint : null;
    }

    /**
     * Returns 0 when either the endpoint or its type authority is absent.
     */
    protected int getExtFrameType() {
        ExtComEndpoint extComEndpoint = getExtComEndpoint();
        if (extComEndpoint == null) return 0;

        ExtTypeAuthority extTypeAuthority = extComEndpoint.typeAuthority;
        if (extTypeAuthority == null) return 0;

        return extTypeAuthority.frameType;
    }

    @Nullable
    protected String getExtType() {
        ExtComEndpoint extComEndpoint = getExtComEndpoint();
        return extComEndpoint != null ? extComEndpoint.extType : null;
    }

    /**
     * 获取小应用在打开时带过来的初始参数
     *
     * @return 初始参数
     */
    protected WritableMap getExtInitialParam() {
        // extParam is read from the extAppInfo entry, where getHyExtras puts it; otherwise the
        // result is an empty map, never null.
        Map<String, Object> extra = ReactMapManager.get().getExtra(getReactInstanceManager());
        Map<String, Object> invokeExtAppInfo = null;//getAppInfo
        if (extra != null) {
            invokeExtAppInfo = (Map<String, Object>) extra.get("extAppInfo");
        }
        WritableMap initialParam = Arguments.createMap();
        if (invokeExtAppInfo != null && invokeExtAppInfo.containsKey("extParam")) {
            Map<String, Object> extParams = (Map<String, Object>) invokeExtAppInfo.get("extParam");
            if (extParams != null) {
                for (String key : extParams.keySet()) {
                    Object value = extParams.get(key);
                    HYLParamsHelper.putParams(initialParam, key, value);
                }
            }
        }
        return initialParam;
    }

    /**
     * 获取小应用版本类型
     */
    protected int getExtVersionType() {
        ExtMain extMain = getExtMain();
        // Unlike MiniAppInfo.getExtVersionType, which falls back to 0, this returns -1 when no
        // mini app record is present.
        return extMain == null ? -1 : extMain.extVersionType;
    }

    @Nullable
    protected ExtMain getExtMain() {
        MiniAppInfo miniAppInfo = getMiniAppInfo();
        return miniAppInfo != null ? miniAppInfo.oExtMain : null;
    }

    protected String getExtOpenUrl() {
        //获得小应用的初始链接地址
        MiniAppInfo miniAppInfo = getMiniAppInfo();
        return miniAppInfo == null ? null : miniAppInfo.getExtUrl();
    }

    /**
     * 根据接口名称获取最大包体大小(只有校验成功的接口才会返回最大包体大小)
     */
    protected int getMaxPackageSize(@NonNull String interfaceName) {
        // Starts at Integer.MAX_VALUE, meaning no cap. Only an entry with usable 1 and a
        // maxPackageSize other than -1 replaces it, so a blocked API (usable 2) also reports no
        // cap.
        int result = Integer.MAX_VALUE;
        ExtAPIAuthority apiAuthority = getExtAPIAuthority(interfaceName);
        if (apiAuthority != null && apiAuthority.usable == 1 && apiAuthority.maxPackageSize != -1) {
            result = apiAuthority.maxPackageSize;
        }
        return result;
    }

    @Nullable
    protected MiniAppInfo getMiniAppInfo() {
        Map<String, Object> extra = ReactMapManager.get().getExtra(getReactInstanceManager());
        Map<String, Object> invokeExtAppInfo = null;//getAppInfo
        if (extra != null) {
            invokeExtAppInfo = (Map<String, Object>) extra.get("extAppInfo");
        }
        // The extMiniAppInfo value is cast to MiniAppInfo, so any other type stored there throws
        // ClassCastException.
        return invokeExtAppInfo != null ? (MiniAppInfo) invokeExtAppInfo.get("extMiniAppInfo") : null;
    }

    /**
     * 进入精确时间内
     *
     * @param interfaceName 接口唯一标识
     * @param period        时间周期 单位：秒
     * @param requestCount  频次
     * @return true 在范围内 false 已超出配置的连续
     */
    private synchronized boolean isInPeriod(@NonNull String interfaceName, int period, int requestCount) {
        // The first call for a name opens a window at the current elapsed time with a count of 1
        // and passes.
        State state = mFrequencyState.get(interfaceName);
        if (state == null) {
            mFrequencyState.put(interfaceName, new State(SystemClock.elapsedRealtime(), 1));
            return true;
        } else {
            // elapsedRealtime is monotonic and keeps counting through deep sleep, so changes to
            // the wall clock do not reset the window. Once more than period seconds have passed,
            // the window restarts and this call counts as the first.
            if (SystemClock.elapsedRealtime() - state.begin > period * 1000) {
                state.begin = SystemClock.elapsedRealtime();
                state.count = 1;
                return true;
            }
            // The count rises even on rejected calls. With requestCount 3, calls 1 to 3 pass and
            // every later call fails until the window expires.
            return ++state.count <= requestCount;
        }
    }

    @Nullable
    private ExtAPIAuthority getExtAPIAuthority(@NonNull String interfaceName) {
        ExtComEndpoint extComEndpoint = getExtComEndpoint();
        if (extComEndpoint != null
                && extComEndpoint.typeAuthority != null
                && extComEndpoint.typeAuthority.apiAuthority != null
                && !extComEndpoint.typeAuthority.apiAuthority.isEmpty()) {
            // The first entry whose apiName equals the interface name wins, and later duplicates
            // are ignored.
            for (ExtAPIAuthority apiAuthority : extComEndpoint.typeAuthority.apiAuthority) {
                if (apiAuthority.apiName != null && apiAuthority.apiName.equals(interfaceName)) {
                    return apiAuthority;
                }
            }
        }
        return null;
    }

    protected String getSubExtUUID() {
        Map<String, Object> extra = ReactMapManager.get().getExtra(getReactInstanceManager());
        Map<String, Object> invokeExtAppInfo = null;//getAppInfo
        // Stays the empty string when there is no extParam map; if the map exists but has no
        // subExtId, the result becomes null.
        String subExtUUID = "";
        if (extra != null) {
            invokeExtAppInfo = (Map<String, Object>) extra.get("extAppInfo");
        }
        if (invokeExtAppInfo != null && invokeExtAppInfo.containsKey("extParam")) {
            Map<String, Object> extParams = (Map<String, Object>) invokeExtAppInfo.get("extParam");
            if (extParams != null) {
                // Cast to String, so a subExtId of any other type throws ClassCastException.
                subExtUUID = (String) extParams.get("subExtId");
            }
        }
        return subExtUUID;
    }

    /**
     * Mutable window record: begin is the elapsedRealtime at the window start in milliseconds, and
     * count is the number of calls seen since then.
     */
    private static class State {
        private long begin;
        private int count;

        State(long begin, int count) {
            this.begin = begin;
            this.count = count;
        }
    }
}
