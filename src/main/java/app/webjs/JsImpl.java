package app.webjs;

import dimens.AppInfo;

import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.jsinterface.JsApi;

import java.util.Map;

/**
 * 通过 JsApi 注册给 js 调用的本地方法，转发给 JsCallback 处理
 */

public class JsImpl {

    /**
     * May be null; every route checks it before forwarding.
     */
    private JsCallback callback;

    /**
     * Created at the end of buildUserAgent, so it is non-null once the constructor returns.
     */
    private app.jsbridge.JsBridge helper;

    private String userAgent;

    public JsImpl(JsCallback callback) {
        this.callback = callback;
        init();
    }

    private void init() {
        buildUserAgent();
    }

    /**
     * With version "1.2.3", the main app gets "nimotv-1.2.3;nimostreamer-1.2.3" and any other
     * build gets "nimobroadcast-1.2.3;nimostreamer-1.2.3".
     */
    private void buildUserAgent() {
        String nimoVersion = AppInfo.getVersionName(App.get());
        if (NIMOBaseApi.getNimoStreamerApi().isNimoApp()) {
            userAgent = "nimotv" + "-" + nimoVersion;
        } else {
            userAgent = "nimobroadcast" + "-" + nimoVersion;
        }

        userAgent = userAgent + ";" + "nimostreamer" + "-" + nimoVersion;
        NLog.debug("userAgent:" + userAgent);
        helper = new app.jsbridge.JsBridge();
        // Binding happens inside the constructor, so routes may be reached through the bridge
        // before the caller has stored this object.
        helper.bind(this);
    }

    public app.jsbridge.JsBridge getHelper() {
        return helper;
    }

    /**
     * Replies asynchronously through the callback's JavaScript call, not through a return value.
     */
    @JsApi("nimo://huya.calnorel.com/get_liveroom_info")
    public void appGetLivingRoomInfo(Map<String, String> params) {
        if (callback != null) {
            callback.getLiveRoomInfo(params);
        }
    }

    public String getUserAgent() {
        return userAgent;
    }

    /**
     * Shares its route with the no-argument closeWindow overload below; this one passes the params
     * along.
     */
    @JsApi("nimo://huya.calnorel.com/close_window")
    public void closeWindow(Map<String, String> params) {
        if (callback != null) {
            callback.closeWindow(params);
        }
    }

    @JsApi("nimo://huya.calnorel.com/alert")
    public void confirmDialog(Map<String, String> params) {
        if (callback != null) {
            callback.showConfirmDialog(params);
        }
    }

    /**
     * The base JsCallback throws here, so the callback must be a subclass that overrides
     * copyToClipboard.
     */
    @JsApi("nimo://huya.calnorel.com/copy_to_clipboard")
    public void copyToClipboard(Map<String, String> params) {
        NLog.info("jdoe JsImpl copyToClipboard");
        if (callback != null) {
            callback.copyToClipboard(params);
        }
    }

    /**
     * Discord 认证成功通知
     */
    @JsApi("nimo://huya.calnorel.com/discord_auth_success")
    public void discordAuthSuccess(Map<String, String> params) {
        if (callback != null) {
            callback.onDiscordAuthSuccess(params);
        }
    }

    @JsApi("nimo://huya.calnorel.com/downloadFile")
    public void downloadFile(Map<String, String> params) {
        NLog.info("jdoe JsImpl downloadFile");
        if (callback != null) {
            callback.downloadFile(params);
        }
    }

    /**
     * Forwards to cancelGdprAccount.
     */
    @JsApi("nimo://huya.calnorel.com/gdpr_account_cancel")
    public void gdprAccountCancel(Map<String, String> params) {//GDPR取消注销
        NLog.info("jdoe JsImpl gdprAccountCancel");
        if (callback != null) {
            callback.cancelGdprAccount(params);
        }
    }

    @JsApi("nimo://huya.calnorel.com/get_user_info")
    public void getUserInfo(Map<String, String> params) {
        if (callback != null) {
            callback.getUserInfo(params);
        }
    }

    @JsApi("nimo://huya.calnorel.com/message_center")
    public void jumpToMsgCenter() {
        if (callback != null) {
            callback.openMessageCenter();
        }
    }

    @JsApi("nimo://huya.calnorel.com/login")
    public void login(Map<String, String> params) {
        if (callback != null) {
            callback.login(params);
        }
    }

    @JsApi("nimo://huya.calnorel.com/pause_music")
    public void pauseMusic(Map<String, String> params) {
        if (callback != null) {
            callback.pauseMusic(params);
        }
    }

    @JsApi("nimo://huya.calnorel.com/play_music")
    public void playMusic(Map<String, String> params) {
        if (callback != null) {
            callback.playMusic(params);
        }
    }

