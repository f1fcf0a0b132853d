/*
 * Declares the remote decoration list call that DecorationInfoImpl reaches through NS.get. The
 * annotations route it over the WUP protocol to servant "nimoui", and the request object is sent
 * as the body.
 */
package com.dallevex.nimo.vipstyle.service;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.nimobase.GetDecorationInfoListReq;
import com.calnorel.wup.nimobase.GetDecorationInfoListRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("nimoui")
public interface DecorationInfoServiceNs {
    /**
     * The function name given here selects the remote method, independently of the Java method
     * name.
     */
    @WupFunc("getDecorationInfoList")
    Observable<GetDecorationInfoListRsp> getDecorationInfoList(@Body GetDecorationInfoListReq getDecorationInfoListReq);
}
