// Stand-in for com.huyaudbunify.bean.ThirdLoginOption (the account SDK, not available here): the
// extras of a sign-in through another platform's account.
package com.huyaudbunify.bean;

public class ThirdLoginOption {
    public String partnerUid;
    private String bizData;
    private String tokenSecret;

    public void setBizData(String bizData) {
        this.bizData = bizData;
    }

    public String getBizData() {
        return bizData;
    }

    public void setTokenSecret(String tokenSecret) {
        this.tokenSecret = tokenSecret;
    }

    public String getTokenSecret() {
        return tokenSecret;
    }
}
