package com.dallevex.nimo.login.server.bean;

import com.dallevex.nimo.entity.common.PlatformInfo;

import java.io.Serializable;
import java.util.List;

/**
 * The server's answer to the third-party platform list request: code, message and the platforms
 * in data.content.
 */
public class ThirdPlatformListBean implements Serializable {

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

    public static class DataBean implements Serializable {

        private List<PlatformInfo> content;

        public List<PlatformInfo> getContent() {
            return content;
        }
    }
}
