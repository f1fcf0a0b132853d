/*
 * Holds an unbind call's result code, message and string payload.
 */
package com.dallevex.nimo.repository.mine.bean;

public class AnchorUnbindThirdAccountResponse {

    public int code;
    public String message;
    public String data;
}
