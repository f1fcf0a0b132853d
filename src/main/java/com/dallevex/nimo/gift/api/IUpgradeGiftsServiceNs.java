/*
 * Declares one remote call on the "xyzui" servant that returns the upgrade gift progress response
 * as an RxJava Observable.
 */
package com.dallevex.nimo.gift.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.propsservant.GetUpgradeGiftProgressReq;
import com.calnorel.wup.propsservant.GetUpgradeGiftProgressRsp;

import io.reactivex.Observable;

import kotlin.Metadata;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("xyzui")
@Metadata
public interface IUpgradeGiftsServiceNs {
    @WupFunc("getUpgradeGiftProgress")
    Observable<GetUpgradeGiftProgressRsp> getUpgradeGiftProgress(@Body GetUpgradeGiftProgressReq getUpgradeGiftProgressReq);
}
