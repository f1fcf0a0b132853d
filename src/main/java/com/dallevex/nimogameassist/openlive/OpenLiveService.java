/*
 * Declares a Retrofit HTTP client for live-room, co-host link, PK, ranking, mini-game and
 * reporting calls, each an HTTP POST whose result arrives as an RxJava Observable. The methods use
 * two calling styles. Most send a request object as the whole body and carry @UdbParam, whose
 * functionName repeats the last path segment. The form-encoded ones send a string in the field
 * "body" and an int in "keyType", and some of them carry @ModuleParam. Every method except the
 * first giftRankMessage overload takes a prefix that is pasted in front of its path, so the caller
 * chooses the gateway for each call; the interface holds no state and imposes no call order.
 */
package com.dallevex.nimogameassist.openlive;

import com.dallevex.nimo.entity.common.BadgeListRsp;
import com.dallevex.nimogameassist.bean.response.TafNoReturnRsp;
import com.dallevex.nimogameassist.bean.response.openlive.AnchorInviteListResponse;
import com.dallevex.nimogameassist.bean.response.openlive.AnchorSearchResponse;
import com.dallevex.nimogameassist.bean.response.openlive.GetLinkInviteStatusResponse;
import com.dallevex.nimogameassist.bean.response.openlive.OpenRankAllGiftResponse;
import com.dallevex.nimogameassist.bean.response.openlive.OpenRankListResponse;
import com.dallevex.nimogameassist.bean.response.openlive.SetLinkInviteStatusResponse;
import com.dallevex.nimogameassist.bean.response.openlive.StarRankListResponse;
import com.dallevex.nimogameassist.core.http.annotation.ModuleParam;
import com.dallevex.nimogameassist.core.http.annotation.UdbParam;
import com.dallevex.nimogameassist.multi_sytato.jce.AskPKReq;
import com.dallevex.nimogameassist.multi_sytato.jce.AskPKRsp;
import com.calnorel.wup.linkmicserverbase.CancelPresenterLinkReq;
import com.calnorel.wup.linkmicserverbase.CancelPresenterLinkRsp;
import com.calnorel.wup.nimobase.AnswerBasketballGameReq;
import com.calnorel.wup.nimobase.AnswerBasketballGameRsp;
import com.calnorel.wup.nimobase.AnswerInviteReq;
import com.calnorel.wup.nimobase.AnswerInviteRsp;
import com.calnorel.wup.nimobase.BasketballGameReq;
import com.calnorel.wup.nimobase.BasketballGameRsp;
import com.calnorel.wup.nimobase.GetFavorInfoReq;
import com.calnorel.wup.nimobase.GetFavorInfoRsp;
import com.calnorel.wup.nimobase.GetGiftConsumeRecordsReq;
import com.calnorel.wup.nimobase.GetGiftConsumeRecordsRsp;
import com.calnorel.wup.nimobase.GetHuyaSdkTokenRsp;
import com.calnorel.wup.nimobase.GetLiveConfigReq;
import com.calnorel.wup.nimobase.GetLiveConfigRsp;
import com.calnorel.wup.nimobase.GetPresenterLinkPushInfoReq;
import com.calnorel.wup.nimobase.GetPresenterLinkPushInfoRsp;
import com.calnorel.wup.nimobase.GetPushUrlReq;
import com.calnorel.wup.nimobase.GetPushUrlRsp;
import com.calnorel.wup.nimobase.GetRoomAudienceListReq;
import com.calnorel.wup.nimobase.GetRoomAudienceListRsp;
import com.calnorel.wup.nimobase.GetRoomConfigReq;
import com.calnorel.wup.nimobase.GetRoomConfigRsp;
import com.calnorel.wup.nimobase.GetRoomMcInfoReq;
import com.calnorel.wup.nimobase.GetRoomMcInfoRsp;
import com.calnorel.wup.nimobase.GetRoomMcListReq;
import com.calnorel.wup.nimobase.GetRoomMcListRsp;
import com.calnorel.wup.nimobase.GetRoomStatusReq;
import com.calnorel.wup.nimobase.GetRoomStatusRsp;
import com.calnorel.wup.nimobase.GetShowUserInfoReq;
import com.calnorel.wup.nimobase.GetShowUserInfoRsp;
import com.calnorel.wup.nimobase.GiftRankReq;
import com.calnorel.wup.nimobase.GiftRankRsp;
import com.calnorel.wup.nimobase.ReportGetInfoReq;
import com.calnorel.wup.nimobase.ReportLiveMetricReq;
import com.calnorel.wup.nimobase.ReportPresenterLinkNetworkQua;
import com.calnorel.wup.nimobase.ReportPresenterLinkSuccess;
import com.calnorel.wup.nimobase.ReportStreamStopTmpReq;
import com.calnorel.wup.nimobase.ReportUserEventReq;
import com.calnorel.wup.nimobase.ReportUserLeavedReq;
import com.calnorel.wup.nimobase.ReportUserUpMcReq;
import com.calnorel.wup.nimobase.ReportViewerUpMcReq;
import com.calnorel.wup.nimobase.RoomHeartBeatReq;
import com.calnorel.wup.nimobase.RoomHeartBeatRsp;
import com.calnorel.wup.nimobase.SetRoomConfigReq;
import com.calnorel.wup.nimobase.SetRoomConfigRsp;
import com.calnorel.wup.nimobase.VipBarListReq;
import com.calnorel.wup.nimobase.VipBarListRsp;
import com.calnorel.wup.nimorank.CurrentLiveRankReq;
import com.calnorel.wup.nimorank.CurrentLiveRankRsp;
import com.calnorel.wup.pkbase.AnswerPKReq;
import com.calnorel.wup.pkbase.AnswerPKRsp;
import com.calnorel.wup.pkbase.CancelPKReq;
import com.calnorel.wup.pkbase.CancelPKRsp;
import com.calnorel.wup.pkbase.PKFanListReq;
import com.calnorel.wup.pkbase.PKFanListRsp;
import com.calnorel.wup.pkbase.PKPrefabPunishmentReq;
import com.calnorel.wup.pkbase.PKPrefabPunishmentRsp;
import com.calnorel.wup.pkbase.PKRecordReq;
import com.calnorel.wup.pkbase.PKRecordRsp;
import com.calnorel.wup.sundryserverbase.DiceGameReq;
import com.calnorel.wup.sundryserverbase.DiceGameRsp;
import com.calnorel.wup.sundryserverbase.FingerGuessingGameReq;
import com.calnorel.wup.sundryserverbase.FingerGuessingGameRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit builds the implementation from these annotations. Each returned Observable sends its
 * request only when subscribed, and sends it again on every new subscription, so subscribing twice
 * to a report or game call posts it twice.
 */
