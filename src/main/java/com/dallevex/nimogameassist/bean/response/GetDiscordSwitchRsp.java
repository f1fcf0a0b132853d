/*
 * Unwraps the two switch flags through the data and result levels; the code and message sit on the
 * outer reply.
 */
package com.dallevex.nimogameassist.bean.response;

/**
 * Reply of the Discord entry switch: whether the entry is shown (open) and active (valid).
 */
public class GetDiscordSwitchRsp {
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
            /**
             * Both flags default to false when missing, so an absent flag reads as hidden or
             * inactive; a missing result object leaves getResult() null instead.
             */
            private boolean open;
            private boolean valid;

            public boolean isOpen() {
                return open;
            }

            public boolean isValid() {
                return valid;
            }
        }
    }
}
