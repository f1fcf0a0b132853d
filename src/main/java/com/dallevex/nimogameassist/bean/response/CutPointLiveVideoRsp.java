package com.dallevex.nimogameassist.bean.response;

/**
 * Reply of cutting a clip from the live video (code 200 is success).
 */
public class CutPointLiveVideoRsp {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