public interface OpenLiveService {

    @POST("/nimoui/giftRankMessage")
    Observable<GiftRankRsp> giftRankMessage(@Body GiftRankReq request);

    /**
     * encoded = true inserts the prefix unescaped, so it may hold slashes: prefix "/gw" yields
     * "/gw/nimoui/giftRankMessage", whereas an unencoded path value would turn each "/" into %2F.
     * The same holds for every prefixed method below.
     */
    @UdbParam(functionName = "giftRankMessage", serverName = "nimoui")
    @POST("{prefix}/nimoui/giftRankMessage")
    Observable<GiftRankRsp> giftRankMessage(@Path(value = "prefix", encoded = true) String prefix, @Body GiftRankReq request);

    @UdbParam(functionName = "reportGetInfo", serverName = "nimoui")
    @POST("{prefix}/nimoui/reportGetInfo")
    Observable<TafNoReturnRsp> reportGetInfo(@Path(value = "prefix", encoded = true) String prefix, @Body ReportGetInfoReq request);

    /**
     * The Java name starts lowercase, but the path and functionName are capitalized. URL paths are
     * case-sensitive, so the annotation strings, not the method name, must match the server.
     */
    @UdbParam(functionName = "ReportLiveMetric", serverName = "nimoui")
    @POST("{prefix}/nimoui/ReportLiveMetric")
    Observable<GetHuyaSdkTokenRsp> reportLiveMetric(@Path(value = "prefix", encoded = true) String prefix, @Body ReportLiveMetricReq request);

