/*
 * Declares the operations that live-room code calls without depending on the room screen directly:
 * reporting and remembering sent chat messages, sharing gift combos, opening web pages, gift, wish
 * and user dialogs, and querying room state such as anchor, room id and type, manager and follow
 * status. Only the contract is declared here; every implementation is elsewhere.
 */
package com.dallevex.nimo.api;

import android.content.Context;

import androidx.annotation.Keep;

import com.calnorel.wup.itemtallybase.ItemTallyInfoNotify;
import com.calnorel.wup.nimobase.MessageNotice;

import kotlin.Metadata;

@Keep
@Metadata
public interface ITorlaRexApi {

    void reportSayHi(MessageNotice messageObject);

    void saveLastMeSendMsg(MessageNotice messageObject);

    void shareComboClick(boolean isAudience,int giftId);

    void showWebPage(Context context, String url);

    boolean roomBeanNotNull();

    boolean isManager();

    boolean isAudienceNoLinkMode();

    long getAnchorId();

    boolean isStreamerApp();

    boolean isFollow();

    void showAt(boolean isPublicMessage);

    void showGiftDialog(int defaultIndex);

    void openUserInfoDialog(boolean isAudienceNoLinkMode, long uid, boolean isSytaToUser);

    boolean isFull();

    String getAnchorName();

    long getRoomId();

    void openH5(boolean isShowMiniWindow, String linkAdress, String posSource);

    void showAtDialog(long anchorId, String anchorName);

    long getRoomType();

    void showGiftWallH5Dialog(Context context, String giftWallUrl);

    void showWishDialog(Context context, ItemTallyInfoNotify bean);


}
