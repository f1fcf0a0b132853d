/*
 * Process-wide singleton that wires host-supplied params into the beauty kit's static helpers.
 * init must run before those helpers are used. It sets up Config when one is given, then BaseApi
 * with the user-id callback and L::error as error logger, then the image loader, the SRE proxy and
 * the app version. Last, it asks the beauty service to initialize.
 */
package com.dallevex.live.beauty.base;

import android.content.Context;
import android.text.TextUtils;

import com.dallevex.live.beauty.base.properties.LiveBeautyConst;
import com.dallevex.live.beauty.base.proxy.BeautySreProxy;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.utils.image.ImageLoaderProxy;
import com.duowan.auk.util.Config;
import com.duowan.auk.util.L;

/**
 * Entry of the beauty kit: init hands the kit what the host gives in LiveBeautySdkParams, then
 * lets the host register the beauty services.
 */
public class LiveBeautySdk {

    private static final String TAG = "LiveBeautySdk";

    /**
     * Created eagerly, so getInstance needs no locking.
     */
    private static final LiveBeautySdk sInstance = new LiveBeautySdk();

    public static LiveBeautySdk getInstance() {
        return sInstance;
    }

    public void init(Context context, LiveBeautySdkParams params) {
        // Config is initialized only when the host supplies one; a null iConfig leaves it as it
        // was.
        if (params.iConfig != null) {
            Config.init(context, params.iConfig);
        }
        BaseApi.init(params.baseApiCallback, L::error);
        ImageLoaderProxy.getInstance().setImageLoader(params.imageLoader);
        ImageLoaderProxy.getInstance().init(context);
        BeautySreProxy.getInstance().setBeautySreProxy(params.iSREConfig);
        // A null or empty version leaves sAppVersion unchanged.
        if (!TextUtils.isEmpty(params.appVersion)) {
            LiveBeautyConst.sAppVersion.set(params.appVersion);
        }
        // Runs after the shared helpers are set, so the service's initialization finds them in
        // place.
        if (params.iLiveBeautyService != null) {
            params.iLiveBeautyService.initService();
        }
        L.info(TAG, "init debug=" + params.debug + " testMode=" + params.testMode);
    }
}
