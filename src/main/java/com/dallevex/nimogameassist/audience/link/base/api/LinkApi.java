/*
 * Static helpers that each build one request object, stamp it with the current user from
 * TAFUserInfoApi, copy in the caller's arguments and return the call's Observable composed with
 * IoToMainTransformer. Link-mic and room-audience calls go through the nested Api interface, whose
 * annotations bind each method to a named remote function. The PK and team settings calls go
 * through IGalneNexWupApi's public user-setting methods instead. The settings helpers share one
 * iBizID and pair up as reader and writer over fixed string keys, so a key renamed in one must be
 * renamed in its partner.
 */
package com.dallevex.nimogameassist.audience.link.base.api;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.live.galnenex.wup.IGalneNexWupApi;
import com.calnorel.wup.linkmicserverbase.AnwserAudienceSytaToUpReq;
import com.calnorel.wup.linkmicserverbase.AnwserAudienceSytaToUpRsp;
import com.calnorel.wup.linkmicserverbase.GetAudienceSytaToWaitListReq;
import com.calnorel.wup.linkmicserverbase.GetAudienceSytaToWaitListRsp;
import com.calnorel.wup.linkmicserverbase.GetSytaToUserInfoByUIDReq;
import com.calnorel.wup.linkmicserverbase.GetSytaToUserInfoByUIDRsp;
import com.calnorel.wup.nimobase.GetRoomAudienceListReq;
import com.calnorel.wup.nimobase.GetRoomAudienceListRsp;
import com.calnorel.wup.pkbase.PKMode;
import com.calnorel.wup.usersettingbase.GetUserSettingReq;
import com.calnorel.wup.usersettingbase.GetUserSettingRsp;
import com.calnorel.wup.usersettingbase.SetUserSettingReq;
import com.calnorel.wup.usersettingbase.SetUserSettingRsp;
import com.calnorel.wup.usersettingbase.UserSettingItem;

import io.reactivex.Observable;

import java.util.ArrayList;

public class LinkApi {

    /**
     * approve is sent as iApprove 1 for true and 0 for false; lOpUID is passed through unchanged.
     */
    public static Observable<AnwserAudienceSytaToUpRsp> anwserAudienceSytaToUp(long lOpUID, boolean approve
                                                                                 ) {
        AnwserAudienceSytaToUpReq req = new AnwserAudienceSytaToUpReq();
        req.tUser = TAFUserInfoApi.getUserId();
        req.iApprove = approve ? 1 : 0;
        req.lOpUID = lOpUID;
        return NS.get(Api.class).anwserAudienceSytaToUp(req).compose(IoToMainTransformer.create());
    }

    public static Observable<GetAudienceSytaToWaitListRsp> getAudienceSytaToWaitList(long lAnchorUID) {
        GetAudienceSytaToWaitListReq req = new GetAudienceSytaToWaitListReq();
        req.tUser = TAFUserInfoApi.getUserId();
        req.lAnchorUID = lAnchorUID;
        return NS.get(Api.class).getAudienceSytaToWaitList(req).compose(IoToMainTransformer.create());
    }

    /**
     * Single-UID form that sets lUID. The overload at the end of the class sets vUIDs instead, and
     * both use the same remote function.
     */
    public static Observable<GetSytaToUserInfoByUIDRsp> getSytaToUserInfoByUID(long lUID) {
        GetSytaToUserInfoByUIDReq req = new GetSytaToUserInfoByUIDReq();
        req.tUser = TAFUserInfoApi.getUserId();
        req.lUID = lUID;
        return NS.get(Api.class).getSytaToUserInfoByUID(req).compose(IoToMainTransformer.create());
    }

    /**
     * Requests three keys. PK_UNIFY_COMFIRM, which setPKSetting also writes, is not among them, so
     * its stored value is not read back here.
     */
    public static Observable<com.calnorel.wup.usersettingbase.GetUserSettingRsp> getPKSetting() {
        GetUserSettingReq req = new GetUserSettingReq();
        req.tUser = TAFUserInfoApi.getUserId();
        // Same iBizID as every other settings helper in this class; the keys are read and written
        // under it.
        req.iBizID = 0x2B;
        req.vKeys = new ArrayList<String>();
        req.vKeys.add("PK_COIN_MODE");
        req.vKeys.add("PK_DURATION_SEC");
        req.vKeys.add("PK_PUNISHMENT");
        // Settings calls go through IGalneNexWupApi, not the Api interface below.
        return NS.get(IGalneNexWupApi.class).getUserSettingPublic(req).compose(IoToMainTransformer.create());
    }

    /**
     * Paged room audience query; pageSize and page are passed through with no range check. This
     * request's user field is named user, not tUser as in the other requests.
     */
    public static Observable<GetRoomAudienceListRsp> getRoomAudienceList(long lRoomId, int pageSize, int page) {
        GetRoomAudienceListReq req = new GetRoomAudienceListReq();
        req.user = TAFUserInfoApi.getUserId();
        req.lRoomId = lRoomId;
        req.iPageSize = pageSize;
        req.iPage = page;
        return NS.get(Api.class).getRoomAudienceList(req).compose(IoToMainTransformer.create());
    }

