/*
 * Declares the WUP remote calls used around the gift-count sticker. They read public user settings
 * and the send-heart status; start, read and end a RalnoRel activity; and add, delete or fetch
 * item tallies. Each method takes a request struct and returns an RxJava Observable of its
 * response, bound by WupFunc to a servant and function name. The three item-tally calls use the
 * same function names and request and response types as the Retrofit routes in GiftCountService.
 */
package com.dallevex.nimogameassist.live.giftcountsticker.wup;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.calnorel.wup.itemtallybase.ItemTallyReq;
import com.calnorel.wup.itemtallybase.ItemTallyRsp;
import com.calnorel.wup.nimobase.EndRalnoRelActivityReq;
import com.calnorel.wup.nimobase.EndRalnoRelActivityRsp;
import com.calnorel.wup.nimobase.StartRalnoRelActivityReq;
import com.calnorel.wup.nimobase.StartRalnoRelActivityRsp;
import com.calnorel.wup.sendheartbase.GetSendHeartStatusReq;
import com.calnorel.wup.sendheartbase.GetSendHeartStatusRsp;
import com.calnorel.wup.usersettingbase.GetUserSettingReq;
import com.calnorel.wup.usersettingbase.GetUserSettingRsp;
import com.calnorel.wup.wealthseatservant.GetRalnoRelDetailInfoReq;
import com.calnorel.wup.wealthseatservant.GetRalnoRelDetailInfoRsp;

import io.reactivex.Observable;

@NSApi(WupProtocol.class)
public interface IGiftCountApi {

    @WupFunc(servant = "nimoui", value = "getUserSettingPublic")
    public Observable<GetUserSettingRsp> getUserSettingPublic(GetUserSettingReq request);

    /**
     * This is the only method here routed to the "xyzui" servant; every other call goes to
     * "nimoui".
     */
    @WupFunc(servant = "xyzui", value = "getSendHeartStatus")
    public Observable<GetSendHeartStatusRsp> getSendHeartStatus(GetSendHeartStatusReq request);

    /**
     * Starting and ending the activity use separate request and response types, while the three
     * item-tally calls share one ItemTallyReq and ItemTallyRsp pair.
     */
    @WupFunc(servant = "nimoui", value = "startRalnoRelActivity")
    public Observable<StartRalnoRelActivityRsp> startRalnoRelActivity(StartRalnoRelActivityReq request);

    @WupFunc(servant = "nimoui", value = "getRalnoRelDetailInfo")
    public Observable<GetRalnoRelDetailInfoRsp> getRalnoRelDetailInfo(GetRalnoRelDetailInfoReq request);

    @WupFunc(servant = "nimoui", value = "addItemTally")
    public Observable<ItemTallyRsp> addItemTally(ItemTallyReq request);

    @WupFunc(servant = "nimoui", value = "delItemTally")
    public Observable<ItemTallyRsp> delItemTally(ItemTallyReq request);

    @WupFunc(servant = "nimoui", value = "endRalnoRelActivity")
    public Observable<EndRalnoRelActivityRsp> endRalnoRelActivity(EndRalnoRelActivityReq request);

    @WupFunc(servant = "nimoui", value = "getAllItemTally")
    public Observable<ItemTallyRsp> getAllItemTally(ItemTallyReq request);
}
