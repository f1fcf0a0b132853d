package com.dallevex.nimo.repository.mine.bean;

/**
 * Answer of the profile updates (avatar, birthday, sex, nickname): a code (200 on success), a
 * message and the data. data.avatarUrl is the new avatar; when the user is barred from the change,
 * data.result is true and blacklistInterceptFinishTime tells until when.
 */
public class CommonResponseBean {
    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        public String avatarUrl;
        public boolean result;
        public long blacklistInterceptFinishTime;
    }
}
