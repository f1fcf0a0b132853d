/*
 * Retrofit interface for the customer-service feature. Each method POSTs a form-encoded body to a
 * URL given at call time through @Url and returns an RxJava Observable of the parsed response
 * type. Every method carries the same ModuleParam module name, CUSTOMER. Scalar @Field parameters
 * are sent as text, and Retrofit leaves a null @Field value out of the body.
 */
package com.dallevex.nimogameassist.customer;

import com.dallevex.nimogameassist.bean.response.CustomerSubmitResponse;
import com.dallevex.nimogameassist.bean.response.FeedBackListResponse;
import com.dallevex.nimogameassist.bean.response.QAFeedBackDetailResponse;
import com.dallevex.nimogameassist.bean.response.QAFeedBackMyReplyResponse;
import com.dallevex.nimogameassist.bean.response.QAHotQuestionResponse;
import com.dallevex.nimogameassist.bean.response.QAQuestionSubTypeResponse;
import com.dallevex.nimogameassist.bean.response.QAQuestionTypeDetailResponse;
import com.dallevex.nimogameassist.bean.response.QAQuestionTypeResponse;
import com.dallevex.nimogameassist.core.http.annotation.ModuleParam;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Customer Service 接口定义
 */
public interface CustomerService {

    /**
     * Every map entry becomes one form field; Retrofit rejects a null key or value in a FieldMap
     * with an IllegalArgumentException.
     */
    @ModuleParam(moduleName = "CUSTOMER")
    @FormUrlEncoded
    @POST
    Observable<QAFeedBackMyReplyResponse> postReply(@Url String url, @FieldMap Map<String, Object> map);

    @ModuleParam(moduleName = "CUSTOMER")
    @FormUrlEncoded
    @POST
    Observable<CustomerSubmitResponse> postQuestionSubmitRespone(@Url String url, @FieldMap Map<String, Object> map);

    @ModuleParam(moduleName = "CUSTOMER")
    @FormUrlEncoded
    @POST
    Observable<QAHotQuestionResponse> getHotQuestion(@Url String url,@Field("typeId")String typeId,@Field("pageSize")String pageSize);

    @ModuleParam(moduleName = "CUSTOMER")
    @FormUrlEncoded
    @POST
    Observable<QAQuestionTypeResponse> getQAQuestionType(@Url String url,@Field("gameTypeId")String gameTypeId);

    @ModuleParam(moduleName = "CUSTOMER")
    @FormUrlEncoded
    @POST
    Observable<QAQuestionSubTypeResponse> getQASubQuestionType(@Url String url, @Field("parentType") String parentType);

    @ModuleParam(moduleName = "CUSTOMER")
    @FormUrlEncoded
    @POST
    Observable<QAQuestionTypeDetailResponse> getQAQuestionTypeDetail(@Url String url,@Field("subTypeId")String subTypeId);

    /**
     * The int issueId goes out as its decimal text, for example 42 becomes issueId=42, alongside
     * the userId and token fields.
     */
    @ModuleParam(moduleName = "CUSTOMER")
    @FormUrlEncoded
    @POST
    Observable<QAFeedBackDetailResponse> getFeedBackDetail(@Url String url,@Field("issueId")int issueId,@Field("userId")String userId,@Field("token")String token);

    /**
     * pageSize is a primitive int, so it is always present in the body, whereas String fields such
     * as status are omitted when null.
     */
    @ModuleParam(moduleName = "CUSTOMER")
    @FormUrlEncoded
    @POST
    Observable<FeedBackListResponse> getFeedBackList(@Url String url,@Field("status")String status,@Field("userId")String userId,@Field("token")String token,@Field("pageSize")int pageSize);
}