    @UdbParam(functionName = "RoomHeartBeat", serverName = "nimoui")
    @POST("{prefix}/nimoui/RoomHeartBeat")
    Observable<RoomHeartBeatRsp> roomHeartBeat(@Path(value = "prefix", encoded = true) String prefix, @Body RoomHeartBeatReq request);

    @UdbParam(functionName = "GetRoomConfig", serverName = "nimoui")
    @POST("{prefix}/nimoui/GetRoomConfig")
    Observable<GetRoomConfigRsp> getRoomConfig(@Path(value = "prefix", encoded = true) String prefix, @Body GetRoomConfigReq request);

    @UdbParam(functionName = "SetRoomConfig", serverName = "nimoui")
    @POST("{prefix}/nimoui/SetRoomConfig")
    Observable<SetRoomConfigRsp> setRoomConfig(@Path(value = "prefix", encoded = true) String prefix, @Body SetRoomConfigReq request);

    /**
     * This is one of eight report methods typed TafNoReturnRsp, so the emitted value's type cannot
     * tell these endpoints apart. Callers learn the outcome from emission versus error.
     */
    @UdbParam(functionName = "reportStreamStopTmp", serverName = "nimoui")
    @POST("{prefix}/nimoui/reportStreamStopTmp")
    Observable<TafNoReturnRsp> reportStreamStopTmp(@Path(value = "prefix", encoded = true) String prefix, @Body ReportStreamStopTmpReq request);

    @UdbParam(functionName = "GetPushUrl", serverName = "nimoui")
    @POST("{prefix}/nimoui/GetPushUrl")
    Observable<GetPushUrlRsp> getPushUrl(@Path(value = "prefix", encoded = true) String prefix, @Body GetPushUrlReq request);

    /**
     * askPK's request and response types come from the multi_sytato package, while answerPK and
     * cancelPK below use the pkbase types. Keep each call paired with its own types.
     */
    @UdbParam(functionName = "askPK", serverName = "nimoui")
    @POST("{prefix}/nimoui/askPK")
    Observable<AskPKRsp> askPk(@Path(value = "prefix", encoded = true) String prefix, @Body AskPKReq request);

    /**
     * The Java names askPk and cancelPk spell "Pk", while answerPK and all three endpoint strings
     * spell "PK". Search by the endpoint string rather than the method name.
     */
    @UdbParam(functionName = "answerPK", serverName = "nimoui")
    @POST("{prefix}/nimoui/answerPK")
    Observable<AnswerPKRsp> answerPK(@Path(value = "prefix", encoded = true) String prefix, @Body AnswerPKReq request);

    @UdbParam(functionName = "cancelPK", serverName = "nimoui")
    @POST("{prefix}/nimoui/cancelPK")
    Observable<CancelPKRsp> cancelPk(@Path(value = "prefix", encoded = true) String prefix, @Body CancelPKReq request);

    /**
     * Takes the same prefix and body form as the other PK calls. It returns its own
     * PKPrefabPunishmentRsp rather than a shared type.
     */
    @UdbParam(functionName = "getPKPrefabPunishment", serverName = "nimoui")
    @POST("{prefix}/nimoui/getPKPrefabPunishment")
    Observable<PKPrefabPunishmentRsp> getPkPrefabPunishment(@Path(value = "prefix", encoded = true) String prefix, @Body PKPrefabPunishmentReq request);

    @UdbParam(functionName = "getPKFanList", serverName = "nimoui")
    @POST("{prefix}/nimoui/getPKFanList")
    Observable<PKFanListRsp> getPKFanList(@Path(value = "prefix", encoded = true) String prefix, @Body PKFanListReq request);

    @UdbParam(functionName = "getPKRecord", serverName = "nimoui")
    @POST("{prefix}/nimoui/getPKRecord")
    Observable<PKRecordRsp> getPkRecord(@Path(value = "prefix", encoded = true) String prefix, @Body PKRecordReq request);

    @UdbParam(functionName = "getVipBarList", serverName = "nimoui")
    @POST("{prefix}/nimoui/getVipBarList")
    Observable<VipBarListRsp> getVipBarList(@Path(value = "prefix", encoded = true) String prefix, @Body VipBarListReq request);

