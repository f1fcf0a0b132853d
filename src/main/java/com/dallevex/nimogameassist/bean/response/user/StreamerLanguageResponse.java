package com.dallevex.nimogameassist.bean.response.user;

/**
 * Reply of the anchor's live languages (code 200 is success).
 */
public class StreamerLanguageResponse {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
