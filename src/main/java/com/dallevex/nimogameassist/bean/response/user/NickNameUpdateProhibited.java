/*
 * Holds a boolean result plus an intercept type and finish time as strings, set and read through
 * plain accessors with no logic.
 */
package com.dallevex.nimogameassist.bean.response.user;

public class NickNameUpdateProhibited {

    private boolean result;
    private String blacklistInterceptType;
    /**
     * Kept as an unparsed String, so any date parsing is up to the caller.
     */
    private String blacklistInterceptFinishTime;

    public String getBlacklistInterceptFinishTime() {
        return blacklistInterceptFinishTime;
    }

    public String getBlacklistInterceptType() {
        return blacklistInterceptType;
    }

    public boolean isResult() {
        return result;
    }

    public void setBlacklistInterceptFinishTime(String blacklistInterceptFinishTime) {
        this.blacklistInterceptFinishTime = blacklistInterceptFinishTime;
    }

    public void setBlacklistInterceptType(String blacklistInterceptType) {
        this.blacklistInterceptType = blacklistInterceptType;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
