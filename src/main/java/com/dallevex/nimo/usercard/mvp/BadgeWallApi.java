/*
 * Declares one remote call on the "nimoui" servant, getBadgeWallEntry, which takes a
 * GetBadgeWallEntryReq as the request body and returns an RxJava Observable of
 * GetBadgeWallEntryRsp.
 */
package com.dallevex.nimo.usercard.mvp;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.badgewallservant.GetBadgeWallEntryReq;
import com.calnorel.wup.badgewallservant.GetBadgeWallEntryRsp;

import io.reactivex.Observable;

import kotlin.Metadata;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("nimoui")
@Metadata
public interface BadgeWallApi {
    @WupFunc("getBadgeWallEntry")
    Observable<GetBadgeWallEntryRsp> getBadgeWallEntry(@Body GetBadgeWallEntryReq request);
}
