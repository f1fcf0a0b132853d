package com.dallevex.nimo.repository.account.bean;

/**
 * Reply to posting an uploaded video: a code (0 when it was published) and a message.
 */
public class PostUploadUpdateRsp {
    public int code;
    public String message;
}
