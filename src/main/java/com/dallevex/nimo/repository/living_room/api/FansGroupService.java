/*
 * Declares Retrofit endpoints for fan-group features. These cover reading and updating chat
 * barrage colors, fan badge and discount lookups, a daily gift reminder, and emoticon lists. There
 * are three wire styles. The barrage-color calls post a request object through @Body. The badge,
 * discount and reminder calls are form-encoded and send a String in the field "body" plus an int
 * "keyType". The emoticon calls post a request object to one fixed host and differ only in the
 * function name their extra annotations carry. The interface holds no state, and each call returns
 * its own RxJava Observable.
 */
package com.dallevex.nimo.repository.living_room.api;

import com.dallevex.nimo.repository.common.bean.CommonResponseBean;
import com.dallevex.nimo.repository.living_room.bean.BarrageColorsRsp;
import com.dallevex.nimo.repository.living_room.bean.FanDiscountRsp;
import com.dallevex.nimo.repository.living_room.bean.FansDailyGiftRsp;
import com.dallevex.nimo.repository.living_room.bean.FollowBadgeInfoForDiscountRsp;
import com.dallevex.nimo.repository.living_room.bean.UserBadgeInfoRsp;
import com.dallevex.nimo.repository.living_room.request.BarrageColorsReq;
import com.dallevex.nimo.repository.living_room.request.UpdateBarrageColorsReq;
import com.calnorel.wup.nimobase.GetEmoticonListReq;
import com.calnorel.wup.nimobase.GetEmoticonListRsp;
import com.calnorel.wup.useremoticon.GetEmoticonByRoomReq;
import com.calnorel.wup.useremoticon.GetEmoticonByRoomRsp;

import huya.com.network.base.annotation.ModuleParam;
import huya.com.network.base.annotation.UdbParam;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Every URL here is absolute, so Retrofit ignores the base URL of the instance that creates this
 * service. giftReminder fills {countryCode} from its argument: "ID" gives .../giftReminder/ID, and
 * Retrofit percent-encodes the value.
 */
public interface FansGroupService {

    //用户弹控颜色接口
    @POST("https://follow.nimo.tv/oversea/nimo/api/v1/fanGroup/getBarrageList")
    Observable<BarrageColorsRsp> getBarrageColors(@Body BarrageColorsReq req);

    //更新用户弹控颜色
    @POST("https://follow.nimo.tv/oversea/nimo/api/v1/fanGroup/updateFanBarrage")
    Observable<CommonResponseBean> updateBarrageColor(@Body UpdateBarrageColorsReq req);

    //获取自助服务 粉丝折扣信息
    @FormUrlEncoded
    @POST("https://follow.nimo.tv/oversea/nimo/api/v1/fanGroup/getFollowBadgeInfoForDiscount")
    Observable<FollowBadgeInfoForDiscountRsp> getFollowBadgeInfoForDiscount(@Field("body") String token,
                                                                     @Field("keyType") int keyType);

    //拉取用户粉丝勋章信息
    @FormUrlEncoded
    @POST("https://follow.nimo.tv/oversea/nimo/api/inner/v1/badge/getUserBadgeInfo")
    Observable<UserBadgeInfoRsp> getUserBadgeInfo(@Field("body") String token,
                                         @Field("keyType") int keyType);

    //拉取可用 表情列表
    @ModuleParam(moduleName = "NIMO_TAF")
    @UdbParam(functionName = "getEmoticonByRoom")
    @POST("https://wup.nimo.tv")
    Observable<GetEmoticonByRoomRsp> getEmoticonByRoom(@Body GetEmoticonByRoomReq getUserMedalListRsp);

    //拉取用户表情列表
    @Deprecated
    @ModuleParam(moduleName = "NIMO_TAF")
    @UdbParam(functionName = "getUserEmoticonList")
    @POST("https://wup.nimo.tv")
    Observable<GetEmoticonListRsp> getUserEmoticonList(@Body GetEmoticonListReq getEmoticonListRsp);

    //粉丝每日礼物提醒
    @FormUrlEncoded
    @POST("https://pay.nimo.tv/oversea/nimo/api/v2/config/giftReminder/{countryCode}")
    Observable<FansDailyGiftRsp> giftReminder(@Field("body") String token,
                                                                            @Field("keyType") int keyType,
                                                                            @Path("countryCode") String countryCode);

    //获取自助服务 粉丝折扣信息
    @FormUrlEncoded
    @POST("https://follow.nimo.tv/oversea/nimo/api/v1/fanGroup/getFansDiscount")
    Observable<FanDiscountRsp> getFansDiscount(@Field("body") String token,
                                                                            @Field("keyType") int keyType);
}
