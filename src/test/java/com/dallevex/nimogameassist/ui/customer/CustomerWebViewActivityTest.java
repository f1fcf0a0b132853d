/*
 * Opens CustomerWebViewActivity with a base_url extra and finds its WebView by a depth-first walk
 * from the decor view. One test checks that the view is shown and that its last loaded URL is the
 * given one. The other calls the chrome client's file chooser with a callback that records each
 * delivered array. It then feeds a RESULT_OK result with a picture URI back for the activity the
 * chooser started, and expects that exact URI to be delivered once.
 */
package com.dallevex.nimogameassist.ui.customer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dallevex.nimo.base.NiMoAppApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The web screen shows the page it was opened with, and a picture picked for the page reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomerWebViewActivityTest {

    @Test
    public void showsThePageOfItsUrl() {
        // Each test sets the application itself, so neither depends on the other running first.
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerWebViewActivity.class)
                .putExtra("base_url", "https://help.example/faq");
        CustomerWebViewActivity activity = Robolectric.buildActivity(CustomerWebViewActivity.class, intent).setup().get();
        WebView web = findWebView(activity.getWindow().getDecorView());
        // isShown is true only when the view and every ancestor are visible and the view is
        // attached to a window.
        assertTrue("no web view on the screen", web != null && web.isShown());
        assertEquals("https://help.example/faq", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void handsThePickedPictureToThePage() {
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerWebViewActivity.class)
                .putExtra("base_url", "https://help.example/faq");
        CustomerWebViewActivity activity = Robolectric.buildActivity(CustomerWebViewActivity.class, intent).setup().get();
        WebView web = findWebView(activity.getWindow().getDecorView());
        List<Uri[]> received = new ArrayList<>();
        // received::add serves as the ValueCallback, so every array handed to the page lands in
        // the list.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, received::add, new PickImage());
        Uri picture = Uri.parse("content://media/external/images/1");
        // getNextStartedActivity takes the intent the activity launched on the chooser call, and
        // the result is answered against that intent.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(picture));
        // There must be exactly one delivery, holding only the picked URI.
        assertEquals(1, received.size());
        assertArrayEquals(new Uri[]{picture}, received.get(0));
    }

    /** What a page's file input asks for: one image. */
    private static class PickImage extends WebChromeClient.FileChooserParams {
        /**
         * MODE_OPEN asks for a single file; no title, filename hint or intent of its own is
         * supplied.
         */
        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() { return null; }
    }

    /**
     * Returns the first WebView in depth-first child order, or null when the tree has none.
     */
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
