package com.dallevex.nimogameassist.bean.response.user;

/**
 * Reply of uploading a show cover (code 200 is success).
 */
public class ShowCoverUpLoadResponse {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
