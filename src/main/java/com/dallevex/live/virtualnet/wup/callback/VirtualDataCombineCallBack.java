/*
 * Collects up to four separate server responses and hands them to an IVirtualDataCombineCallBack
 * in one onResponse call. Callers store each response through its setter first and then call
 * onResponse, and anything not stored yet is passed as null. After delivery, the old and new
 * responses are saved as JSON to key-value storage when caching is on. Their keys keep debug and
 * release builds apart.
 */
package com.dallevex.live.virtualnet.wup.callback;

import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolCommResourceRsp;
import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolResourceConfigRsp;
import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolRandomSwitchableActorRsp;
import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolResourceRsp;
import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;
import com.dallevex.live.virtualbase.delegate.VirtualKVConfig;
import com.dallevex.live.virtualbase.util.VirtualStringUtils;
import com.dallevex.live.virtualnet.VirtualNetNewHelper;

@SuppressWarnings({"FieldCanBeLocal"})
public class VirtualDataCombineCallBack {

    private static String KEY_DATA_OLD = "virtual_model_data_old";

    private static String KEY_DATA_NEW = "virtual_model_data_new";

    private GetVirtualIdolCommResourceRsp responseNew;

    private GetVirtualIdolResourceRsp responseOld;

    private GetVirtualIdolResourceConfigRsp configRsp;

    private GetVirtualIdolRandomSwitchableActorRsp randomImageRsp;

    // Set once the first failure reaches impl, so later onFail calls are ignored. Without an impl
    // it stays false.
    private boolean hasCallError;

    // onResponse never sets this itself; delivery is suppressed only after the owner calls
    // setHasCallResponse(true).
    private boolean hasCallResponse = false;

    private IVirtualDataCombineCallBack impl;

    public VirtualDataCombineCallBack(IVirtualDataCombineCallBack impl) {
        this.impl = impl;
    }

    /**
     * Cache key for the old or new resource response, separated by debug and release builds.
     */
    public static String getCacheSpKey(boolean isOld) {

        // For example, the old response in a debug build gives virtual_model_data_old_debug.
        String key = isOld ? KEY_DATA_OLD : KEY_DATA_NEW;

        boolean debuggable = VirtualContextDelegate.debuggable();

        key += debuggable ? "_debug" : "_release";

        return key;
    }


    public boolean isHasCallResponse() {

        return hasCallResponse;
    }

    public void onFail() {
        if (impl != null && !hasCallError) {
            impl.onFail();
            hasCallError = true;
        }
    }

    public void onResponse() {
        if (impl != null && !isHasCallResponse()) {
            impl.onResponse(responseOld, responseNew, configRsp, randomImageRsp);
        }

        // The cache is written whether or not impl was called, but only when both the old and the
        // new response are present.
        if (responseOld != null && responseNew != null && VirtualNetNewHelper.isOpenCache()) {
            VirtualKVConfig.setString(getCacheSpKey(true), VirtualStringUtils.toJson(responseOld));
            VirtualKVConfig.setString(getCacheSpKey(false), VirtualStringUtils.toJson(responseNew));
        }

    }

    public void onResponseConfig(GetVirtualIdolResourceConfigRsp configRsp) {
        this.configRsp = configRsp;
    }

    public void onResponseNew(GetVirtualIdolCommResourceRsp responseNew) {
        this.responseNew = responseNew;
    }

    public void onResponseOld(GetVirtualIdolResourceRsp responseOld) {
        this.responseOld = responseOld;
    }

    public void setHasCallResponse(boolean hasCallResponse) {
        this.hasCallResponse = hasCallResponse;
    }

    public void setRandomImageRsp(GetVirtualIdolRandomSwitchableActorRsp randomImageRsp) {
        this.randomImageRsp = randomImageRsp;
    }
}
