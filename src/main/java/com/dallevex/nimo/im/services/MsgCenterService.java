/*
 * Retrofit interface for message-center HTTP calls. Six of its eight methods POST a request body
 * to one fixed endpoint under the NIMO_TAF module and differ only by their UdbParam function name.
 * The presigned-URL call posts to its own URL, and uploadImImage PUTs raw bytes to a URL the
 * caller supplies. Results arrive as RxJava Observables.
 */
package com.dallevex.nimo.im.services;

import com.dallevex.nimo.repository.mine.request.S3PreSignedRequest;
import com.dallevex.nimo.repository.account.bean.S3PresignedBean;
import com.calnorel.wup.msgcenterstruct.MarkReadReq;
import com.calnorel.wup.msgcenterstruct.MarkReadRsp;
import com.calnorel.wup.msgcenterstruct.MsgSendReq;
import com.calnorel.wup.msgcenterstruct.MsgSendRsp;
import com.calnorel.wup.msgcenterstruct.MsgSessionReq;
import com.calnorel.wup.msgcenterstruct.MsgSessionRsp;
import com.calnorel.wup.msgcenterstruct.SessionHistoryReq;
import com.calnorel.wup.msgcenterstruct.SessionHistoryRsp;
import com.calnorel.wup.nimobase.GetUserProfileReq;
import com.calnorel.wup.nimobase.GetUserProfileRsp;
import com.calnorel.wup.nimobase.SetUserProfileReq;
import com.calnorel.wup.nimobase.SetUserProfileRsp;

import huya.com.network.base.annotation.ModuleParam;
import huya.com.network.base.annotation.UdbParam;
import huya.com.network.base.request.RequestTag;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Tag;
import retrofit2.http.Url;

public interface MsgCenterService {
    @POST("https://user.service.example/oversea/app/api/v2/amazon/gentS3PreSignedUrlForImImg")
    Observable<S3PresignedBean> gentS3PreSignedUrlForImImg(@Body S3PreSignedRequest request);

    @ModuleParam(moduleName = "NIMO_TAF")
    @UdbParam(functionName = "getMsgSession")
    @POST("https://wup.service.example")
    Observable<MsgSessionRsp> getMsgSession(@Body MsgSessionReq msgSessionReq, @Tag RequestTag tag);

    @ModuleParam(moduleName = "NIMO_TAF")
    @UdbParam(functionName = "getSessionHistoryV2")
    @POST("https://wup.service.example")
    Observable<SessionHistoryRsp> getSesstionHistory(@Body SessionHistoryReq sessionHistoryReq, @Tag RequestTag tag);

    @ModuleParam(moduleName = "NIMO_TAF")
    @UdbParam(functionName = "getUserProfile")
    @POST("https://wup.service.example")
    Observable<GetUserProfileRsp> getUserProfile(@Body GetUserProfileReq getUserProfileReq);

    @ModuleParam(moduleName = "NIMO_TAF")
    @UdbParam(functionName = "markRead")
    @POST("https://wup.service.example")
    Observable<MarkReadRsp> markRead(@Body MarkReadReq markReadReq);

    @ModuleParam(moduleName = "NIMO_TAF")
    @UdbParam(functionName = "sendMsg")
    @POST("https://wup.service.example")
    Observable<MsgSendRsp> sendMsg(@Body MsgSendReq msgSendReq);

    @ModuleParam(moduleName = "NIMO_TAF")
    @UdbParam(functionName = "setUserProfile")
    @POST("https://wup.service.example")
    Observable<SetUserProfileRsp> setUserProfile(@Body SetUserProfileReq setUserProfileReq);

    @PUT
    @Headers({"Content-Type: application/octet-stream"})
    Observable<Response<ResponseBody>> uploadImImage(@Url String url, @Body RequestBody body);
}
