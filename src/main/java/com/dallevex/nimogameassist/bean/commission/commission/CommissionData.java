/*
 * Immutable value built through its nested Builder. The Builder constructor takes the account
 * name, phone number and verification code. Optional withAccountNo and withAmount calls fill in
 * the rest, and build copies all five values into final fields. Because the class is Serializable,
 * serialVersionUID must stay fixed for stored or passed instances to read back.
 */
package com.dallevex.nimogameassist.bean.commission.commission;

import java.io.Serializable;

/**
 * 佣金用户申请绑定账号 和 提现用的实体类
 */
public class CommissionData implements Serializable {

    private static final long serialVersionUID = 2410675278816613013L;
    private final String accountName;
    private final String accountNo;
    private final String amount;
    private final String phoneNo;
    private final String verificationCode;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    /**
     * Private, so instances come only from Builder.build.
     */
    private CommissionData(Builder builder) {
        accountName = builder.accountName;
        accountNo = builder.accountNo;
        amount = builder.amount;
        phoneNo = builder.phoneNo;
        verificationCode = builder.verificationCode;
    }

    public static class Builder {

        private String accountName;
        private String accountNo;
        private String amount;
        private String phoneNo;
        private String verificationCode;


        public Builder(String accountName, String phoneNo, String verificationCode) {
            this.accountName = accountName;
            this.phoneNo = phoneNo;
            this.verificationCode = verificationCode;
        }

        public CommissionData build() {
            return new CommissionData(this);
        }

        public Builder withAccountNo(String accountNo) {
            this.accountNo = accountNo;
            return this;
        }

        /**
         * The amount is taken as an int but kept as decimal text, so withAmount(150) stores "150".
         * Without this call the amount stays null.
         */
        public Builder withAmount(int amount) {
            this.amount = String.valueOf(amount);
            return this;
        }
    }
}
