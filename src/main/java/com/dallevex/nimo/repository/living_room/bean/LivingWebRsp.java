/*
 * Response envelope whose data carries two switches, each paired with a URL string, plus an image
 * string.
 */
package com.dallevex.nimo.repository.living_room.bean;

public class LivingWebRsp {

    public int code;
    public DataBean data;
    public String message;

    public static class DataBean {

        public boolean switchOn;
        public String url;
        public String appInnerImg;
        public boolean scheduleSwitchOn;
        public String scheduleJumpUrl;
    }
}
