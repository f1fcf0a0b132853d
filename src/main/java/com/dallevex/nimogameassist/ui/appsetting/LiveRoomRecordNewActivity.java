/*
 * Shows the live record web page in a WebView, with a back button that steps back through the page
 * history before closing the screen. onCreate first binds the views and status overlay, then the
 * back listener, then initData, which configures the WebView, routes URLs that JsBridge recognises
 * to its bound JsImpl handler and loads the configured address. A DataStatusManager overlay is put
 * in state 3 while the view is built and switched to state 0 whenever a page finishes loading.
 * Page scripts that ask for user info get a callback filled from DefaultJsCallback.readUserInfo().
 */
package com.dallevex.nimogameassist.ui.appsetting;

import dimens.AppInfo;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import app.jsbridge.JsBridge;
import app.music.WebBridgeHandler;
import app.webjs.DefaultJsCallback;
import app.webjs.JsImpl;

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.view.DataStatusManager;

import java.util.Map;

public class LiveRoomRecordNewActivity extends BaseAppCompatActivity {
    private ImageView backView;
    private WebView webView;
    private DataStatusManager dataStatusManager;
    private DataStatusManager.IDataStatusChangeListener dataStatusListener;
    private String liveRecordUrl;
    private JsBridge urlHandler;
    private String userAgentSuffix;
    private WebBridgeHandler webRequestLoader;
    /**
     * Holds the latest file chooser callback handed over by the WebView, so a later chooser
     * request can release it first.
     */
    private ValueCallback<Uri[]> fileChooserCallback;

    /**
     * Must run after initView, because the bridge handler is built with webView and every settings
     * call below dereferences it.
     */
    private void initData() {
        liveRecordUrl = BaseConstant.LIVE_RECORD_URL;
        userAgentSuffix = "nimostreamer-" + AppInfo.getVersionName(App.get());

        urlHandler = new JsBridge();
        // The anonymous subclass answers the page's getUserInfo request by invoking the JS
        // callback whose name is read from the request parameters.
        webRequestLoader = new WebBridgeHandler(null, null, webView) {
            @Override
            public void getUserInfo(Map<String, String> map) {
                executeJsCallback(getCallbackName(map), DefaultJsCallback.readUserInfo());
            }
        };
        webRequestLoader.setContext(this);
        urlHandler.bind(new JsImpl(webRequestLoader));

        // Mixed content mode exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            LogUtils.d("jdoe NormalTextWebViewActivity Build.VERSION.SDK_INT :  " + Build.VERSION.SDK_INT + "    Build.VERSION_CODES.LOLLIPOP : " + Build.VERSION_CODES.LOLLIPOP);
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Appends a semicolon and the app version suffix to the WebView's default agent, so the
        // page sees which app build is calling it.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + ";" + userAgentSuffix);


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs for every finished page, including later navigations, so the overlay ends
                // in state 0 after any load.
                dataStatusManager.showLayout(0);
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Recognised URLs go to the bound JsImpl; both branches return true, telling the
                // WebView the app has handled the URL itself.
                if (JsBridge.isNimoUrl(url)) {
                    urlHandler.dispatch(url);
                    return true;
                }
                return true;
            }
        });
        webView.setWebChromeClient(new FileChooserChromeClient());
        // With a null address nothing loads and onPageFinished never fires, so the overlay stays
        // in state 3.
        if (liveRecordUrl != null) {
            webView.loadUrl(liveRecordUrl);
            LogUtils.d(" jdoe aboutWebViewActivity url setWebChromeClient: " + liveRecordUrl);
        }

    }

    private void initView() {
        backView = findViewById(R.id.live_record_new_back);
        webView = findViewById(R.id.live_record_web_view);

        dataStatusListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onStatusChanged(int status) {
                LogUtils.d("jdoe liveRoomRecord onPageChange status : " + status);
            }

            @Override
            public void onRetryClick(View view) {
                LogUtils.d("jdoe liveRoomRecord onNetWorkErrorRetry");
            }
        };
        dataStatusManager = new DataStatusManager(findViewById(R.id.live_record_new_data), dataStatusListener);
        // State 3 is set before initData starts the load; onPageFinished later moves it to 0.
        dataStatusManager.showLayout(3);
    }

    private void setListener() {
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // History is unwound one page per tap; only when there is none left does the
                // activity close.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.br_live_record_new_activity);

        // Order matters: initView assigns the views that setListener and initData dereference.
        initView();
        setListener();
        initData();
    }

    /**
     * Returning true from onShowFileChooser tells the WebView that the request is taken over and
     * its result will come through the stored callback.
     */
    public class FileChooserChromeClient extends WebChromeClient {
        // Releases a pending chooser callback before keeping the new one
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            if (fileChooserCallback != null) {
                fileChooserCallback.onReceiveValue(null);
            }
            fileChooserCallback = filePathCallback;
            return true;
        }
    }
}
