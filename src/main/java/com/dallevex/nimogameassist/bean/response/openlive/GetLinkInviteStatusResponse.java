package com.dallevex.nimogameassist.bean.response.openlive;

/**
 * Reply of the anchor's link invite setting (who may invite: the position in the setting list).
 */
public class GetLinkInviteStatusResponse {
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
        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public static class ResultBean {
            private int linkInviteStatus;

            public int getLinkInviteStatus() {
                return linkInviteStatus;
            }
        }
    }
}
