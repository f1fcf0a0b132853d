/*
 * Response envelope whose data names a gift by id and name, along with a count and an int prompt
 * value.
 */
package com.dallevex.nimo.repository.living_room.bean;

public class FansDailyGiftRsp {

    public int code;
    public DataBean data;
    public String message;

    public static class DataBean {

        public int count;
        public int giftId;
        public String giftName;
        public int prompt;
    }
}
