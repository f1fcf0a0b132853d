/*
 * Builds a send-message request for a room and returns the observable response from the
 * ISendMessageWupApi client obtained through NS.get.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.nimobase.SendMessageReq;
import com.calnorel.wup.nimobase.SendMessageRsp;

public class ChatMessageSender {
    public static io.reactivex.Observable<SendMessageRsp> sendMessage(long nPid, String strMessage) {
        SendMessageReq sendMessageReq = new SendMessageReq();
        sendMessageReq.setLRoomId(nPid);
        sendMessageReq.setSContent(strMessage);
        sendMessageReq.setUser(TAFUserInfoApi.getUserId());
        // The nickname comes from the logged-in user info, or is the empty string when
        // getUserInfo2 returns null. The user id comes from TAFUserInfoApi.
        sendMessageReq.setSNickName(NLoginApi.getUserInfo2() == null ? "" : NLoginApi.getUserInfo2().nickName);
        ISendMessageWupApi client = NS.get(ISendMessageWupApi.class);
        return client.sendMessage(sendMessageReq);
    }

}
