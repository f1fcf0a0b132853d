/*
 * Fragment version of the titled web screen: it builds its own WebView in code and adds it to the
 * inflated content frame. onCreateView inflates the layout, and onActivityCreated runs onWebInit,
 * then initView, which creates and configures the WebView, the status manager and the JS bridge
 * before loading getUrl(). Pages that open new windows get child WebViews, stacked in the same
 * frame and tracked in a list. While any child exists, the navigation client leaves every URL to
 * the WebView. onDestroy hands the main WebView to WebViewPool and destroys the children.
 */
package com.dallevex.nimogameassist.live.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.jsbridge.JsBridge;
import app.webjs.DefaultJsCallback;
import app.webjs.JsImpl;

import com.dallevex.nimogameassist.base.BaseFragment;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.ui.commission.Html5WebView;
import com.dallevex.nimogameassist.utils.WebViewPool;
import com.dallevex.nimogameassist.view.DataStatusManager;
import com.dallevex.nimogameassist.view.NimoStreamerWebView;
import com.dallevex.nimogameassist.webview.R;

import java.util.ArrayList;
import java.util.List;

public abstract class WebViewFragment<T extends DefaultJsCallback> extends BaseFragment implements View.OnClickListener, IWebViewFunction {

    protected Html5WebView webView;
    protected T jsCallBack;
    protected JsImpl jsBridge;

    protected ImageView shareButton;

    protected TextView titleText;

    protected String url;

    protected ShareData shareData;

    protected String title;

    protected DataStatusManager dataStatusManager;
    protected DataStatusManager.IDataStatusChangeListener dataStatusListener;

    protected View rootView;

    private FrameLayout contentLayout;

    /**
     * Holds the latest chooser callback; a new request answers the previous one with null before
     * replacing it.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * Kept so it can be applied whenever webView exists, whether it was set before or after
     * initView.
     */
    private NimoStreamerWebView.ScrollListener scrollListener;

    /**
     * Child windows opened through onCreateWindow; an entry is removed when its window closes and
     * the list is cleared in onDestroy.
     */
    private List<WebView> childWebViews = new ArrayList<>();

    /**
     * Runs in onActivityCreated before initView, so it can prepare state that getUrl depends on.
     */
    public abstract void onWebInit();

    /**
     * 提供Url
     */

    public abstract String getUrl();

    /**
     * Called at the end of every onPageFinished, including for child windows, since they are given
     * the same kind of client.
     */
    public abstract void onPageLoaded(WebView webView, String url);

    /**
     * 提供jsCallBack对象
     */

    public abstract T provideJsCallBack();

    private WebViewClient getWebViewClient() {
        return createWebClient();
    }

