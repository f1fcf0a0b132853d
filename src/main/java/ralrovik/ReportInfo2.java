/*
 * Report record extending BaseReport with a report type, a duration in seconds and sample, peak
 * and average counts, plus a session count and device and app identifiers.
 */
package ralrovik;

import app.report3.BaseReport;

public class ReportInfo2 extends BaseReport {
    private int reportType;
    private int durationSec;

    private int sampleCount;
    private int peakCount;
    private int avgCount;
    private int sessionCount;
    private String deviceId;
    private String appVersion;


    /**
     * Leaves every field 0 or null; the first five can then only be read, because they have no
     * setters.
     */
    public ReportInfo2() {
    }

    /**
     * Fixes the type, duration and the sample, peak and average counts; session count, device id
     * and app version still come from setters.
     */
    public ReportInfo2(int reportType, int durationSec, int sampleCount, int peakCount, int avgCount) {
        this.reportType = reportType;
        this.durationSec = durationSec;
        this.sampleCount = sampleCount;
        this.peakCount = peakCount;
        this.avgCount = avgCount;
    }

    public int getReportType() {
        return reportType;
    }

    public int getSessionCount() {
        return sessionCount;
    }

    public int getAvgCount() {
        return avgCount;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getSampleCount() {
        return sampleCount;
    }

    public int getDurationSec() {
        return durationSec;
    }

    public int getPeakCount() {
        return peakCount;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setSessionCount(int sessionCount) {
        this.sessionCount = sessionCount;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }


}
