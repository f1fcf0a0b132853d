package com.dallevex.nimo.repository.account.bean;

/**
 * Reply with a presigned upload url for a picture: the file is put to data.url, and data.objectKey
 * names it afterwards. When the user is barred from changing the picture, data.result is true and
 * blacklistInterceptFinishTime tells until when.
 */
public class S3PresignedBean {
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
        return "S3PresignedBean{code=" + code + ", message=" + message + ", url="
                + (data == null ? null : data.url) + ", objectKey=" + (data == null ? null : data.objectKey) + "}";
    }

    public static class DataBean {
        private String url;
        private String objectKey;
        public boolean result;
        public long blacklistInterceptFinishTime;

        public String getUrl() {
            return url;
        }

        public String getObjectKet() {
            return objectKey;
        }
    }
}
