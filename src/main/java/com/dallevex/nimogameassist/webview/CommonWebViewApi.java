/*
 * Declares the calls web-view code can make on the host: reading live-room and user info as
 * strings, showing chat, personal, share and user dialogs, and starting web and live-end
 * activities. The startWebActivity overloads add, step by step, an extra string, a boolean flag
 * and a DestoryListener.
 */
package com.dallevex.nimogameassist.webview;

import android.content.Context;

import androidx.annotation.Keep;

import com.dallevex.nimogameassist.live.web.ShareData;

import java.util.Map;

/**
 * Keep stops code shrinking from removing or renaming this interface and its methods, which
 * implementers and callers rely on by name.
 */
@Keep
public interface CommonWebViewApi {
    public static final int JS_INTERFACE_VERSION = 60;

    String getLiveRoomInfo();

    String getUserInfo();

    void showChatRoom(Map<String, String> jsonParams, Context context);

    void showPersonal(Map<String, String> jsonParams, Context context);

    void showShareDialog(Context context, ShareData shareData);

    void showShareDialog(Map<String, String> jsonParams, Context context);

    void showUserDialog(Map<String, String> jsonParams, Context context);

    void startLiveEndActivity(Context context, String data);

    void startNewCustomerWebActivity(Context context);

    void startNormalTextWebViewActivity(Context context);

    void startNormalTextWebViewActivity(Context context, String url, String title);

    void startUserWebViewActivity(Context context, String url, String title, boolean flag);

    void startWebActivity(Context context, String title, String url);

    void startWebActivity(Context context, String title, String url, String extra);

    void startWebActivity(Context context, String title, String url, String extra, DestoryListener destoryListener);

    void startWebActivity(Context context, String title, String url, String extra, boolean flag);

    void startWebActivity(Context context, String title, String url, String extra, boolean flag, DestoryListener destoryListener);
}
