/*
 * Answers web page requests that arrive through JsCallBack. It fetches user and live-room data
 * from the CommonWebViewApi service, opens share, user, personal and chat-room screens through
 * that service, and copies text to the clipboard. Data answers go back to the page as a
 * javascript: call to the function the page named under the "callback" key, which must match
 * CALLBACK_NAME. That call runs in the WebView a subclass returns from getWebView. Screens open in
 * the Context given to setContext or, if none was set, in getCurrentActivity, which returns null
 * unless a subclass overrides it.
 */
package com.dallevex.nimogameassist.live.web;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.webkit.WebView;

import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.utils.SystemUtil;
import com.dallevex.nimogameassist.webview.CommonWebViewApi;

import java.net.URLEncoder;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class DefaultJsCallBack extends JsCallBack implements IJsCallingObserver {

    /**
     * Key in the page's params that names the function to receive an answer; read by
     * callbackParam.
     */
    public static final String CALLBACK = "callback";

    /** A callback is run only when it is a plain script name, such as onInfo or window.app.onInfo. */
    public static final Pattern CALLBACK_NAME = Pattern.compile("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");

    /**
     * Looked up once at construction; if the service is not registered it stays null, and share,
     * showUserInfoDialog, showPersonal and showChatRoom do nothing.
     */
    private CommonWebViewApi commonWebViewApi;

    private Context mContext;

    public DefaultJsCallBack() {
        commonWebViewApi = ServiceCenter.instance().getService(CommonWebViewApi.class);
    }

    /**
     * 注入上下文对象
     * @param ctx
     */
    public void setContext(Context ctx) {
        mContext = ctx;
    }

    @Override
    public void getUserInfoCallBack(Map<String, String> paramMap) {
        // A missing callback name becomes an empty string, which fails CALLBACK_NAME, so no call
        // is made; the user info text goes between the parentheses exactly as returned.
        executeJsCallback(callbackParam(paramMap), getUserInfo());
    }

    @Override
    public void appGetLivingRoomInfo(Map<String, String> paramMap) {
        try {
            String callbackName = callbackParam(paramMap);
            String info = getLiveRoomInfo();
            LogUtils.d("huehn DefaultJsCallBack get_liveroom_info str : " + info);
            // Unlike getUserInfoCallBack, this skips empty names before calling; the info is
            // URL-encoded as UTF-8 first, so for example a space becomes +.
            if (!TextUtils.isEmpty(callbackName)) {
                executeJsCallback2(callbackName, URLEncoder.encode(info, "utf-8"));
            }
        } catch (Exception e) {
            // Any failure, including an unsupported encoding, is only printed, and the page gets
            // no answer.
            e.printStackTrace();
        }
    }

    @Override
    public void shareBtn(Map<String, String> paramMap) {
        try {
            // Builds a ShareData from the page's params. A conversion that throws still reaches
            // handlerShareJsData, but with null, while a null result without an exception calls
            // nothing. An exception thrown by handlerShareJsData itself is also caught, which
            // leads to a second call with null.
            Object shareData = SystemUtil.mapToObject(paramMap, ShareData.class);
            if (shareData != null && shareData instanceof ShareData)
                handlerShareJsData((ShareData) shareData);
        } catch (Exception e) {
            e.printStackTrace();
            handlerShareJsData(null);
        }
    }

    /**
     * Does nothing here; subclasses override it to receive the parsed share data.
     */
    @Override
    public void handlerShareJsData(ShareData shareData) {
    }

    @Override
    public void share(Map<String, String> paramMap) {
        if (commonWebViewApi != null) {
            // Uses the injected Context first, and falls back to getCurrentActivity, which is null
            // in this class.
            commonWebViewApi.showShareDialog(paramMap, mContext == null ? getCurrentActivity() : mContext);
        }
    }

    @Override
    public void showUserInfoDialog(Map<String, String> paramMap) {
        if (commonWebViewApi != null) {
            commonWebViewApi.showUserDialog(paramMap, mContext == null ? getCurrentActivity() : mContext);
        }
    }

    @Override
    public void showPersonal(Map<String, String> paramMap) {
        if (commonWebViewApi != null) {
            commonWebViewApi.showPersonal(paramMap, mContext == null ? getCurrentActivity() : mContext);
        }
    }

    @Override
    public void showChatRoom(Map<String, String> paramMap) {
        if (commonWebViewApi != null) {
            commonWebViewApi.showChatRoom(paramMap, mContext == null ? getCurrentActivity() : mContext);
        }
    }

    @Override
    public void copyToClipboard(Map<String, String> paramMap) {
        // paramMap must not be null here, unlike in callbackParam; empty or missing content leaves
        // the clipboard untouched.
        String content = paramMap.get("content");
        if (TextUtils.isEmpty(content)) {
            return;
        }
        setClipboardText(content);
    }

    public static void setClipboardText(String text) {
        // Before Honeycomb only the text-only ClipboardManager from android.text exists; from
        // Honeycomb on, a plain-text ClipData is set as the primary clip.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clip = (ClipboardManager) App.getSystemService(Context.CLIPBOARD_SERVICE);
            clip.setText(text);
        } else {
            android.content.ClipboardManager clip = (android.content.ClipboardManager) App.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("text label", text);
            clip.setPrimaryClip(clipData);
        }
    }

    /**
     * Returns an empty string when the map is null or has no callback key, and that empty name
     * later fails CALLBACK_NAME.
     */
    private String callbackParam(Map<String, String> paramMap) {
        if (paramMap != null && paramMap.containsKey(CALLBACK)) {
            return paramMap.get(CALLBACK);
        }
        return "";
    }

    public void executeJsCallback(String callbackName, String ext) {
        // Only a dotted identifier path may stand before the parentheses; any other name, such as
        // "f();x", is dropped without calling the page.
        if (callbackName == null || !CALLBACK_NAME.matcher(callbackName).matches()) {
            return;
        }
        String function;
        // With name onInfo and ext {"id":1} this builds javascript:onInfo({"id":1}); a null ext
        // gives javascript:onInfo();.
        if (ext != null) {
            function = "javascript:" + callbackName + "(" + ext + ");";
        } else {
            function = "javascript:" + callbackName + "();";
        }
        try {
            if (getWebView() != null) {
                // evaluateJavascript exists from KitKat on; older WebViews run the javascript:
                // string through loadUrl.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    getWebView().evaluateJavascript(function, null);
                } else {
                    getWebView().loadUrl(function);
                }
                LogUtils.d("huehn DefaultJsCallBack executeJsCallback : " + function);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same name check and script text as executeJsCallback, but always runs through
     * loadUrl, whatever the SDK level.
     */
    private void executeJsCallback2(String callbackName, String ext) {
        if (callbackName == null || !CALLBACK_NAME.matcher(callbackName).matches()) {
            return;
        }
        String function;
        if (ext != null) {
            function = "javascript:" + callbackName + "(" + ext + ");";
        } else {
            function = "javascript:" + callbackName + "();";
        }
        LogUtils.d("huehn DefaultJsCallBack executeJsCallback 2 : " + function);
        try {
            if (getWebView() != null) {
                getWebView().loadUrl(function);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Subclasses supply the page that callbacks run in; a null WebView makes both execute methods
     * do nothing.
     */
    public abstract WebView getWebView();

    /**
     * Looks the service up on each call instead of using the instance field, which lets it be
     * static; returns empty text if the service is absent.
     */
    public static String getLiveRoomInfo() {

        CommonWebViewApi webViewApi = ServiceCenter.instance().getService(CommonWebViewApi.class);

        if (webViewApi == null) {
            return "";
        }
        return webViewApi.getLiveRoomInfo();
    }

    public static String getUserInfo() {

        CommonWebViewApi webViewApi = ServiceCenter.instance().getService(CommonWebViewApi.class);

        if (webViewApi == null) {
            return "";
        }
        return webViewApi.getUserInfo();
    }

    /**
     * Chooses the current Activity first, then the injected Context, then the application from
     * App.get().
     */
    public Context getShowContext() {
        Activity activity = getCurrentActivity();
        if (activity != null)
            return activity;
        return mContext == null ? App.get() : mContext;
    }

    /**
     * Returns null here, so share and the dialog methods need setContext or a subclass override to
     * get a usable Context.
     */
    public Activity getCurrentActivity() {
        return null;
    }

}
