/*
 * Hosts a full-size WebView behind a DataStatusManager overlay and keeps the last loaded URL so
 * the overlay's retry button can reload it. Bridge URLs from the page go through a JsBridge to a
 * WebBridgeHandler subclass that opens links in RevenueFullWebActivity, hides this layout or posts
 * share events; DOWN_PACKET traffic from the Dispatcher reaches the same handler. init has no
 * exception guard, so construction fails if any step throws. destroy unregisters from the
 * Dispatcher and releases the WebView.
 */
package com.dallevex.nimogameassist.revenue.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.live.web.ShareData;
import com.dallevex.nimogameassist.revenue.RevenueFullWebActivity;
import com.dallevex.nimogameassist.view.DataStatusManager;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.DOWN_PACKET;

import app.dispatch.Dispatcher;
import app.jsbridge.JsBridge;
import app.music.MusicPlaylist;
import app.music.WebBridgeHandler;
import app.webjs.JsImpl;

import java.io.File;
import java.net.URLDecoder;
import java.util.Map;

public class RevenueFullFrameLayout extends FrameLayout
        implements IDistribute {
    private JsBridge urlHandler;
    /**
     * Package-visible rather than private; it becomes null after destroy.
     */
    WebView webView;

    private WebBridgeHandler jsBridge;
    private MusicPlaylist callbackIds;
    private String userAgentSuffix;
    /**
     * Kept in a field and passed to the DataStatusManager in init.
     */
    private DataStatusManager.IDataStatusChangeListener statusListener;
    private DataStatusManager statusManager;
    /**
     * Last URL given to loadPage, and null until the first load. Retry reloads it only when it is
     * non-empty.
     */
    private String pendingUrl;

    public RevenueFullFrameLayout(Context context) {
        super(context);
        init();
    }

    public RevenueFullFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RevenueFullFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void setWebViewTransparent() {
        try {
            if (webView == null)
                return;

            webView.setBackgroundColor(Color.TRANSPARENT);
            if (webView.getBackground() != null) {
                webView.getBackground().setAlpha(0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initJsBridge() {
        userAgentSuffix = "nimostreamer-" + SystemUtil.getVersionName();
        urlHandler = new JsBridge();
        (jsBridge = new WebBridgeHandler(callbackIds, null, webView) {
            @Override
            public void openInnerBrowser(@Nullable Map<String, String> params) {
                if (params == null) {
                    return;
                }
                String url = params.get("url");
                if (url != null && url.length() > 0) {
                    try {
                        String decode = URLDecoder.decode(url, "utf-8");
                        RevenueFullWebActivity.start(getContext2(), decode, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void closeWindow(Map<String, String> map) {
                // Goes through setVisibility, so closing also blanks the page and clears its
                // history.
                RevenueFullFrameLayout.this.setVisibility(GONE);
            }

            @Override
            public void onShare(ShareData share) {
                // Wraps the share data in an EBMessage.ShareBtn event for whatever subscribes on
                // the event bus.
                EventBusUtil.post(new EBMessage.ShareBtn(share));
            }
        }).setContext(getContext());
        urlHandler.bind(new JsImpl(jsBridge));
    }

    /**
     * statusManager is created before the bridge and settings, because loadPage and onPageFinished
     * call it. It wraps the content_layout view found in the inflated layout.
     */
    private void init() {
        inflate(getContext(), R.layout.layout_revenue_full_frame_view, this);
        webView = findViewById(R.id.web_view);

        statusListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onStatusChanged(int status) {
            }

            @Override
            public void onRetryClick(View view) {
                if (!TextUtils.isEmpty(pendingUrl)) {
                    loadPage(pendingUrl);
                }
            }
        };

        // The listener must exist before this line, because it is passed in here.
        statusManager = new DataStatusManager(findViewById(R.id.content_layout), statusListener);

        setWebViewTransparent();
        callbackIds = new MusicPlaylist();
        initJsBridge();
        configWebSettings();
        Dispatcher.register(DOWN_PACKET.class, this);
    }


    private void configWebSettings() {
        try {
            WebSettings webSettings = webView.getSettings();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            webSettings.setUserAgentString(webView.getSettings().getUserAgentString()
                    + ";" + userAgentSuffix);
            webSettings.setSupportZoom(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setDefaultTextEncodingName("utf-8");
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportMultipleWindows(true);
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            File cacheDir = getContext().getCacheDir();
            if (cacheDir != null) {
                cacheDir.getAbsolutePath();
                webSettings.setDomStorageEnabled(true);//dom storage是一套api的合称可以在js中使用html5的本地存储
                webSettings.setDatabaseEnabled(true);
            }

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Loading a blank document with a null base URL, as setVisibility and destroy
                    // do, finishes as about:blank and selects overlay state 2. Any other URL
                    // selects state 0.
                    if(url.equalsIgnoreCase("about:blank")){
                        statusManager.showLayout(2);
                    }else{
                        statusManager.showLayout(0);
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Bridge URLs are consumed and dispatched instead of navigated to. This client
                    // overrides no error callbacks, so failed loads are not hidden here.
                    if (JsBridge.isNimoUrl(url)) {
                        urlHandler.dispatch(url);
                        return true;
                    }

                    return super.shouldOverrideUrlLoading(view, url);
                }

                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String url = request.getUrl().toString();
                    // Same rule for the request-based overload on API 21 and later.
                    if (JsBridge.isNimoUrl(url)) {
                        urlHandler.dispatch(url);
                        return true;
                    }

                    return super.shouldOverrideUrlLoading(view, request);
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates to the WebView, so it must not be called after destroy clears the field.
     */
    public boolean canGoBack() {
        return webView.canGoBack();
    }

    /**
     * Unregisters from the Dispatcher, then blanks, detaches and destroys the WebView. Errors,
     * such as a missing parent, are printed and swallowed.
     */
    public void destroy() {
        Dispatcher.unregister(this);
        try {
            if (webView != null) {
                webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                webView.clearHistory();
                ((ViewGroup) webView.getParent()).removeView(webView);
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void goBack() {
        webView.goBack();
    }

    @Override
    public int priority(String cmd) {
        // Returns 0 for every command.
        return 0;
    }

    @Override
    public void handlerPacket(long uri, Object pack, Result mResult) {
        WebBridgeHandler b = jsBridge;
        if (b != null) {
            b.onPacketReceived(uri, pack);
        }
    }

    /**
     * Records the URL and switches the overlay to state 3 before loading. onPageFinished later
     * sets state 0, or state 2 for about:blank.
     */
    public void loadPage(String url) {
        // remembered so the retry button can reload it
        pendingUrl = url;
        statusManager.showLayout(3);
        webView.loadUrl(url);
    }

    @Override
    public void setVisibility(int visibility) {
        // Unlike the center layout, there is no initialized guard here. GONE replaces the page
        // with a blank document and clears history, so reopening starts empty.
        super.setVisibility(visibility);

        if (visibility == GONE) {
            if (webView != null) {
                webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                webView.clearHistory();
            }
        }
    }
}
