/*
 * Request that switches the display of one bound external account. putParams sends the account
 * type and the display status along with the base parameters.
 */
package com.dallevex.nimo.personalinfo.bean;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

import java.util.Map;

public class AnchorThirdAccountDisplaySwitchRequest extends AccountBaseRequest {
    private int bindAccountType;
    /**
     * Unlike the bind request, this defaults to 0, so a caller must set it to send any other
     * value.
     */
    private int displayStatus;

    public int getBindAccountType() {
        return bindAccountType;
    }

    public void setBindAccountType(int bindAccountType) {
        this.bindAccountType = bindAccountType;
    }

    public int getDisplayStatus() {
        return displayStatus;
    }

    public void setDisplayStatus(int displayStatus) {
        this.displayStatus = displayStatus;
    }

    @Override
    protected void putParams(Map<String, Object> params) {
        super.putParams(params);

        params.put("bindAccountType",bindAccountType);
        params.put("displayStatus",displayStatus);
    }
}
