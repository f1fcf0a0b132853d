/*
 * Response holder whose data is untyped Object, so callers must cast it.
 */
package com.dallevex.nimo.personalinfo.bean;

public class AnchorThirdAccountSwitchResponse {
    public int code;
    public String message;
    public Object data;
}
