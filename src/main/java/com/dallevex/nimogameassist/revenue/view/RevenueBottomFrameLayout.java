/*
 * Hosts a WebView panel that loads a page, turns bridge URLs the page navigates to into calls on a
 * WebBridgeHandler, and passes dispatched DOWN_PACKET packets to that same handler. All setup runs
 * in the constructor through initViews. It inflates the views, builds the status manager, creates
 * the bridge, and then applies the WebView settings. setupBridge has to come before
 * configureWebSettings because it computes the user-agent suffix. Callers size and load the page
 * through showUrl, setFullcreen and setKeyBoardHeight. Hiding the panel blanks the page, and
 * release tears down the WebView for good.
 */
package com.dallevex.nimogameassist.revenue.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

import com.dallevex.nimo.im.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ViewUtil;
import com.dallevex.nimogameassist.view.DataStatusManager;
import com.dallevex.nimogameassist.view.NimoStreamerWebView;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.DOWN_PACKET;

import java.io.File;
import java.util.Map;

import webevent.BottomWebEvent;

import app.dispatch.Dispatcher;
import app.jsbridge.JsBridge;
import app.log2.Logger2;
import app.music.MusicPlaylist;
import app.music.PlayMusicEvent;
import app.music.WebBridgeHandler;
import app.webjs.JsImpl;

import web.client.BaseWebViewClient;

/**
 * function: WebView Container
 */
public class RevenueBottomFrameLayout extends FrameLayout implements IDistribute {

    /**
     * Becomes false again if any step of initViews throws, and loadUrl does nothing while it is
     * false.
     */
    private boolean initialized = false;
    private DataStatusManager dataStatusManager;
    private DataStatusManager.IDataStatusChangeListener statusListener;
    /**
     * Built from a fixed prefix and the app version name in setupBridge, then appended to the
     * WebView's default user agent in configureWebSettings.
     */
    private String userAgentSuffix;
    /**
     * Receives the bridge URLs that shouldOverrideUrlLoading intercepts and passes them, through
     * the bound JsImpl, to the bridge handler.
     */
    private JsBridge urlHandler;
    private WebBridgeHandler bridge;
    /**
     * Created in initViews before setupBridge, because it is passed to the WebBridgeHandler
     * constructor.
     */
    private MusicPlaylist stateTracker;
    private boolean isGame;

    NimoStreamerWebView webView;
    FrameLayout rootLayout;
    FrameLayout contentLayout;
    private View statusView;
    /**
     * Remembered by loadUrl so the retry button on the status layout can reload the last page.
     */
    private String currentUrl;

    /**
     * Each constructor runs the full setup in initViews, so the panel is ready to load pages as
     * soon as it is built.
     */
    public RevenueBottomFrameLayout(Context context) {
        super(context);
        initViews();
    }

    public RevenueBottomFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public RevenueBottomFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Gives every packet type the same value, 0.
     */
    @Override
    public int priority(String type) {
        return 0;
    }

