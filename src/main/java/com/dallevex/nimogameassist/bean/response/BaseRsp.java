/*
 * Holds a numeric result code and a message text.
 */
package com.dallevex.nimogameassist.bean.response;

public class BaseRsp {
    public int code;
    public String message;
}
