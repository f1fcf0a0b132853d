/*
 * Shows a deposit or withdrawal help page in a WebView created at runtime. The launching intent
 * supplies a bundle under commission_key: its commission_content value picks the title, and its
 * url, with a %s placeholder, is filled with the request language code before loading. A
 * DataStatusManager over commission_web_data shows a loading state until the page finishes and
 * offers a retry that reloads the same url. onCreate reads the bundle before initView and initData
 * because both the title and the load depend on it, and initView must build the WebView before
 * initData configures it.
 */
package com.dallevex.nimogameassist.ui.commission;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.util.StringFormatUtil;
import com.dallevex.nimogameassist.view.DataStatusManager;

import welnorex.RequestHeaders;

public class CommissionWebActivity extends BaseAppCompatActivity {
    private String titleKey;
    private String url;
    private ImageView backButton;
    private TextView titleText;
    private LinearLayout titleScrollLayout;
    private DataStatusManager dataStatusManager;
    private DataStatusManager.IDataStatusChangeListener dataStatusListener;
    private Bundle argsBundle;
    private WebView webView;
    /**
     * Holds the latest file chooser callback from the page; FileChooserChromeClient answers any
     * older one with null before replacing it.
     */
    private ValueCallback<Uri[]> filePathCallback;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.br_activity_commission_web);

        if (null != getIntent() && getIntent().hasExtra("commission_key")) {
            argsBundle = getIntent().getBundleExtra("commission_key");
            // Only deposit and withdraw set a title; other values leave titleKey unset.
            if ("deposit".equals(argsBundle.get("commission_content"))) {
                titleKey = getResources().getString(R.string.br_account_commission_help);
            } else if ("withdraw".equals(argsBundle.get("commission_content"))) {
                titleKey = getResources().getString(R.string.br_account_withdraw_help);
            }

            // Without a url the field stays null, and initData then loads nothing and leaves the
            // state manager untouched.
            if (argsBundle.getString("url") != null) {
                url = argsBundle.getString("url");
            }

        }
        initView();
        initData();


    }

    private void initData() {
        // Mixed content mode exists only from API 21, so older devices skip this call and keep the
        // WebView default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            LogUtils.d("tmorel " + "CustomerOnlineActivity" + " Build.VERSION.SDK_INT :  " + Build.VERSION.SDK_INT + "    Build.VERSION_CODES.LOLLIPOP : " + Build.VERSION_CODES.LOLLIPOP);
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Every finished page, including one loaded by a retry, hides the loading state.
                dataStatusManager.showLayout(0);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each navigation is loaded back into this WebView, keeping links inside the
                // activity instead of handing them to another app.
                view.loadUrl(url);
                return true;
            }
        });

        webView.setWebChromeClient(new FileChooserChromeClient());

        if (url != null) {
            dataStatusManager.showLayout(3);
            // The formatted result replaces the field, so later loads reuse the filled-in url; for
            // example, a path of /p/%s/withdraw.html becomes /p/ followed by the language code and
            // /withdraw.html.
            url = StringFormatUtil.format(url, RequestHeaders.getLanguageCode());
            webView.loadUrl(url);
            LogUtils.d(" tmorel " + "commissionWebActivity url : " + url);

        }


    }

    private void initView() {
        backButton = findViewById(R.id.account_help_back);
        titleText = findViewById(R.id.account_help_title);
        titleScrollLayout = findViewById(R.id.account_help_title_scroll_ll);


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommissionWebActivity.this.finish();
            }
        });


        titleText.setText(titleKey + "");
        // Created in code and added to titleScrollLayout so that it fills it, which is why
        // onDestroy has to remove it from that parent itself.
        webView = new WebView(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        //填充到容器中
        webView.setLayoutParams(lp);
        titleScrollLayout.addView(webView);
        // Must run before initData, which calls showLayout on the manager built here.
        onDataRetryListener();
    }


    private void onDataRetryListener() {
        dataStatusListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onRetryClick(View view) {
                // A retry does nothing when no url came with the intent or the WebView is already
                // gone.
                if (webView != null && url != null) {
                    url = StringFormatUtil.format(url, RequestHeaders.getLanguageCode());
                    webView.loadUrl(url);
                    LogUtils.d(" tmorel " + "commissionWebActivity onNetWorkErrorRetry url : " + url);

                }
            }

            @Override
            public void onStatusChanged(int status) {
            }
        };
        dataStatusManager = new DataStatusManager(findViewById(R.id.commission_web_data), dataStatusListener);
    }


    /**
     * Only file chooser requests are customised; returning true tells the WebView the request is
     * being handled, and the page keeps waiting until the stored callback receives a value.
     */
    public class FileChooserChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Release any callback still waiting for a result
            if (CommissionWebActivity.this.filePathCallback != null) {
                CommissionWebActivity.this.filePathCallback.onReceiveValue(null);
            }

            CommissionWebActivity.this.filePathCallback = filePathCallback;
            return true;
        }
    }


    @Override
    protected void onDestroy() {
        // The WebView is emptied, its history cleared, removed and destroyed before
        // super.onDestroy, and the field is nulled so a later retry skips it.
        if (null != webView) {
            // detach the WebView from its parent before destroying it
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
