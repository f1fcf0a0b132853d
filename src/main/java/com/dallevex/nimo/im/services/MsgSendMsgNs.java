/*
 * Declares sendMsg through WupProtocol on servant xyzui. It takes the same MsgSendReq and emits
 * the same MsgSendRsp as MsgCenterService.sendMsg does over plain HTTP POST.
 */
package com.dallevex.nimo.im.services;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.msgcenterstruct.MsgSendReq;
import com.calnorel.wup.msgcenterstruct.MsgSendRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("xyzui")
public interface MsgSendMsgNs {
    @WupFunc("sendMsg")
    Observable<MsgSendRsp> sendMsg(@Body MsgSendReq msgSendReq);
}