    /**
     * Reads the two keys that setBrabeZaSetting writes, under the same iBizID.
     */
    public static Observable<com.calnorel.wup.usersettingbase.GetUserSettingRsp> getBrabeZaSetting() {
        GetUserSettingReq req = new GetUserSettingReq();
        req.tUser = TAFUserInfoApi.getUserId();
        req.iBizID = 0x2B;
        req.vKeys = new ArrayList<String>();
        req.vKeys.add("TEAM_DURATION_SEC");
        req.vKeys.add("TEAM_PUNISH_DURATION_SEC");
        return NS.get(IGalneNexWupApi.class).getUserSettingPublic(req).compose(IoToMainTransformer.create());
    }

    /**
     * Writes four settings in one request, each value as a string. The mode becomes "1" only for
     * PKMode.COIN and "0" for any other mode, durationSec becomes its decimal text, and
     * unifyConfirm becomes "1" or "0". For example COIN, 300 and true yield "1", "300", the
     * punishment text and "1".
     */
    public static Observable<com.calnorel.wup.usersettingbase.SetUserSettingRsp> setPKSetting(PKMode pkMode, int durationSec, String punishment, boolean unifyConfirm) {
        SetUserSettingReq req = new SetUserSettingReq();
        req.tUser = TAFUserInfoApi.getUserId();
        req.iBizID = 0x2B;
        req.vItems = new ArrayList<UserSettingItem>();
        UserSettingItem coinModeItem = new UserSettingItem();
        coinModeItem.sKey = "PK_COIN_MODE";
        coinModeItem.sValue = pkMode == PKMode.COIN ? String.valueOf(1) : String.valueOf(0);
        UserSettingItem durationItem = new UserSettingItem();
        durationItem.sKey = "PK_DURATION_SEC";
        durationItem.sValue = String.valueOf(durationSec);
        UserSettingItem punishmentItem = new UserSettingItem();
        punishmentItem.sKey = "PK_PUNISHMENT";
        punishmentItem.sValue = String.valueOf(punishment);
        UserSettingItem confirmItem = new UserSettingItem();
        confirmItem.sKey = "PK_UNIFY_COMFIRM";
        confirmItem.sValue = unifyConfirm ? "1" : "0";
        // Items go into vItems in a fixed order: coin mode, duration, punishment, confirm.
        req.vItems.add(coinModeItem);
        req.vItems.add(durationItem);
        req.vItems.add(punishmentItem);
        req.vItems.add(confirmItem);
        req.iCheckKey = 1;
        return NS.get(IGalneNexWupApi.class).setUserSettingPublic(req).compose(IoToMainTransformer.create());
    }

    /**
     * Counterpart of getBrabeZaSetting: writes both team durations as decimal strings, so 180 and
     * 60 are sent as "180" and "60".
     */
    public static Observable<com.calnorel.wup.usersettingbase.SetUserSettingRsp> setBrabeZaSetting(int durationSec, int punishDurationSec) {
        SetUserSettingReq req = new SetUserSettingReq();
        req.tUser = TAFUserInfoApi.getUserId();
        req.iBizID = 0x2B;
        req.vItems = new ArrayList<UserSettingItem>();
        UserSettingItem durationItem = new UserSettingItem();
        durationItem.sKey = "TEAM_DURATION_SEC";
        durationItem.sValue = String.valueOf(durationSec);
        UserSettingItem punishDurationItem = new UserSettingItem();
        punishDurationItem.sKey = "TEAM_PUNISH_DURATION_SEC";
        punishDurationItem.sValue = String.valueOf(punishDurationSec);
        req.vItems.add(durationItem);
        req.vItems.add(punishDurationItem);
        req.iCheckKey = 1;
        return NS.get(IGalneNexWupApi.class).setUserSettingPublic(req).compose(IoToMainTransformer.create());
    }

    /**
     * The caller's list object is stored in the request as is, not copied.
     */
    public static Observable<GetSytaToUserInfoByUIDRsp> getSytaToUserInfoByUID(ArrayList<Long> uids) {
        GetSytaToUserInfoByUIDReq req = new GetSytaToUserInfoByUIDReq();
        req.tUser = TAFUserInfoApi.getUserId();
        req.vUIDs = uids;
        return NS.get(Api.class).getSytaToUserInfoByUID(req).compose(IoToMainTransformer.create());
    }

    @NSApi(value = WupProtocol.class)
    interface Api {
        @WupFunc(value = "anwserAudienceSytaToUp", servant = "nimoui")
        Observable<AnwserAudienceSytaToUpRsp> anwserAudienceSytaToUp(AnwserAudienceSytaToUpReq req);

        @WupFunc(value = "getAudienceSytaToWaitList", servant = "nimoui")
        Observable<GetAudienceSytaToWaitListRsp> getAudienceSytaToWaitList(GetAudienceSytaToWaitListReq req);

        @WupFunc(value = "getSytaToUserInfoByUID", servant = "nimoui")
        Observable<GetSytaToUserInfoByUIDRsp> getSytaToUserInfoByUID(GetSytaToUserInfoByUIDReq req);

        /**
         * The remote name GetShowRoomAudienceList differs from the Java method name, so search for
         * that name when tracing the server call.
         */
        @WupFunc(value = "GetShowRoomAudienceList", servant = "nimoui")
        Observable<GetRoomAudienceListRsp> getRoomAudienceList(GetRoomAudienceListReq req);
    }
}
