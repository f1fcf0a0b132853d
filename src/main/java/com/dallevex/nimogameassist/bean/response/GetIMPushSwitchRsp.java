/*
 * Holds the reply of the IM push switch query in three levels: code and message at the top, then
 * data, whose result carries the status flag. Every field has both a getter and a setter, so the
 * object can be filled or changed after it is created.
 */
package com.dallevex.nimogameassist.bean.response;

/**
 * Reply of the IM push switch query. IMPushStatus is 0 for off and 1 for on.
 */
public class GetIMPushSwitchRsp {
    private int code;
    private String message;
    /**
     * Null until set. A reply without data leaves both data and its result null, so check
     * getData() and then getResult() before reading the status.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private ResultBean result;
        private int keyType;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public int getKeyType() {
            return keyType;
        }

        public void setKeyType(int keyType) {
            this.keyType = keyType;
        }

        public static class ResultBean {
            /**
             * Defaults to 0 when unset, so a missing value reads the same as a switch that is off.
             */
            private int IMPushStatus;

            public int getIMPushStatus() {
                return IMPushStatus;
            }

            public void setIMPushStatus(int IMPushStatus) {
                this.IMPushStatus = IMPushStatus;
            }
        }
    }
}
