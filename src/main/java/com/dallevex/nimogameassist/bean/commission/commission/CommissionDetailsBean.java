package com.dallevex.nimogameassist.bean.commission.commission;

import java.io.Serializable;

/**
 * One row of the commission wallet history: description, deal time, signed amount and account
 * type ("COMMISSION" rows may carry a bonus).
 */
public class CommissionDetailsBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String description;
    private String dealTime;
    private String amount;
    private String accountType;

    public String getDescription() {
        return description;
    }

    public String getDealTime() {
        return dealTime;
    }

    public String getAmount() {
        return amount;
    }

    public String getAccountType() {
        return accountType;
    }
}
