/*
 * Opens a web page in an Activity, with flags for landscape orientation, a transparent window, a
 * share option and keycode_money.
 */
package com.dallevex.live.sdk.videoedit.api;

import android.content.Context;

/**
 * Description: webview api <br>
 */
public interface IWebviewApi {

    void openWebViewActivity(final Context context, final String url, final String title,
                                    final boolean isLandscape, boolean useTransparence,
                                    boolean showShare, boolean keycode_money);
}
