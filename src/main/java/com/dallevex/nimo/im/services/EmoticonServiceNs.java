/*
 * Declares the getEmoticonByType call on servant nimoui through WupProtocol. A
 * GetEmoticonByTypeReq body goes out and a GetEmoticonByTypeRsp comes back as an RxJava
 * Observable.
 */
package com.dallevex.nimo.im.services;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.useremoticon.GetEmoticonByTypeReq;
import com.calnorel.wup.useremoticon.GetEmoticonByTypeRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("nimoui")
public interface EmoticonServiceNs {
    @WupFunc("getEmoticonByType")
    Observable<GetEmoticonByTypeRsp> getEmoticonByType(@Body GetEmoticonByTypeReq getEmoticonByTypeReq);
}
