/*
 * Switches whether a bound third-party account of a given type is displayed. It sends only the
 * bind type and display status on top of the base account parameters.
 */
package com.dallevex.nimo.repository.mine.request;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

import java.util.Map;

public class AnchorThirdAccountDisplaySwitchRequest extends AccountBaseRequest {

    private int bindAccountType;
    /**
     * Unlike the bind request, this defaults to 0, so a caller must set it to send anything else.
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
    protected void putParams(Map<String, Object> paramsMap) {
        super.putParams(paramsMap);
        paramsMap.put("bindAccountType", bindAccountType);
        paramsMap.put("displayStatus", displayStatus);
    }
}
