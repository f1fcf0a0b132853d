/*
 * Asks to unbind the third-party account of one bind type. It adds that single value to the base
 * account parameters.
 */
package com.dallevex.nimo.repository.mine.request;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

import java.util.Map;

public class AnchorUnbindThirdAccountRequest extends AccountBaseRequest {

    private int bindAccountType;

    public int getBindAccountType() {
        return bindAccountType;
    }

    public void setBindAccountType(int bindAccountType) {
        this.bindAccountType = bindAccountType;
    }

    @Override
    protected void putParams(Map<String, Object> paramsMap) {
        // If setBindAccountType was never called, the value sent is the int default 0.
        super.putParams(paramsMap);
        paramsMap.put("bindAccountType", bindAccountType);
    }
}
