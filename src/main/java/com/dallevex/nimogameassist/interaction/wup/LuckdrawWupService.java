/*
 * Declares the lottery, anchor-authorization, black/white-list and pick-me calls as WUP functions
 * on the nimoui servant. Each call takes a request object and returns its response as an RxJava
 * Observable. NSApi binds the interface to WupProtocol, and WupFunc names the servant and function
 * for each method.
 */
package com.dallevex.nimogameassist.interaction.wup;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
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

@NSApi(WupProtocol.class)
public interface LuckdrawWupService {
    /**
     * The servant and function names here match the server and function names of the HTTP
     * LuckdrawService.
     */
    @WupFunc(servant = "nimoui", value = "createLotteryEvent")
    Observable<CreateLotteryEventRsp> createLotteryEvent(CreateLotteryEventReq req);

    @WupFunc(servant = "nimoui", value = "queryAnchorAuth")
    Observable<QueryAnchorAuthRsp> queryAnchorAuth(QueryAnchorAuthReq req);

    @WupFunc(servant = "nimoui", value = "queryLotteryEventFront")
    Observable<QueryLotteryEventFrontRsp> queryLotteryEventFront(QueryLotteryEventFrontReq req);

    /**
     * Only this interface declares checkBlackWhiteList, and it has no counterpart to the HTTP
     * modify call.
     */
    @WupFunc(servant = "nimoui", value = "checkBlackWhiteList")
    Observable<BlackWhiteListRsp> checkBlackWhiteList(BlackWhiteListReq req);

    @WupFunc(servant = "nimoui", value = "getPickMeDetailInfo")
    Observable<GetPickMeDetailInfoRsp> getPickMeDetailInfo(GetPickMeDetailInfoReq req);
}
