/*
 * Declares Retrofit endpoints for lottery events, anchor authorization and pick-me details. Each
 * endpoint posts its request object as the body and returns the response as an RxJava Observable.
 * Every path is a prefix supplied by the caller, followed by /nimoui/ and the function name, and
 * each UdbParam repeats that function name with the server name nimoui.
 */
package com.dallevex.nimogameassist.interaction;

import com.dallevex.nimogameassist.core.http.annotation.UdbParam;
import com.calnorel.wup.nimobase.CreateLotteryEventReq;
import com.calnorel.wup.nimobase.CreateLotteryEventRsp;
import com.calnorel.wup.nimobase.ModifyLotteryEventReq;
import com.calnorel.wup.nimobase.ModifyLotteryEventRsp;
import com.calnorel.wup.nimobase.QueryAnchorAuthReq;
import com.calnorel.wup.nimobase.QueryAnchorAuthRsp;
import com.calnorel.wup.nimobase.QueryLotteryEventFrontReq;
import com.calnorel.wup.nimobase.QueryLotteryEventFrontRsp;
import com.calnorel.wup.pickmestruct.GetPickMeDetailInfoReq;
import com.calnorel.wup.pickmestruct.GetPickMeDetailInfoRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LuckdrawService {

    /**
     * The prefix is marked encoded, so Retrofit inserts it without percent-encoding and it may
     * contain slashes, such as a base path a/b.
     */
    @UdbParam(functionName = "createLotteryEvent", serverName = "nimoui")
    @POST("{prefix}/nimoui/createLotteryEvent")
    Observable<CreateLotteryEventRsp> createLotteryEvent(@Path(value = "prefix", encoded = true)  String prefix,@Body CreateLotteryEventReq createLotteryEventReq);

    /**
     * Takes a ModifyLotteryEventReq, while the path segment and the UdbParam function name both
     * use this method's own name.
     */
    @UdbParam(functionName = "modifrLoterryEentt", serverName = "nimoui")
    @POST("{prefix}/nimoui/modifrLoterryEentt")
    Observable<ModifyLotteryEventRsp> modifrLoterryEentt(@Path(value = "prefix", encoded = true)  String prefix,@Body ModifyLotteryEventReq modifyLotteryEventReq);

    @UdbParam(functionName = "queryLotteryEventFront", serverName = "nimoui")
    @POST("{prefix}/nimoui/queryLotteryEventFront")
    Observable<QueryLotteryEventFrontRsp> queryLotteryEventFront(@Path(value = "prefix", encoded = true)  String prefix,@Body QueryLotteryEventFrontReq queryLotteryEventFrontReq);

    /**
     * Same pattern as the others: the path ends in queryAnchorAuth and the response comes as a
     * single QueryAnchorAuthRsp.
     */
    @UdbParam(functionName = "queryAnchorAuth", serverName = "nimoui")
    @POST("{prefix}/nimoui/queryAnchorAuth")
    Observable<QueryAnchorAuthRsp> queryAnchorAuth(@Path(value = "prefix", encoded = true)  String prefix, @Body QueryAnchorAuthReq req);

    /**
     * Unlike the other calls, this one uses request and response types from the pickmestruct
     * package rather than nimobase.
     */
    @UdbParam(functionName = "getPickMeDetailInfo", serverName = "nimoui")
    @POST("{prefix}/nimoui/getPickMeDetailInfo")
    Observable<GetPickMeDetailInfoRsp> getPickMeDetailInfo(@Path(value = "prefix", encoded = true)  String prefix, @Body GetPickMeDetailInfoReq req);

}
