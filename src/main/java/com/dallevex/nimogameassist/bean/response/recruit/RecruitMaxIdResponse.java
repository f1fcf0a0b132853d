package com.dallevex.nimogameassist.bean.response.recruit;

/**
 * Reply of the newest recruit activity id, which tells whether there is something unseen.
 */
public class RecruitMaxIdResponse {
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
            private long maxId;

            public long getMaxId() {
                return maxId;
            }
        }
    }
}
