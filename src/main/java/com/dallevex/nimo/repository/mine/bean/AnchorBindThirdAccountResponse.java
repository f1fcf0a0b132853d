/*
 * Holds a bind call's numeric result code, message and string payload.
 */
package com.dallevex.nimo.repository.mine.bean;

public class AnchorBindThirdAccountResponse {

    public int code;
    public String message;
    public String data;

}
