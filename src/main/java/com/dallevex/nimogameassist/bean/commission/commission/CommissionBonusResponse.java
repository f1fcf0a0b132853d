/*
 * Read-only reply shape for the bonus config: an int code and message around data that lists bonus
 * entries, each an amount with a start time and an end time.
 */
package com.dallevex.nimogameassist.bean.commission.commission;

import java.util.List;

/**
 * Reply of the commission bonus config: each bonus (percent) with the time range it applies to.
 */
public class CommissionBonusResponse {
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
        private List<BonusBean> bonus;

        public List<BonusBean> getBonus() {
            return bonus;
        }

        public static class BonusBean {
            /**
             * amount is kept as text as sent; the start and end times are longs, so values past
             * the int range, such as millisecond epoch times, fit.
             */
            private String amount;
            private long effectiveStartTime;
            private long effectiveEndTime;

            public String getAmount() {
                return amount;
            }

            public long getEffectiveStartTime() {
                return effectiveStartTime;
            }

            public long getEffectiveEndTime() {
                return effectiveEndTime;
            }
        }
    }
}
