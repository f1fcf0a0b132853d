package com.dallevex.nimogameassist.live.web;

import java.util.Map;

/**
 * What a web page may ask of the app through JsImpl. Each call arrives with the parameters the page
 * sent; a page call that a subclass does not override is ignored.
 */
public abstract class JsCallBack {

    /** The page asks for the signed-in user; the answer goes to the callback named in the params. */
    public void getUserInfoCallBack(Map<String, String> paramMap) {
    }

    /** The page asks for the current live room; the answer goes to the callback named in the params. */
    public void appGetLivingRoomInfo(Map<String, String> paramMap) {
    }

    /** The page asks to close its window. */
    public void closeWindow(Map<String, String> paramMap) {
    }

    /** "content" is to be put on the clipboard. */
    public void copyToClipboard(Map<String, String> paramMap) {
    }

    /** The Discord authorisation in the page finished. */
    public void discordAuthSuccess(Map<String, String> paramMap) {
    }

    /** The page asks to download a file. */
    public void downloadFile(Map<String, String> paramMap) {
    }

    /** The user cancelled the account (GDPR). */
    public void gdprAccountCancel(Map<String, String> paramMap) {
    }

    /** The page asks for the sign-in screen. */
    public void login(Map<String, String> paramMap) {
    }

    /** Open the post editing page. */
    public void postEditPage(Map<String, String> paramMap) {
    }

    /** Open the diamond recharge page. */
    public void rechargeDiamondPage(Map<String, String> paramMap) {
    }

    /** The page wants the socket messages named in the params. */
    public void registerSocketMsg(Map<String, String> paramMap) {
    }

    /** The page no longer wants those socket messages. */
    public void unregisterSocketMsg(Map<String, String> paramMap) {
    }

    /** A business message from the page. */
    public void sendBussinessMsg(Map<String, String> paramMap) {
    }

    /** The page sets its navigation entry. */
    public void setNavEntry(Map<String, String> paramMap) {
    }

    /** The page names the function that gets socket messages. */
    public void setSocketMsgCallback(Map<String, String> paramMap) {
    }

    /** Share with the share dialog. */
    public void share(Map<String, String> paramMap) {
    }

    /** The page's share button; the params describe a ShareData. */
    public void shareBtn(Map<String, String> paramMap) {
    }

    /** Open the chat room. */
    public void showChatRoom(Map<String, String> paramMap) {
    }

    /** Open the personal page of a user. */
    public void showPersonal(Map<String, String> paramMap) {
    }

    /** Open the user card of a user. */
    public void showUserInfoDialog(Map<String, String> paramMap) {
    }

    /** Open the url in the outside browser. */
    public void skipBrowserUrl(Map<String, String> paramMap) {
    }

    /** Open the url in the app's own web view. */
    public void skipLoadUrl(Map<String, String> paramMap) {
    }

    /** Open the streamer growth program. */
    public void streamerGrowthProgram(Map<String, String> paramMap) {
    }

    /** Show a toast. */
    public void toast(Map<String, String> paramMap) {
    }

    /** The page asks to close its window, without parameters. */
    public void closeWindow() {
    }

    /** The page asks for the message center. */
    public void jumpToMsgCenter() {
    }

    /** The share data read from a shareBtn call, or null when it could not be read. */
    public void handlerShareJsData(ShareData shareData) {
    }
}
