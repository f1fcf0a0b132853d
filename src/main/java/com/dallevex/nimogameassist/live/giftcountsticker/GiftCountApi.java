/*
 * Static request builders for the gift-count tally, a RalnoRel activity, the anchor's autoWish
 * setting and send-heart status. Each method fills a fresh request from the current user, and most
 * also set that same user's uid as anchor. It then calls the matching method on the IGiftCountApi
 * interface obtained from NS and returns the reply Observable composed with RxSchedulers.create.
 * No method keeps state between calls; GiftCountManager uses the tally methods.
 */
package com.dallevex.nimogameassist.live.giftcountsticker;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.core.util.RxSchedulers;
import com.dallevex.nimogameassist.live.giftcountsticker.wup.IGiftCountApi;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.calnorel.wup.itemtallybase.ItemTallyRecord;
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
import com.calnorel.wup.usersettingbase.UserSettingBiz;
import com.calnorel.wup.wealthseatservant.GetRalnoRelDetailInfoReq;
import com.calnorel.wup.wealthseatservant.GetRalnoRelDetailInfoRsp;
import com.calnorel.wup.wealthseatservant.RalnoRelSetting;

import io.reactivex.Observable;

import java.util.ArrayList;

public class GiftCountApi {

    /**
     * Sends only the user; unlike the overload below, it sets no anchor uid, records or version.
     */
    public static Observable<ItemTallyRsp> getAllItemTally() {
        ItemTallyReq itemTallyReq = new ItemTallyReq();
        itemTallyReq.tUser = TAFUserInfoApi.getUserId();
        return NS.get(IGiftCountApi.class)
                .getAllItemTally(itemTallyReq)
                .compose(RxSchedulers.<ItemTallyRsp>create());
    }


    /**
     * Same remote call as the no-argument form, but it also names the user as anchor, attaches the
     * given records and sets iVersionId to 3.
     */
    public static Observable<ItemTallyRsp> getAllItemTally(ArrayList<ItemTallyRecord> arrayList) {
        ItemTallyReq itemTallyReq = new ItemTallyReq();
        itemTallyReq.tUser = TAFUserInfoApi.getUserId();
        itemTallyReq.lAnchorUID = TAFUserInfoApi.getUserId().lUid;
        itemTallyReq.vRecord = arrayList;
        itemTallyReq.iVersionId = 3;
        return NS.get(IGiftCountApi.class)
                .getAllItemTally(itemTallyReq)
                .compose(RxSchedulers.<ItemTallyRsp>create());
    }

    /**
     * The list is attached as given; GiftCountManager passes only records whose item id is
     * positive.
     */
    public static Observable<ItemTallyRsp> addItemTally(ArrayList<ItemTallyRecord> record) {
        ItemTallyReq req = new ItemTallyReq();
        req.vRecord = record;
        req.tUser = TAFUserInfoApi.getUserId();
        return NS.get(IGiftCountApi.class)
                .addItemTally(req)
                .compose(RxSchedulers.<ItemTallyRsp>create());
    }

    /**
     * Logs the records before sending them for removal.
     */
    public static Observable<ItemTallyRsp> delItemTally(ArrayList<ItemTallyRecord> record) {
        LogUtils.d("GiftCountApi delItemTally records---->" + record);
        ItemTallyReq req = new ItemTallyReq();
        req.vRecord = record;
        req.tUser = TAFUserInfoApi.getUserId();
        return NS.get(IGiftCountApi.class)
                .delItemTally(req)
                .compose(RxSchedulers.<ItemTallyRsp>create());
    }

    public static Observable<StartRalnoRelActivityRsp> startRalnoRelActivity(RalnoRelSetting ralnoRelSetting){
        StartRalnoRelActivityReq req = new StartRalnoRelActivityReq();
        req.tUserId = TAFUserInfoApi.getUserId();
        req.lAnchorUid = TAFUserInfoApi.getUserId().lUid;
        // Properties.roomId must hold a value, because longValue() is called on it directly.
        req.lRoomId = Properties.roomId.get().longValue();
        req.tSettingInfo = ralnoRelSetting;
        return NS.get(IGiftCountApi.class)
                .startRalnoRelActivity(req)
                .compose(RxSchedulers.<StartRalnoRelActivityRsp>create());
    }

    public static Observable<EndRalnoRelActivityRsp> endRalnoRelActivity(String ralnoRelId){
        EndRalnoRelActivityReq req = new EndRalnoRelActivityReq();
        req.tUserId = TAFUserInfoApi.getUserId();
        req.lAnchorUid = TAFUserInfoApi.getUserId().lUid;
        req.lRoomId = Properties.roomId.get().longValue();
        // The id is sent unchanged, with no null or empty check.
        req.sRalnoRelId = ralnoRelId;
        return NS.get(IGiftCountApi.class)
                .endRalnoRelActivity(req)
                .compose(RxSchedulers.<EndRalnoRelActivityRsp>create());
    }

    /**
     * Uses the same user-as-anchor and room id as starting and ending, so it needs
     * Properties.roomId set as well.
     */
    public static Observable<GetRalnoRelDetailInfoRsp> getRalnoRelDetailInfo(){
        GetRalnoRelDetailInfoReq req = new GetRalnoRelDetailInfoReq();
        req.tUserId = TAFUserInfoApi.getUserId();
        req.lAnchorUid = TAFUserInfoApi.getUserId().lUid;
        req.lRoomId = Properties.roomId.get().longValue();
        return NS.get(IGiftCountApi.class)
                .getRalnoRelDetailInfo(req)
                .compose(RxSchedulers.<GetRalnoRelDetailInfoRsp>create());
    }


    public static Observable<GetUserSettingRsp> getUserSettingPublic(){
        GetUserSettingReq getUserSettingReq = new GetUserSettingReq();
        getUserSettingReq.tUser = TAFUserInfoApi.getUserId();
        // Reads settings under the anchor-wish business id and asks only for the key "autoWish".
        getUserSettingReq.iBizID = UserSettingBiz.kANCHOR_WISH.value();
        getUserSettingReq.vKeys = new ArrayList<>();
        getUserSettingReq.vKeys.add("autoWish");
        return NS.get(IGiftCountApi.class)
                .getUserSettingPublic(getUserSettingReq)
                .compose(RxSchedulers.<GetUserSettingRsp>create());
    }

    public static Observable<GetSendHeartStatusRsp> getSendHeartStatus(){
        GetSendHeartStatusReq req = new GetSendHeartStatusReq();
        req.tUser = TAFUserInfoApi.getUserId();
        // The user is both the requester and the anchor being asked about.
        req.lAnchorUID = TAFUserInfoApi.getUserId().lUid;
        return NS.get(IGiftCountApi.class)
                .getSendHeartStatus(req)
                .compose(RxSchedulers.<GetSendHeartStatusRsp>create());
    }

}
