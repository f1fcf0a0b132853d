/*
 * Declares one remote call on the "xyzui" servant that sends a GetShowLevelGiftUnlockReq and emits
 * a GetShowLevelGiftUnlockRsp.
 */
package com.dallevex.nimo.gift.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.showlevelservant.GetShowLevelGiftUnlockReq;
import com.calnorel.wup.showlevelservant.GetShowLevelGiftUnlockRsp;

import io.reactivex.Observable;

import kotlin.Metadata;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("xyzui")
@Metadata
public interface IBusinessCardGiftService {
    @WupFunc("getShowLevelGiftUnlock")
    Observable<GetShowLevelGiftUnlockRsp> getShowLevelGiftUnlock(@Body GetShowLevelGiftUnlockReq getShowLevelGiftUnlockReq);
}
