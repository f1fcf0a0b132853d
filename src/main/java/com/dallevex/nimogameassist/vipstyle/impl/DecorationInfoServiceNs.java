/*
 * Declares the getDecorationInfoList remote call on servant nimoui using the WUP protocol. The
 * request travels as the body, and the reply arrives as an Observable of GetDecorationInfoListRsp.
 */
package com.dallevex.nimogameassist.vipstyle.impl;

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
public abstract interface DecorationInfoServiceNs
{
  @WupFunc("getDecorationInfoList")
  public abstract Observable<GetDecorationInfoListRsp> getDecorationInfoList(@Body GetDecorationInfoListReq request);
}
