/*
 * Points a DefaultJsCallBack at a Robolectric WebView and passes it params holding the callback
 * key. It then reads the shadow's last evaluated script and last loaded URL to check that only a
 * function-like name is ever run.
 */
package com.dallevex.nimogameassist.live.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * A page's callback is run when it names a script function, and nothing is run when it is other text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DefaultJsCallBackTest {

    @Test
    public void onlyACallbackNameIsRun() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // getWebView is overridden to return the test WebView, so every script that the callback
        // runs lands on this view's shadow.
        DefaultJsCallBack callBack = new DefaultJsCallBack() {
            @Override
            public WebView getWebView() {
                return webView;
            }
        };
        Map<String, String> params = new HashMap<>();
        params.put(DefaultJsCallBack.CALLBACK, "window.page.onUserInfo");
        callBack.getUserInfoCallBack(params);
        // For a name, the callback evaluates "javascript:" + name + "();", which gives
        // "javascript:window.page.onUserInfo();".
        assertEquals("javascript:window.page.onUserInfo();", shadowOf(webView).getLastEvaluatedJavascript());

        // "show info" contains a space and is not a function name, so neither call below should
        // run anything.
        params.put(DefaultJsCallBack.CALLBACK, "show info");
        callBack.getUserInfoCallBack(params);
        callBack.appGetLivingRoomInfo(params);
        // The last evaluated script is still the one from the first call, so nothing new was
        // evaluated.
        assertEquals("javascript:window.page.onUserInfo();", shadowOf(webView).getLastEvaluatedJavascript());
        // This also checks that the text was not sent through loadUrl instead.
        assertNull(shadowOf(webView).getLastLoadedUrl());
    }
}
