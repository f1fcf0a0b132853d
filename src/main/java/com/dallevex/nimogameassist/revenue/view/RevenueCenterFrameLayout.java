/*
 * Hosts a transparent WebView page inside a FrameLayout and connects it to native code. Bridge
 * URLs that the page navigates to are caught in the WebViewClient and passed through a JsBridge to
 * a WebBridgeHandler subclass, whose overrides resize the view, hide it, post a BottomWebEvent or
 * try to start a PK. DOWN_PACKET packets from the Dispatcher go to the same handler. Room info
 * updates go back to the page through the JavaScript callback it named, but only once
 * registeredIds contains "2000". If init fails, initialized stays false and both loadPage and
 * setVisibility do nothing.
 */
package com.dallevex.nimogameassist.revenue.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.live.H5LivingInfoChange;
import com.dallevex.nimogameassist.bean.live.H5LivingRoomInfo;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ViewUtil;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.live.galnenex.ShowTimeConfigProperty;
import com.dallevex.nimogameassist.live.web.DefaultJsCallBack;
import com.dallevex.nimogameassist.multi_sytato.manager.SytaToGuard;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomInfoManager;
import com.dallevex.nimogameassist.utils.AppInfoUtils;
import com.dallevex.nimogameassist.view.NimoStreamerWebView;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.DOWN_PACKET;

