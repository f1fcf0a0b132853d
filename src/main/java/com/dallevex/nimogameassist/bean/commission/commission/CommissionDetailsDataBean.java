/*
 * Holds a parsed commission-history reply in three levels: the reply's code and message, a
 * DataBean, and its list of CommissionDetailsBean rows. There are no setters or constructor
 * arguments, so every field keeps its default (null, or 0 for limit) unless a reflective parser
 * fills it.
 */
package com.dallevex.nimogameassist.bean.commission.commission;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the commission wallet history: one page of rows and the server's page size (limit).
 */
public class CommissionDetailsDataBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Stays 0 when the reply omits it, so check it before using it as a page size.
         */
        private int limit;
        private List<CommissionDetailsBean> rows;

        public int getLimit() {
            return limit;
        }

        public List<CommissionDetailsBean> getRows() {
            return rows;
        }
    }
}
