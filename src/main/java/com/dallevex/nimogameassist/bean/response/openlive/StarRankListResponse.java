/*
 * Holds a parsed star ranking reply: code and message at the top, then data and its result with
 * the country code, rank type, day count and rank, all read through plain getters.
 */
package com.dallevex.nimogameassist.bean.response.openlive;

/**
 * Reply of the anchor's star ranking: the country, rank type, number of days and the rank.
 */
public class StarRankListResponse {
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
            private String countryCode;
            private int rankType;
            private int days;
            /**
             * Defaults to 0 when the reply omits it, so rank 0 cannot be told apart from a missing
             * rank.
             */
            private int rank;

            public String getCountryCode() {
                return countryCode;
            }

            public int getRankType() {
                return rankType;
            }

            public int getDays() {
                return days;
            }

            public int getRank() {
                return rank;
            }
        }
    }
}
