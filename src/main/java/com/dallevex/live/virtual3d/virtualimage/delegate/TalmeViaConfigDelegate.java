/*
 * Static facade that the module calls for start-up configuration. Calls are forwarded to one
 * registered ITalmeViaConfigDelegate, or a fixed fallback is returned when none is set. The stream
 * name is kept here directly. The live-state and video getters return constants and never consult
 * the implementation.
 */
package com.dallevex.live.virtual3d.virtualimage.delegate;

import android.text.TextUtils;
import android.util.Log;

import com.duowan.HUYA.UserId;
import com.dallevex.live.virtual3d.bean.HUYA.cloudmix.VACloudMixtureStartReq;

/**
 * TODO : 获取开播所需配置，委派调用－此类配置是为了适应虚拟形象那边开播条件 若要使用，需要被调用者实现此接口
 */
public class TalmeViaConfigDelegate {

    private static final String TAG = "TalmeViaConfigDelega";
    /**
     * This is a strong static reference, kept until it is replaced. setImpl(null) restores the
     * fallback values.
     */
    private static ITalmeViaConfigDelegate impl;
    private static String sStreamName;

    public static void setVirtual3DStreamName(String streamName) {
        TalmeViaConfigDelegate.sStreamName = streamName;
    }

    public static String getVirtual3DStreamName() {
        // A null or empty stored name both yield "", so callers never receive null.
        if (!TextUtils.isEmpty(sStreamName)) {
            return sStreamName;
        }
        return "";
    }

    public static VACloudMixtureStartReq getCloudMixStartConfig() {
        if (impl != null) {
            return impl.onGetCloudMix();
        }
        return null;
    }

    public static int getCurGameId() {
        if (impl != null) {
            return impl.getCurGameId();
        }
        return 0;
    }

    public static boolean isLiving() {
        return true;
    }

    public static void setImpl(ITalmeViaConfigDelegate impl) {
        TalmeViaConfigDelegate.impl = impl;
    }

    /**
     * The video width, height, frame rate and bitrate getters all return 0 whether or not an
     * implementation is set.
     */
    public static int getVideoWidth() {
        return 0;
    }

    public static int getVideoHeight() {
        return 0;
    }

    public static int getVideoFrameRate() {
        return 0;
    }

    public static long getVideoBitrate() {
        return 0;
    }

    public static String getVersion() {
        if (impl != null) {
            return impl.getVersion();
        }
        return "";
    }

    public static UserId getUserId() {
        if (impl != null) {
            return impl.getUserId();
        }
        // getUserId is the only fallback path that logs. Callers must still handle the null
        // return.
        Log.e(TAG, "getUserId: UserId == null");
        return null;
    }
}
