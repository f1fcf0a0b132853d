package com.dallevex.nimogameassist.bean.response;

/**
 * A page of the anchor's new fans (code 200 is success).
 */
public class NewFanListRsp {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
