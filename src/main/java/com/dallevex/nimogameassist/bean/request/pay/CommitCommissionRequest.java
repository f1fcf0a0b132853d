/*
 * Builds a commission withdrawal request from a dial code and a CommissionData. The constructor
 * copies the account fields, the dial-prefixed phone, the SMS code and the amount. toMap adds only
 * the SMS code and the amount to the common commission fields.
 */
package com.dallevex.nimogameassist.bean.request.pay;

import androidx.annotation.NonNull;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.bean.commission.commission.CommissionData;
import com.dallevex.nimogameassist.core.util.PhoneCodeUtil;

import java.util.Map;

/**
 * 佣金中心提款请求
 */

public class CommitCommissionRequest extends CommissionRequest {

    private String accountName;
    private String phoneNo;
    private String accountId;
    private String smsCode;
    private String amount;

    public CommitCommissionRequest(@NonNull UserInfo userInfo, String dialCode, CommissionData commissionData) {
            super(userInfo);
        this.accountName = commissionData.getAccountName();
        // The prefix from the dial code is placed directly before the phone number, as in the
        // account binding request.
        this.phoneNo = PhoneCodeUtil.toDialPrefix(dialCode).concat(commissionData.getPhoneNo());
        this.accountId = commissionData.getAccountNo();
        this.smsCode = commissionData.getVerificationCode();
        // The amount stays a string exactly as CommissionData returns it, with no parsing or
        // rounding.
        this.amount = commissionData.getAmount();
    }

    @Override
    public Map<String, String> toMap() {
        // Neither added key collides with the parent's keys.
        Map<String, String> requestMap = super.toMap();
        requestMap.put("smsCode", smsCode);
        requestMap.put("amount", amount);
        return requestMap;
    }
}
