/*
 * Request that unbinds one external account, identified only by the bindAccountType it adds to the
 * base parameters.
 */
package com.dallevex.nimo.personalinfo.bean;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

import java.util.Map;

public class AnchorUnbindThirdAccountRequest extends AccountBaseRequest {
    private int bindAccountType;

    public int getBindAccountType() {
        return bindAccountType;
    }
    @Override
    protected void putParams(Map<String, Object> params) {
        super.putParams(params);

        // Sends 0 if setBindAccountType was never called.
        params.put("bindAccountType",bindAccountType);
    }

    public void setBindAccountType(int bindAccountType) {
        this.bindAccountType = bindAccountType;
    }
}
