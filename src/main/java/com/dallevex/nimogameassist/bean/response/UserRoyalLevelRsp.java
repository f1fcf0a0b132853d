/*
 * Models the royal level reply as code, message and data.result, where result holds the udbUserId
 * it refers to and the level. The class has getters only.
 */
package com.dallevex.nimogameassist.bean.response;

/**
 * Reply of a user's royal level, shown as a badge on the user card.
 */
public class UserRoyalLevelRsp {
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
             * Compare this with the requested id to match a reply to its user. It and level both
             * default to 0 when unset.
             */
            private long udbUserId;
            private int level;

            public long getUdbUserId() {
                return udbUserId;
            }

            public int getLevel() {
                return level;
            }
        }
    }
}