    /**
     * Same pattern as the activity version, but the default callback's context is the hosting
     * activity when attached and otherwise getContext().
     */
    private T createJsCallBack() {
        try {
            if (provideJsCallBack() == null) {
                DefaultJsCallBack mJsCallBack = new DefaultJsCallBack();
                mJsCallBack.setContext(getActivity() != null ? getActivity() : getContext());
                return (T) mJsCallBack;
            }
            return provideJsCallBack();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public class DefaultJsCallBack extends DefaultJsCallback {

        @Override
        public WebView getWebView() {
            return webView;
        }

        @Override
        public Activity getActivity2() {
            // Returns null while the fragment is not attached to an activity.
            return WebViewFragment.this.getActivity();
        }

        @Override
        public void onShare(ShareData data) {
            LogUtils.d("dev DefaultJsCallBackImpl handlerShareJsData");
            if(data == null) {
                return;
            }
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
        // Layout 2 for state 2 and layout 0 for any other state, only when a manager exists and
        // isWebFunctionEnabled() is true; exceptions are swallowed.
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

    private void initJsBridge() {
        jsCallBack = createJsCallBack();
        jsBridge = new JsImpl(jsCallBack);
    }

    /**
     * Requests layout 3 under the same conditions.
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
     * Overridable factory; initView adds its result straight to contentLayout.
     */
    protected Html5WebView createWebView() {
        return new Html5WebView(getContext());
    }

    /**
     * A null or empty URL, or a missing WebView, is ignored; bridge URLs go to the helper, and
     * every other URL is loaded.
     */
    public void loadUrl(String url, boolean showLoading) {
        if (TextUtils.isEmpty(url) || webView == null) {
            return;
        }
        if (showLoading) {
            showLoading();
        }
        if (JsBridge.isNimoUrl(url) && jsBridge != null && jsBridge.getHelper() != null) {
            jsBridge.getHelper().dispatch(url);
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * Behaves like loadUrl(url, true).
     */
    public void loadUrlWithLoading(String url) {
        if (TextUtils.isEmpty(url) || webView == null) {
            return;
        }

        showLoading();
        if (JsBridge.isNimoUrl(url) && jsBridge != null && jsBridge.getHelper() != null) {
            jsBridge.getHelper().dispatch(url);
        } else {
            this.webView.loadUrl(url);
        }
    }

    /**
     * Applied to the main view and to each child window so they share the user agent, JavaScript,
     * storage and layout settings, and each gets its own client instance.
     */
    private void configureWebView(WebView view) {
        String preUserAgent = view.getSettings().getUserAgentString();
        String userAgent = jsBridge != null ? jsBridge.getUserAgent() : "";
        // Appends the bridge agent after ";" unless it is already present; an empty bridge agent
        // never changes the string.
        if (preUserAgent == null || userAgent == null || !(preUserAgent.contains(userAgent))) {
            view.getSettings().setUserAgentString(preUserAgent + ";" + userAgent);
        }
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        view.getSettings().setDomStorageEnabled(true);
        view.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        view.getSettings().setUseWideViewPort(true);
        view.getSettings().setSupportZoom(false);
        view.getSettings().setLoadWithOverviewMode(true);
        view.setWebViewClient(getWebViewClient());
        // Turning on multiple windows is what routes window.open style requests to
        // FragmentChromeClient.onCreateWindow.
        view.getSettings().setSupportMultipleWindows(true);
    }

    /**
     * Needs contentLayout and rootView from onCreateView, so it must run after the view is
     * created.
     */
    private void initView() {
        webView = createWebView();
        contentLayout.addView(this.webView);
        // Attaches a listener that was set before the WebView existed.
        applyScrollListener();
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

        // Built after the WebView, but it does not depend on it.
        dataStatusManager = new DataStatusManager(rootView.findViewById(R.id.web_data), dataStatusListener);

        if (webView == null) return;

        // Set on the main view only; child windows do not get this mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            LogUtils.d("dev NormalTextWebViewActivity Build.VERSION.SDK_INT :  " + Build.VERSION.SDK_INT + "    Build.VERSION_CODES.LOLLIPOP : " + Build.VERSION_CODES.LOLLIPOP);
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); // 5.0起，可混合加载模式
        }

        // The bridge is created before configureWebView, which asks it for the user agent string.
        initJsBridge();
        configureWebView(webView);
        webView.setWebChromeClient(new FragmentChromeClient());
        // An empty URL skips both the loading layout and the load.
        url = getUrl();
        if (!TextUtils.isEmpty(url)) {
            showLoading();
            if (JsBridge.isNimoUrl(url) && jsBridge != null && jsBridge.getHelper() != null) {
                jsBridge.getHelper().dispatch(url);
            } else {
                webView.loadUrl(url);
            }
            LogUtils.d(" dev aboutWebViewActivity url setWebChromeClient: " + url);
        }
    }

    /**
     * The same client type serves the main view and the child windows.
     */
    protected WebViewClient createWebClient() {
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("TAAA", " dev shouldOverrideUrlLoading url WebViewClient: " + url);
                // While any child window exists, every URL, bridge URLs included, is left to the
                // WebView, and the routing below is skipped.
                if (childWebViews != null && childWebViews.size() > 0) {
                    return false;
                }

                if (JsBridge.isNimoUrl(url) && jsBridge != null && jsBridge.getHelper() != null) {
                    jsBridge.getHelper().dispatch(url);
                    return true;
                }
                try {
                    // app links and non-web schemes are handed to an external app
                    if (url.indexOf("https://applink.example") != -1 ||
                            (!url.startsWith("https://") && !url.startsWith("http://") && !url.startsWith("about"))) {
                        // Non-web schemes and app links open in an external app; if starting it
                        // throws, the catch returns false.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        startActivity(intent);
                        return true;
                    }
                    // UNKNOWN_TYPE lets the WebView load the URL itself; other types are loaded
                    // explicitly and reported as handled.
                    if (view.getHitTestResult().getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
                        return false;
                    }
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
                // The page title is applied only when the subclass set no title.
                if (title == null && titleText != null) {
                    if (view.getTitle() != null) {
                        titleText.setText(view.getTitle());
                    }
                }
                if (url.equalsIgnoreCase("about:blank")) {
                    updateRefreshState(2);
                } else {
                    updateRefreshState(0);
                }

                // The hook runs after the status layout is updated.
                onPageLoaded(view, url);
            }
        };
    }

    /**
     * Handles pages that open new windows or ask for a file.
     */
    public class FragmentChromeClient extends WebChromeClient {

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // The child closes itself only if it is tracked and still attached; it is then
            // detached, dropped from the list and destroyed.
            WebView childWebView = new WebView(view.getContext());
            childWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onCloseWindow(WebView window) {
                    if (childWebViews.contains(window) &&
                            window.getParent() != null) {
                        ((ViewGroup) window.getParent()).removeView(window);
                        childWebViews.remove(window);
                        window.destroy();
                    }
                }
            });

            // The child is configured like the main view and added on top of it in the same frame.
            configureWebView(childWebView);
            contentLayout.addView(childWebView);
            // The WebView requires the new view to be passed back through the message's transport
            // and the message to be sent.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(childWebView);
            resultMsg.sendToTarget();
            // Once tracked, the child makes shouldOverrideUrlLoading return false for all URLs
            // until it closes.
            childWebViews.add(childWebView);
            return true;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // An earlier pending request is answered with null before being replaced.
            if (WebViewFragment.this.filePathCallback != null) {
                WebViewFragment.this.filePathCallback.onReceiveValue(null);
            }

            // Returning true tells the WebView the request is being handled.
            WebViewFragment.this.filePathCallback = filePathCallback;
            return true;
        }
    }

    /**
     * Safe to call at any time: the listener is stored, then applied now if a WebView already
     * exists, and otherwise later by initView.
     */
    public void setScrollListener(NimoStreamerWebView.ScrollListener listener) {
        scrollListener = listener;
        applyScrollListener();
    }

    private void applyScrollListener() {
        if (scrollListener != null && webView != null) {
            webView.setScrollListener(scrollListener);
        }
    }

    /**
     * onWebInit must precede initView so getUrl sees what it prepared.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onWebInit();
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // contentLayout is captured here because initView adds the WebView to it later.
        rootView = inflater.inflate(R.layout.br_web_view_fragment_layout, container, false);
        contentLayout = (FrameLayout) rootView.findViewById(R.id.web_content_layout);
        return rootView;
    }

    /**
     * The main view is handed to WebViewPool rather than destroyed here; each child is detached if
     * still attached, destroyed, and the list cleared.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            WebViewPool.getInstance().recycleWebView(webView);
            webView = null;
        }
        for (WebView child : childWebViews) {
            if (child.getParent() != null) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
            child.destroy();
        }
        childWebViews.clear();

        super.onDestroy();
    }
}
