/*
 * Static helpers for the customer-support requests. Each method gets a CustomerService from
 * HttpManager, forwards its arguments to the matching service method, and passes the returned
 * Observable through RxSchedulers.create() before returning it. The endpoint is never chosen here:
 * callers pass a URL as the first argument, usually one of the constants below, so switching
 * servers means changing what the caller passes. The class keeps no state between calls.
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
import com.dallevex.nimogameassist.core.http.HttpManager;
import com.dallevex.nimogameassist.core.util.RxSchedulers;

import io.reactivex.Observable;

import java.util.Map;

public class CustomerApi {
    /**
     * Each endpoint has _ZH, _US and _IN variants. In every group here the three strings are
     * identical, so choosing one suffix over another changes nothing unless a value is edited.
     */
    public static final String QA_QUESTION_TYPE_ZH = "https://robot-kf.example/gmCenter/selfHelp/listTypes.do";
    public static final String QA_QUESTION_TYPE_US = "https://robot-kf.example/gmCenter/selfHelp/listTypes.do";
    public static final String QA_QUESTION_TYPE_IN = "https://robot-kf.example/gmCenter/selfHelp/listTypes.do";

    /**
     * The sub-type, submit, feedback list, detail and reply endpoints use a different host from
     * the type, question-detail and hot-question endpoints, so the two sets must be edited
     * separately.
     */
    public static final String QA_SUB_QUESTION_TYPE_ZH = "https://customer-kf.example/app/user/issue/getSubTypes.do";
    public static final String QA_SUB_QUESTION_TYPE_US = "https://customer-kf.example/app/user/issue/getSubTypes.do";
    public static final String QA_SUB_QUESTION_TYPE_IN = "https://customer-kf.example/app/user/issue/getSubTypes.do";

    public static final String QA_QUESTION_TYPE_DETAIL_ZH = "https://robot-kf.example/gmCenter/selfHelp/listQuestions.do";
    public static final String QA_QUESTION_TYPE_DETAIL_US = "https://robot-kf.example/gmCenter/selfHelp/listQuestions.do";
    public static final String QA_QUESTION_TYPE_DETAIL_IN = "https://robot-kf.example/gmCenter/selfHelp/listQuestions.do";

    public static final String HOST_QUESTION_ZH = "https://robot-kf.example/gmCenter/webService/listHotQuestion.do";
    public static final String HOST_QUESTION_US = "https://robot-kf.example/gmCenter/webService/listHotQuestion.do";
    public static final String HOST_QUESTION_IN = "https://robot-kf.example/gmCenter/webService/listHotQuestion.do";

    public static final String POST_QUESTION_SUBMIT_RESPONE_ZH = "https://customer-kf.example/app/user/issue/add.do";
    public static final String POST_QUESTION_SUBMIT_RESPONE_US = "https://customer-kf.example/app/user/issue/add.do";
    public static final String POST_QUESTION_SUBMIT_RESPONE_IN = "https://customer-kf.example/app/user/issue/add.do";

    public static final String GET_FEEDBACK_LIST_ZH = "https://customer-kf.example/app/user/issue/list.do";
    public static final String GET_FEEDBACK_LIST_US = "https://customer-kf.example/app/user/issue/list.do";
    public static final String GET_FEEDBACK_LIST_IN = "https://customer-kf.example/app/user/issue/list.do";

    public static final String GET_FEEDBACK_DETAIL_ZH = "https://customer-kf.example/app/user/issue/detail.do";
    public static final String GET_FEEDBACK_DETAIL_US = "https://customer-kf.example/app/user/issue/detail.do";
    public static final String GET_FEEDBACK_DETAIL_IN = "https://customer-kf.example/app/user/issue/detail.do";

    public static final String POST_REPLY_ZH = "https://customer-kf.example/app/user/issue/supply.do";
    public static final String POST_REPLY_US = "https://customer-kf.example/app/user/issue/supply.do";
    public static final String POST_REPLY_IN = "https://customer-kf.example/app/user/issue/supply.do";

    /**
     * These are two separate constants with the same value, so either can be changed without
     * affecting code that reads the other.
     */
    public static final String QA_TYPE_ID = "23503";
    public static final String HOT_QA_TYPE_ID = "23503";

    /**
     * Asks HttpManager's singleton for the service on every request instead of caching it in a
     * field here. Whether that returns the same instance each time is up to HttpManager.
     */
    private static CustomerService getCustomerService() {
        return HttpManager.getInstance().get(CustomerService.class);
    }

    /**
     * typeId and pageSize are passed as strings, so any number formatting is the caller's job. The
     * result goes through the same RxSchedulers transformer as every other method here.
     */
    public static Observable<QAHotQuestionResponse> getHotQuestion(String url,String typeId, String pageSize) {
        return getCustomerService().getHotQuestion(url,typeId,pageSize)
                .compose(RxSchedulers.<QAHotQuestionResponse>create());
    }


    /**
     * 获取QA  问题 一级分类
     */
    public static Observable<QAQuestionTypeResponse> getQuestionType(String url, String gameTypeId) {
        return getCustomerService().getQAQuestionType(url, gameTypeId)
                .compose(RxSchedulers.<QAQuestionTypeResponse>create());
    }


    /**
     * 根据一级分类id获取二级分类
     */
    public static Observable<QAQuestionSubTypeResponse> getQuestionSubType(String url, String type) {
        return getCustomerService().getQASubQuestionType(url, type)
                .compose(RxSchedulers.<QAQuestionSubTypeResponse>create());
    }


    /**
     * 根据二级分类id获取详细问题
     */
    public static Observable<QAQuestionTypeDetailResponse> getQuestionTypeDetail(String url, String subTypeId) {
        return getCustomerService().getQAQuestionTypeDetail(url,subTypeId)
                .compose(RxSchedulers.<QAQuestionTypeDetailResponse>create());
    }

    /**
     *  提交本分类下没有问题的反馈
     */
    public static Observable<CustomerSubmitResponse> postQuestionSubmit(String url, Map<String, Object> map) {
        // The whole request body comes from the caller's map, and nothing is added or checked
        // here, so every key the server needs must already be in it.
        return getCustomerService().postQuestionSubmitRespone(url,map)
                .compose(RxSchedulers.<CustomerSubmitResponse>create());
    }

    /**
     * 获取反馈问题列表
     */
    public static Observable<FeedBackListResponse> getFeedBackList(String url,String status,String userId,String token) {
        // The last argument is fixed at 1000 for every call, so callers cannot change it. status,
        // userId and token are passed through as given.
        return getCustomerService().getFeedBackList(url,status,userId,token,1000)
                .compose(RxSchedulers.<FeedBackListResponse>create());
    }

    /**
     * 获取反馈问题详细信息
     */
    public static Observable<QAFeedBackDetailResponse> getFeedBackDetail(String url,int issueId,String userId,String token) {
        // issueId is an int, while the other ids in this class are strings, so callers holding a
        // string id must convert it before calling.
        return getCustomerService().getFeedBackDetail(url,issueId,userId,token)
                .compose(RxSchedulers.<QAFeedBackDetailResponse>create());
    }

    /**
     *  提交回复
     */
    public static Observable<QAFeedBackMyReplyResponse> postReply(String url,Map<String, Object> map) {
        // As with postQuestionSubmit, the reply body is the caller's map, forwarded unchanged.
        return getCustomerService().postReply(url,map)
                .compose(RxSchedulers.<QAFeedBackMyReplyResponse>create());
    }


}
