/*
 * Answers web page requests by forwarding them to the CommonWebViewApi service, or by writing
 * results back as "javascript:name(args);" calls into the WebView that the subclass returns from
 * getWebView. UI actions take the weakly held context passed to setContext, or getActivity2 when
 * no context is set. It also copies text to the clipboard and decodes Jce server packets.
 */
package app.webjs;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceStruct;
import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.live.web.DefaultJsCallBack;
import com.dallevex.nimogameassist.live.web.IJsCallingObserver;
import com.dallevex.nimogameassist.live.web.ShareData;
import com.dallevex.nimogameassist.utils.SystemUtil;
import com.dallevex.nimogameassist.webview.CommonWebViewApi;
import com.calnorel.wup.nimobase.DOWN_PACKET;
import com.calnorel.wup.nimobase.WS_JServerPacket;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.Map;

public abstract class DefaultJsCallback extends JsCallback implements IJsCallingObserver {

    /**
     * Held weakly so this callback does not keep a Context alive; it is null until setContext is
     * called.
     */
    private WeakReference<Context> contextRef;

    /**
     * Looked up once in the constructor and possibly null, so every forwarding method checks it
     * first.
     */
    private CommonWebViewApi webViewApi;

    public abstract WebView getWebView();

    public DefaultJsCallback() {
        webViewApi = ServiceCenter.instance().getService(com.dallevex.nimogameassist.webview.CommonWebViewApi.class);
    }

    public static String readLiveRoomInfo() {
        CommonWebViewApi liveRoomApi =
                ServiceCenter.instance().getService(com.dallevex.nimogameassist.webview.CommonWebViewApi.class);
        // Returns an empty string when the service is not registered, so callers get text rather
        // than null from this path.
        return liveRoomApi == null ? "" : liveRoomApi.getLiveRoomInfo();
    }

    public static String readUserInfo() {
        CommonWebViewApi liveRoomApi =
                ServiceCenter.instance().getService(com.dallevex.nimogameassist.webview.CommonWebViewApi.class);
        return liveRoomApi == null ? "" : liveRoomApi.getUserInfo();
    }

