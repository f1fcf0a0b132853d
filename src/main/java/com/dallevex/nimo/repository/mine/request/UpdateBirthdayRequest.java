/*
 * Carries a user id and a birthday value for the updateBirthday endpoint, adding both to the base
 * account parameters.
 */
package com.dallevex.nimo.repository.mine.request;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

import java.util.Map;

public class UpdateBirthdayRequest extends AccountBaseRequest {

    private Long userId;
    /**
     * Boxed, so a birthday that was never set reaches the map as null instead of 0.
     */
    private Long birthday;

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    @Override
    protected void putParams(Map<String, Object> paramsMap) {
        super.putParams(paramsMap);
        paramsMap.put("userId", userId);
        paramsMap.put("birthday", birthday);
    }
}
