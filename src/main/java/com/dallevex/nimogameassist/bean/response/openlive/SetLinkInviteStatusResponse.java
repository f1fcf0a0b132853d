package com.dallevex.nimogameassist.bean.response.openlive;

/**
 * Reply of changing the link invite setting; a missing result means it failed.
 */
public class SetLinkInviteStatusResponse {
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
        private Boolean result;

        public Boolean getResult() {
            return result;
        }
    }
}
