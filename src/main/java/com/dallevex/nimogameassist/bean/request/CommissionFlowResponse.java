/*
 * Maps the commission-flow reply onto nested read-only holders: the outer code and message, a
 * DataBean, and its single FlowBean with the conversion's status, user type, amounts and times.
 * Every level has only getters, and any level the reply omits stays null.
 */
package com.dallevex.nimogameassist.bean.request;

/**
 * Reply of the commission-flow query: the latest gem-to-commission conversion with its status
 * (0 none, 1 verifying, 2/3 rejected, 4 verified), amounts, user type and times.
 */
public class CommissionFlowResponse {
    private int code;
    private String message;
    /**
     * Null when the reply carries no data, so reading the flow needs a null check at both the data
     * and the flow level.
     */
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
        private FlowBean flow;

        public FlowBean getFlow() {
            return flow;
        }

        public static class FlowBean {
            private int status;
            private int userType;
            /**
             * Both amounts stay strings as the reply sends them; computing with them needs
             * parsing.
             */
            private String commissionAmount;
            private String gemAmount;
            /**
             * Longs, so large timestamp values fit where an int would overflow; both are 0 when
             * missing.
             */
            private long createTime;
            private long updateTime;

            public int getStatus() {
                return status;
            }

            public int getUserType() {
                return userType;
            }

            public String getCommissionAmount() {
                return commissionAmount;
            }

            public String getGemAmount() {
                return gemAmount;
            }

            public long getCreateTime() {
                return createTime;
            }

            public long getUpdateTime() {
                return updateTime;
            }
        }
    }
}
