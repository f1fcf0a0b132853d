package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.nimobase.SendMessageReq;
import com.calnorel.wup.nimobase.SendMessageRsp;

import io.reactivex.Observable;

/**
 * Builds a chat send request from the room id, the message text and the current user's id and
 * nickname, and returns the Observable from the ISendMessageWupApi service obtained through NS.
 */
public class SendMessageApi {
    public static Observable<SendMessageRsp> sendMessage(long roomId, String msg) {
        SendMessageReq req = new SendMessageReq();
        req.setLRoomId(roomId);
        req.setSContent(msg);
        req.setUser(TAFUserInfoApi.getUserId());
        // With no logged-in user info, the nickname is sent as an empty string.
        req.setSNickName(NLoginApi.getUserInfo() == null ? "" : NLoginApi.getUserInfo().nickName);
        return NS.get(ISendMessageWupApi.class).sendMessage(req);
    }
}
