/*
 * Serializable response with an int code, a message and a nested UnionAccount record; data stays
 * null until assigned.
 */
package com.dallevex.nimo.mine.personal.bean;

import java.io.Serializable;

public class UnionAccountResponse implements Serializable {
        public int code;
        public String message;
        public UnionAccount data;

    public static class UnionAccount implements Serializable {
        public String companyName;
        public String companyId;
        public long guildId;
        public String guildName;
        public int anchorLimit;
        public String countryArea;
    }
}
