/*
 * Models the saved topics reply, where data.result is the list itself rather than an object that
 * holds a list, as in GuessingManagerResponse. Each topic has a long id, a title, two option
 * texts, a currencyType and a sealAfter value. The class has getters only.
 */
package com.dallevex.nimogameassist.bean.response.guessing;

import java.util.List;

/**
 * Reply of the saved guessing topics of the anchor: title, the two options, the currency
 * (1 coins, 2 beans) and the sealing time type.
 */
public class GuessingTopicListResponse {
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
        /**
         * Null when unset, so check it before iterating; an empty list means the anchor has no
         * saved topics.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {
            /**
             * A long, the same type as guessId in GuessingAddTopicResponse.
             */
            private long id;
            private String title;
            private String item1;
            private String item2;
            /**
             * Defaults to 0 when unset, which is neither of the two listed currencies.
             */
            private int currencyType;
            /**
             * An int, like sealAfter in the entries of GuessingManagerResponse; it defaults to 0
             * when unset.
             */
            private int sealAfter;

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

            public int getCurrencyType() {
                return currencyType;
            }

            public int getSealAfter() {
                return sealAfter;
            }
        }
    }
}
