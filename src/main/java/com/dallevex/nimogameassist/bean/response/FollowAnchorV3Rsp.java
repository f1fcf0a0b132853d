package com.dallevex.nimogameassist.bean.response;

/**
 * Reply of following an anchor: code 200 on success, with the relationship that now holds
 * (0 none, 1 following, 2 mutual).
 */
public class FollowAnchorV3Rsp {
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
        private int keyType;
        private ResultBean result;

        public int getKeyType() {
            return keyType;
        }

        public ResultBean getResult() {
            return result;
        }
    }

    public static class ResultBean {
        private int relationship;

        public int getRelationship() {
            return relationship;
        }
    }
}