    /**
     * The request and response types come from the same package as the room calls, not from the PK
     * packages above.
     */
    @UdbParam(functionName = "getGiftConsumeRecords", serverName = "nimoui")
    @POST("{prefix}/nimoui/getGiftConsumeRecords")
    Observable<GetGiftConsumeRecordsRsp> getGiftConsumeRecords(@Path(value = "prefix", encoded = true) String prefix, @Body GetGiftConsumeRecordsReq request);

    @UdbParam(functionName = "ReportUserLeaved", serverName = "nimoui")
    @POST("{prefix}/nimoui/ReportUserLeaved")
    Observable<TafNoReturnRsp> reportUserLeaved(@Path(value = "prefix", encoded = true) String prefix, @Body ReportUserLeavedReq request);

    @UdbParam(functionName = "getPresenterLinkPushInfo", serverName = "nimoui")
    @POST("{prefix}/nimoui/getPresenterLinkPushInfo")
    Observable<GetPresenterLinkPushInfoRsp> getPresenterLinkPushInfo(@Path(value = "prefix", encoded = true) String prefix, @Body GetPresenterLinkPushInfoReq request);

    /**
     * Its request and response types come from the linkmicserverbase package, while
     * getPresenterLinkPushInfo above uses nimobase types. Keep each call paired with its own
     * classes.
     */
    @UdbParam(functionName = "cancelPresenterLink", serverName = "nimoui")
    @POST("{prefix}/nimoui/cancelPresenterLink")
    Observable<CancelPresenterLinkRsp> cancelPresenterLink(@Path(value = "prefix", encoded = true) String prefix, @Body CancelPresenterLinkReq request);

    @FormUrlEncoded
    @ModuleParam(moduleName = "COMMON")
    @POST("{prefix}/fans/rank")
    Observable<OpenRankListResponse> getFanRankList(@Path(value = "prefix", encoded = true) String prefix, @Field("body") String body, @Field("keyType") int keyType);


    @FormUrlEncoded
    @POST("{prefix}/consume/rank")
    Observable<OpenRankListResponse> getOpenRankList(@Path(value = "prefix", encoded = true) String prefix, @Field("body") String body, @Field("keyType") int keyType);

    @FormUrlEncoded
    @ModuleParam(moduleName = "COMMON")
    @POST("{prefix}/v2/consume/rank")
    Observable<OpenRankListResponse> getOpenRankListV2(@Path(value = "prefix", encoded = true) String prefix, @Field("body") String body, @Field("keyType") int keyType);

    /**
     * The path only adds /star to consume/rank, but the response is parsed as StarRankListResponse
     * rather than OpenRankListResponse. The two list types are not interchangeable at the call
     * site.
     */
    @FormUrlEncoded
    @ModuleParam(moduleName = "COMMON")
    @POST("{prefix}/consume/rank/star")
    Observable<StarRankListResponse> getStarRank(@Path(value = "prefix", encoded = true) String prefix, @Field("body") String body, @Field("keyType") int keyType);

    /**
     * Uses the same form fields as the rank lists but returns OpenRankAllGiftResponse from
     * consume/total.
     */
    @FormUrlEncoded
    @ModuleParam(moduleName = "COMMON")
    @POST("{prefix}/consume/total")
    Observable<OpenRankAllGiftResponse> getOpenRankAllGift(@Path(value = "prefix", encoded = true) String prefix, @Field("body") String body, @Field("keyType") int keyType);

    /**
     * This list call and GetRoomMcInfo below are separate endpoints with separate request types.
     * Each takes the prefix and body in the same way.
     */
    @UdbParam(functionName = "GetRoomMcList", serverName = "nimoui")
    @POST("{prefix}/nimoui/GetRoomMcList")
    Observable<GetRoomMcListRsp> getRoomMcList(@Path(value = "prefix", encoded = true) String prefix, @Body GetRoomMcListReq request);

    @UdbParam(functionName = "GetRoomMcInfo", serverName = "nimoui")
    @POST("{prefix}/nimoui/GetRoomMcInfo")
    Observable<GetRoomMcInfoRsp> getRoomMcInfo(@Path(value = "prefix", encoded = true) String prefix, @Body GetRoomMcInfoReq request);

