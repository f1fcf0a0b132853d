package com.dallevex.nimogameassist.bean.response;

/**
 * Reply of the anchor membership status query and of the inform-status update: whether the
 * membership feature is open (1) and whether the anchor was told of it already.
 */
public class OpeningStatusRsp {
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
        private int openingStatus;
        private int hasInform;

        public int getOpeningStatus() {
            return openingStatus;
        }

        public int getHasInform() {
            return hasInform;
        }
    }
}
