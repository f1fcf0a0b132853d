/*
 * Declares one remote call, getGiftWallEntry, on the "xyzui" servant, returning an RxJava
 * Observable of the response.
 */
package com.dallevex.nimo.gift.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.giftwallv2.GiftWallEntryRsp;
import com.calnorel.wup.giftwallv2.GiftWallReq;

import io.reactivex.Observable;

import kotlin.Metadata;

@NSApi(WupProtocol.class)
@WupServant("xyzui")
@Metadata
public interface GiftWallServiceNs {

    @WupFunc("getGiftWallEntry")
    Observable<GiftWallEntryRsp> getGiftWallEntry(GiftWallReq giftWallReq);
}
