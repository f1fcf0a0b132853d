/*
 * Carries the answer to whether a friend can be linked, nested as data.result.friendCanLink under
 * the usual code and message. The class has getters only, so code outside it cannot assign its
 * fields.
 */
package com.dallevex.nimogameassist.bean.response;

/**
 * Reply of whether a friend of the anchor is live and free to link.
 */
public class IsHaveFriendOnlineAndNotLinkRsp {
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
             * Defaults to false when the reply leaves it unset.
             */
            private boolean friendCanLink;

            public boolean isFriendCanLink() {
                return friendCanLink;
            }
        }
    }
}
