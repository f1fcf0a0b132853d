/*
 * Base screen that shows a title bar and a web page, with subclasses supplying the URL, an
 * optional JS callback and the share action. onCreate inflates the layout, runs the subclass init,
 * then initView finds the views, builds the status manager and JS bridge, configures the WebView
 * and loads getUrl(). URLs that JsBridge.isNimoUrl accepts go to the bridge helper instead of
 * being loaded. The WebViewClient chooses between the bridge, an external app and the WebView for
 * each navigation, and updates the status layout when a page finishes. A file chooser request is
 * held in a callback field until the permission listener or onActivityResult answers it.
 */
package com.dallevex.nimogameassist.live.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.jsbridge.JsBridge;
import app.webjs.DefaultJsCallback;
import app.webjs.JsImpl;

import com.dallevex.live.common.api.BaseApi;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.toast.IToastApi;
import com.dallevex.nimogameassist.ui.commission.Html5WebView;
import com.dallevex.nimogameassist.view.DataStatusManager;
import com.dallevex.nimogameassist.webview.R;

/**
 * 提供标题的WebActivity基类
 */
public abstract class WebViewActivity<T extends DefaultJsCallback> extends BaseAppCompatActivity implements View.OnClickListener, IWebViewFunction {

    /**
     * Assigned in findWebViews and set to null in onDestroy; DefaultJsCallBack reads this field at
     * call time, so it returns null after destruction.
     */
    protected Html5WebView webView;

    /**
     * Comes from provideJsCallBack or the inner default; it is null if creating it threw.
     */
    protected T jsCallBack;

    protected JsImpl jsBridge;

    protected ImageView backButton;

    protected ImageView closeButton;

    protected ImageView shareButton;

    protected TextView titleText;

    protected TextView navText;

    private RelativeLayout titleLayout;

    private FrameLayout contentLayout;

    /**
     * Holds what getUrl returned in initView; the retry listener reloads this URL, not the page
     * currently shown.
     */
    protected String url;

    /**
     * Last non-null data received through DefaultJsCallBack.onShare.
     */
    protected ShareData shareData;

    /**
     * While this is null, onPageFinished copies the loaded page's own title into titleText.
     */
    protected String title;

    /**
     * Null unless setJsFunctionName accepted a name; evaluateJs rewrites it into a javascript: URL
     * the first time it runs.
     */
    private String jsFunctionName;

    protected DataStatusManager dataStatusManager;
    protected DataStatusManager.IDataStatusChangeListener dataStatusListener;

    private UploadImageHelper uploadImageHelper;
    /**
     * Set through onPhotoUri and handed to the page when a request 8002 result comes back.
     */
    private Uri cameraUri;
    private ValueCallback<Uri> fileUriCallback;
    /**
     * The chooser callback that is still waiting; each path that answers it also clears it, so it
     * is answered once.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * 提供Url
     */

    public abstract String getUrl();

    /**
     * 提供jsCallBack对象
     */

    public abstract T provideJsCallBack();

    public abstract void init();

    private WebViewClient getWebViewClient() {
        return createWebClient();
    }

