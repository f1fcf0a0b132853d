/*
 * Declares the remote call that sends a chat message: sendMessage is routed over the WUP protocol
 * to the nimoui servant's sendMessage function and emits the response as an Observable.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.calnorel.wup.nimobase.SendMessageReq;
import com.calnorel.wup.nimobase.SendMessageRsp;

@NSApi(WupProtocol.class)
public interface ISendMessageWupApi {
    @WupFunc(servant = "nimoui", value = "sendMessage")
    public io.reactivex.Observable<SendMessageRsp> sendMessage(SendMessageReq req);
}
