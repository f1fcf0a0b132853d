/*
 * Runs a web-based authorization page inside a WebView, using the InstagramAuthConfig passed in
 * the "auth_config" extra. An InstagramAuthHandler built from that config gets this activity as
 * its listener and receives every redirect-URI navigation and every page or SSL error. Success
 * returns RESULT_OK with the AccessToken under "auth_data". Failure, the close button and a back
 * press with no web history all return result code 101 with a message under "auth_fail_message".
 * onDestroy tears down the WebView, disposes the handler and clears WebView cookies.
 */
package com.dallevex.nimo.account.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.commons.utils.StatusBarUtil;
import com.dallevex.nimo.login.thirdlogin.instagram.AccessToken;
import com.dallevex.nimo.login.thirdlogin.instagram.InstagramAuthConfig;
import com.dallevex.nimo.login.thirdlogin.instagram.InstagramAuthHandler;

@Deprecated
public class InstagramAuthActivity extends Activity implements InstagramAuthHandler.AuthResultListener {
    private WebView mWebView;
    private InstagramAuthHandler mAuthHandler;
    private InstagramAuthConfig mAuthConfig;
    private FrameLayout mInsLayout;
    private TextView mInsClose;

    @SuppressLint("SetJavaScriptEnabled")
    private void setUpWebView() {
        WebSettings webViewSettings = mWebView.getSettings();
        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setSupportZoom(false);
        webViewSettings.setLoadWithOverviewMode(true);
        webViewSettings.setUseWideViewPort(true);
        webViewSettings.setDatabaseEnabled(true);
        webViewSettings.setAllowContentAccess(true);
        webViewSettings.setGeolocationEnabled(true);
        webViewSettings.setDomStorageEnabled(true);
        webViewSettings.setAllowFileAccess(false);
        webViewSettings.setAllowFileAccessFromFileURLs(false);
        webViewSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The auth layout is hidden when loading starts in onCreate and is shown once any
                // page finishes.
                mInsLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (mAuthHandler != null) {
                    mAuthHandler.handleAuthError(description);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                if (mAuthHandler != null) {
                    mAuthHandler.handleAuthError("ssl error");
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the URL itself; the redirect URL
                // is handed to the handler to parse instead.
                if (mAuthHandler != null && mAuthHandler.isRedirectUri(url)) {
                    mAuthHandler.handleAuthResult(url);
                    return true;
                }

                // A navigation to the site's home page reloads the authorize URL, which keeps the
                // user inside the authorization flow.
                if (mAuthHandler != null && url.equals("https://www.instagram.com/")) {
                    mWebView.loadUrl(mAuthConfig.authorizeUrl);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void onAuthFail(String message) {
        Intent data = new Intent();
        data.putExtra("auth_fail_message", message);
        // The custom code 101 lets the caller tell a failure with a message apart from RESULT_OK
        // and the default cancel result.
        setResult(101, data);
        finish();
    }

    @Override
    public void onAuthSuccess(AccessToken accessToken) {
        Intent data = new Intent();
        data.putExtra("auth_data", accessToken);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @SuppressWarnings("all")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ins_web_login);
        StatusBarUtil.setImmersionMode(this, true);
        StatusBarUtil.transparentStatusBar(this, true);
        mInsLayout = findViewById(R.id.ins_auth_layout);
        mInsClose = findViewById(R.id.ins_close);
        mWebView = findViewById(R.id.web);
        setUpWebView();
        if (getIntent() != null && getIntent().getExtras() != null) {
            getIntent().getExtras().setClassLoader(InstagramAuthConfig.class.getClassLoader());
            mAuthConfig = getIntent().getParcelableExtra("auth_config");
        }
        // Without a config the activity finishes with no result set, so the caller sees the
        // default cancel result.
        if (mAuthConfig != null) {
            mAuthHandler = new InstagramAuthHandler(mAuthConfig, this);
            mWebView.loadUrl(mAuthConfig.authorizeUrl);
            mInsLayout.setVisibility(View.GONE);
        } else {
            finish();
        }
        mInsClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAuthFail("user close!");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The clients are detached before destroy, so no callbacks reach this activity while the
        // WebView shuts down.
        if (mWebView != null) {
            mWebView.setWebViewClient(null);
            mWebView.setWebChromeClient(null);
            mWebView.clearCache(false);
            mWebView.clearHistory();
            mWebView.clearFormData();
            mWebView.destroy();
            mWebView = null;
        }
        if (mAuthHandler != null) {
            mAuthHandler.dispose();
        }
        // This clears every cookie in the app's WebView cookie store, not only cookies from the
        // auth site.
        CookieManager.getInstance().removeAllCookie();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first steps through the WebView's own history; only when there is none does it
            // report "user cancel!" and finish.
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
            onAuthFail("user cancel!");
        }
        return super.onKeyDown(keyCode, event);
    }
}
