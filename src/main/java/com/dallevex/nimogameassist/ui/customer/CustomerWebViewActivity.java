/*
 * Shows a web page whose URL comes from the "base_url" intent extra in an NGWebView, and lets that
 * page pick an image from the device. initWebView makes the web view client reload every link
 * navigation in the same view, and installs a chrome client that stores the page's file callback
 * and launches a content picker. onActivityResult hands the picked Uri back to the stored callback
 * for request code 10. The filePathCallback field is the state the two share, and each new chooser
 * request first answers any pending one with null.
 */
package com.dallevex.nimogameassist.ui.customer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.view.NGWebView;

public class CustomerWebViewActivity extends BaseAppCompatActivity {

    private String baseUrl = "";
    private NGWebView webView;
    /**
     * Pending file-input callback from the page; set in onShowFileChooser, then answered and
     * cleared in onActivityResult.
     */
    private ValueCallback<Uri[]> filePathCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);


        baseUrl = getIntent().getStringExtra("base_url");
        // A missing extra becomes an empty string, so initWebView never passes null to loadUrl.
        if (baseUrl == null) {
            baseUrl = "";
        }
        // debug message is built but never output
        new StringBuilder().append("devlog webViewActivity baseurl : ").append(baseUrl);
        // The web view is built in code and added to android.R.id.content, so it is placed over
        // whatever activity_web_view inflated.
        webView = new NGWebView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(webView);
        // Must come after webView is assigned, since initWebView configures and loads it.
        initWebView();
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        // setMixedContentMode exists only from Lollipop (API 21), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            new StringBuilder().append("devlog webViewActivity Build.VERSION.SDK_INT :  ").append(Build.VERSION.SDK_INT)
                    .append("    Build.VERSION_CODES.LOLLIPOP : ").append(Build.VERSION_CODES.LOLLIPOP);
            webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every link inside this activity
                // instead of handing it to another app.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                new StringBuilder().append("devlog webViewActivity onPageStarted url : ").append(url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                new StringBuilder().append("devlog webViewActivity onReceivedError request url : ")
                        .append(request.getUrl()).append("   request method : ").append(request.getMethod())
                        .append("    error : ").append(error.toString());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                new StringBuilder().append("devlog webViewActivity onPageFinished url : ").append(url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                new StringBuilder().append("devlog webViewActivity onLoadResource url : ").append(url);
            }
        });

        webView.setWebChromeClient(new FileChooserChromeClient());
        webView.loadUrl(baseUrl);
    }

    private void openFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // Request code 10 is the one onActivityResult matches.
        startActivityForResult(intent, 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, or with no pending callback, are left to the superclass
        // only.
        if (requestCode == 10 && filePathCallback != null) {
            // A cancelled pick, missing data or null Uri sends null, which the page reads as no
            // file chosen; otherwise a one-element array is sent.
            filePathCallback.onReceiveValue(resultCode == RESULT_OK && data != null && data.getData() != null
                    ? new Uri[]{data.getData()} : null);
            // Cleared so each callback is answered exactly once.
            filePathCallback = null;
        }
    }

    public class FileChooserChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // An earlier unanswered callback gets null first so that page request is not left
            // waiting.
            if (CustomerWebViewActivity.this.filePathCallback != null) {
                CustomerWebViewActivity.this.filePathCallback.onReceiveValue(null);
            }

            new StringBuilder().append("devlog webViewActivity file chooser params：").append(fileChooserParams.toString());
            CustomerWebViewActivity.this.filePathCallback = filePathCallback;

            CustomerWebViewActivity.this.openFileChooser();

            // Returning true tells WebView the app shows the chooser and will answer the callback
            // itself.
            return true;
        }
    }
}
