package com.dallevex.nimogameassist.bean.response.guessing;

/**
 * Reply of deleting a saved guessing topic; data.result tells whether it was done (code 200 is success).
 */
public class GuessingDeleteTopicResponse {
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