    /**
     * The Java name getRoomAudienceList maps to the endpoint and functionName
     * GetShowRoomAudienceList. Anything keyed on the server function must use the latter string.
     */
    @UdbParam(functionName = "GetShowRoomAudienceList", serverName = "nimoui")
    @POST("{prefix}/nimoui/GetShowRoomAudienceList")
    Observable<GetRoomAudienceListRsp> getRoomAudienceList(@Path(value = "prefix", encoded = true) String prefix, @Body GetRoomAudienceListReq request);

    @UdbParam(functionName = "GetRoomStatus", serverName = "nimoui")
    @POST("{prefix}/nimoui/GetRoomStatus")
    Observable<GetRoomStatusRsp> getRoomStatus(@Path(value = "prefix", encoded = true) String prefix, @Body GetRoomStatusReq request);

    /**
     * ReportUserUpMc and ReportViewerUpMc below are distinct endpoints with distinct request
     * classes. Swapping the request types will not compile, but swapping the prefixes would
     * silently post to the wrong gateway.
     */
    @UdbParam(functionName = "ReportUserUpMc", serverName = "nimoui")
    @POST("{prefix}/nimoui/ReportUserUpMc")
    Observable<TafNoReturnRsp> reportUserUpMc(@Path(value = "prefix", encoded = true) String prefix, @Body ReportUserUpMcReq request);

    @UdbParam(functionName = "ReportViewerUpMc", serverName = "nimoui")
    @POST("{prefix}/nimoui/ReportViewerUpMc")
    Observable<TafNoReturnRsp> reportViewerUpMc(@Path(value = "prefix", encoded = true) String prefix, @Body ReportViewerUpMcReq request);

    @UdbParam(functionName = "ReportUserEvent", serverName = "nimoui")
    @POST("{prefix}/nimoui/ReportUserEvent")
    Observable<TafNoReturnRsp> reportUserEvent(@Path(value = "prefix", encoded = true) String prefix, @Body ReportUserEventReq request);

    /**
     * Sends its answer as a request object. The link-invite status calls further down use the form
     * style with a string body instead.
     */
    @UdbParam(functionName = "answerInvite", serverName = "nimoui")
    @POST("{prefix}/nimoui/answerInvite")
    Observable<AnswerInviteRsp> answerInvite(@Path(value = "prefix", encoded = true) String prefix, @Body AnswerInviteReq request);

    @UdbParam(functionName = "reportPresenterLinkSuccess", serverName = "nimoui")
    @POST("{prefix}/nimoui/reportPresenterLinkSuccess")
    Observable<TafNoReturnRsp> reportPresenterLinkSuccess(@Path(value = "prefix", encoded = true) String prefix, @Body ReportPresenterLinkSuccess request);

    @UdbParam(functionName = "reportPresenterLinkNetworkQua", serverName = "nimoui")
    @POST("{prefix}/nimoui/reportPresenterLinkNetworkQua")
    Observable<TafNoReturnRsp> reportPresenterLinkNetworkQua(@Path(value = "prefix", encoded = true) String prefix, @Body ReportPresenterLinkNetworkQua request);

    @UdbParam(functionName = "getShowUserInfo", serverName = "nimoui")
    @POST("{prefix}/nimoui/getShowUserInfo")
    Observable<GetShowUserInfoRsp> getShowUserInfo(@Path(value = "prefix", encoded = true) String prefix, @Body GetShowUserInfoReq request);

    /**
     * Only this method names a serverName other than the one in its own path. The URL still sits
     * under the same path segment as the others, so copy both annotation strings exactly when
     * editing it.
     */
    @UdbParam(functionName = "retrieveCurrentLiveRank", serverName = "NimoSailTafRankObj")
    @POST("{prefix}/nimoui/retrieveCurrentLiveRank")
    Observable<CurrentLiveRankRsp> retrieveCurrentLiveRank(@Path(value = "prefix", encoded = true) String prefix, @Body CurrentLiveRankReq request);

    @UdbParam(functionName = "getFavorInfo", serverName = "nimoui")
    @POST("{prefix}/nimoui/getFavorInfo")
    Observable<GetFavorInfoRsp> getFavorInfo(@Path(value = "prefix", encoded = true) String prefix, @Body GetFavorInfoReq request);

