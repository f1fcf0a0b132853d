/*
 * Hosts a bottom-anchored, full-width dialog whose web view loads a weekly page address, built
 * from a constant plus common parameters and the push language. It answers that page's
 * custom-scheme requests through a JsBridge initialised with this dialog; the @JsApi methods carry
 * the request addresses they serve. Those methods read a callback name from the request, build
 * JSON from user or live-room state, and run it back in the page through a javascript: URL.
 * Custom-scheme requests from navigation reach the bridge only while the web view's current page
 * shares host and scheme with the start address.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.live.H5LivingRoomInfo;
import com.dallevex.nimogameassist.bean.webview.WebViewUserInfo;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.http.udb.utils.UdbUtil;
import com.dallevex.nimogameassist.core.util.LanguageProperties;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastHelper;
import com.dallevex.nimogameassist.jsinterface.JsApi;
import com.dallevex.nimogameassist.jsinterface.JsBridge;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.live.galnenex.ShowTimeConfigProperty;
import com.dallevex.nimogameassist.live.web.DefaultJsCallBack;
import com.dallevex.nimogameassist.live.web.UrlUtils;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.appsetting.PushWebActivity;
import com.dallevex.nimogameassist.ui.commission.Html5WebView;
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomInfoManager;
import com.dallevex.nimogameassist.view.DataStatusManager;
import com.dallevex.statistics.LiveStaticsicsSdk;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Date;
import java.util.Map;

public class ShowWeekDialog extends BaseDialog {

    private Html5WebView html5WebView;
    private ImageView closeImage;

    private DataStatusManager dataStatusManager;
    private DataStatusManager.IDataStatusChangeListener iDataStatusChangeListener;
    /**
     * JsBridge object
     */
    private JsBridge mJsBridge;
    //H5 文件上传
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessageAboveL;

    /**
     * Suffix for the web view's user agent. Only initJs sets it, so initJs must run before initH5
     * appends it.
     */
    private String userAgent;

    /**
     * Request parameter that holds the name of the page's JavaScript function to call back.
     */
    public static final String CALLBACK = "callback";

    public ShowWeekDialog(Context context, DialogBuild.DialogInfo dialogInfo) {
        super(context, R.style.br_rankingDialog, dialogInfo);
    }

    @Override
    protected void initView() {
        super.initView();
        // Window setup is skipped when there is no window. requestFeature runs before
        // setContentView below, which the platform requires.
        if (getWindow() != null) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Only the width is forced to match the parent; the height keeps the layout's own
            // value, and BOTTOM gravity pins the dialog to the foot of the screen.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }


        setContentView(R.layout.br_show_week_dialog);
        closeImage = findViewById(R.id.show_week_close);
        html5WebView = findViewById(R.id.show_week_h5);
        setListener();
        initH5();
    }

    private void setListener() {

        // Both callbacks are empty, so status changes and retry taps have no effect here.
        iDataStatusChangeListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onStatusChanged(int status) {
            }

            @Override
            public void onRetryClick(View view) {
            }
        };
        // Wraps the web area so that initH5 and the web client can switch its status layouts with
        // showLayout.
        dataStatusManager = new DataStatusManager(findViewById(R.id.push_share_web_data), iDataStatusChangeListener);

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initH5() {

        // Order matters: initJs creates mJsBridge and sets userAgent, and both are used just below
        // and by the web client.
        initJs();
        initWebClient();

        // The suffix is joined to the platform's default agent with a semicolon, which gives
        // default;nimostreamer-<version>.
        html5WebView.getSettings().setUserAgentString(html5WebView.getSettings().getUserAgentString() + ";" + userAgent);

        String loadUrl = loadUrl();
        // The status layout is set before loading. The web client changes it again on a user-info
        // request or when a page finishes on about:blank.
        dataStatusManager.showLayout(3);
        // A start address in the custom scheme goes straight to the bridge instead of being loaded
        // as a page.
        if (JsBridge.isNimoProtocol(loadUrl)) {
            mJsBridge.callJsInterface(loadUrl);
        } else {
            html5WebView.loadUrl(loadUrl);
        }
        LogUtils.d(" tracer starRankingDialog url setWebChromeClient: " + loadUrl);
    }

    private void initWebClient() {
        html5WebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                LogUtils.d("tracer shouldOverrideUrlLoading url : " + url);

                // Custom-scheme navigation is always consumed by returning true and is never
                // loaded as a page. It reaches the bridge only when isTrustedPage accepts the
                // current page.
                if (JsBridge.isNimoProtocol(url)) {
                    if (!isTrustedPage(view)) {
                        return true;
                    }
                    mJsBridge.callJsInterface(url);
                    // A user-info request also switches the status layout, besides being handled
                    // by the bridge.
                    if (url.startsWith("nimo://huya.calnorel.com/get_user_info")) {
                        dataStatusManager.showLayout(0);
                    }
                } else {

                    int type;
                    try {
                        // Links containing the listed address, and any scheme other than http,
                        // https or about, are swallowed: returning true cancels them without
                        // loading.
                        if (url.indexOf("https://deeplink.example") != -1) {
                            return true;
                        } else if (!url.startsWith("https://")
                                && !url.startsWith("http://")
                                && !url.startsWith("about")) {
                            return true;
                        }
                        // The hit test reflects the last touched element. A null result or any
                        // exception in this block returns false, so the web view loads the URL
                        // itself.
                        WebView.HitTestResult data = view.getHitTestResult();

                        if (data == null) {
                            return false;
                        }
                        type = data.getType();
                    } catch (Exception ex) {
                        return false;
                    }

                    // UNKNOWN_TYPE also leaves loading to the web view. Any other type loads the
                    // URL explicitly here and consumes the event.
                    if (type == WebView.HitTestResult.UNKNOWN_TYPE) {
                        return false;
                    }

                    view.loadUrl(url);
                    return true;

                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Only a finish on about:blank switches the status layout; other finished pages
                // leave it as it was.
                if (url.equalsIgnoreCase("about:blank")) {
                    dataStatusManager.showLayout(2);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });

        // The chrome client only stores the page's file-upload callbacks in the two fields above.
        html5WebView.setWebChromeClient(new XHSWebChromeClient());

    }

    /**
     * 接入js解析
     */
    private void initJs() {
        // For example, a version name of 2.3 gives the suffix nimostreamer-2.3.
        userAgent = "nimostreamer" + "-" + SystemUtil.getVersionName();
        mJsBridge = new JsBridge();
        // The bridge is bound to this dialog, whose @JsApi methods carry the request addresses
        // they answer.
        mJsBridge.init(this);
    }

    public class XHSWebChromeClient extends WebChromeClient {

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            mUploadMessage = valueCallback;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // A still-pending callback is answered with null before it is replaced, which cancels
            // the older request. Returning true claims the new chooser request.
            if (mUploadMessageAboveL != null) {
                mUploadMessageAboveL.onReceiveValue(null);
            }
            mUploadMessageAboveL = filePathCallback;
            return true;
        }
    }

    private boolean isTrustedPage(WebView view) {
        String current = view.getUrl();
        if (current == null) {
            return false;
        }
        Uri page = Uri.parse(current);
        Uri home = Uri.parse(loadUrl());
        return home.getHost() != null && home.getHost().equalsIgnoreCase(page.getHost())
                && home.getScheme() != null && home.getScheme().equalsIgnoreCase(page.getScheme());
    }

    private String loadUrl() {
        // Rebuilt on each call from the constant and the current push language, so initH5 and
        // isTrustedPage both use the address as built at that moment.
        String urlWithCommonParams = UrlUtils.urlWithCommonParams(BaseConstant.SHOW_WEEK_URL, UdbUtil.getPushToServerLanguage());
        return urlWithCommonParams;
    }

    private String callbackParam(Map<String, String> params) {
        // A missing map or key gives an empty string rather than null.
        if (params != null && params.containsKey(CALLBACK)) {
            return params.get(CALLBACK);
        } else {
            return "";
        }
    }

    private void executeJsCallback(String callback, String params) {
        // Only names matching the callback-name pattern are run; a null name or a mismatch returns
        // silently. Example: the name cb with params {a:1} runs javascript:cb({a:1});, and null
        // params give javascript:cb();.
        if (callback == null || !DefaultJsCallBack.CALLBACK_NAME.matcher(callback).matches()) {
            return;
        }
        String execCmd = "";
        if (params != null) {
            execCmd = "javascript:" + callback + "(" + params + ");";
        } else {
            execCmd = "javascript:" + callback + "();";
        }
        // A missing web view skips the call, and an exception while loading the script is printed
        // and swallowed.
        try {
            if (html5WebView != null) {
                html5WebView.loadUrl(execCmd);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Does the same as executeJsCallback, but also logs the script before running it.
     */
    private void executeJsCallback2(String callback, String params) {
        if (callback == null || !DefaultJsCallBack.CALLBACK_NAME.matcher(callback).matches()) {
            return;
        }
        String execCmd = "";
        if (params != null) {
            execCmd = "javascript:" + callback + "(" + params + ");";
        } else {
            execCmd = "javascript:" + callback + "();";
        }
        LogUtils.d("tracer DefaultJsCallBack executeJsCallback 2 : " + execCmd);
        try {
            if (html5WebView != null) {
                html5WebView.loadUrl(execCmd);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @JsApi("nimo://huya.calnorel.com/get_user_info")
    public void getUserInfo(Map<String, String> params) {
        // Passes the serialised user JSON directly as the callback's argument.
        String callBackMethodName = callbackParam(params);
        String userInfo = getUserInfo();
        executeJsCallback(callBackMethodName, userInfo);
    }

    @JsApi("nimo://huya.calnorel.com/get_liveroom_info")
    public void appGetLivingRoomInfo(Map<String, String> params) {
        try {
            String callBackMethodName = callbackParam(params);
            String dataStr = getLiveRoomInfo();
            LogUtils.d("tracer DefaultJsCallBack get_liveroom_info str : "+dataStr);

            // Unlike get_user_info, the JSON is URL-encoded as UTF-8 before it is passed. An
            // exception anywhere is printed and skips the callback.
            if (callBackMethodName != null) {
                executeJsCallback2(callBackMethodName, URLEncoder.encode(dataStr, "utf-8"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JsApi("nimo://huya.calnorel.com/close_window")
    public void closeWindow(Map<String, String> params) {
        LogUtils.d("tracer closeWindow");
        // A close requested by the page goes through dismiss, like the close button.
        dismiss();
    }

    @JsApi("nimo://huya.calnorel.com/inner_browser")
    public void skipLoadUrl(Map<String, String> params) {
        // Needs a non-empty url parameter. The page opens in the separate in-app web activity with
        // an empty title, not in this dialog.
        if (params == null) {
            return;
        }

        String url = params.get("url");

        if (url != null && url.length() > 0) {
            PushWebActivity.startWebActivity(getContext(), "", url);
        }
    }

    @JsApi("nimo://huya.calnorel.com/toast")
    public void toast(Map<String, String> params) {
        // The content arrives URL-encoded and is decoded as UTF-8; if decoding fails, the raw text
        // is shown. Missing or empty content shows nothing.
        String content = params.get("content");
        String timeLength = params.get("time_length");
        if (content != null && content.length() > 0) {
            try {
                String CN = URLDecoder.decode(content, "utf-8");
                content = CN;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            ToastHelper.showShort(content);
        }
    }

    /**
     * Builds the profile from login state and system helpers. The push language fills both lang
     * and clang, and the birthday long becomes a Date.
     */
    private String getUserInfo() {
        WebViewUserInfo webViewUserInfo = new WebViewUserInfo();
        webViewUserInfo.setLang(com.dallevex.nimogameassist.utils.SystemUtil.getPushToServerLanguage());
        webViewUserInfo.setVersion(NLoginApi.getUDBLoginInfo().mVersion);
        webViewUserInfo.setUid(NLoginApi.getUserId());
        webViewUserInfo.setUdbUserId(NLoginApi.getUdbId());
        webViewUserInfo.setAppId(NLoginApi.getUDBLoginInfo().mAppId);
        webViewUserInfo.setBizToken(NLoginApi.getBizToken());
        webViewUserInfo.setClang(com.dallevex.nimogameassist.utils.SystemUtil.getPushToServerLanguage());
        webViewUserInfo.setNickName(NLoginApi.getNickName());
        webViewUserInfo.setCountry(LanguageProperties.region.get());
        webViewUserInfo.setAppVersion(SystemUtil.getVersionName());
        webViewUserInfo.setJsApiVersion(13);
        webViewUserInfo.setAvatarUrl(NLoginApi.getAvatarUrl());
        webViewUserInfo.setSex(NLoginApi.getUserInfo().sex);
        webViewUserInfo.setBirthday(new Date(NLoginApi.getUserInfo().birthday));
        webViewUserInfo.setUa(com.dallevex.nimogameassist.utils.SystemUtil.getUa());
        webViewUserInfo.setGuid(com.dallevex.nimogameassist.utils.SystemUtil.getSGUID());
        webViewUserInfo.setMid(LiveStaticsicsSdk.getMid(App.get()));
        return webViewUserInfo.toJsonString();
    }

    private String getLiveRoomInfo() {

        // Any exception while reading live state falls back to the placeholder record below; if
        // building that also fails, an empty string is returned.
        try {

            H5LivingRoomInfo livingRoomInfo = new H5LivingRoomInfo();
            livingRoomInfo.setRoomid(Properties.roomId.get());
            livingRoomInfo.setAnchorid(NLoginApi.getUdbId());
            livingRoomInfo.setBusinessType(Properties.businessType.get());
            livingRoomInfo.setLcid(com.dallevex.nimogameassist.utils.SystemUtil.getPushToServerLanguage());

            LiveConfigProperties.LabelData labelData = null;

            // Label data comes from the last channel for business type 1 (logged as game), and
            // from the show-time config for type 2 (logged as show), each null-checked. Any other
            // type leaves the game id and room type name unset.
            if (Properties.businessType.get() == 1) {
                labelData = LiveConfigProperties.getLastChannelLabelData();
                LogUtils.d("tracer DefaultJsCallBack getLiveRoomInfo businessType GAME_BUSINESS_TYPE");
            } else if (Properties.businessType.get() == 2) {
                if (ShowTimeConfigProperty.getInstance() != null) {
                    if (ShowTimeConfigProperty.getInstance().getConfigModel() != null) {
                        labelData = ShowTimeConfigProperty.getInstance().getConfigModel().getLiveConfig();
                    }
                }
                LogUtils.d("tracer DefaultJsCallBack getLiveRoomInfo businessType SHOW_BUSINESS_TYPE");
            }

            if (labelData != null) {
                livingRoomInfo.setGameid(labelData.getGameId());
                livingRoomInfo.setRoomTypeName(labelData.getGameName());
            }

            // Room theme and link state are set whatever the business type.
            livingRoomInfo.setRoomTheme(LiveConfigProperties.getLastLiveName());
            livingRoomInfo.setPresenterLinking(LiveRoomInfoManager.getInstance().isLinked());
            return livingRoomInfo.toJsonString();

        } catch (Exception e) {
            try {
                H5LivingRoomInfo livingRoomInfo = new H5LivingRoomInfo();
                // The fallback keeps the real anchor id but uses -1 for the room, business type
                // and game id, empty text, and not linked.
                livingRoomInfo.setRoomid(-1L);
                livingRoomInfo.setAnchorid(NLoginApi.getUdbId());
                livingRoomInfo.setBusinessType(-1);
                livingRoomInfo.setRoomTypeName("");
                livingRoomInfo.setLcid("");
                livingRoomInfo.setGameid(-1L);
                livingRoomInfo.setRoomTheme("");
                livingRoomInfo.setPresenterLinking(false);
                e.printStackTrace();
                return livingRoomInfo.toJsonString();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return "";
        }
    }
}
