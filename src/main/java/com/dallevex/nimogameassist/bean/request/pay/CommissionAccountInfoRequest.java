/*
 * Builds the request that binds a payout account in the commission center. It adds name,
 * dial-prefixed phone, account number and SMS code to the common commission fields. All values are
 * copied from the CommissionData at construction, so later changes to that object are not seen by
 * toMap.
 */
package com.dallevex.nimogameassist.bean.request.pay;

import androidx.annotation.NonNull;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.bean.commission.commission.CommissionData;
import com.dallevex.nimogameassist.core.util.PhoneCodeUtil;

import java.util.Map;

/**
 * 佣金中心绑定账号信息请求
 */

public class CommissionAccountInfoRequest extends CommissionRequest {

    private String accountName;
    private String phoneNo;
    private String accountId;
    private String smsCode;

    public CommissionAccountInfoRequest(@NonNull UserInfo userInfo, String dialCode,CommissionData commissionData) {
        super(userInfo);
        this.accountName = commissionData.getAccountName();
        // The prefix built from the dial code is placed directly in front of the number. A null
        // phone number from CommissionData would make concat throw.
        this.phoneNo = PhoneCodeUtil.toDialPrefix(dialCode).concat(commissionData.getPhoneNo());
        this.accountId = commissionData.getAccountNo();
        this.smsCode = commissionData.getVerificationCode();
    }

    @Override
    public Map<String, String> toMap() {
        // The parent map already holds uid, token, app id and key, version, language and nickname.
        // None of the keys below collide with them.
        Map<String, String> requestMap = super.toMap();
        requestMap.put("name", accountName);
        // The phone number is sent under cardNo and the account number under bankNo.
        requestMap.put("cardNo", phoneNo);
        requestMap.put("bankNo", accountId);
        requestMap.put("smsCode", smsCode);
        return requestMap;
    }
}