    /**
     * Calls provideJsCallBack once to test for null and again to return its value; when it is
     * null, an inner DefaultJsCallBack bound to this activity is built. Any exception is printed
     * and null is returned.
     */
    private T createJsCallBack() {
        try {
            if (provideJsCallBack() == null) {
                DefaultJsCallBack mJsCallBack = new DefaultJsCallBack();
                mJsCallBack.setContext(this);
                return (T) mJsCallBack;
            }
            return provideJsCallBack();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Default bridge callback that exposes this activity and its current WebView, and reveals the
     * share button once the page sends share data.
     */
    public class DefaultJsCallBack extends DefaultJsCallback {

        @Override
        public WebView getWebView() {
            return webView;
        }

        @Override
        public Activity getActivity2() {
            return WebViewActivity.this;
        }

        @Override
        public void onShare(ShareData data) {
            LogUtils.d("dev DefaultJsCallBackImpl handlerShareJsData");
            if(data == null) {
                return;
            }
            // Null data returns early, so an earlier shareData is never cleared by a null call.
            shareData = data;
            if(shareButton != null) {
                shareButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 更新异常提示状态
     *
     * @param state 2 for a blank page, otherwise 0
     * @see {@link WebViewClient#onPageFinished(WebView, String)}
     */
    private void updateRefreshState(final int state) {
        // Asks for layout 0 for any state other than 2; nothing is shown when there is no manager
        // or isWebFunctionEnabled() is false, and exceptions are printed and swallowed.
        try {
            if (null == dataStatusManager) {
                return;
            }
            if (isWebFunctionEnabled()) {
                if (state != 2) {
                    dataStatusManager.showLayout(0);
                } else {
                    dataStatusManager.showLayout(2);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The bridge wraps whatever createJsCallBack returned, including null.
     */
    private void initJsBridge() {
        jsCallBack = createJsCallBack();
        jsBridge = new JsImpl(jsCallBack);
    }

    /**
     * Requests layout 3 only when the manager exists and isWebFunctionEnabled() is true.
     */
    private void showLoading() {
        try {
            if (null == dataStatusManager) {
                return;
            }
            if (isWebFunctionEnabled()) {
                dataStatusManager.showLayout(3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The argument is used only while jsFunctionName lacks "javascript:". For example, with
     * jsFunctionName "foo", callJsFunction passes "foo()" and the field becomes
     * "javascript:foo()". Later calls find the prefix already present and run that same string
     * again, ignoring their argument.
     */
    public void evaluateJs(String url){
        if(jsFunctionName==null)return;
        if(!jsFunctionName.contains("javascript:")){
            jsFunctionName="javascript:"+url;
        }
        // evaluateJavascript exists from API 19 (KITKAT); older versions run the javascript: URL
        // by loading it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            webView.evaluateJavascript(jsFunctionName,null);
        }
        else{
            webView.loadUrl(jsFunctionName);
        }

    }
    /**
     * Does nothing while jsFunctionName is null, because evaluateJs returns first.
     */
    protected void callJsFunction(){
        evaluateJs(jsFunctionName+"()");
    }

    protected void setJsFunctionName(String name){
        // Accepts the name only when CALLBACK_NAME from the top-level DefaultJsCallBack class
        // matches the whole string; any other name, or null, sets the field to null and so
        // disables callJsFunction.
        jsFunctionName=name!=null&&com.dallevex.nimogameassist.live.web.DefaultJsCallBack.CALLBACK_NAME.matcher(name).matches()?name:null;
    }

    /**
     * Writes to navText, not titleText; a null title leaves the previous text in place.
     */
    protected void setTitleText(String title){
        if(title!=null){
            navText.setText(title);
        }
    }

    protected void setCloseButtonVisible(boolean visible){
        if(closeButton!=null){
            closeButton.setVisibility(visible?View.VISIBLE:View.GONE);
        }
    }

    protected void setNavVisible(boolean isShow) {
        if (isShow) {
            navText.setVisibility(View.VISIBLE);
        } else {
            navText.setVisibility(View.GONE);
        }
    }

    /**
     * Overridable factory; initView installs whatever it returns through getWebViewClient.
     */
    protected WebViewClient createWebClient() {
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("TAAA", " dev shouldOverrideUrlLoading url WebViewClient: " + url);
                // Bridge URLs are checked first and consumed by the helper, so they never reach
                // the external-app or load steps below.
                if (JsBridge.isNimoUrl(url) && jsBridge != null && jsBridge.getHelper() != null) {
                    jsBridge.getHelper().dispatch(url);
                    return true;
                }
                try {
                    // app links and non-web schemes are handed to an external app
                    if (url.indexOf("https://applink.example") != -1 ||
                            (!url.startsWith("https://") && !url.startsWith("http://") && !url.startsWith("about"))) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        WebViewActivity.this.startActivity(intent);
                        return true;
                    }
                    // An UNKNOWN_TYPE hit test returns false so the WebView loads the URL itself;
                    // any other type falls through to an explicit load that returns true.
                    if (view.getHitTestResult().getType() == WebView.HitTestResult.UNKNOWN_TYPE)
                        return false;
                } catch (Exception e) {
                    return false;
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The page title is used only when the subclass set no title of its own.
                if (title == null && titleText != null) {
                    if (view.getTitle() != null) {
                        titleText.setText(view.getTitle());
                    }
                }
                // The match ignores case, so "ABOUT:BLANK" also gives state 2; any other URL gives
                // 0.
                if (url.equalsIgnoreCase("about:blank")) {
                    updateRefreshState(2);
                } else {
                    updateRefreshState(0);
                }
            }
        };
    }

    /**
     * Assigns the webView field as a side effect and returns the container frame.
     */
    public FrameLayout findWebViews() {
        webView = (Html5WebView) findViewById(R.id.web_view);
        FrameLayout contentFl = (FrameLayout) findViewById(R.id.web_content_layout);
        return contentFl;
    }

    /**
     * Registers this activity as click listener on all four views, so each of them must exist in
     * the layout or this throws; it returns the title bar.
     */
    public RelativeLayout findTitleViews() {
        titleText = (TextView) findViewById(R.id.web_title_text);
        shareButton = (ImageView) findViewById(R.id.web_share);
        closeButton = (ImageView) findViewById(R.id.close);
        backButton = (ImageView) findViewById(R.id.web_back);
        navText = (TextView) findViewById(R.id.web_nav_tv);
        closeButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        navText.setOnClickListener(this);
        return (RelativeLayout) findViewById(R.id.web_title_rl);
    }
    /**
     * Steps back through WebView history and finishes the activity only when there is nothing to
     * go back to.
     */
    protected void goBackOrFinish() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        }
        else {
            finish();
        }
    }
    /**
     * Title and web views must be found first, because the settings, bridge and first load below
     * all use webView.
     */
    protected void initView() {
        titleLayout = findTitleViews();
        contentLayout = findWebViews();

        // Retry reloads the url field directly, bypassing the bridge dispatch used for the first
        // load.
        dataStatusListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onRetryClick(View view) {
                if (null == webView) {
                    return;
                }
                if (null != url) {
                    webView.loadUrl(url);
                    LogUtils.d(" dev aboutWebViewActivity onNetWorkErrorRetry url : " + url);
                }
            }

            @Override
            public void onStatusChanged(int view) {

            }
        };

        // The manager is built before the webView null check, so status layouts work even when no
        // WebView was found.
        dataStatusManager = new DataStatusManager(findViewById(R.id.web_data), dataStatusListener);

        // Without a WebView, no bridge is created and nothing loads.
        if (webView == null) return;

        // The bridge must exist before the user agent step, which asks it for its user agent
        // string.
        initJsBridge();
        // Mixed content mode is available from API 21 (LOLLIPOP).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            LogUtils.d("dev NormalTextWebViewActivity Build.VERSION.SDK_INT :  " + Build.VERSION.SDK_INT + "    Build.VERSION_CODES.LOLLIPOP : " + Build.VERSION_CODES.LOLLIPOP);
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); // 5.0起，可混合加载模式
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // this enables javascript local cache
        // 开启 DOM storage API 功能
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setUseWideViewPort(true);//用来要求 WebView 为页面加入 meta-view 标签的效果。
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebViewClient(getWebViewClient());
        webView.setWebChromeClient(new FileChooserChromeClient());

        // For example, the default agent "A" and bridge agent "B" become "A;B". Nothing is
        // appended when "A" already contains "B", or when the bridge string is empty, since every
        // string contains "".
        String preUserAgent = webView.getSettings().getUserAgentString();
        String userAgent = jsBridge != null ? jsBridge.getUserAgent() : "";
        if (preUserAgent == null || userAgent == null || !(preUserAgent.contains(userAgent))) {
            webView.getSettings().setUserAgentString(preUserAgent + ";" + userAgent);
        }

        // Read only after all settings and clients are in place, so the first page loads fully
        // configured.
        url = getUrl();

        NLog.info("WebViewActivity", "url:" + url);
        if (url != null) {
            showLoading();
            // Shows the loading layout, then sends bridge URLs to the helper and loads all others
            // in the WebView.
            if (JsBridge.isNimoUrl(url) && jsBridge != null && jsBridge.getHelper() != null) {
                jsBridge.getHelper().dispatch(url);
            } else {
                webView.loadUrl(url);
            }
            LogUtils.d(" dev aboutWebViewActivity url setWebChromeClient: " + url);
        }
    }

    /**
     * Chrome client that routes page file inputs to the image source dialog.
     */
    public class FileChooserChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Answers an earlier pending request with null before replacing it, so no callback is
            // left unanswered.
            if (WebViewActivity.this.filePathCallback != null) {
                WebViewActivity.this.filePathCallback.onReceiveValue(null);
                WebViewActivity.this.filePathCallback = null;
            }

            WebViewActivity.this.filePathCallback = filePathCallback;
            // uploadImageHelper is assigned in onCreate after initView, so this relies on the
            // chooser opening only after onCreate has returned; returning true tells the WebView
            // the request is being handled.
            uploadImageHelper.showAvatarSourceDialog("image/*");
            return true;
        }
    }

    /**
     * Handles only request codes 8001 and 8002, and only while a chooser callback is still
     * pending.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8001: file picked from storage, 8002: photo taken with the camera
        if (requestCode != 8001 &&
                requestCode != 8002) return;

        if (fileUriCallback == null && filePathCallback == null) {
            return;
        }

        // A cancelled or failed result answers every pending callback with null and clears it.
        if (resultCode != RESULT_OK) {
            if (fileUriCallback != null) {
                fileUriCallback.onReceiveValue(null);
                fileUriCallback = null;
            }

            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }

        // From here the result is OK, and the URI comes from the request code: the stored
        // cameraUri for 8002, or the returned intent's data for 8001.
        if (resultCode != RESULT_OK) return;
        Uri uri = null;
        switch (requestCode) {
            case 8002:
                uri = cameraUri;
                break;

            case 8001:
                // A missing intent leaves uri null, which is still delivered.
                if (data != null) {
                    uri = data.getData();
                }
                break;
        }

        if (fileUriCallback != null) {
            fileUriCallback.onReceiveValue(uri);
            fileUriCallback = null;
        }

        // The array has one element, even when uri is null.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(new Uri[] {uri});
            filePathCallback = null;
        }
    }

    /**
     * Dispatches by view id across the four title-bar views registered in findTitleViews.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            finish();
        } else if (v.getId() == R.id.web_back) {
            goBackOrFinish();
        } else if (v.getId() == R.id.web_share) {
            onShareClicked();
        } else if (v.getId() == R.id.web_nav_tv) {
            callJsFunction();
        }
    }
    /**
     * Subclasses decide how shareData is shared when the share button is tapped.
     */
    protected abstract void onShareClicked();

    /**
     * Layout inflation must succeed before anything else runs; init runs before initView so the
     * subclass can prepare what getUrl will need.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If inflating the WebView layout throws, a toast is shown and the activity finishes
        // without running init or initView.
        try {
            setContentView(R.layout.br_webview_layout);
        }catch(Exception ex) {
            NLog.error("webView Exception", Log.getStackTraceString(ex));
            BaseApi.getApi(IToastApi.class).show("System error, please check your chromium is correct!", 1);
            finish();
            return;
        }
        init();
        initView();

        // The helper reports back through this listener: denial cancels the pending request, and a
        // camera photo URI is stored for the 8002 result.
        uploadImageHelper = new UploadImageHelper(this, new UploadImageHelper.OnUploadImageListener() {
            // Answers any pending chooser callback with null so the page is not left waiting.
            @Override
            public void onPermissionDenied() {
                if (fileUriCallback != null) {
                    fileUriCallback.onReceiveValue(null);
                    fileUriCallback = null;
                }

                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }

            // Kept until onActivityResult delivers it for request 8002.
            @Override
            public void onPhotoUri(Uri photoUri) {
                cameraUri = photoUri;
            }
        });
    }

    /**
     * The WebView is emptied, its history cleared, then detached from its parent before destroy,
     * and the field is nulled last.
     */
    @Override
    protected void onDestroy() {
        if (webView != null) {
            /** 释放WebView的资源  **/
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            // After this, DefaultJsCallBack.getWebView returns null.
            webView = null;
        }
        super.onDestroy();
    }
}
