package com.dallevex.nimogameassist.bean.response;

/**
 * Reply of submitting a question to the customer service.
 */
public class CustomerSubmitResponse {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
