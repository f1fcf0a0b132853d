/*
 * Holds parameters for network requests: stored values such as user ids, token, version and crypto
 * type, plus device and locale values read from NiMoAppApi on every getter call. Setters change
 * only the stored fields; the NiMoAppApi-backed getters have no setters and cache nothing.
 */
package huya.com.network.info;

import com.dallevex.nimo.base.NiMoAppApi;

import huya.com.network.constant.NetworkConstant;

public class NetworkInfo {

    private String udbVersion = "1.0";

    private String udbDeviceType = "aos";

    /**
     * Stored separately from getVersionName and getVersionCode, which come from NiMoAppApi; it
     * stays null until setVersion is called.
     */
    private String version;

    @NetworkConstant
    private int cryptoType = 2;

    /**
     * userId and udbUserId are separate ids that are set independently; both read 0 until set.
     */
    private long userId;

    private long udbUserId;

    /**
     * Null until setBizToken is called.
     */
    private String bizToken;

    public String getAndroidId() {
        return NiMoAppApi.getAndroidId();
    }

    public String getBizToken() {
        return bizToken;
    }

    public String getChannelName() {
        return NiMoAppApi.getChannelName();
    }

    public int getCryptoType() {
        return cryptoType;
    }

    public int getDeviceType() {
        return NiMoAppApi.getDeviceType();
    }

    public String getLanguageId() {
        return NiMoAppApi.getLanguageId();
    }

    public String getLcid() {
        return NiMoAppApi.getLcid();
    }

    public String getLocationCode() {
        return NiMoAppApi.getLocationCode();
    }

    public String getRegionCode() {
        return NiMoAppApi.getRegionCode();
    }

    public String getUa() {
        return NiMoAppApi.getUa();
    }

    public String getUdbDeviceType() {
        return udbDeviceType;
    }

    public long getUdbUserId() {
        return udbUserId;
    }

    public String getUdbVersion() {
        return udbVersion;
    }

    public long getUserId() {
        return userId;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionCode() {
        // Appending an empty string turns the value from NiMoAppApi.getVersionCode into text, e.g.
        // 120 becomes "120".
        return NiMoAppApi.getVersionCode() + "";
    }

    public String getVersionName() {
        return NiMoAppApi.getVersionName();
    }

    public void setBizToken(String bizToken) {
        this.bizToken = bizToken;
    }

    public void setCryptoType(int cryptoType) {
        this.cryptoType = cryptoType;
    }

    public void setUdbDeviceType(String udbDeviceType) {
        this.udbDeviceType = udbDeviceType;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    public void setUdbVersion(String udbVersion) {
        this.udbVersion = udbVersion;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