    @UdbParam(functionName = "getLiveConfig", serverName = "nimoui")
    @POST("{prefix}/nimoui/getLiveConfig")
    Observable<GetLiveConfigRsp> getLiveConfig(@Path(value = "prefix", encoded = true) String prefix, @Body GetLiveConfigReq request);

    /**
     * diceGame and fingerGuessingGame take types from sundryserverbase, while the two basketball
     * calls use nimobase types. The Observable re-posts on each subscription, so repeating a
     * subscription repeats the game request.
     */
    @UdbParam(functionName = "diceGame", serverName = "nimoui")
    @POST("{prefix}/nimoui/diceGame")
    Observable<DiceGameRsp> diceGame(@Path(value = "prefix", encoded = true) String prefix, @Body DiceGameReq request);

    @UdbParam(functionName = "fingerGuessingGame", serverName = "nimoui")
    @POST("{prefix}/nimoui/fingerGuessingGame")
    Observable<FingerGuessingGameRsp> fingerGuessingGame(@Path(value = "prefix", encoded = true) String prefix, @Body FingerGuessingGameReq request);

    @UdbParam(functionName = "basketballGame", serverName = "nimoui")
    @POST("{prefix}/nimoui/basketballGame")
    Observable<BasketballGameRsp> basketballGame(@Path(value = "prefix", encoded = true) String prefix, @Body BasketballGameReq request);

    /**
     * Nothing in this interface ties this call to basketballGame above. Any pairing between a game
     * and its answer is up to the caller's request contents.
     */
    @UdbParam(functionName = "answerBasketballGame", serverName = "nimoui")
    @POST("{prefix}/nimoui/answerBasketballGame")
    Observable<AnswerBasketballGameRsp> answerBasketballGame(@Path(value = "prefix", encoded = true) String prefix, @Body AnswerBasketballGameReq request);

    /**
     * The Java parameter names differ from the wire names: anchorNick is sent as the form field
     * "body" and authType as "keyType". This is the only method tagged SAIL_SEARCH.
     */
    @FormUrlEncoded
    @ModuleParam(moduleName = "SAIL_SEARCH")
    @POST("{prefix}/link/search/anchor")
    Observable<AnchorSearchResponse> searchAnchor(@Path(value = "prefix", encoded = true) String prefix, @Field("body") String anchorNick, @Field("keyType") int authType);

    /**
     * Adds a third form field, so the form carries body, keyType and refreshCache. The int is
     * written as its decimal text, for example refreshCache=1.
     */
    @FormUrlEncoded
    @ModuleParam(moduleName = "COMMON")
    @POST("{prefix}/oversea/nimo/api/v1/link/anchorList")
    Observable<AnchorInviteListResponse> getAnchorInviteList(@Path(value = "prefix", encoded = true) String prefix, @Field("body") String filter, @Field("keyType") int authType, @Field("refreshCache") int refreshCache);

    /**
     * Sends the channel number as the "body" field.
     */
    @FormUrlEncoded
    @ModuleParam(moduleName = "COMMON")
    @POST("{prefix}/oversea/nimo/api/v1/linkInvite/obtainStatus")
    Observable<GetLinkInviteStatusResponse> getLinkInviteStatus(@Path(value = "prefix", encoded = true) String prefix, @Field("body") String channelNo, @Field("keyType") int authType);

    /**
     * Sends the new status as the "body" field. It uses the updateStatus path and returns a
     * different response type from the obtainStatus call above.
     */
    @FormUrlEncoded
    @ModuleParam(moduleName = "COMMON")
    @POST("{prefix}/oversea/nimo/api/v1/linkInvite/updateStatus")
    Observable<SetLinkInviteStatusResponse> setLinkInviteStatus(@Path(value = "prefix", encoded = true) String prefix, @Field("body") String status, @Field("keyType") int authType);

    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v1/fanGroup/getBadgeInfoList")
    Observable<BadgeListRsp> getBadgeList(@Path(value = "prefix", encoded = true) String prefix, @Field("body") String filter, @Field("keyType") int authType);

}
