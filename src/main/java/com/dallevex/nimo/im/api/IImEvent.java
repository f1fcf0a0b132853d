/*
 * Gathers the callbacks through which the message component hands navigation and notices back to
 * the host. Each show method carries what its target screen needs, either as one of the info
 * objects or as plain ids, while changeUnReadState reports new unread counts. ImSdk.init registers
 * an implementation when the Builder holds one, and no default is supplied when it does not.
 */
package com.dallevex.nimo.im.api;

import android.content.Context;
import android.net.Uri;

import com.dallevex.nimo.im.api.info.ImFollowInfo;
import com.dallevex.nimo.im.api.info.ImJumpLiveroomInfo;
import com.dallevex.nimo.im.api.info.ImJumpPlayVideoInfo;
import com.dallevex.nimo.im.api.info.ImJumpVideoListInfo;
import com.dallevex.nimo.im.api.info.ImNotificationInfo;
import com.dallevex.nimo.im.api.info.ImShareInfo;
import com.dallevex.nimo.im.api.info.ImUserCardInfo;
import com.dallevex.nimo.im.bean.ImUnreadNotification;

/**
 * What the message component asks of the host app: open its pages, share, notify, and hear of
 * unread count changes.
 */
public interface IImEvent {

    void changeUnReadState(ImUnreadNotification unreadNotification);

    void gotoSelfStartManagerGuide();

    void showFollow(ImFollowInfo imFollowInfo);

    void showLiving(ImJumpLiveroomInfo imJumpLiveroomInfo);

    void showNotifiy(ImNotificationInfo imNotificationInfo);

    void showPersonalPage(Context context, long userId, long currentUserId);

    void showMyBag();

    void showPlayVideo(ImJumpPlayVideoInfo imJumpPlayVideoInfo);

    void showPushSetting(int type);

    void showSchemeUrl(Uri uri);

    void showShare(ImShareInfo imShareInfo);

    void showUserCardDialog(ImUserCardInfo imUserCardInfo);

    void showVideoList(ImJumpVideoListInfo imJumpVideoListInfo);
}
