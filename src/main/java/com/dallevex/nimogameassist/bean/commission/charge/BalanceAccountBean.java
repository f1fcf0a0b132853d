/*
 * Holds one account's type and usable balance. The balance is kept as the raw string read from the
 * JSON key useableBalance and is converted to a whole number only when read.
 */
package com.dallevex.nimogameassist.bean.commission.charge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BalanceAccountBean implements Serializable {
    private static final long serialVersionUID = 3043995922272281467L;

    private String accountType;

    @SerializedName("useableBalance")
    private String usableBalance;

    public String getAccountType() {
        return accountType;
    }

    /**
     * Parses the string as a double and truncates toward zero, so "12.9" gives 12. A null or
     * non-numeric value throws inside the try, the stack trace is printed, and the method returns
     * 0.
     */
    public long getUsableBalance() {
        Double usableBalanceByData = null;
        try {
            usableBalanceByData = Double.valueOf(usableBalance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return usableBalanceByData != null ? usableBalanceByData.longValue() : 0L;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setUsableBalance(String usableBalance) {
        this.usableBalance = usableBalance;
    }
}
