package com.dallevex.nimogameassist.bean.response;

/**
 * Reply of posting an answer to a feedback issue.
 */
public class QAFeedBackMyReplyResponse {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
