package com.dallevex.nimogameassist.bean.response.push;

/**
 * Reply carrying whether the streamer receives stream push messages, as queried.
 */
public class PushGetStatusResponse {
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
        private boolean streamStatus;

        public boolean isStreamStatus() {
            return streamStatus;
        }
    }
}
