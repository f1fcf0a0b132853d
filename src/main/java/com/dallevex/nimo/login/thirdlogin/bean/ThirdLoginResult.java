package com.dallevex.nimo.login.thirdlogin.bean;

import com.dallevex.nimo.entity.OpenType;

import java.io.Serializable;

/**
 * What a third-party login hands back, plus the platform it came from (set by the login flow) and
 * the birthday the user enters before the account is created. Every field may be null or 0.
 */
public class ThirdLoginResult implements Serializable {
    public String id;
    /**
     * The platform's open id, sent as the partner uid when it is known.
     */
    public String openId;
    public String secret;
    public String token;
    public String username;

    public String avatorUrl;//头像

    /**
     * Link to the user's page on the platform, kept when an anchor binds that account.
     */
    public String accountUrl;

    public OpenType openType;

    /**
     * Milliseconds, 0 until the user has entered it.
     */
    public long birthDay;

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }

    @Override
    public String toString() {
        return "id:" + id + "  username:" + username + "  secret:" + secret + "  token:" + token + "   avatorUrl:" + avatorUrl
                + "  accountUrl:" + accountUrl + "  openType:" + openType + "  birthDay:" + birthDay;
    }
}
