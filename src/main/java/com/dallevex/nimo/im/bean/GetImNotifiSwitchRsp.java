package com.dallevex.nimo.im.bean;

/**
 * Answer to the private-message push switch query: IMPushStatus is 1 for on, 0 for off.
 */
public class GetImNotifiSwitchRsp {

    public int code;
    public String message;
    public Data data;

    public static class Data {
        public int IMPushStatus;
    }
}
