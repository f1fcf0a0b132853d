/*
 * Represents one charge-ledger entry and implements DetailsBean for display. Amounts are stored as
 * received strings. getAmount renders a signed, trimmed string, while getCredit, getDebit and
 * getUseableBalance parse to double and truncate to long, returning 0 on any parse failure. The
 * value of changeType decides the sign of the displayed amount, and account and unit return null.
 */
package com.dallevex.nimogameassist.bean.commission.charge;

import com.google.gson.annotations.SerializedName;
import com.dallevex.nimogameassist.bean.commission.DetailsBean;
import com.dallevex.nimogameassist.utils.NumberFormatUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class ChargeDetailsBean implements DetailsBean, Serializable {
    private static final long serialVersionUID = 7600976201473520128L;

    private String accountType;
    private String credit;
    private String uid;
    /**
     * Read from the JSON key useableBalance, while the field itself is spelled usableBalance.
     */
    @SerializedName("useableBalance")
    private String usableBalance;
    /**
     * Compared with "charge" and "consume" in getAmount to decide the sign.
     */
    private String changeType;
    private Info info;
    private String debit;
    private String dealId;
    private String dealTime;
    private String bizOrderId;
    private String description;
    private String amount;

    public String getAccountType() {
        return accountType;
    }

    /**
     * Normalises amount through BigDecimal.toPlainString and prefixes "-" only when changeType is
     * "consume", then trims trailing zeros through NumberFormatUtils. For example, amount "1.50"
     * with "consume" becomes "-1.50" before trimming. "charge" and any other type keep the value
     * unsigned. If amount does not parse, the raw string is trimmed instead, with no sign added.
     */
    public String getAmount() {
        try {
            BigDecimal b = new BigDecimal(amount);
            String tmpAmount = b.toPlainString();
            if (!"charge".equals(changeType)) {//充值
                if ("consume".equals(changeType)) {//消费
                    tmpAmount = "-" + tmpAmount;
                }
            }
            return NumberFormatUtils.trimTrailingZeros(tmpAmount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return NumberFormatUtils.trimTrailingZeros(amount);
    }

    public String getBizOrderId() {
        return bizOrderId;
    }

    public String getChangeType() {
        return changeType;
    }

    /**
     * Truncates toward zero, so "7.8" gives 7 and "-7.8" gives -7. Null or unparsable input prints
     * the stack trace and yields 0.
     */
    public long getCredit() {
        Double creditByData = null;
        try {
            creditByData = Double.valueOf(Double.parseDouble(credit));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return creditByData != null ? creditByData.longValue() : 0L;
    }

    public String getDealId() {
        return dealId;
    }

    public String getDealTime() {
        return dealTime;
    }

    /**
     * Applies the same parse-and-truncate rule as getCredit to debit.
     */
    public long getDebit() {
        Double debitByData = null;
        try {
            debitByData = Double.valueOf(Double.parseDouble(debit));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return debitByData != null ? debitByData.longValue() : 0L;
    }

    public String getDescription() {
        return description;
    }

    public Info getInfo() {
        return info;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Parses the stored usable balance the same way and returns 0 when it is null or not numeric.
     */
    public long getUseableBalance() {
        Double usableBalanceByData = null;
        try {
            usableBalanceByData = Double.valueOf(Double.parseDouble(usableBalance));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return usableBalanceByData != null ? usableBalanceByData.longValue() : 0L;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBizOrderId(String bizOrderId) {
        this.bizOrderId = bizOrderId;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public void setDebit(String debit) {
        this.debit = debit;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * The setter name keeps the useable spelling while it writes the usableBalance field.
     */
    public void setUseableBalance(String usableBalance) {
        this.usableBalance = usableBalance;
    }

    /**
     * Returns null, as unit does too, so DetailsBean callers have to tolerate a null for both.
     */
    @Override
    public String account() {
        return null;
    }

    @Override
    public String unit() {
        return null;
    }

    /**
     * Extra data for the entry, holding only a title type string.
     */
    public static class Info {

        private String titleType;

        public String getTitleType() {
            return titleType;
        }

        public void setTitleType(String titleType) {
            this.titleType = titleType;
        }
    }
}
