package com.dallevex.nimogameassist.bean.response.guessing;

/**
 * Reply of adding a guessing topic; the result holds the id of the new topic.
 */
public class GuessingAddTopicResponse {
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
            private long guessId;

            public long getGuessId() {
                return guessId;
            }
        }
    }
}
