/*
 * Contract between the user card and its host. It has moderation and social actions keyed by user
 * id and room id, queries for the host's room types, link type and the viewer's role, and hooks to
 * get and play an MP4 view for a card avatar.
 */
package com.dallevex.nimo.callback;

import android.view.View;

public interface UserCardCallback {
    void addAdmin(long uid, long roomId);

    void block(long uid, long roomId);

    void dialogAt(long uid, long roomId);

    void dialogChat(long uid, long roomId);

    void dismiss();

    void follow(long uid, long roomId);

    long getAnchorId();

    int getGameRoomBusinessType();

    boolean getIsBlanNow();

    boolean getIsManager();

    int getLinkType();

    View getMp4View(String card);

    int getRoomBusinessType();

    int getShowRoomBusinessType();

    void invited(long uid, long roomId);

    void kick(long uid, long roomId);

    void mute(long uid, long roomId);

    void playMp4(View view, String cardAvatar);

    void unFollow(long uid, long roomId);

    void updateBanType(long uid, boolean isBan);

    void updateFollowType(long uid, int type);

    void updateManagerType(long uid, boolean isManager);
}
