/*
 * A WebViewClient that logs page-load failures to KLog and, on any SSL error, hides the WebView
 * instead of showing the page. The error details are logged only when the framework passes
 * non-null objects.
 */
package com.dallevex.nimogameassist.webview;

import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dallevex.mtp.logwrapper.KLog;

public class SSLPassWebViewClient extends WebViewClient {
    private static final String TAG = "BaseWebViewClient";

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                   SslError error) {
        /**
         * SSL errors are only logged; loading is not continued and the WebView is hidden.
         */
        if (error != null) {
            // The URL and primary error code are logged together so a hidden WebView can be traced
            // back to the page that failed.
            KLog.error(TAG, "ssl error->%s , error=%d", error.getUrl(), error.getPrimaryError());
        }
        if (handler != null) {
            KLog.error(TAG, "continue proceed with ssl error");
        }
        view.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // WebResourceError.getErrorCode and getDescription are API 23 (M) methods, so older
        // devices fall back to logging the error object's string form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            KLog.info(TAG, "onReceivedError:%d, %s", error.getErrorCode(), error.getDescription());
        } else {
            KLog.info(TAG, "onReceivedError:%s", error);
        }
    }

}
