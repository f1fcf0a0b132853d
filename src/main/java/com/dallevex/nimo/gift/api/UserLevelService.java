/*
 * Declares one remote call on the "nimoui" servant that sends a GetUserLevelPageBylUidReq and
 * emits a GetUserLevelPageRsp.
 */
package com.dallevex.nimo.gift.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.userlevelservant.GetUserLevelPageBylUidReq;
import com.calnorel.wup.userlevelservant.GetUserLevelPageRsp;

import io.reactivex.Observable;

import kotlin.Metadata;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("nimoui")
@Metadata
public interface UserLevelService {
    @WupFunc("getUserLevelPageUid")
    Observable<GetUserLevelPageRsp> getCurrentUserLevel(@Body GetUserLevelPageBylUidReq getUserLevelPageBylUidReq);

}
