/*
 * Unwraps the clip count through the data and result levels, with the code and message on the
 * outer reply.
 */
package com.dallevex.nimogameassist.bean.response;

/**
 * Reply of the number of clips cut from the anchor's live videos.
 */
public class CutPointCountRsp {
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
             * Defaults to 0 when result has no count; data or result may themselves be null, so
             * the chain getData().getResult().getCount() needs a check at each step.
             */
            private long count;

            public long getCount() {
                return count;
            }
        }
    }
}
