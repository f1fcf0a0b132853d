/*
 * Shows the gift detail page in a web view fragment, choosing a test or production host by whether
 * the streamer app runs on the QA channel and adding theme and language query parameters.
 */
package com.dallevex.nimogameassist.ui.commission;

import android.view.View;
import android.webkit.WebView;

import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.live.web.WebViewFragment;

import app.webjs.DefaultJsCallback;

import welnorex.RequestHeaders;

public class GemstoneGuestAccountDetailFragment extends WebViewFragment {

    @Override
    public String getUrl() {
        String url = "";
        if (NIMOBaseApi.getNimoStreamerApi().isQaChannel()) {
            url = "https://m-test.streaming.example/i/gift-detail";
        } else {
            url = "https://m.streaming.example/i/gift-detail";
        }
        // Appends _theme=1 and the request-header language code, so the page loads in the app's
        // current language.
        url = url + "?_theme=1&_lang=" + RequestHeaders.getLanguageCode();
        return url;
    }

    @Override
    public boolean isWebFunctionEnabled() {
        return true;
    }

    @Override
    public DefaultJsCallback provideJsCallBack() {
        return null;
    }

    @Override
    public void onWebInit() {
    }

    @Override
    public void onPageLoaded(WebView view, String url) {

    }

    @Override
    public void onClick(View v) {

    }
}
