package com.dallevex.statistics.core;

/**
 * The settings the statistics module is started with: the app id and name, its version, the
 * source and platform labels, and the url reports are sent to.
 */
public class StatisticsOption {

    private final String appId;
    private final String from;
    private final String version;
    private final String source;
    private final String platform;
    private final String reportUrl;
    private boolean encrypted;

    public StatisticsOption(String appId, String from, String version, String source, String platform, String reportUrl) {
        this.appId = appId;
        this.from = from;
        this.version = version;
        this.source = source;
        this.platform = platform;
        this.reportUrl = reportUrl;
    }

    public String getAppId() {
        return appId;
    }

    public String getFrom() {
        return from;
    }

    public String getVersion() {
        return version;
    }

    public String getSource() {
        return source;
    }

    public String getPlatform() {
        return platform;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }
}
