package com.dallevex.nimogameassist.ui.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dallevex.nimo.base.NiMoAppApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The web screen shows the page it was opened with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomerWebViewActivityTest {

    @Test
    public void showsThePageOfItsUrl() {
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerWebViewActivity.class)
                .putExtra("base_url", "https://help.example/faq");
        CustomerWebViewActivity activity = Robolectric.buildActivity(CustomerWebViewActivity.class, intent).setup().get();
        WebView web = findWebView(activity.getWindow().getDecorView());
        assertTrue("no web view on the screen", web != null && web.isShown());
        assertEquals("https://help.example/faq", shadowOf(web).getLastLoadedUrl());
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
