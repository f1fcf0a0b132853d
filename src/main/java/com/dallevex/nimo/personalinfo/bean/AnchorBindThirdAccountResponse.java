/*
 * Plain response holder with public code, message and string data fields.
 */
package com.dallevex.nimo.personalinfo.bean;

public class AnchorBindThirdAccountResponse {

    public int code;
    public String message;
    public String data;
}
