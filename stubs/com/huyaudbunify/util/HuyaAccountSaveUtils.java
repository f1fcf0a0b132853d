// Stand-in for com.huyaudbunify.util.HuyaAccountSaveUtils (the account SDK, not available here): the
// country code last given to the account SDK (LoginProxy.setDeviceInfo).
package com.huyaudbunify.util;

public class HuyaAccountSaveUtils {
    private static final HuyaAccountSaveUtils INSTANCE = new HuyaAccountSaveUtils();
    private volatile String countryCode;

    public static HuyaAccountSaveUtils getInstance() {
        return INSTANCE;
    }

    public String getContrycode() {
        return countryCode;
    }

    public void setContrycode(String countryCode) {
        this.countryCode = countryCode;
    }
}
