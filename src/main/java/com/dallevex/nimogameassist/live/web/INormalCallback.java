package com.dallevex.nimogameassist.live.web;

import android.webkit.WebView;

/**
 * Callbacks for reload requests and for a WebView finishing loading a page.
 */
public interface INormalCallback {
    void onReload();

    void onPageFinished(WebView view, String url);
}
