package com.dallevex.nimogameassist.bean.response;

/**
 * Reply of the Discord authorization link request (code 200 is success).
 */
public class GetAuthorizationLinkRsp {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