import app.dispatch.Dispatcher;
import webevent.BottomWebEvent;
import app.jsbridge.JsBridge;
import app.log2.Logger2;
import app.music.MusicPlaylist;
import app.music.WebBridgeHandler;
import web.client.BaseWebViewClient;
import app.webjs.DefaultJsCallback;
import app.webjs.JsImpl;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class RevenueCenterFrameLayout extends FrameLayout
        implements IDistribute, LiveRoomInfoManager.IRoomInfoUpdate {
    /**
     * Parses bridge URLs caught in shouldOverrideUrlLoading and hands them to the JsImpl that
     * wraps jsBridge.
     */
    private JsBridge urlHandler;
    public NimoStreamerWebView webView;

    /**
     * Created in initJsBridge from the webView and the two id lists as they are at that moment, so
     * those must already be assigned.
     */
    private WebBridgeHandler jsBridge;
    private MusicPlaylist callbackIds;
    private MusicPlaylist registeredIds;
    /**
     * Name of the page's JavaScript function that receives room info. Only a 1004 message that
     * carries msg_callback sets it, and sendRoomInfo stays silent while it is null or empty.
     */
    protected String jsCallbackName;
    private String userAgentSuffix;

    /**
     * Set true only after every step of init succeeded. A false value makes loadPage and
     * setVisibility ignore their calls.
     */
    private boolean initialized = false;

    public RevenueCenterFrameLayout(Context context) {
        super(context);
        init();
    }

    public RevenueCenterFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RevenueCenterFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Returns the linking status as text. If reading LiveRoomInfoManager throws, it falls back to
     * an object with linking false, and it returns the empty string only if building even that
     * fails.
     */
    private String getLiveInfoChange() {
        try {
            H5LivingInfoChange h5LivingInfoChange = new H5LivingInfoChange();
            h5LivingInfoChange.setPresenterLinking(LiveRoomInfoManager.getInstance().isLinked());
            return h5LivingInfoChange.toString();
        } catch (Exception e) {
            try {
                H5LivingInfoChange h5LivingInfoChange = new H5LivingInfoChange();
                h5LivingInfoChange.setPresenterLinking(false);
                e.printStackTrace();
                return h5LivingInfoChange.toString();
            } catch (Exception ex) {
                ex.printStackTrace();
                return "";
            }
        }
    }

    /**
     * Gathers room id, user id, business type, language, channel label and live title into JSON.
     * The label source depends on business type: 1 reads the last channel label, and 2 reads the
     * ShowTime live config when both the instance and its model exist. Any other type, or a null
     * label, leaves game id and room type name unset.
     */
    private String getLiveRoomInfo() {
        try {
            H5LivingRoomInfo h5LivingRoomInfo = new H5LivingRoomInfo();
            h5LivingRoomInfo.setRoomid(GalneNexPrefs.roomId.getValue());
            h5LivingRoomInfo.setAnchorid(NLoginApi.getUserUdbId());
            h5LivingRoomInfo.setBusinessType(GalneNexPrefs.businessType.getValue());
            h5LivingRoomInfo.setLcid(AppInfoUtils.getLanguage());
            LiveConfigProperties.LabelData lastChannelLabelData = null;
            if (GalneNexPrefs.businessType.getValue() == 1) {
                lastChannelLabelData = LiveConfigProperties.getLastChannelLabelData();
            } else if (GalneNexPrefs.businessType.getValue() == 2 && ShowTimeConfigProperty.getInstance() != null && ShowTimeConfigProperty.getInstance().getConfigModel() != null) {
                lastChannelLabelData = ShowTimeConfigProperty.getInstance().getConfigModel().getLiveConfig();
            }
            if (lastChannelLabelData != null) {
                h5LivingRoomInfo.setGameid(lastChannelLabelData.getGameId());
                h5LivingRoomInfo.setRoomTypeName(lastChannelLabelData.getGameName());
            }

            h5LivingRoomInfo.setRoomTheme(LiveConfigProperties.getLastLiveName());
            boolean linked = LiveRoomInfoManager.getInstance().isLinked();
            // For business type 2 the page sees linked when either the room manager reports a link
            // or a multi-link session is active, so linked false with a session gives true. Other
            // types use the room manager alone.
            h5LivingRoomInfo.setPresenterLinking(GalneNexPrefs.businessType.getValue() == 2 ? (linked | MultiLinkManager.getInstance().isInLinkSession()) : linked);
            return h5LivingRoomInfo.toJsonString();
        } catch (Exception e) {
            // On any failure the page still gets a reply: a placeholder with -1 ids and empty
            // text. If building that also throws, the result is the empty string.
            try {
                H5LivingRoomInfo h5LivingRoomInfo = new H5LivingRoomInfo();
                h5LivingRoomInfo.setRoomid(-1L);
                h5LivingRoomInfo.setAnchorid(NLoginApi.getUserUdbId());
                h5LivingRoomInfo.setBusinessType(-1);
                h5LivingRoomInfo.setRoomTypeName("");
                h5LivingRoomInfo.setLcid("");
                h5LivingRoomInfo.setGameid(-1L);
                h5LivingRoomInfo.setRoomTheme("");
                h5LivingRoomInfo.setPresenterLinking(false);
                e.printStackTrace();
                return h5LivingRoomInfo.toString();
            } catch (Exception ex) {
                ex.printStackTrace();
                return "";
            }
        }
    }

    /**
     * Runs the page callback by loading a javascript: URL. For example, name cb, id 2000 and
     * content "QQ==" (quotes included) give javascript:cb(2000,"QQ=="); and null content gives
     * javascript:cb();. Nothing runs unless the name fully matches
     * DefaultJsCallBack.CALLBACK_NAME. The id and content are inserted as raw script text, so each
     * must already be a valid JavaScript expression.
     */
    private void executeJsCallback(String id, String callbackName, String content) {
        if (callbackName == null || !DefaultJsCallBack.CALLBACK_NAME.matcher(callbackName).matches()) {
            return;
        }
        String url;
        if (content != null) {
            url = "javascript:" + callbackName + "(" + id + "," + content + ");";
        } else {
            url = "javascript:" + callbackName + "();";
        }
        new StringBuilder().append("jdoe webview executeJsCallback executeJsCallbackByParams : ").append(url);
        Logger2.log("revenue excute:" + url);
        webView.loadUrl(url);
    }

    /**
     * Clears both the background colour and the drawable's alpha, so the host layout shows through
     * wherever the page itself is transparent.
     */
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

    /**
     * The user agent suffix is built here and appended later in configWebSettings, so this must
     * run first. The handler takes webView and both lists at construction, so they must be set
     * before this call.
     */
    private void initJsBridge() {
        userAgentSuffix = "nimostreamer-" + SystemUtil.getVersionName();
        urlHandler = new JsBridge();
        (jsBridge = new WebBridgeHandler(callbackIds, registeredIds, webView) {
            @Override
            public void handleBusinessMsg1004(Map<String, String> params) {
                String callbackName = params.get("msg_callback");
                if (callbackName != null) {
                    RevenueCenterFrameLayout.this.jsCallbackName = callbackName;
                }

                if (RevenueCenterFrameLayout.this.jsCallbackName != null && RevenueCenterFrameLayout.this.registeredIds != null
                        && RevenueCenterFrameLayout.this.registeredIds.contains("2000")) {
                    sendRoomInfo(DefaultJsCallback.readLiveRoomInfo(), "ids resigter");
                }
            }

            @Override
            public void setSize(int widthDpi, int heightDpi) {
                resizeView(webView, ViewUtil.dpToPx(getContext2(), widthDpi), ViewUtil.dpToPx(getContext2(), heightDpi));
            }

            @Override
            public void closeWindow(Map<String, String> map) {
                // Goes through the overridden setVisibility, so closing also blanks the page and
                // clears its history.
                RevenueCenterFrameLayout.this.setVisibility(GONE);
            }

            @Override
            public void handleBusinessMsg1000(Map<String, String> params) {
                BottomWebEvent event = new BottomWebEvent();
                event.setShow(true);
                event.setUrl(params.get("url"));
                event.setViewType(params.get("view_type"));
                EventBusUtil.post(event);
            }

            @Override
            public void handleBusinessMsg1032(Map<String, String> params) {
                SytaToGuard.INSTANCE.tryStartPk(getContext2());
            }

        }).setContext(getContext());
        // Gives urlHandler its receiver: each bridge URL it dispatches reaches jsBridge through
        // the JsImpl wrapper.
        urlHandler.bind(new JsImpl(jsBridge));
    }

    /**
     * Each step depends on the ones before it: the layout provides web_view, the lists must exist
     * before the bridge, and the bridge supplies the user agent suffix. Any exception is logged
     * and leaves initialized false. Registration with the Dispatcher comes last, so a failed init
     * is not registered.
     */
    private void init() {
        try {
            inflate(getContext(), R.layout.layout_revenue_center_frame_view, this);
            webView = findViewById(R.id.web_view);
            setWebViewTransparent();
            // Created before initJsBridge, because the handler captures these references when it
            // is constructed.
            callbackIds = new MusicPlaylist();
            registeredIds = new MusicPlaylist();
            initJsBridge();
            configWebSettings();
            // From here on, handlerPacket receives DOWN_PACKET traffic until destroy unregisters
            // this view.
            Dispatcher.register(DOWN_PACKET.class, this);
            initialized = true;
        } catch (Exception e) {
            Logger2.error("webView", e);
            initialized = false;
        }
    }

    /**
     * Catches Throwable itself, so a settings failure does not stop init from marking the view
     * initialized.
     */
    private void configWebSettings() {
        try {
            WebSettings webSettings = webView.getSettings();
            // setMixedContentMode is available from API 21. Compatibility mode lets a secure page
            // load some insecure subresources.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // Appends the version suffix from initJsBridge after a semicolon, so the page can see
            // the app version in its user agent.
            webSettings.setUserAgentString(webView.getSettings().getUserAgentString()
                    + ";" + userAgentSuffix);
            webSettings.setSupportZoom(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setDefaultTextEncodingName("utf-8"); //设置编码格式
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportMultipleWindows(true);
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            File cacheDir = getContext().getCacheDir();
            // DOM storage and the web database are turned on only when the app has a cache
            // directory.
            if (cacheDir != null) {
                cacheDir.getAbsolutePath();
                webSettings.setDomStorageEnabled(true);//dom storage是一套api的合称可以在js中使用html5的本地存储
                webSettings.setDatabaseEnabled(true);
            }

            webView.setWebViewClient(new BaseWebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // Only a failing main document hides the WebView. A failing image or script
                    // leaves the page shown.
                    if (request.isForMainFrame()) {
                        view.setVisibility(GONE);
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // 设置在webView点击打开的新网页在当前界面显示,而不跳转到新的浏览器中
                    Logger2.i("RevenueCenterFrameLayout", "shouldOverrideUrlLoading url:" + url);
                    // Bridge URLs are consumed and dispatched, and returning true stops the
                    // WebView from navigating to them. Other URLs follow BaseWebViewClient.
                    if (JsBridge.isNimoUrl(url)) {
                        urlHandler.dispatch(url);
                        return true;
                    }

                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // This older callback hides the WebView for every error it reports. A later
                    // setSize from the page makes it visible again through resizeView.
                    view.setVisibility(GONE);
                }

                // Same rule as the string overload, for the request-based callback used from API
                // 21.
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String url = request.getUrl().toString();
                    // 设置在webView点击打开的新网页在当前界面显示,而不跳转到新的浏览器中
                    Logger2.i("RevenueCenterFrameLayout", "shouldOverrideUrlLoading url:" + url);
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
     * Sends only when the content is non-null, a callback name is set and registeredIds contains
     * "2000"; otherwise the update is dropped. Base64.DEFAULT wraps its output with line breaks,
     * and a raw newline inside the string literal would break the javascript: call, so they are
     * stripped. For example, "hi" encodes to aGk= plus a newline and is sent as cb(2000,"aGk=").
     */
    private void sendRoomInfo(String content, String from) {
        try {
            String callbackStr = jsCallbackName;
            if (content != null
                    && !TextUtils.isEmpty(callbackStr) && registeredIds != null
                    && registeredIds.contains("2000")) {
                new StringBuilder().append("jdoe webview isLinkOrNotUpdate roomInfo : ").append(content).append("      from : ").append(from);
                StringBuilder dataBase64 = encodeQuotedBase64("2000", content.getBytes(StandardCharsets.UTF_8));
                if (callbackStr != null && dataBase64 != null) {
                    executeJsCallback("2000", callbackStr,
                            dataBase64.toString().replace("\n", "").replace("\r", ""));
                }
            } else {
                new StringBuilder().append("jdoe webview has not register id callbackStr : ").append(callbackStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the Base64 of the bytes in double quotes so it reaches the script as a string literal.
     * The id is only checked for null and is not part of the output. A null id, null content or
     * any exception gives an empty builder.
     */
    private StringBuilder encodeQuotedBase64(String id, byte[] content) {
        try {
            if (id != null && content != null) {
                StringBuilder ret = new StringBuilder();
                new StringBuilder().append("jdoe webview web isLinkOrNotUpdate content : ").append(new String(content));
                String encode = Base64.encodeToString(content, Base64.DEFAULT);
                new StringBuilder().append("jdoe webview web isLinkOrNotUpdate content2 : ").append(encode);
                return ret.append("\"").append(encode).append("\"");
            } else {
                return new StringBuilder("");
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new StringBuilder("");
        }
    }

    /**
     * Changes the size only when the view already has layout params. For business type 1 it also
     * sets this layout's top margin to half the full screen height minus 50 dp: with a height of
     * 2000 px at density 3 that is 1000 - 150 = 850 px. The margin is skipped when it would be
     * zero or less, or when there are no params.
     */
    private void resizeView(View view, int width, int height) {
        ViewGroup.LayoutParams vl = view.getLayoutParams();
        if (vl != null) {
            vl.height = height;
            vl.width = width;
            view.requestLayout();
        }
        try {
            if (GalneNexPrefs.businessType.getValue().intValue() == 1) {
                // The cast needs this layout's parent to give FrameLayout params. Any other type
                // throws, the catch below swallows it, and the margin is left unchanged.
                FrameLayout.LayoutParams layoutParam = (LayoutParams) RevenueCenterFrameLayout.this.getLayoutParams();
                int halfHeight = DisplayUtil.getFullHeight(App.get()) / 2;
                int marginHeight = halfHeight - DisplayUtil.dpToPx(App.get(), 50.0F);
                if (layoutParam != null && halfHeight > 0 && marginHeight > 0) {
                    layoutParam.topMargin = marginHeight;
                    new StringBuilder().append("jdoe showCenterWebview height : ").append(layoutParam.topMargin).append("      height : ").append(halfHeight);
                    RevenueCenterFrameLayout.this.setLayoutParams(layoutParam);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hidden WebView, for example after a load error, is shown only after the next layout
        // pass, so it appears at its new size. The listener removes itself so it runs once.
        if (webView.getVisibility() != VISIBLE) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    webView.setVisibility(VISIBLE);
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    @Override
    public void onPkStateChanged(boolean isPk) {
        // The PK state is not passed to the page here.
        new StringBuilder().append("jdoe LiveRoomInfoManager web isPk : ").append(isPk);
    }

    @Override
    public void onRoomInfoUpdated(boolean isConnectedResue) {
        // Pushes only the linking status, through the same 2000 callback that carries full room
        // info.
        sendRoomInfo(getLiveInfoChange(), "from live room update");
    }

    /**
     * Unregisters first so no packet reaches a WebView that is being torn down. It blanks the
     * page, clears history, detaches the WebView from its parent, destroys it and clears the
     * field. Errors, such as a missing parent, are printed and swallowed.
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

    @Override
    public int priority(String cmd) {
        return 0;
    }

    @Override
    public void handlerPacket(long uri, Object pack, Result mResult) {
        // Reads the field once into a local, so the null check and the call use the same handler.
        WebBridgeHandler b = jsBridge;
        if (b != null) {
            b.onPacketReceived(uri, pack);
        }
    }

    /**
     * Does nothing when init failed, because the WebView may not exist.
     */
    public void loadPage(String url) {
        if (!initialized) return;
        webView.loadUrl(url);
    }

    @Override
    public void setVisibility(int visibility) {
        if (!initialized) return;
        super.setVisibility(visibility);

        if (visibility == GONE) {
            if (webView != null) {
                webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                webView.clearHistory();
            }
        }
    }
}
