package com.dallevex.nimogameassist.udb.udbsystem.response;

/**
 * Holder for the update reply: a status code, a message, the user id and the reply's data.
 */
public class UpdateUserInfoResponse {
    public int code;
    public String message;
    public long uid;
    /**
     * The reply's "data" payload as Gson reads it (its shape is not fixed here); null when absent.
     */
    public Object data;

    public Object getData() {
        return data;
    }
}
