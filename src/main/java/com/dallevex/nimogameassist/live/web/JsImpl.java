/*
 * Receives web page calls and forwards them to a JsCallBack. Each public handler carries a @JsApi
 * address, and this object is passed to a new JsBridge in the constructor. Every handler hands the
 * page's params unchanged to the matching JsCallBack method, and a null callback turns every
 * handler into a no-op. The constructor also builds the user agent from the app's version name and
 * isNimoApp, and getUserAgent and getJsBridge expose both results.
 */
package com.dallevex.nimogameassist.live.web;

import com.dallevex.mtp.utils.DeviceUtils;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.jsinterface.JsApi;
import com.dallevex.nimogameassist.jsinterface.JsBridge;

import java.util.Map;

public class JsImpl{
    public static final int JS_INTERFACE_VERSION = 17;

    /**
     * Set once during construction and never changed afterwards.
     */
    private String userAgent;

    /**
     * Target of every forwarded call; it may be null, so each handler checks it first.
     */
    private JsCallBack jsCallBack;

    private JsBridge mJsBridge;


    public JsImpl(JsCallBack callBack){
        this.jsCallBack = callBack;
        // init runs inside the constructor, so userAgent and mJsBridge are set before anyone can
        // call getUserAgent or getJsBridge.
        init();

    }

    private void init() {
        initData();

    }

    private void initData() {
        // With version name 2.1.0 the result is nimotv-2.1.0;nimostreamer-2.1.0 when isNimoApp is
        // true, and nimobroadcast-2.1.0;nimostreamer-2.1.0 otherwise.
        final String version = DeviceUtils.getVersionName(App.get());
        final String userAgentPrefix;
        if(NIMOBaseApi.getNimoStreamerApi().isNimoApp()) {
            userAgentPrefix = "nimotv-" + version;
        }else {
            userAgentPrefix = "nimobroadcast-" + version;
        }
        String ua =  userAgentPrefix + ";"
                + "nimostreamer-" + version;

        userAgent = ua;
        NLog.debug("userAgent:" + userAgent);

        // The bridge is created after the user agent is built and is given this object, which
        // carries the @JsApi handlers.
        mJsBridge = new JsBridge();
        mJsBridge.init(this);
    }

    public String getUserAgent(){
        return userAgent;
    }

    public JsBridge getJsBridge(){
        return mJsBridge;
    }

    /**
     * Forwards to getUserInfoCallBack, which DefaultJsCallBack answers through the callback the
     * page named.
     */
    @JsApi("nimo://huya.calnorel.com/get_user_info")
    public void getUserInfo(Map<String, String> paramMap) {
        if (jsCallBack != null) {
            jsCallBack.getUserInfoCallBack(paramMap);
        }
    }

    /**
     * Takes no params, unlike most handlers, and calls the callback's no-argument jumpToMsgCenter.
     */
    @JsApi("nimo://huya.calnorel.com/message_center")
    public void jumpToMsgCenter(){
        if (jsCallBack != null) {
            jsCallBack.jumpToMsgCenter();
        }
    }

    @JsApi("nimo://huya.calnorel.com/discord_auth_success")
    public void discordAuthSuccess(Map<String, String> paramMap){
        if (jsCallBack != null) {
            jsCallBack.discordAuthSuccess(paramMap);
        }
    }

    @JsApi("nimo://huya.calnorel.com/set_nav_entry")
    public void setNavEntry(Map<String, String> paramMap) {
        if (jsCallBack != null) {
            jsCallBack.setNavEntry(paramMap);
        }
    }

    /**
     * The no-argument closeWindow below carries this same address; this one forwards the params to
     * closeWindow(Map).
     */
    @JsApi("nimo://huya.calnorel.com/close_window")
    public void closeWindow(Map<String, String> paramMap) {
        if (jsCallBack != null) {
            jsCallBack.closeWindow(paramMap);
        }
    }

    @JsApi("nimo://huya.calnorel.com/login")
    public void login(Map<String , String> paramMap) {
        if (jsCallBack != null) {
            jsCallBack.login(paramMap);
        }
    }

    @JsApi("nimo://huya.calnorel.com/toast")
    public void toast(Map<String, String> paramMap) {
        if (jsCallBack != null) {
            jsCallBack.toast(paramMap);
        }
    }

