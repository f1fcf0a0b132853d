package com.dallevex.nimogameassist.bean.response;

/**
 * Reply of the anchor promotion list (code 200 is success).
 */
public class PromotionResponse {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
