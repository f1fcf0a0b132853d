package com.dallevex.nimo.repository.mine.bean;

/**
 * Answer to an edit of the anchor's description: code 200 with data on success.
 */
public class AnchorStreamerDescEditResponse {

    public int code;
    public String message;
    public Object data;
}
