package com.dallevex.nimogameassist.bean.response.push;

/**
 * Reply of the push server to a device token binding.
 */
public class PushBindResponse {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "PushBindResponse{code=" + code + ", message=" + message + "}";
    }
}
