package com.dallevex.nimogameassist.udb.udbsystem.response;

/**
 * Holder for the update reply: a status code, a message and the user id.
 */
public class UpdateUserInfoResponse {
    public int code;
    public String message;
    public long uid;
}
