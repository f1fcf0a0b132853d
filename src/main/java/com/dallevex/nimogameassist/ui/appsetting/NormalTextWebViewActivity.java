/*
 * Shows one web page under a title bar. onCreate reads the URL and title from the web_content
 * bundle of the launching Intent and uses ProtocolUrls.hostProtocolUrl when the URL is empty.
 * initView then wraps the web view in a DataStatusManager, and initData sets up and loads the
 * page. The manager shows layout 3 while loading, 0 when a page finishes, and 2 when about:blank
 * finishes, and its retry reloads url. Links to one fixed host, and links with schemes other than
 * http, https or about, open outside through ACTION_VIEW.
 */
package com.dallevex.nimogameassist.ui.appsetting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.view.DataStatusManager;
import com.dallevex.nimogameassist.view.NimoStreamerWebView;

import web.client.ProtocolUrls;

public class NormalTextWebViewActivity extends BaseAppCompatActivity {

    private String url;
    private String title;
    private Bundle extrasBundle;
    private ImageView backButton;
    private TextView titleView;
    private NimoStreamerWebView webView;

    private DataStatusManager dataStatusManager;
    private DataStatusManager.IDataStatusChangeListener statusChangeListener;
    private ValueCallback<Uri[]> fileChooserCallback;

    private void initView() {
        titleView = findViewById(R.id.webview_title_name);
        backButton = findViewById(R.id.webview_backbtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleView.setText(title);

        webView = findViewById(R.id.nimo_guide_webview);

        statusChangeListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onStatusChanged(int status) {}

            @Override
            public void onRetryClick(View retryButton) {
                // Retry always reloads the URL from the Intent, not the page last shown, and does
                // nothing once onDestroy has cleared webView or when no URL was given.
                if (NormalTextWebViewActivity.this.webView != null && NormalTextWebViewActivity.this.url != null) {
                    NormalTextWebViewActivity.this.webView.loadUrl(NormalTextWebViewActivity.this.url);
                    new StringBuilder().append(" alex aboutWebViewActivity onNetWorkErrorRetry url : ").append(NormalTextWebViewActivity.this.url);
                }
            }
        };

        dataStatusManager = new DataStatusManager(findViewById(R.id.nimo_guide_webview_relativelayout), statusChangeListener);
    }

    private void initData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            new StringBuilder().append("alex NormalTextWebViewActivity Build.VERSION.SDK_INT :  ").append(Build.VERSION.SDK_INT).append("    Build.VERSION_CODES.LOLLIPOP : ").append(Build.VERSION_CODES.LOLLIPOP);
            // Mixed http/https content is allowed in compatibility mode from Lollipop on, the
            // first level where this setting exists.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Single-column layout with a wide viewport and overview mode fits the page to the screen
        // width; the minimum font size below keeps text at 15 or larger.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.getSettings().setMinimumFontSize(15);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // about:blank counts as a failed or empty load and shows layout 2; every other
                // finished page shows the content layout 0.
                if (url.equalsIgnoreCase("about:blank")) {
                    dataStatusManager.showLayout(2);
                } else {
                    dataStatusManager.showLayout(0);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                new StringBuilder().append("---url---").append(url);
                try {
                    // Such URLs leave the WebView: the fixed link host, or any scheme other than
                    // https, http or about, for example an intent: link. They go to an ACTION_VIEW
                    // activity, and returning true stops the WebView from loading them. If
                    // starting the activity throws, for example because no app handles it,
                    // non-http(s) URLs are still reported as handled.
                    if (url.indexOf("https://links.example") != -1
                            || (!url.startsWith("https://") && !url
                            .startsWith("http://") && !url.startsWith("about"))) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return !url.startsWith("https://") && !url.startsWith("http://");
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

        });
        webView.setWebChromeClient(new FileChooserClient());

        if (this.url != null) {
            // The loading layout 3 is shown before loadUrl, and onPageFinished later replaces it
            // with 0 or 2. With no web_content extra, url stays null and nothing loads.
            dataStatusManager.showLayout(3);
            webView.loadUrl(this.url);
            new StringBuilder().append(" alex aboutWebViewActivity url : ").append(this.url);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nimo_normal_webview_activity);

        if (getIntent() != null && getIntent().hasExtra("web_content")) {
            extrasBundle = getIntent().getBundleExtra("web_content");
            // A missing or empty web_url falls back to the host protocol page; an empty web_title
            // leaves title null, which the title view then shows.
            if (!TextUtils.isEmpty(extrasBundle.getString("web_url"))) {
                url = extrasBundle.getString("web_url");
            } else {
                url = ProtocolUrls.hostProtocolUrl;
            }

            if (!TextUtils.isEmpty(extrasBundle.getString("web_title"))) {
                title = extrasBundle.getString("web_title");
            }
        }

        initView();
        initData();
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The page is blanked and the history cleared, then the view is detached from its
            // parent before destroy. Setting webView to null makes the retry listener's null check
            // skip any later reload.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            // Clear navigation history
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * Only the latest file-chooser request is kept: an earlier pending callback is answered with
     * null to end it, and the new one is stored in fileChooserCallback. Returning true tells the
     * WebView that this client has taken the request.
     */
    public class FileChooserClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            if (fileChooserCallback != null) {
                fileChooserCallback.onReceiveValue(null);
            }
            fileChooserCallback = filePathCallback;
            return true;
        }
    }

}
