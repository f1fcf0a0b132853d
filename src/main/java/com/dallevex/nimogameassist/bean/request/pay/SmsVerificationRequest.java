/*
 * Requests an SMS verification code for binding an account, adding the dial-prefixed phone and a
 * type string to the common commission fields.
 */
package com.dallevex.nimogameassist.bean.request.pay;

import androidx.annotation.NonNull;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.util.PhoneCodeUtil;

import java.util.Map;

/**
 * 绑定账户的短信验证请求
 */

public class SmsVerificationRequest extends CommissionRequest {

    private String phoneNo;
    private String type;

    public SmsVerificationRequest(@NonNull UserInfo userInfo, String dialCode, String phone, String type) {
        super(userInfo);
        // The phone is prefixed once at construction and sent under cardNo, the same key the
        // account binding request uses.
        this.phoneNo = PhoneCodeUtil.toDialPrefix(dialCode).concat(phone);
        this.type = type;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> requestMap = super.toMap();
        requestMap.put("cardNo", phoneNo);
        requestMap.put("type", type);
        return requestMap;
    }
}
