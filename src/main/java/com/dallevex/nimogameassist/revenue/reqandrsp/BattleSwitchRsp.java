package com.dallevex.nimogameassist.revenue.reqandrsp;

/**
 * Reply of the battle (revenue) switch of the room, read from the HTTP proxy reply: state 2
 * means the battle banner shows, with the page it links to.
 */
public class BattleSwitchRsp {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int state;
        private String linkUrl;

        public int getState() {
            return state;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }
}
