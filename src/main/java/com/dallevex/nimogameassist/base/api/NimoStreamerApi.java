/*
 * Contract the host app implements to supply device, locale, region, room and channel details,
 * plus a few hooks into its own behaviour. NIMOBaseApi.init receives one instance and exposes it
 * to the rest of the code.
 */
package com.dallevex.nimogameassist.base.api;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

@Keep
public interface NimoStreamerApi {

    boolean isNimoApp();

    String getSystemLanguage(Context context);

    String getDeviceId(Context context);

    String getUa();

    String getRegion();

    String getChannelName();

    String getSGUID();

    String getAppName(Context context);

    Context attachBaseContext(Context context);

    String getCurrentOrientation();

    void setShowState(boolean animAlive);

    String getNimogameassistDirPath(Context context, String fileDirPath);

    long getRoomId();

    String getLanguage();

    /**
     * NIMOBaseApi.init calls this with the proxy passed to it, and getStreamerProxy is the read
     * side.
     */
    void setStreamProxy(IStreamerProxy streamProxy);

    IStreamerProxy getStreamerProxy();

    boolean isFaceDetectDebug();

    void setFaceDetectDebug(boolean faceDetectDebug);

    void doPunish(boolean autoTakePushCamera);

    String getLcid(boolean replaceTh);

    boolean isQaChannel();

    String getLocaleFromSp();

    void doCheckProcessState(Activity mainActivity);
}
