/*
 * Declares one remote call, which sends a PaidPotentialListReq to getPaidPotentialList on the
 * xyzui servant and returns a PaidPotentialListRsp as an RxJava Observable.
 */
package com.dallevex.nimogameassist.openlive.wup;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.calnorel.wup.nimobase.PaidPotentialListReq;
import com.calnorel.wup.nimobase.PaidPotentialListRsp;

import io.reactivex.Observable;

/**
 * @description: 排行榜wup接口类
 */
@NSApi(WupProtocol.class)
public interface IRankApi {
    
    @WupFunc(value = "getPaidPotentialList", servant = "xyzui")
    Observable<PaidPotentialListRsp>getPaidPotentialList(PaidPotentialListReq req);
}
