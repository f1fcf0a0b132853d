/*
 * WebViewClient that logs page-load errors and SSL errors through Logger2 and hides the WebView
 * when an SSL error arrives.
 */
package web.client;

import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.log2.Logger2;

/**
 * WebViewClient 实现
 */
public class BaseWebViewClient extends WebViewClient {

    public BaseWebViewClient() {
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // On API 23 and above the error code and description are logged; on older devices the
        // error object is logged as a string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Logger2.error("BaseWebViewClient", "onReceivedError:%d, %s", error.getErrorCode(), error.getDescription());
        } else {
            Logger2.error("BaseWebViewClient", "onReceivedError:%s", error);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Logs the failing URL and the primary error code, then sets the view GONE; view is
        // dereferenced without a null check.
        if (error != null) {
            Logger2.warn("BaseWebViewClient", "ssl error->%s , error=%d", error.getUrl(), error.getPrimaryError());
        }

        if (handler != null) {
            Logger2.info("BaseWebViewClient", "continue proceed with ssl error");
        }

        // 主动隐藏
        view.setVisibility(View.GONE);
    }
}
