package com.dallevex.nimogameassist.bean.response.user;

/**
 * Reply with a presigned upload url: the picture is put there, and the url without its query is
 * where it then lies.
 */
public class S3PresignedResponse {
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

    @Override
    public String toString() {
        return "S3PresignedResponse{code=" + code + ", message=" + message + ", url="
                + (data == null ? null : data.url) + "}";
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
