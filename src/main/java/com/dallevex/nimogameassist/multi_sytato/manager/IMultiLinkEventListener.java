/*
 * Callbacks for multi-link events: errors, seat changes and updates, timer, messages, mute, audio
 * mode, users and the invite toggle. MultiLinkEventDispatcher calls them on the main looper, in
 * the order the events were posted.
 */
package com.dallevex.nimogameassist.multi_sytato.manager;

import com.dallevex.nimogameassist.multi_sytato.api.MultiLinkCode;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.multi_sytato.bean.SeatInfo;

public interface IMultiLinkEventListener {
    void onError(MultiLinkCode code);

    void onSeatChanged(SeatInfo seat);

    void onTimer(boolean isOwner, boolean isStart, long interval);

    void onMessage(String content);

    void onMuteChanged(boolean mute);

    void onSeatInfoUpdated(SeatInfo seat);

    void onAudioChanged(boolean isPrivateMode);

    void onUserChanged(MultiLinkUserInfo user);

    void onInviteChanged(boolean open);
}
