/*
 * Holds a result code, message and a payload typed as Object.
 */
package com.dallevex.nimo.repository.mine.bean;

public class AnchorThirdAccountSwitchResponse {

    public int code;
    public String message;
    public Object data;
}
