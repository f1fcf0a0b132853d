package com.dallevex.nimo.login.thirdlogin.apple;

/**
 * The state an Apple sign-in request carries (as Base64 JSON) to the redirect page: the app's
 * fixed params, language, platform, page source, device, feature and location.
 */
public class State {
    public String staticParams;
    public String language;
    public String pf;
    public int pageSource;
    public String deviceId;
    public String feature;
    public String locationCode;

    public State(String staticParams, String language, String pf, int pageSource, String deviceId,
                 String feature, String locationCode) {
        this.staticParams = staticParams;
        this.language = language;
        this.pf = pf;
        this.pageSource = pageSource;
        this.deviceId = deviceId;
        this.feature = feature;
        this.locationCode = locationCode;
    }
}