    /**
     * 打开编辑页面
     */
    @JsApi("nimo://huya.calnorel.com/post_edit_page")
    public void postEditPage(Map<String, String> params) {
        // The only route that catches exceptions from the callback; all other routes let them
        // propagate.
        try {
            if (callback != null) {
                callback.openPostEditPage(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 打开充值钻石页面
     */
    @JsApi("nimo://huya.calnorel.com/recharge_diamond_page")
    public void rechargeDiamondPage(Map<String, String> params) {
        NLog.info("jdoe JsImpl rechargeDiamondPage");
        if (callback != null) {
            callback.openRechargeDiamondPage(params);
        }
    }

    @JsApi("nimo://huya.calnorel.com/register_socket_msg")
    public void registerSocketMsg(Map<String, String> params) {
        if (callback != null) {
            callback.registerSocketMessage(params);
        }
    }

    @JsApi("nimo://huya.calnorel.com/send_bussiness_msg")
    public void sendBussinessMsg(Map<String, String> params) {

        if (callback == null) {
            return;
        }

        // params must be non-null and hold "messageId": a switch on a null String throws
        // NullPointerException.
        String type = params.get("messageId");
        switch (type) {
            case "1000":
                callback.handleBusinessMsg1000(params);
                break;
            case "1001"://设置宽高
                // Both values are parsed with Integer.valueOf, so width "300" and height "200"
                // give setSize(300, 200), and a missing or non-numeric value throws
                // NumberFormatException.
                int width = Integer.valueOf(params.get("width"));
                int heightDp = Integer.valueOf(params.get("height"));
                callback.setSize(width, heightDp);
                break;
            case "1002":
                callback.handleBusinessMsg1002(params);
                break;
            case "1003":
                callback.handleBusinessMsg1003(params);
                break;
            case "1004":
                callback.handleBusinessMsg1004(params);
                break;
            case "1005":
                callback.handleBusinessMsg1005(params);
                break;
            case "1007":
                callback.handleBusinessMsg1007(params);
                break;
            case "1010":
                callback.handleBusinessMsg1010(params);
                break;
            case "1052":
                callback.handleBusinessMsg1052(params);
                break;
            case "1011":
                callback.handleBusinessMsg1011(params);
                break;
            case "1019":
                callback.handleBusinessMsg1019(params);
                break;
            case "1020":
                callback.handleBusinessMsg1020();
                break;
            case "1031":
                callback.handleBusinessMsg1031(params);
                break;
            case "1032":
                callback.handleBusinessMsg1032(params);
                break;
            case "1039":
                callback.handleBusinessMsg1039(params);
                break;
            case "1051":
                callback.handleBusinessMsg1051(params);
                break;

            // 1053、1054 依次落入后面的处理，最后都会走默认处理
            case "1053":
                callback.handleBusinessMsg1053(params);
            case "1054":
                callback.handleBusinessMsg1054(params);
            // An id not listed above, such as "9999", reaches only onUnknownBusinessMsg.
            default:
                callback.onUnknownBusinessMsg(params);
                break;
        }
    }

    /**
     * 设置导航栏配置
     */
    @JsApi("nimo://huya.calnorel.com/set_nav_entry")
    public void setNavEntry(Map<String, String> params) {
        if (callback != null) {
            callback.setNavEntry(params);
        }
    }

    @JsApi("nimo://huya.calnorel.com/set_socket_msg_callback")
    public void setSocketMsgCallback(Map<String, String> params) {
        if (callback != null) {
            callback.setSocketMsgCallback(params);
        }
    }

    /**
     * Reaches a method that the base JsCallback makes throw, so it needs an override such as
     * DefaultJsCallback's.
     */
    @JsApi("nimo://huya.calnorel.com/share")
    public void share(Map<String, String> params) {
        NLog.info("jdoe JsImpl share");
        if (callback != null) {
            callback.share(params);
        }
    }

    @JsApi("nimo://huya.calnorel.com/chat_room")
    public void showChatRoom(Map<String, String> params) {
        NLog.info("jdoe JsImpl showChatRoom");
        if (callback != null) {
            callback.showChatRoom(params);
        }
    }

    @JsApi("nimo://huya.calnorel.com/show_personal_page")
    public void showPersonalPage(Map<String, String> params) {
        NLog.info("JsImpl showPersonalPage");
        if (callback != null) {
            callback.showPersonalPage(params);
        }
    }

    /**
     * Forwards to showShareButton, which converts the map into ShareData in DefaultJsCallback.
     */
    @JsApi("nimo://huya.calnorel.com/show_share_btn")
    public void showShareBtn(Map<String, String> params) {
        NLog.info("jdoe JsImpl showShareBtn");
        if (callback != null) {
            callback.showShareButton(params);
        }
    }

    @JsApi("nimo://huya.calnorel.com/show_userInfo_dialog")
    public void showUserInfoDialog(Map<String, String> params) {
        NLog.info("JsImpl showUserInfoDialog");
        if (callback != null) {
            callback.showUserInfoDialog(params);
        }
    }

    /**
     * Opens the URL in an external browser; skipLoadUrl below opens it inside the app.
     */
    @JsApi("nimo://huya.calnorel.com/web_browser")
    public void skipBrowserUrl(Map<String, String> params) {
        if (callback != null) {
            callback.openWebBrowser(params);
        }
    }

    @JsApi("nimo://huya.calnorel.com/inner_browser")
    public void skipLoadUrl(Map<String, String> params) {
        if (callback != null) {
            callback.openInnerBrowser(params);
        }
    }

    @JsApi("nimo://huya.calnorel.com/streamer_growth_program")
    public void streamer_growth_program(Map<String, String> params) {
        NLog.info("jdoe JsImpl streamer_growth_program");
        if (callback != null) {
            callback.streamerGrowthProgram(params);
        }
    }

    @JsApi("nimo://huya.calnorel.com/toast")
    public void toast(Map<String, String> params) {
        if (callback != null) {
            callback.toast(params);
        }
    }

    /**
     * Pairs with register_socket_msg; the callback decides what unregistering means.
     */
    @JsApi("nimo://huya.calnorel.com/unregister_socket_msg")
    public void unregisterSocketMsg(Map<String, String> params) {
        if (callback != null) {
            callback.unregisterSocketMessage(params);
        }
    }

    /**
     * Same route as closeWindow(Map); forwards to the callback's no-argument overload.
     */
    @JsApi("nimo://huya.calnorel.com/close_window")
    public void closeWindow() {
        if (callback != null) {
            callback.closeWindow();
        }
    }

}
