package com.dallevex.nimo.component.rank.repository.bean;

/**
 * The total contribution of the room's rank as the server answers it: code and data.result.
 */
public class RankTotalBean {
    public int code;
    public String message;
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private long result;

        public long getResult() {
            return result;
        }
    }
}
