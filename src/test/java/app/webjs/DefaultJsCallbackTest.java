/*
 * Gives DefaultJsCallback the test's WebView and checks through Robolectric's shadow which script
 * it evaluated. A dotted function name is run with no arguments, and text with a space produces
 * neither a script nor a loaded url.
 */
package app.webjs;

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
public class DefaultJsCallbackTest {

    @Test
    public void onlyACallbackNameIsRun() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // The anonymous subclass only supplies the WebView, so every other behaviour comes from
        // DefaultJsCallback itself.
        DefaultJsCallback callback = new DefaultJsCallback() {
            @Override
            public WebView getWebView() {
                return webView;
            }
        };
        Map<String, String> params = new HashMap<>();
        params.put("callback", "window.page.onUserInfo");
        callback.getUserInfo(params);
        // The callback name is wrapped as "javascript:" plus the name plus "();" and evaluated in
        // the WebView.
        assertEquals("javascript:window.page.onUserInfo();", shadowOf(webView).getLastEvaluatedJavascript());

        params.put("callback", "show info");
        // "show info" contains a space, so neither call may run it. The last evaluated script
        // stays the earlier one, and no url is loaded.
        callback.getUserInfo(params);
        callback.getLiveRoomInfo(params);
        assertEquals("javascript:window.page.onUserInfo();", shadowOf(webView).getLastEvaluatedJavascript());
        assertNull(shadowOf(webView).getLastLoadedUrl());
    }
}
