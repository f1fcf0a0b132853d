/*
 * Response holder with public code, message and string data fields.
 */
package com.dallevex.nimo.personalinfo.bean;

public class AnchorUnbindThirdAccountResponse {

    public int code;
    public String message;
    public String data;
}
