/*
 * Base for the native side of the web bridge: each JS-triggered action is a method that does
 * nothing by default. share, showShareButton, getLiveRoomInfo, getUserInfo, copyToClipboard,
 * showChatRoom, showPersonalPage, showUserInfoDialog and openWebBrowser throw instead, and
 * DefaultJsCallback overrides all nine of them. JsImpl calls these methods from its routes.
 */
package app.webjs;

import java.util.Map;

/**
 * webview 响应 js 调用的回调
 *
 * 部分方法必须由子类覆写，否则抛出 NullPointerException
 */

public class JsCallback {

    // 业务逻辑 -----------------------------
    public void setSize(int width, int height){}

    /**
     * JsImpl does not catch around this call, so the exception reaches whatever invoked the bridge
     * route.
     */
    public void share(Map<String, String> params) { throw new NullPointerException(); }
    public void showShareButton(Map<String, String> params){ throw new NullPointerException(); }

    public void login(Map<String, String> params){}

    public void openMessageCenter(){}

    public void getLiveRoomInfo(Map<String, String> params) { throw new NullPointerException(); }
    public void getUserInfo(Map<String, String> params) { throw new NullPointerException(); }

    public void closeWindow(Map<String, String> params) {}
    /**
     * JsImpl binds the close_window route to both overloads.
     */
    public void closeWindow(){}

    public void toast(Map<String, String> params){}
    public void copyToClipboard(Map<String, String> params) { throw new NullPointerException(); }

    public void playMusic(Map<String, String> params) {}
    public void pauseMusic(Map<String, String> params) {}

    public void registerSocketMessage(Map<String, String> params){}
    public void unregisterSocketMessage(Map<String, String> params){}

    public void onUnknownBusinessMsg(Map<String, String> params){}

    /**
     * The handleBusinessMsg numbers are messageId values chosen in JsImpl.sendBussinessMsg; id
     * 1001 is sent to setSize instead.
     */
    public void handleBusinessMsg1000(Map<String, String> params){}

    public void handleBusinessMsg1002(Map<String, String> params){}

    public void handleBusinessMsg1003(Map<String, String> params){}
    public void handleBusinessMsg1004(Map<String, String> params){}
    public void handleBusinessMsg1005(Map<String, String> params){}
    public void handleBusinessMsg1007(Map<String, String> params){}
    public void handleBusinessMsg1010(Map<String, String> params){}
    public void handleBusinessMsg1052(Map<String, String> params){}
    public void handleBusinessMsg1011(Map<String, String> params){}
    public void handleBusinessMsg1019(Map<String, String> params){}
    /**
     * The only business handler without parameters; JsImpl calls it without the map.
     */
    public void handleBusinessMsg1020(){}

    public void handleBusinessMsg1031(Map<String, String> params){}
    public void handleBusinessMsg1032(Map<String, String> params){}
    public void handleBusinessMsg1039(Map<String, String> params){}
    public void handleBusinessMsg1051(Map<String, String> params){}
    public void handleBusinessMsg1053(Map<String, String> params){}
    public void handleBusinessMsg1054(Map<String, String> params){}

    public void setNavEntry(Map<String, String> params){}
    public void showChatRoom(Map<String, String> params){ throw new NullPointerException(); }//打开聊天室
    public void showPersonalPage(Map<String, String> params){ throw new NullPointerException(); }//打开个人中心
    public void showUserInfoDialog(Map<String, String> params){ throw new NullPointerException(); }
    public void openWebBrowser(Map<String, String> params){ throw new NullPointerException(); }//以外部浏览器打开url
    public void openInnerBrowser(Map<String, String> params){}//在app内部webview打开url

    public void setSocketMsgCallback(Map<String, String> params) {}
    public void onDiscordAuthSuccess(Map<String, String> params) {}

    public void streamerGrowthProgram(Map<String, String> params) {}
    public void showConfirmDialog(Map<String, String> params){}

    //显示确认Dialog

    public void downloadFile(Map<String, String> params) {}

    public void cancelGdprAccount(Map<String, String> params) {}// 注销处理
    public void openPostEditPage(Map<String, String> params) {}// 打开编辑页面
    public void openRechargeDiamondPage(Map<String, String> params) {}// 打开充值钻石页
}
