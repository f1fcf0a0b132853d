/*
 * WebView preset with the HTTP cache turned off and JavaScript, DOM storage and script-opened
 * windows turned on. Each constructor applies these settings through init.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dallevex.nimogameassist.core.App;

/**
 * Description：通用的WebView
 */
public class NGWebView extends WebView {

    public NGWebView(Context context) {
        super(context);
        init();
    }

    private void init(){
        // Skips all configuration when the view is rendered in a layout editor.
        if(isInEditMode()) return;

        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);

        App.get().getCacheDir().getAbsolutePath();
    }


    public NGWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NGWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
