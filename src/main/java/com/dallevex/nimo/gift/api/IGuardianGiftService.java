/*
 * Declares one remote call, getMyGuardianInfo, on the "xyzui" servant, emitting the typed response
 * through an RxJava Observable.
 */
package com.dallevex.nimo.gift.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.guardianbase.GetMyGuardianInfoReq;
import com.calnorel.wup.guardianbase.GetMyGuardianInfoRsp;

import io.reactivex.Observable;

import kotlin.Metadata;

import retrofit2.http.Body;

/**
 *
 * @Description: 守护
 *
 */
@NSApi(WupProtocol.class)
@WupServant("xyzui")
@Metadata
public interface IGuardianGiftService {
    @WupFunc("getMyGuardianInfo")
    Observable<GetMyGuardianInfoRsp> getMyGuardianInfo(@Body GetMyGuardianInfoReq getMyGuardianInfoReq);
}
