/*
 * Declares the badge wall call for the NS WUP layer: servant "nimoui", function getBadgeWallEntry,
 * answered as an Observable.
 */
package com.dallevex.nimo.minebase.service;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.dallevex.nimo.minebase.bean.badgewallservant.GetBadgeWallEntryReq;
import com.dallevex.nimo.minebase.bean.badgewallservant.GetBadgeWallEntryRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("nimoui")
public interface BadgeWallApi {
    /**
     * The request object is sent as the call body.
     */
    @WupFunc("getBadgeWallEntry")
    Observable<GetBadgeWallEntryRsp> getBadgeWallEntry(@Body GetBadgeWallEntryReq req);
}