    /**
     * Clears the WebView's own color and also sets its background drawable's alpha to 0. Any
     * exception is printed and otherwise ignored.
     */
    private void makeWebViewTransparent() {
        try {
            if (webView == null) {
                return;
            }
            webView.setBackgroundColor(Color.TRANSPARENT);
            if (webView.getBackground() != null) {
                webView.getBackground().setAlpha(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The anonymous WebBridgeHandler overrides three page callbacks, and binding it into
     * urlHandler through JsImpl finishes the route from an intercepted URL to these methods.
     * webView and stateTracker must already exist when this runs.
     */
    private void setupBridge() {
        String ver = SystemUtil.getVersionName();

        // Setup NimoUserAgent
        userAgentSuffix = "nimostreamer-" + ver;

        // Msg dispatcher
        urlHandler = new JsBridge();

        // Business handler
        (bridge = new WebBridgeHandler(stateTracker, null, webView) {

            @Override
            public void setSize(int width, int height) {
                // The page sends sizes in dp, and they are converted to pixels before
                // applyViewSize sets them on the WebView.
                applyViewSize(RevenueBottomFrameLayout.this.webView, ViewUtil.dpToPx(getContext(), width), ViewUtil.dpToPx(getContext(), height));
            }

            @Override
            public void closeWindow(Map<String, String> dict) {
                //关闭当前面板;
                RevenueBottomFrameLayout.this.setVisibility(GONE);
                EventBusUtil.post(new EBMessage.ClosePKWebViewDialog());
            }

            @Override
            public void handleBusinessMsg1000(Map<String, String> dict) {
                //发送广播，打开其他web界面
                BottomWebEvent openPageWebEvent = new BottomWebEvent();
                // The target comes from the "url" entry of the page's message and is posted with
                // openInPage set, for some other screen to open.
                String url = dict.get("url");
                openPageWebEvent.setUrl(url);
                openPageWebEvent.setOpenInPage(true);
                EventBusUtil.post(openPageWebEvent);
            }
        }).setContext(getContext());

        // Register msg handler for WebView
        urlHandler.bind(new JsImpl(bridge));
    }

    /**
     * Finds the views, then builds the status manager, makes the WebView transparent, creates
     * stateTracker, sets up the bridge, applies the settings, adds the click-to-hide handler and
     * registers for packets, in that order.
     */
    private void initViews() {
        try {
            inflate(getContext(), R.layout.layout_revenue_panel_bottomwebview, this);

            webView = (NimoStreamerWebView) findViewById(R.id.webview);
            rootLayout = (FrameLayout) findViewById(R.id.flt_root);
            contentLayout = (FrameLayout) findViewById(R.id.fl_dataStatus_layout_container);
            statusView = findViewById(R.id.v_dataStatus_layout_statusbar);

            // This is set before the remaining steps run, so the catch block below can still clear
            // it if one of them fails.
            initialized = true;

            statusListener = new DataStatusManager.IDataStatusChangeListener() {
                @Override
                public void onStatusChanged(int newStatus) {

                }

                @Override
                public void onRetryClick(View view) {
                    // A retry only reloads when a URL has already been passed to loadUrl.
                    if (!TextUtils.isEmpty(currentUrl)) {
                        loadUrl(currentUrl);
                    }
                }
            };
            dataStatusManager = new DataStatusManager(statusView, statusListener);

            makeWebViewTransparent();

            stateTracker = new MusicPlaylist();

            setupBridge();
            configureWebSettings();

            // A click on the root layout hides the whole panel, with the same cleanup that
            // closeWindow causes.
            rootLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setVisibility(GONE);
                }
            });

            // After this registration, DOWN_PACKET packets reach handlerPacket until release
            // unregisters the panel.
            Dispatcher.register(DOWN_PACKET.class, this);

        } catch (Exception e) {
            Logger2.error("webView", e);
            initialized = false;
        }
    }

    /**
     * Enables JavaScript, DOM storage and wide-viewport scaling, and installs a client that steers
     * bridge URLs away from normal navigation. It catches Throwable, so a failure here does not
     * reach initViews and does not clear initialized.
     */
    private void configureWebSettings() {
        try {
            WebSettings settings = webView.getSettings();
            // Mixed-content mode exists only from API 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // The resulting user agent is the default string, then a semicolon, then the suffix
            // built in setupBridge.
            settings.setUserAgentString(webView.getSettings().getUserAgentString() + ";" + userAgentSuffix);

            settings.setSupportZoom(true);

            settings.setLoadWithOverviewMode(true);

            settings.setUseWideViewPort(true);

            // 字体默认的字符编码.
            settings.setDefaultTextEncodingName("utf-8");

            // 图片.
            settings.setLoadsImagesAutomatically(true);

            settings.setJavaScriptEnabled(true);
            settings.setSupportMultipleWindows(true);

            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);

            File dir = getContext().getCacheDir();
            // DOM storage and the database are switched on only when the app has a cache
            // directory.
            if (dir != null) {
                dir.getAbsolutePath();
                settings.setDomStorageEnabled(true);
                settings.setDatabaseEnabled(true);
            }

            webView.setWebViewClient(new BaseWebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // about:blank passes 2 to showLayout, and any other finished URL passes 0.
                    if (url.equalsIgnoreCase("about:blank")) {
                        dataStatusManager.showLayout(2);
                    } else {
                        dataStatusManager.showLayout(0);
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    String newUrl = url;
                    Logger2.info("SSLError", "shouldOverrideUrlLoading url:" + newUrl);

                    if (JsBridge.isNimoUrl(newUrl)) {
                        urlHandler.dispatch(url);
                        return true;
                    }

                    return super.shouldOverrideUrlLoading(view, url);
                }

                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String newUrl = request.getUrl().toString();
                    Logger2.info("SSLError", "shouldOverrideUrlLoading url:" + newUrl);
                    if (JsBridge.isNimoUrl(newUrl)) {
                        urlHandler.dispatch(newUrl);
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
     * Shows status layout 3, records the URL for retries, and then starts the load. It does
     * nothing if initialization failed.
     */
    private void loadUrl(String url) {
        if (!initialized) {
            return;
        }
        dataStatusManager.showLayout(3);
        currentUrl = url;
        webView.loadUrl(url);

    }

    /**
     * Sets both size values only when the view already has layout params. If the WebView is
     * hidden, a one-shot global-layout listener makes it visible after the next layout pass and
     * then removes itself, so it is not shown at its old size.
     */
    private void applyViewSize(final View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = height;
            params.width = width;
            view.requestLayout();
        }

        if (this.webView.getVisibility() != View.VISIBLE) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    webView.setVisibility(View.VISIBLE);
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * Unregisters from packet dispatch and then destroys the WebView, leaving webView null. The
     * later null checks in setVisibility and handlerPacket's bridge path rely on this.
     */
    public void release() {
        Dispatcher.unregister(this);

        // Destroy WebView
        try {
            if (webView != null) {
                // The page is blanked and its history cleared before the view is detached from its
                // parent and destroyed.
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

    @Override
    public void handlerPacket(long cmd, Object object, Result result) {
        if (null != bridge) {
            // Passes on the command id and payload and does nothing with result.
            bridge.onPacketReceived(cmd, object);
        }
    }

    /**
     * The container is sized before the load starts, so the page first lays out at the chosen
     * size.
     */
    public void showUrl(String url, boolean orientationLandscape) {
        setFullcreen(orientationLandscape);
        loadUrl(url);
    }

    /**
     * 重新适配 page 的高度
     */
    public void setFullcreen(boolean fullFeed) {

        if (contentLayout != null) {
            int screenOrietion = getResources().getConfiguration().orientation;
            //准备调整父布局宽高
            ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
            webView.setBackgroundColor(0x00000000);
            int alpha;
            int statusBarColor;
            if (fullFeed) {
                //全屏
                statusBarColor = Color.TRANSPARENT;
                alpha = 0;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                //非全屏
                alpha = 255;
                statusBarColor = getResources().getColor(com.dallevex.nimo.imnimoimpl.R.color.br_divider_line);

                if (screenOrietion == Configuration.ORIENTATION_LANDSCAPE) {
                    //横屏, 设置宽
                    params.width = DisplayUtil.dpToPx(App.get(), 360.0f);
                } else {
                    //竖屏, 设置高
                    params.height = DisplayUtil.dpToPx(App.get(), 450.0f);
                }
            }

            if (statusView != null) {
                if (getResources() != null) {
                    statusView.setBackgroundColor(statusBarColor);
                }
            }
            try {
                if (webView.getBackground() != null) {
                    // Errors while setting the alpha are swallowed, so the layout change below
                    // still happens.
                    webView.getBackground().setAlpha(alpha);
                }
            } catch (Exception e) {
            }
            //调整父布局
            contentLayout.setLayoutParams(params);
        }
    }

    /**
     * 记录直播间玩法状态
     */
    public void setGame(boolean isGame) {
        this.isGame = isGame;
    }

    /**
     * 适配输入法高度
     */
    public void setKeyBoardHeight(int height) {
        if (contentLayout != null) {
            // The cast requires the container's params to support margins. The height is used as
            // the bottom margin directly, so passing 0 removes the keyboard offset.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentLayout.getLayoutParams();
            params.bottomMargin = height;
            contentLayout.setLayoutParams(params);
        }
    }

    /**
     * Only GONE triggers the cleanup. A panel made INVISIBLE keeps its page and history, and no
     * stop event is posted for it.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        //不可见时,的情况.
        if (visibility == View.GONE) {
            if (webView != null) {
                // Loading empty content and clearing history stops the page from running or being
                // navigated back to while the panel is hidden.
                webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                webView.clearHistory();
            }
            EventBusUtil.post(PlayMusicEvent.createStop());
        }
    }
}
