/*
 * Read-only reply shape for the commission wallet: a string code and message around a data object
 * that holds one balance field.
 */
package com.dallevex.nimogameassist.bean.commission.commission;

import java.io.Serializable;

/**
 * Reply of the commission wallet: the balance as the server's decimal text.
 */
public class CommissionBalanceDataBean implements Serializable {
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
         * Kept as String, so the server's decimal text reaches callers unchanged, with no rounding
         * from a parse into a float.
         */
        private String balance;

        public String getBalance() {
            return balance;
        }
    }
}
