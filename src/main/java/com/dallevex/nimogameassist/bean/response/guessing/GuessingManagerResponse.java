/*
 * Models the guessing list as code, message and data.result, where result holds the server's
 * currentTime and anchorGuessList. Each guess carries its id, title, the two option texts with
 * their odds, the stake total, batchId, sealAfter, startTime, currencyType, status and winner.
 * Only the odds, total, status and winner have setters, so these are the only fields of an entry
 * that code outside the class can change after it is built.
 */
package com.dallevex.nimogameassist.bean.response.guessing;

import java.util.List;

/**
 * Reply of the anchor's guessing list: every guess of the room with its two options, odds,
 * stake total, batch, seal time, start time, status (2 sealed, 3 settled) and winner, plus the server time.
 */
public class GuessingManagerResponse {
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
            /**
             * Kept as a long, the same type as startTime, so the two can be compared or subtracted
             * directly. Defaults to 0 when unset.
             */
            private long currentTime;
            /**
             * Null when unset, so check it before iterating.
             */
            private List<AnchorGuessListBean> anchorGuessList;

            public long getCurrentTime() {
                return currentTime;
            }

            public List<AnchorGuessListBean> getAnchorGuessList() {
                return anchorGuessList;
            }

            public static class AnchorGuessListBean {
                private long id;
                private String title;
                private String item1;
                private String item2;
                /**
                 * Odds are doubles, which hold decimal values only approximately; round them
                 * before display, since 1.95, for example, is not stored exactly.
                 */
                private double item1Odds;
                private double item2Odds;
                /**
                 * The stake total, held as a long; it defaults to 0 when unset.
                 */
                private long total;
                private long batchId;
                /**
                 * An int, while startTime is a long; both default to 0 when unset.
                 */
                private int sealAfter;
                private long startTime;
                private int currencyType;
                /**
                 * Defaults to 0 when unset. setStatus lets a received entry move to another state
                 * in place.
                 */
                private int status;
                /**
                 * Held as text and null until set. Unlike the option texts, it can be changed
                 * after the entry is created.
                 */
                private String winner;

                public long getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getItem1() {
                    return item1;
                }

                public String getItem2() {
                    return item2;
                }

                public double getItem1Odds() {
                    return item1Odds;
                }

                public void setItem1Odds(double item1Odds) {
                    this.item1Odds = item1Odds;
                }

                public double getItem2Odds() {
                    return item2Odds;
                }

                public void setItem2Odds(double item2Odds) {
                    this.item2Odds = item2Odds;
                }

                public long getTotal() {
                    return total;
                }

                public void setTotal(long total) {
                    this.total = total;
                }

                public long getBatchId() {
                    return batchId;
                }

                public int getSealAfter() {
                    return sealAfter;
                }

                public long getStartTime() {
                    return startTime;
                }

                public int getCurrencyType() {
                    return currencyType;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getWinner() {
                    return winner;
                }

                public void setWinner(String winner) {
                    this.winner = winner;
                }
            }
        }
    }
}