    @JsApi("nimo://huya.calnorel.com/post_edit_page")
    public void postEditPage(Map<String, String> paramMap) {
        // This is the only handler that catches exceptions from the callback; in every other
        // handler they propagate to the caller.
        try {
            if (jsCallBack != null) {
                jsCallBack.postEditPage(paramMap);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    /**
     * The address's name differs from the method it reaches: it forwards to skipBrowserUrl, which
     * opens the URL outside the app.
     */
    @JsApi("nimo://huya.calnorel.com/web_browser")
    public void skipBrowserUrl(Map<String, String> paramMap) {
        if (jsCallBack != null) {
            jsCallBack.skipBrowserUrl(paramMap);
        }
    }

    @JsApi("nimo://huya.calnorel.com/show_userInfo_dialog")
    public void showUserInfoDialog(Map<String, String> paramMap) {
        NLog.info("JsImpl showUserInfoDialog");
        if (jsCallBack != null) {
            jsCallBack.showUserInfoDialog(paramMap);
        }
    }

    /**
     * Forwards to the callback's showPersonal, whose name differs from this handler's.
     */
    @JsApi("nimo://huya.calnorel.com/show_personal_page")
    public void showPersonalPage(Map<String, String> paramMap) {
        NLog.info("JsImpl showPersonalPage");
        if (jsCallBack != null) {
            jsCallBack.showPersonal(paramMap);
        }
    }

    /**
     * The inner-browser address maps to skipLoadUrl, which opens the URL in the app's own web
     * view.
     */
    @JsApi("nimo://huya.calnorel.com/inner_browser")
    public void skipLoadUrl(Map<String, String> paramMap) {
        if (jsCallBack != null) {
            jsCallBack.skipLoadUrl(paramMap);
        }
    }



    /**
     * The params pass through as the page sent them; which socket messages they name is for the
     * callback to read.
     */
    @JsApi("nimo://huya.calnorel.com/register_socket_msg")
    public void registerSocketMsg(Map<String, String> paramMap) {
        if (jsCallBack != null) {
            jsCallBack.registerSocketMsg(paramMap);
        }
    }

    @JsApi("nimo://huya.calnorel.com/unregister_socket_msg")
    public void unregisterSocketMsg(Map<String, String> paramMap) {
        if (jsCallBack != null) {
            jsCallBack.unregisterSocketMsg(paramMap);
        }
    }

    @JsApi("nimo://huya.calnorel.com/send_bussiness_msg")
    public void sendBussinessMsg(Map<String, String> paramMap) {
        if (jsCallBack != null) {
            jsCallBack.sendBussinessMsg(paramMap);
        }
    }

    @JsApi("nimo://huya.calnorel.com/set_socket_msg_callback")
    public void setSocketMsgCallback(Map<String, String> paramMap) {
        if (jsCallBack != null) {
            jsCallBack.setSocketMsgCallback(paramMap);
        }
    }

    /**
     * The callback produces the answer; DefaultJsCallBack sends the URL-encoded room info back
     * through loadUrl.
     */
    @JsApi("nimo://huya.calnorel.com/get_liveroom_info")
    public void appGetLivingRoomInfo(Map<String, String> paramMap){

        if (jsCallBack != null) {
            jsCallBack.appGetLivingRoomInfo(paramMap);
        }
    }

    /**
     * Shares its address with closeWindow(Map) above; this one forwards to the callback's
     * no-argument closeWindow.
     */
    @JsApi("nimo://huya.calnorel.com/close_window")
    public void closeWindow() {
        if (jsCallBack != null) {
            jsCallBack.closeWindow();
        }
    }

    /**
     * Maps the show-share-button address to shareBtn, which DefaultJsCallBack turns into
     * ShareData.
     */
    @JsApi("nimo://huya.calnorel.com/show_share_btn")
    public void showShareBtn(Map<String, String> paramMap) {
        NLog.info("huehn JsImpl showShareBtn");

        if (jsCallBack != null) {
            jsCallBack.shareBtn(paramMap);
        }
    }

    @JsApi("nimo://huya.calnorel.com/share")
    public void share(Map<String, String> paramMap) {
        NLog.info("huehn JsImpl share");

        if (jsCallBack != null) {
            jsCallBack.share(paramMap);
        }
    }

    @JsApi("nimo://huya.calnorel.com/chat_room")
    public void showChatRoom(Map<String, String> paramMap) {
        NLog.info("huehn JsImpl showChatRoom");

        if (jsCallBack != null) {
            jsCallBack.showChatRoom(paramMap);
        }
    }

    @JsApi("nimo://huya.calnorel.com/gdpr_account_cancel")
    public void gdprAccountCancel(Map<String, String> paramMap) {
        NLog.info("huehn JsImpl gdprAccountCancel");

        if (jsCallBack != null) {
            jsCallBack.gdprAccountCancel(paramMap);
        }
    }

    @JsApi("nimo://huya.calnorel.com/recharge_diamond_page")
    public void rechargeDiamondPage(Map<String, String> paramMap) {
        NLog.info("huehn JsImpl rechargeDiamondPage");

        if (jsCallBack != null) {
            jsCallBack.rechargeDiamondPage(paramMap);
        }
    }

    @JsApi("nimo://huya.calnorel.com/downloadFile")
    public void downloadFile(Map<String, String> paramMap) {
        NLog.info("huehn JsImpl downloadFile");

        if (jsCallBack != null) {
            jsCallBack.downloadFile(paramMap);
        }
    }

    @JsApi("nimo://huya.calnorel.com/copy_to_clipboard")
    public void copyToClipboard(Map<String, String> paramMap) {
        NLog.info("huehn JsImpl copyToClipboard");

        if (jsCallBack != null) {
            jsCallBack.copyToClipboard(paramMap);
        }
    }

    /**
     * The handler's name keeps the address's underscore form, but it forwards to
     * streamerGrowthProgram.
     */
    @JsApi("nimo://huya.calnorel.com/streamer_growth_program")
    public void streamer_growth_program(Map<String, String> paramMap) {
        NLog.info("huehn JsImpl streamer_growth_program");

        if (jsCallBack != null) {
            jsCallBack.streamerGrowthProgram(paramMap);
        }
    }
}
