/*
 * Keeps one process-wide pool of Html5WebViews. init stores the application context and config,
 * then queues a one-shot idle task on the calling thread's Looper that pre-creates poolSize views
 * into idleViews and sets mReady. recycleWebView detaches a returned view and either moves it from
 * busyViews back to idleViews or destroys it. Both creation and recycling pass through
 * resetWebView, which applies mConfig. init must run on a thread that has a Looper, normally the
 * main thread.
 */
package com.dallevex.nimogameassist.utils;

import android.content.Context;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.ui.commission.Html5WebView;

import java.io.File;
import java.util.LinkedList;

public class WebViewPool {
    /**
     * Guards the ready/config check in init and the list moves in recycleWebView.
     */
    private static final Object sLock = new Object();

    /**
     * Set only by the idle task after the pool is filled; once it is true, that task does nothing.
     */
    private boolean     mReady;
    private Context     mContext;
    private WebViewConfig mConfig;

    /**
     * A view counts as reusable only while it is in busyViews; recycleWebView destroys any view
     * not found there.
     */
    private LinkedList<Html5WebView> idleViews = new LinkedList<>();
    private LinkedList<Html5WebView> busyViews = new LinkedList<>();

    private Html5WebView createWebView() {
        Html5WebView webView = new Html5WebView(mContext);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // New views go through the non-destroy reset, so they start with mConfig settings and
        // blank content.
        resetWebView(webView, false);
        return webView;
    }

    public static WebViewPool getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        /**
         * The JVM initializes this holder on the first getInstance call, once.
         */
        public static final WebViewPool INSTANCE = new WebViewPool();
    }

    private WebViewPool() {

    }

    private void resetWebView(WebView webView, boolean destroy) {
        if (!destroy) {
            //如果 mConfig 没有被初始化，则初始化一次
            if (mConfig == null)
                mConfig = new WebViewConfig();

            WebSettings webSetting = webView.getSettings();
            webSetting.setDatabaseEnabled(mConfig.databaseEnabled);
            webSetting.setDefaultTextEncodingName(mConfig.defaultTextEncoding);
            webSetting.setAllowFileAccess(mConfig.allowFileAccess);
            webSetting.setDisplayZoomControls(mConfig.displayZoomControls);
            webSetting.setBuiltInZoomControls(mConfig.builtInZoomControls);
            webSetting.setSupportZoom(mConfig.supportZoom);
            webSetting.setBlockNetworkImage(mConfig.blockNetworkImage);
            webSetting.setJavaScriptEnabled(mConfig.javaScriptEnabled);
            webSetting.setJavaScriptCanOpenWindowsAutomatically(mConfig.javaScriptCanOpenWindowsAutomatically);
            webSetting.setDomStorageEnabled(mConfig.domStorageEnabled);
            webSetting.setUseWideViewPort(mConfig.useWideViewPort);
            webSetting.setSupportMultipleWindows(mConfig.supportMultipleWindows);
            webSetting.setCacheMode(mConfig.cacheMode);
            webSetting.setLoadWithOverviewMode(mConfig.loadWithOverviewMode);
        }

        // Both paths stop loading and drop the clients, history and form data, so a reused view
        // keeps no callbacks or pages from its previous user.
        webView.stopLoading();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.clearHistory();
        webView.clearFormData();

        if (destroy) {
            webView.destroy();
        } else {
            // Loading empty HTML blanks the view for its next user.
            webView.loadData("", "text/html", "utf-8");
        }
    }

    public void init(Context context, WebViewConfig config) {
        synchronized (sLock) {
            // After the first call has set a config, later calls return here, so the first context
            // and config win.
            if (mReady || mConfig != null)
                return;
        }

        mContext = context.getApplicationContext();
        mConfig = config;
        if (config == null)
            mConfig = new WebViewConfig();

        // 在主线程空闲时预创建 WebView
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                if (mReady)
                    return false;

                for (int i = 0; i < mConfig.poolSize; i++) {
                    Html5WebView webView = createWebView();

                    // With an empty initialUrl, a view keeps the blank data from the reset.
                    if (!TextUtils.isEmpty(mConfig.initialUrl)) {
                        webView.loadUrl(mConfig.initialUrl);
                    }

                    idleViews.add(webView);
                }

                mReady = true;

                return false;
            }
        });
    }

    public void recycleWebView(Html5WebView webView) {
        synchronized (sLock) {
            boolean destroy = false;

            if (webView != null) {
                //池中正在使用的 webView 放回闲置队列，其余的直接销毁
                if (busyViews.contains(webView)) {
                    busyViews.remove(webView);
                    idleViews.add(webView);
                } else {
                    destroy = true;
                }

                // Detaching lets the view be attached elsewhere later; the parent is assumed to be
                // a ViewGroup.
                if (webView.getParent() != null) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }
                // Runs under the lock, after the list move, with destroy set only for views that
                // were not busy.
                resetWebView(webView, destroy);
            }
        }
    }

    public static class WebViewConfig{
        public boolean javaScriptEnabled = false;
        public boolean javaScriptCanOpenWindowsAutomatically = true;
        public boolean domStorageEnabled = true;
        public boolean databaseEnabled = true;
        public boolean useWideViewPort = true;
        public boolean loadWithOverviewMode = true;
        public boolean supportMultipleWindows = true;
        public boolean blockNetworkImage = false;
        public boolean supportZoom = true;
        public boolean builtInZoomControls = true;
        public boolean displayZoomControls = false;
        public boolean allowFileAccess = true;
        public boolean allowContentAccess = true;

        public int cacheMode = WebSettings.LOAD_DEFAULT;

        public String initialUrl = "about:blank";
        public String defaultTextEncoding = "utf-8";
        /**
         * Computed from App.get() whenever a config is constructed, so the App must be available
         * at that point.
         */
        public String cachePath = App.get().getFilesDir().getAbsolutePath() + File.separator + "WebViewPoolCachePath";

        /**
         * The number of views built by init's idle task; 0 builds none but still sets mReady.
         */
        public int poolSize = 4;

        /**
         * Returns this so calls can be chained; a null or empty value leaves pre-created views
         * with no load.
         */
        public WebViewConfig setInitialUrl(String initialUrl) {
            this.initialUrl = initialUrl;
            return this;
        }
    }
}
