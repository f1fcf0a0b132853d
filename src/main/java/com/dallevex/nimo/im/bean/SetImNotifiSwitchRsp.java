package com.dallevex.nimo.im.bean;

/**
 * Answer to a change of the private-message push switch.
 */
public class SetImNotifiSwitchRsp {

    public int code;
    public String message;
    public Data data;

    public static class Data {
        public boolean isSuccess;
    }
}
