package com.dallevex.nimogameassist.bean.response;

/**
 * Reply of registering an uploaded log file (code 200 is success).
 */
public class AddS3LogRsp {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