    public static void copyText(String content) {
        // Below Honeycomb the legacy text clipboard is used; newer versions store a plain-text
        // ClipData under a fixed label.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) App.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(content);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) App.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text label", content);
            clipboard.setPrimaryClip(clip);
        }
    }

    @Override
    public void share(Map<String, String> params) {
        if (webViewApi != null) {
            // Falls back to getActivity2() when no context was set or the context has been
            // collected.
            webViewApi.showShareDialog(params, getContext2() == null ? getActivity2() : getContext2());
        }
    }

    public void onShare(ShareData shareData) {
    }


    @Override
    public void showShareButton(Map<String, String> params) {
        try {
            Object object = SystemUtil.mapToObject(params, ShareData.class);
            // A failed conversion calls onShare(null), so an override of onShare must accept null.
            if (object != null && object instanceof ShareData) {
                onShare((ShareData) object);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onShare(null);
        }
    }

    @Override
    public void showChatRoom(Map<String, String> params) {
        if (webViewApi != null) {
            webViewApi.showChatRoom(params, getContext2() == null ? getActivity2() : getContext2());
        }
    }

    @Override
    public void showPersonalPage(Map<String, String> params) {
        if (webViewApi != null) {
            webViewApi.showPersonal(params, getContext2() == null ? getActivity2() : getContext2());
        }
    }

    @Override
    public void showUserInfoDialog(Map<String, String> params) {
        if (webViewApi != null) {
            webViewApi.showUserDialog(params, getContext2() == null ? getActivity2() : getContext2());
        }
    }

    @Override
    public void openWebBrowser(Map<String, String> map) {
        if (map == null || map.size() == 0) {
            return;
        }
        // Uses the value of whichever entry the map's iterator yields first, whatever its key.
        String url = map.entrySet().iterator().next().getValue();
        CommonUtil2.openUrlInBrowser(getContext2() == null ? getActivity2() : getContext2(), url);
    }

    public String getCallbackName(Map<String, String> params) {
        // Returns an empty string when params is null or has no "callback" key.
        return params != null && params.containsKey("callback") ? params.get("callback") : "";
    }

    public void executeJsCallback(String callbackName, String params) {
        // Runs nothing unless the name fully matches the CALLBACK_NAME pattern. params is inserted
        // as raw script text, so name "cb" with params {"a":1} gives javascript:cb({"a":1}); and
        // null params give javascript:cb();.
        if (callbackName == null || !DefaultJsCallBack.CALLBACK_NAME.matcher(callbackName).matches()) {
            return;
        }
        String javascript;
        if (null != params) {
            javascript = "javascript:" + callbackName + "(" + params + ");";
        } else {
            javascript = "javascript:" + callbackName + "();";
        }

        try {
            if (null != getWebView()) {
                // evaluateJavascript is used from KitKat on, and loadUrl with the javascript: URL
                // on older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    getWebView().evaluateJavascript(javascript, null);
                } else {
                    getWebView().loadUrl(javascript);
                }
                LogUtils.d("jdoe DefaultJsCallBack executeJsCallback : " + javascript);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same name check and script format as executeJsCallback, but it logs before running and
     * always uses loadUrl.
     */
    public void executeJsCallbackLogged(String callbackName, String params) {
        if (callbackName == null || !DefaultJsCallBack.CALLBACK_NAME.matcher(callbackName).matches()) {
            return;
        }
        String javascript;
        if (null != params) {
            javascript = "javascript:" + callbackName + "(" + params + ");";
        } else {
            javascript = "javascript:" + callbackName + "();";
        }
        LogUtils.d("jdoe DefaultJsCallBack executeJsCallback 2 : " + javascript);
        try {
            if (null != getWebView()) {
                getWebView().loadUrl(javascript);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    public Context getContext2() {
        // Null when setContext was never called or the referent was collected.
        return contextRef != null ? contextRef.get() : null;
    }

    public Activity getActivity2() {
        return null;
    }


    @Override
    public void getLiveRoomInfo(Map<String, String> params) {
        try {
            String callbackName = getCallbackName(params);
            String liveRoomInfo = readLiveRoomInfo();
            LogUtils.d("jdoe DefaultJsCallBack get_liveroom_info str : " + liveRoomInfo);

            if (!TextUtils.isEmpty(callbackName)) {
                // Calls back only when a name was given, passing the room info encoded with
                // URLEncoder as UTF-8 (spaces become '+').
                executeJsCallbackLogged(callbackName, URLEncoder.encode(liveRoomInfo, "utf-8"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getUserInfo(Map<String, String> params) {
        String callback_name = getCallbackName(params);
        String js_params = readUserInfo();
        // Passes the user info unencoded and relies on executeJsCallback's pattern check to reject
        // an empty name.
        executeJsCallback(callback_name, js_params);
    }

    @Override
    public void copyToClipboard(Map<String, String> params) {
        // params must be non-null; a missing or empty "content" copies nothing.
        String content = params.get("content");
        if (TextUtils.isEmpty(content)) {
            return;
        }
        copyText(content);
    }

    public WS_JServerPacket parsePacket(Class cls, DOWN_PACKET down_packet) {
        try {
            // cls needs a no-argument constructor and must produce a JceStruct that is also a
            // WS_JServerPacket. Its fields are read from the packet's sMsg bytes, and null is
            // returned only on reflective creation failures.
            JceStruct session = (JceStruct) cls.newInstance();
            JceInputStream jceInputStream = new JceInputStream(down_packet.getSMsg());
            session.readFrom(jceInputStream);
            return (WS_JServerPacket) session;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setContext(Context context) {
        // Replaces any earlier context.
        contextRef = new WeakReference<>(context);
    }

}
