package com.dallevex.nimogameassist.bean.response;

import java.util.List;

/**
 * Reply of the start-live mode query: the live modes the streamer may open in its country.
 */
public class StartLiveTypeRsp {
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
            private List<Integer> modeList;

            public List<Integer> getModeList() {
                return modeList;
            }
        }
    }
}
