/*
 * Models the reply of setting the switch as code, message and data.result.isSuccess, the same
 * nesting as GetIMPushSwitchRsp, with a getter and a setter on each level.
 */
package com.dallevex.nimogameassist.bean.response;

/**
 * Reply of setting the IM push switch.
 */
public class SetIMPushSwitchRsp {
    private int code;
    private String message;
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

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public static class ResultBean {
            /**
             * Defaults to false, so a reply that omits this field reads as a failed set. Its
             * getter is isIsSuccess and its setter is setIsSuccess.
             */
            private boolean isSuccess;

            public boolean isIsSuccess() {
                return isSuccess;
            }

            public void setIsSuccess(boolean isSuccess) {
                this.isSuccess = isSuccess;
            }
        }
    }
}
