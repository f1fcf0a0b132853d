/*
 * Holds client identity settings: app id, name, channel, version, platform and device id, plus a
 * token and an enabled flag. Only deviceId and enabled can change after construction. Token has
 * neither a setter nor a constructor parameter, so getToken returns null. The enabled flag stays
 * false until setEnabled is called.
 */
package app.config3;

public class ClientConfig {
    private String appId;
    private String appName;
    private String channel;
    private String platform;
    private String version;
    private String deviceId;
    private String token;
    private boolean enabled;

    public ClientConfig(String appId, String appName, String channel, String version) {
        // Supplies a fixed platform string and leaves deviceId null, to be filled later through
        // setDeviceId.
        this(appId, appName, channel, version,"mobile/andriod", null);
    }

    public ClientConfig(String appId, String appName, String channel,
                        String version, String platform, String deviceId) {
        this.appId = appId;
        this.appName = appName;
        this.version = version;
        this.deviceId = deviceId;
        this.channel = channel;
        this.platform = platform;
    }

    /**
     * Leaves every field except deviceId null and enabled false.
     */
    public ClientConfig(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getVersion() {
        return this.version;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getToken() {
        return this.token;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
