/*
 * Static wrappers that build request objects for the item-tally, user-setting, send-heart and
 * seat-activity calls and hand them to the IGiftCountApi service obtained from NS. Each method
 * puts the current user from TAFUserInfoApi.getUserId() on the request. Methods that name an
 * anchor reuse that user's own lUid, so each request speaks for the user as their own anchor. The
 * seat-activity calls also read the room id from GalneNexPrefs at call time. Each returns the
 * service's Observable composed with IoToMainTransformer; nothing here subscribes, so the caller
 * owns the subscription.
 */
package app.giftcount;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.live.giftcountsticker.wup.IGiftCountApi;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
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
import com.calnorel.wup.usersettingbase.NotifyType;
import com.calnorel.wup.wealthseatservant.GetRalnoRelDetailInfoReq;
import com.calnorel.wup.wealthseatservant.GetRalnoRelDetailInfoRsp;
import com.calnorel.wup.wealthseatservant.RalnoRelSetting;

import io.reactivex.Observable;

import java.util.ArrayList;

public class GiftCountApi {
    /**
     * Sends the given records to be added for the current user; the list is put on the request as
     * passed, not copied.
     */
    public static Observable<ItemTallyRsp> addItemTally(ArrayList<ItemTallyRecord> vRecord) {
        ItemTallyReq req = new ItemTallyReq();
        req.vRecord = vRecord;
        req.tUser = TAFUserInfoApi.getUserId();

        return NS.get(IGiftCountApi.class).addItemTally(req).compose(IoToMainTransformer.create());
    }


    /**
     * Same request shape as addItemTally, but sent to the delete call; the records go through
     * unchanged.
     */
    public static Observable<ItemTallyRsp> delItemTally(ArrayList<ItemTallyRecord> vRecord) {
        new StringBuilder().append("GiftCountApi delItemTally records---->").append(vRecord);

        ItemTallyReq req = new ItemTallyReq();
        req.vRecord = vRecord;
        req.tUser = TAFUserInfoApi.getUserId();

        return NS.get(IGiftCountApi.class).delItemTally(req).compose(IoToMainTransformer.create());
    }

    /**
     * The request carries only the user, with no records, anchor or version id set.
     */
    public static Observable<ItemTallyRsp> queryAllItemTally() {
        ItemTallyReq req = new ItemTallyReq();
        req.tUser = TAFUserInfoApi.getUserId();

        return NS.get(IGiftCountApi.class).getAllItemTally(req).compose(IoToMainTransformer.create());
    }

    /**
     * Uses the same getAllItemTally call as queryAllItemTally, but also sets the anchor to the
     * current user's own uid, the caller's records and a fixed version id of 3.
     */
    public static Observable<ItemTallyRsp> queryItemTallyWithVersion(ArrayList<ItemTallyRecord> vRecord){
        ItemTallyReq req = new ItemTallyReq();
        req.tUser = TAFUserInfoApi.getUserId();
        req.lAnchorUID = TAFUserInfoApi.getUserId().lUid;
        req.vRecord = vRecord;
        req.iVersionId = 3;

        return NS.get(IGiftCountApi.class).getAllItemTally(req).compose(IoToMainTransformer.create());
    }

    /**
     * Asks for the user settings under the ANCHOR_WISH business id, requesting only the single key
     * autoWish.
     */
    public static Observable<GetUserSettingRsp> getUserSetting() {
        GetUserSettingReq req = new GetUserSettingReq();
        req.tUser = TAFUserInfoApi.getUserId();
        req.iBizID = NotifyType.ANCHOR_WISH.getCode();
        req.vKeys = new ArrayList<>();
        req.vKeys.add("autoWish");

        return NS.get(IGiftCountApi.class).getUserSettingPublic(req).compose(IoToMainTransformer.create());
    }

    /**
     * The anchor uid is the current user's own lUid, so the status is queried for the user acting
     * as their own anchor.
     */
    public static Observable<GetSendHeartStatusRsp> getSendHeartStatus() {
        GetSendHeartStatusReq req = new GetSendHeartStatusReq();
        req.tUser = TAFUserInfoApi.getUserId();
        req.lAnchorUID = TAFUserInfoApi.getUserId().lUid;

        return NS.get(IGiftCountApi.class).getSendHeartStatus(req).compose(IoToMainTransformer.create());
    }

    /**
     * The room id is read from GalneNexPrefs.roomId each time, so it follows whatever room is
     * set when the call is made.
     */
    public static Observable<GetRalnoRelDetailInfoRsp> getRalnoRelDetailInfo() {
        GetRalnoRelDetailInfoReq req = new GetRalnoRelDetailInfoReq();
        req.tUserId = TAFUserInfoApi.getUserId();
        req.lAnchorUid = TAFUserInfoApi.getUserId().lUid;
        req.lRoomId = GalneNexPrefs.roomId.get();
        return NS.get(IGiftCountApi.class).getRalnoRelDetailInfo(req).compose(IoToMainTransformer.create());
    }

    /**
     * Starts a seat activity with the given settings, using the current user as anchor and the
     * room id read from GalneNexPrefs at call time, as getRalnoRelDetailInfo does.
     */
    public static Observable<StartRalnoRelActivityRsp> startRalnoRelActivity(RalnoRelSetting tSettingInfo) {
        StartRalnoRelActivityReq req = new StartRalnoRelActivityReq();
        req.tUserId = TAFUserInfoApi.getUserId();
        req.lAnchorUid = TAFUserInfoApi.getUserId().lUid;
        req.lRoomId = GalneNexPrefs.roomId.get();
        req.tSettingInfo = tSettingInfo;
        return NS.get(IGiftCountApi.class).startRalnoRelActivity(req).compose(IoToMainTransformer.create());
    }

    /**
     * Ends the seat activity named by sRalnoRelId in the current user's room.
     */
    public static Observable<EndRalnoRelActivityRsp> endRalnoRelActivity(String sRalnoRelId) {
        EndRalnoRelActivityReq req = new EndRalnoRelActivityReq();
        req.tUserId = TAFUserInfoApi.getUserId();
        req.lAnchorUid = TAFUserInfoApi.getUserId().lUid;
        req.lRoomId = GalneNexPrefs.roomId.get();
        req.sRalnoRelId = sRalnoRelId;
        return NS.get(IGiftCountApi.class).endRalnoRelActivity(req).compose(IoToMainTransformer.create());
    }
}
