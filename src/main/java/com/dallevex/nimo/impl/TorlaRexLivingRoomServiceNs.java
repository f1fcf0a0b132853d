/*
 * Declares remote calls to the live-room servant `"nimoui"` over the WUP protocol. Each method is
 * bound through `@WupFunc` to a remote function name and returns an RxJava `Observable` of the
 * matching response struct. The interface has no bodies; calls are carried out by whatever `NSApi`
 * implementation is created from these annotations. Some parameters carry Retrofit's `@Body` and
 * others do not. Where a Java method name differs from its function name, as with
 * `getBossComingInfo` and `getMultiNodeLottery`, the annotation value is the one sent.
 */
package com.dallevex.nimo.impl;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.adwatchtogether.ADWatchTogetherDataReq;
import com.calnorel.wup.adwatchtogether.ADWatchTogetherDataRsp;
import com.calnorel.wup.airraidbase.GetAirRaidEventReq;
import com.calnorel.wup.airraidbase.GetAirRaidEventRsp;
import com.calnorel.wup.bossgameservant.GetBossGameLeftTimeReq;
import com.calnorel.wup.bossgameservant.GetBossGameLeftTimeRsp;
import com.calnorel.wup.itemtallybase.ItemTallyReq;
import com.calnorel.wup.itemtallybase.ItemTallyRsp;
import com.calnorel.wup.livereplayservant.GetRealtimeReplayReq;
import com.calnorel.wup.livereplayservant.GetRealtimeReplayRsp;
import com.calnorel.wup.messagehis.GetRoomHistoryMsgReq;
import com.calnorel.wup.messagehis.GetRoomHistoryMsgRsp;
import com.calnorel.wup.nimobase.ForbidUserMessageReq;
import com.calnorel.wup.nimobase.ForbidUserMessageRsp;
import com.calnorel.wup.nimobase.GetByLanguageReq;
import com.calnorel.wup.nimobase.GetMessageModeReq;
import com.calnorel.wup.nimobase.GetMessageModeRsp;
import com.calnorel.wup.nimobase.GetRoomBackgroundReq;
import com.calnorel.wup.nimobase.GetRoomBackgroundRsp;
import com.calnorel.wup.nimobase.GetUserInfoReq;
import com.calnorel.wup.nimobase.GetUserInfoRsp;
import com.calnorel.wup.nimobase.QueryMultiNodeLotteryReq;
import com.calnorel.wup.nimobase.QueryMultiNodeLotteryRsp;
import com.calnorel.wup.nimobase.QuickChatReq;
import com.calnorel.wup.nimobase.QuickChatRsp;
import com.calnorel.wup.nimobase.ScenarizedChatRsp;
import com.calnorel.wup.paychat.GetPayChatListReq;
import com.calnorel.wup.paychat.GetPayChatListRsp;
import com.calnorel.wup.pickmestruct.GetPickMePanelReq;
import com.calnorel.wup.pickmestruct.GetPickMePanelRsp;
import com.calnorel.wup.supertreasureservant.GetCurrentRoundInfoReq;
import com.calnorel.wup.supertreasureservant.GetCurrentRoundInfoRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

/**
 * The servant name and protocol here apply to every function in the interface, so a function
 * living on another servant cannot be added to this interface.
 */
@NSApi(WupProtocol.class)
@WupServant("nimoui")
public interface TorlaRexLivingRoomServiceNs {


    //获取直播间背景信息接口
    @WupFunc("getRoomBackground")
    Observable<GetRoomBackgroundRsp> getRoomBackground(GetRoomBackgroundReq req);

    //获取message mode信息接口
    @WupFunc("getMessageMode")
    Observable<GetMessageModeRsp> getMessageMode(GetMessageModeReq req);

    //获取user信息接口
    @WupFunc("getUserInfo")
    Observable<GetUserInfoRsp> getUserInfo(@Body GetUserInfoReq req);

    //获取快捷聊天
    @WupFunc("getQuickChat")
    Observable<QuickChatRsp> getQuickChat(QuickChatReq req);

    //场景化引导聊天
    @WupFunc("getScenarizedChat")
    Observable<ScenarizedChatRsp> getScenarizedChat(@Body GetByLanguageReq req);

    //Air raid
    @WupFunc("getAirRaidEvent")
    Observable<GetAirRaidEventRsp> getAirRaidEvent(GetAirRaidEventReq req);

    //获取道具统计
    @WupFunc("getAllItemTally")
    Observable<ItemTallyRsp> getAllItemTally(ItemTallyReq req);


    //获取Boss游戏剩余时间
    @WupFunc("getBossGameLeftTimeByRoom")
    Observable<GetBossGameLeftTimeRsp> getBossComingInfo(@Body GetBossGameLeftTimeReq req);


    //获取实时回放信息
    @WupFunc("getRealtimeReplay")
    Observable<GetRealtimeReplayRsp> getRealtimeReplay(GetRealtimeReplayReq req);

    //获取PickMe面板
    @WupFunc("getPickMePanel")
    Observable<GetPickMePanelRsp> getPickMePanel(@Body GetPickMePanelReq req);

    //获取当前轮次信息
    @WupFunc("getCurrentRoundInfo")
    Observable<GetCurrentRoundInfoRsp> getCurrentRoundInfo(@Body GetCurrentRoundInfoReq req);

    //获取一起看广告数据
    @WupFunc("getADWatchTogetherData")
    Observable<ADWatchTogetherDataRsp> getADWatchTogetherData(ADWatchTogetherDataReq req);

    //获取聊天历史
    @WupFunc("getRoomHistoryMsg")
    Observable<GetRoomHistoryMsgRsp> getRoomHistoryMsg(@Body GetRoomHistoryMsgReq req);

    //获取付费发言列表
    @WupFunc("getPayChatList")
    Observable<GetPayChatListRsp> getPayChatList(@Body GetPayChatListReq req);

    /**
     * The remote name comes from the annotation, not the method name: `forbidUserMessage` matches,
     * while the next method is sent as `queryMultiNodeLotteryFront`.
     */
    @WupFunc("forbidUserMessage")
    Observable<ForbidUserMessageRsp> forbidUserMessage(@Body ForbidUserMessageReq req);
    //queryMultiNodeLotteryFront
    @WupFunc("queryMultiNodeLotteryFront")
    Observable<QueryMultiNodeLotteryRsp> getMultiNodeLottery(@Body QueryMultiNodeLotteryReq req);
}
