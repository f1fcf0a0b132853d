package com.dallevex.nimogameassist.live.web;

import android.webkit.WebView;

/**
 * Callbacks for reload requests and for a WebView finishing loading a page.
 */
public interface INormalCallback {
    void onReload();

    /**
     * Optional: most hosts only care about reload requests.
     */
    default void onPageFinished(WebView view, String url) {
    }
}
