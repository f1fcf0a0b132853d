package com.dallevex.mtp.feedback.api;

/**
 * Passed to the sendFeedback overloads that report back a feedback number.
 */
public interface IFbIdCallback {
    /**
     * 处理反馈后返回反馈单号
     * @param fbId 反馈单号
     */
    void onFbId(String fbId);
}
