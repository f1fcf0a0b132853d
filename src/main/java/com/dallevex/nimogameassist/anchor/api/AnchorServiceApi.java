/*
 * Declares entry points that open screens: an APK download screen, language lists, the mine
 * screen, a GDPR language choice, and a web view with or without extras. Two of them start a
 * screen and expect a result back, matched by the caller's request code.
 */
package com.dallevex.nimogameassist.anchor.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Keep;

@Keep
public interface AnchorServiceApi {
    void startDownloadApkActivity(Activity activity);

    //启动语言列表
    void startLanguageActivity(final Activity activity,int requestCode);
    void startMineActivity(final Activity activity, Bundle bundle, int requestCode);

    /**
     * GDPR语言选择
     */
    void startGdprLanguageActivity(Context context);

    /** 启动 WebViewActivity
     * webUrl：要打开的url，完整链接
     */
    void startMyWebViewActivity(Context mContext, String webUrl);

    /**  启动 WebViewActivity
     *
     */
    void startMyWebViewActivity(Context mContext, String webUrl, Bundle bundle);
}
