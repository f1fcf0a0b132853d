/*
 * Builds requests for the lottery, pick-me, anchor-authorisation and black/white-list calls on
 * LuckdrawWupService. It stamps each request with the current user's identity and returns the call
 * as an Observable composed with IoToMainTransformer. Identity comes from two sources:
 * TAFUserInfoApi for the user struct, and NLoginApi for the numeric UDB and room ids.
 */
package app.lottery;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.interaction.wup.LuckdrawWupService;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.AppInfoUtils;
import com.calnorel.wup.nimobase.AnchorInfo;
import com.calnorel.wup.nimobase.BlackWhiteListReq;
import com.calnorel.wup.nimobase.BlackWhiteListRsp;
import com.calnorel.wup.nimobase.CreateLotteryEventReq;
import com.calnorel.wup.nimobase.CreateLotteryEventRsp;
import com.calnorel.wup.nimobase.QueryAnchorAuthReq;
import com.calnorel.wup.nimobase.QueryAnchorAuthRsp;
import com.calnorel.wup.nimobase.QueryLotteryEventFrontReq;
import com.calnorel.wup.nimobase.QueryLotteryEventFrontRsp;
import com.calnorel.wup.pickmestruct.GetPickMeDetailInfoReq;
import com.calnorel.wup.pickmestruct.GetPickMeDetailInfoRsp;

import io.reactivex.Observable;

import java.util.ArrayList;

public class LuckdrawApi {

    /**
     * Fills in only the user field. The caller must set everything else on req, which is changed
     * in place.
     */
    public static Observable<CreateLotteryEventRsp> createLotteryEvent(CreateLotteryEventReq req){
        req.setUser(TAFUserInfoApi.getUserId());
        return NS.get(LuckdrawWupService.class)
                .createLotteryEvent(req)
                .compose(IoToMainTransformer.create());
    }

    /**
     * Uses the caller's own UDB id as the anchor uid and NLoginApi.getUserId as the room id.
     */
    public static Observable<GetPickMeDetailInfoRsp> getPickMeDetailInfo(){
        GetPickMeDetailInfoReq r = new GetPickMeDetailInfoReq();
        r.lAnchorUid = NLoginApi.getUserUdbId();
        r.tUserId = TAFUserInfoApi.getUserId();
        r.lRoomId = NLoginApi.getUserId();
        return NS.get(LuckdrawWupService.class)
                .getPickMeDetailInfo(r)
                .compose(IoToMainTransformer.create());
    }

    public static Observable<QueryAnchorAuthRsp> queryAnchorAuth(long uid){
        QueryAnchorAuthReq req = new QueryAnchorAuthReq();
        req.setUser(TAFUserInfoApi.getUserId());
        req.setLAnchorUid(uid);
        return NS.get(LuckdrawWupService.class)
                .queryAnchorAuth(req)
                .compose(IoToMainTransformer.create());
    }

    /**
     * ids are the function ids to check. The anchor info describes the logged-in user with UDB id,
     * country, language, and the game id from GalneNexPrefs as the room type.
     */
    public static Observable<BlackWhiteListRsp> queryBlackWhiteList(ArrayList<Long> ids){
        BlackWhiteListReq req = new BlackWhiteListReq();
        req.setTUserId(TAFUserInfoApi.getUserId());
        req.setVFunctionIDs(ids);

        AnchorInfo anchorInfo = new AnchorInfo();
        anchorInfo.lUid = NLoginApi.getUserUdbId();
        anchorInfo.sCountry = NLoginApi.getCountryCode();
        // If reading the stored game id throws, the stack trace is printed and lRoomType keeps its
        // default, so the request is still sent.
        try {
            anchorInfo.lRoomType = GalneNexPrefs.gameId.get().longValue();
        } catch (Exception e) { e.printStackTrace(); }
        anchorInfo.sLang = AppInfoUtils.getLanguage();

        req.tAnchorInfo = anchorInfo;

        return NS.get(LuckdrawWupService.class)
                .checkBlackWhiteList(req)
                .compose(IoToMainTransformer.create());
    }

    /**
     * Queries the lottery events for roomId on behalf of the current user.
     */
    public static Observable<QueryLotteryEventFrontRsp> queryLotteryEventFront(long roomId){
        QueryLotteryEventFrontReq req = new QueryLotteryEventFrontReq();
        req.setLRoomId(roomId);
        req.setUser(TAFUserInfoApi.getUserId());
        return NS.get(LuckdrawWupService.class)
                .queryLotteryEventFront(req)
                .compose(IoToMainTransformer.create());
    }
}
