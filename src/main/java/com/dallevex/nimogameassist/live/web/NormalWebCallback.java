/*
 * Keeps one shared instance that, on reload, posts an external close event through JsCallback, and
 * on page finish passes itself, the view and the URL to JsCallbackHelper.invokeCallback.
 */
package com.dallevex.nimogameassist.live.web;

import android.webkit.WebView;

import app.webjs.JsCallbackHelper;

public final class NormalWebCallback implements INormalCallback {

    public final static NormalWebCallback instance = new NormalWebCallback();

    private NormalWebCallback() {}

    @Override
    public final void onReload() {
        JsCallback.postCloseEventExternal();
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        JsCallbackHelper.invokeCallback(this, webView, url);
    }
}
