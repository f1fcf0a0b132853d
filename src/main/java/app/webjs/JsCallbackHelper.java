/*
 * Static helper whose single method, invokeCallback, has an empty body, so a call has no effect.
 */
package app.webjs;

import android.webkit.WebView;

import com.dallevex.nimogameassist.live.web.INormalCallback;

public final class JsCallbackHelper {

    public static void invokeCallback(INormalCallback callback, WebView webView, String result) {
    }

}
