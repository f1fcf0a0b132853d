/*
 * Carries a user id and a sex code for the updateSex endpoint, adding both to the base account
 * parameters.
 */
package com.dallevex.nimo.repository.mine.request;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

import java.util.Map;

public class UpdateSexRequest extends AccountBaseRequest {

    private Long userId;
    /**
     * A primitive int, so it is sent as 0 if setSex was never called, while an unset userId goes
     * as null.
     */
    private int sex;

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    @Override
    protected void putParams(Map<String, Object> paramsMap) {
        super.putParams(paramsMap);
        paramsMap.put("userId", userId);
        paramsMap.put("sex", sex);
    }
}
