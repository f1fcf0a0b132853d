package com.dallevex.nimogameassist.bean.response.guessing;

/**
 * Reply of changing a saved guessing topic; data.result tells whether it was done (code 200 is success).
 */
public class GuessingUpdateTopicResponse {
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
        private boolean result;

        public boolean isResult() {
            return result;
        }
    }
}
