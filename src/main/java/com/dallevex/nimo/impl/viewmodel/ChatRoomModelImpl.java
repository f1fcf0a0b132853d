/*
 * Builds the request objects for the chat-room calls and hands them to the service class obtained
 * through NS.get. Each method stamps the request with the current user id from NiMoAppApi. Each
 * returns the service Observable with threading already applied, so callers only subscribe.
 */
package com.dallevex.nimo.impl.viewmodel;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.impl.TorlaRexLivingRoomServiceNs;
import com.calnorel.wup.messagehis.GetRoomHistoryMsgReq;
import com.calnorel.wup.messagehis.GetRoomHistoryMsgRsp;
import com.calnorel.wup.nimobase.GetByLanguageReq;
import com.calnorel.wup.nimobase.ScenarizedChatRsp;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class ChatRoomModelImpl implements IChatRoomModel {
    @Override
    public Observable<ScenarizedChatRsp> getGreetingMsg(long langId) {
        GetByLanguageReq request = new GetByLanguageReq();
        request.setILangId(langId);
        request.setUser(NiMoAppApi.getUserId());
        // Subscribing runs the request on the io scheduler. Results and errors are delivered on
        // the Android main thread.
        return NS.get(TorlaRexLivingRoomServiceNs.class)
                .getScenarizedChat(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<GetRoomHistoryMsgRsp> getRoomHistoryMsgInfo(long roomId) {
        GetRoomHistoryMsgReq request = new GetRoomHistoryMsgReq();
        // Only the room id and user are set. The response is mapped into chat events by
        // ChatRoomViewModel.
        request.setLRoomId(roomId);
        request.setUser(NiMoAppApi.getUserId());
        return NS.get(TorlaRexLivingRoomServiceNs.class)
                .getRoomHistoryMsg(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
