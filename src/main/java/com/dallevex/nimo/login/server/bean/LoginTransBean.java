package com.dallevex.nimo.login.server.bean;

/**
 * Business data sent with a third-party login (as JSON): the birthday the user entered and the
 * country of the phone.
 */
public class LoginTransBean {
    private long birthday;
    private String countryCode;

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
