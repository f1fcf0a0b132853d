package com.dallevex.nimogameassist.bean.response.user;

import java.util.List;

/**
 * Reply of the GDPR white list: the country codes for which the data settings show.
 */
public class WhiteListResponse {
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
            private List<String> whiteList;

            public List<String> getWhiteList() {
                return whiteList;
            }
        }
    }
}
