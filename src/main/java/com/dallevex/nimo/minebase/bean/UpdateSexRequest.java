/*
 * Request object that adds a user id and a sex value to the parameter map built by
 * AccountBaseRequest.
 */
package com.dallevex.nimo.minebase.bean;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

import java.util.Map;

public class UpdateSexRequest extends AccountBaseRequest {
    private Long userId;
    private int sex;

    @Override
    protected void putParams(Map<String, Object> params) {
        // Base entries are added first, so these two keys replace any base entries with the same
        // names.
        super.putParams(params);
        params.put("userId", userId);
        params.put("sex", sex);

    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
