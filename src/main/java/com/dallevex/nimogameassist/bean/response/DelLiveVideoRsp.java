package com.dallevex.nimogameassist.bean.response;

/**
 * Reply of deleting a clip (code 200 is success).
 */
public class DelLiveVideoRsp {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
