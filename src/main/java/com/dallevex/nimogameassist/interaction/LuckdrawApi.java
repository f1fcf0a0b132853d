/*
 * Static entry points for lottery announcements, anchor authorization, black/white list checks and
 * pick-me details. Each method fills a WUP request with the current TAF user and, where needed,
 * login or room data, calls the matching LuckdrawWupService method obtained from NS, and composes
 * the result with RxSchedulers.create(). Nothing is cached between calls.
 */
package com.dallevex.nimogameassist.interaction;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.core.util.RxSchedulers;
import com.dallevex.nimogameassist.interaction.wup.LuckdrawWupService;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.SystemUtil;
import com.calnorel.wup.nimobase.AnchorInfo;
import com.calnorel.wup.nimobase.BlackWhiteListReq;
import com.calnorel.wup.nimobase.BlackWhiteListRsp;
import com.calnorel.wup.nimobase.CreateLotteryEventReq;
import com.calnorel.wup.nimobase.CreateLotteryEventRsp;
import com.calnorel.wup.pickmestruct.GetPickMeDetailInfoReq;
import com.calnorel.wup.pickmestruct.GetPickMeDetailInfoRsp;
import com.calnorel.wup.nimobase.QueryAnchorAuthReq;
import com.calnorel.wup.nimobase.QueryAnchorAuthRsp;
import com.calnorel.wup.nimobase.QueryLotteryEventFrontReq;
import com.calnorel.wup.nimobase.QueryLotteryEventFrontRsp;

import io.reactivex.Observable;

import java.util.ArrayList;

public class LuckdrawApi {
    private static final int CREATER_TYPE = 2;

    //创建抽奖公告
    public static Observable<CreateLotteryEventRsp> createLotteryEvent(CreateLotteryEventReq req) {
        // The caller's request object is modified in place: its user field is overwritten with the
        // current TAF user before sending.
        req.setUser(TAFUserInfoApi.getUserId());
        return NS.get(LuckdrawWupService.class).createLotteryEvent(req)
                .compose(RxSchedulers.create());
    }

    //拉取公告内容
    public static Observable<QueryLotteryEventFrontRsp> queryLotteryEventFront(long roomId) {
        QueryLotteryEventFrontReq req = new QueryLotteryEventFrontReq();
        req.setLRoomId(roomId);
        req.setUser(TAFUserInfoApi.getUserId());
        return NS.get(LuckdrawWupService.class).queryLotteryEventFront(req)
                .compose(RxSchedulers.create());
    }

    //拉取主播认证信息
    public static Observable<QueryAnchorAuthRsp> queryAnchorAuth(long udbid) {
        QueryAnchorAuthReq req = new QueryAnchorAuthReq();
        req.setUser(TAFUserInfoApi.getUserId());
        req.setLAnchorUid(udbid);
        return NS.get(LuckdrawWupService.class).queryAnchorAuth(req)
                .compose(RxSchedulers.create());
    }

    //查询黑白名单
    public static Observable<BlackWhiteListRsp> queryBlackWhiteList(ArrayList<Long> idsList) {
        BlackWhiteListReq req = new BlackWhiteListReq();
        req.setTUserId(TAFUserInfoApi.getUserId());
        req.setVFunctionIDs(idsList);
        AnchorInfo anchorInfo = new AnchorInfo();
        // The anchor info describes the logged-in account: its udb id, country code, current room
        // type and the language used for pushes.
        anchorInfo.lUid = NLoginApi.getUdbId();
        anchorInfo.sCountry = NLoginApi.getCountryCode();
        // Reading the room type can throw; failures are printed and lRoomType keeps whatever the
        // new AnchorInfo started with, while the request is still sent.
        try {
            anchorInfo.lRoomType = Properties.roomType.get().longValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        anchorInfo.sLang = SystemUtil.getPushToServerLanguage();
        req.tAnchorInfo = anchorInfo;
        return NS.get(LuckdrawWupService.class).checkBlackWhiteList(req)
                .compose(RxSchedulers.create());
    }


    //获取pickme活动信息
    public static Observable<GetPickMeDetailInfoRsp> getPickMeDetailInfo() {
        GetPickMeDetailInfoReq req = new GetPickMeDetailInfoReq();
        // The anchor uid and the room id are both taken from NLoginApi, from the udb id and the
        // user id respectively.
        req.lAnchorUid = NLoginApi.getUdbId();
        req.tUserId = TAFUserInfoApi.getUserId();
        req.lRoomId = NLoginApi.getUserId();
        return NS.get(LuckdrawWupService.class).getPickMeDetailInfo(req).compose(RxSchedulers.create());
    }
}
