/*
 * Exposes finishWebView to page JavaScript through the JavascriptInterface annotation, so a page
 * can close the Activity that hosts it.
 */
package com.dallevex.nimogameassist.bean.customer;

import android.app.Activity;
import android.webkit.JavascriptInterface;

public class CustomerJavaScriptCloseInterface {

    public static final String FINISH_WEB_VIEW =  "appWebViewFinish";

    private Activity activity;

    public CustomerJavaScriptCloseInterface(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void finishWebView(){
        if (activity != null) {
            activity.finish();
        }
        // Later calls find null and do nothing, and the Activity is no longer referenced.
        activity = null;
    }
}
