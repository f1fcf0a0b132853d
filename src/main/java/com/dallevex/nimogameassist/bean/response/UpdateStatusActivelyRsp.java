package com.dallevex.nimogameassist.bean.response;

/**
 * Reply of publishing an edited clip (code 200 is success).
 */
public class UpdateStatusActivelyRsp {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
