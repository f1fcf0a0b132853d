/*
 * Chat-room requests: scenarized greeting chat by language id, and a room's message history by
 * room id.
 */
package com.dallevex.nimo.impl.viewmodel;

import com.calnorel.wup.messagehis.GetRoomHistoryMsgRsp;
import com.calnorel.wup.nimobase.ScenarizedChatRsp;

import io.reactivex.Observable;

public interface IChatRoomModel {
    Observable<ScenarizedChatRsp> getGreetingMsg(long langId);

    Observable<GetRoomHistoryMsgRsp> getRoomHistoryMsgInfo(long lRoomId);
}
