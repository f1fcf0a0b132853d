/*
 * Plain data holder for a broadcast-status record; it extends Param with CPU, memory, battery,
 * frame-rate, code-rate, model and background fields. Setters store values as given without range
 * checks, so usage and level values keep whatever scale the caller uses. Numeric fields start at
 * 0, except the two frame-rate fields, which start at 20, and the strings start at null.
 */
package com.dallevex.nimogameassist.common.monitor.param;

public class BroadcastInfoParam extends Param {
    private int bizType;
    private int streamSdkType;
    /**
     * CPU and memory figures are floats, with no unit or range fixed by this class.
     */
    private float appCpuUsage;
    private float totalCpuUsage;
    private float appMemoryUsage;
    private float totalMemoryUsage;
    private float availableMemory;
    private float cpuFrequency;
    /**
     * Defaults to 0 when never set, which cannot be told apart from a real zero reading.
     */
    private int batteryLevel;
    /**
     * colletFps and upFps start at 20 instead of 0, so their getters return 20 on a record that
     * never sets them.
     */
    private int colletFps = 20;
    private int upFps = 20;
    private int coderate;
    private String modelName;
    private String grade;
    /**
     * The background state is held as a String here, not as a boolean as in LiveInterruptParam,
     * and it is null until set.
     */
    private String inBackgroud;

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public int getStreamSdkType() {
        return streamSdkType;
    }

    public void setStreamSdkType(int streamSdkType) {
        this.streamSdkType = streamSdkType;
    }

    public float getAppCpuUsage() {
        return appCpuUsage;
    }

    public void setAppCpuUsage(float appCpuUsage) {
        this.appCpuUsage = appCpuUsage;
    }

    public float getTotalCpuUsage() {
        return totalCpuUsage;
    }

    public void setTotalCpuUsage(float totalCpuUsage) {
        this.totalCpuUsage = totalCpuUsage;
    }

    public float getAppMemoryUsage() {
        return appMemoryUsage;
    }

    public void setAppMemoryUsage(float appMemoryUsage) {
        this.appMemoryUsage = appMemoryUsage;
    }

    public float getTotalMemoryUsage() {
        return totalMemoryUsage;
    }

    public void setTotalMemoryUsage(float totalMemoryUsage) {
        this.totalMemoryUsage = totalMemoryUsage;
    }

    public float getAvailableMemory() {
        return availableMemory;
    }

    public void setAvailableMemory(float availableMemory) {
        this.availableMemory = availableMemory;
    }

    public float getCpuFrequency() {
        return cpuFrequency;
    }

    public void setCpuFrequency(float cpuFrequency) {
        this.cpuFrequency = cpuFrequency;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public int getColletFps() {
        return colletFps;
    }

    public void setColletFps(int colletFps) {
        this.colletFps = colletFps;
    }

    public int getUpFps() {
        return upFps;
    }

    public void setUpFps(int upFps) {
        this.upFps = upFps;
    }

    public int getCoderate() {
        return coderate;
    }

    public void setCoderate(int coderate) {
        this.coderate = coderate;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getInBackgroud() {
        return inBackgroud;
    }

    public void setInBackgroud(String inBackgroud) {
        this.inBackgroud = inBackgroud;
    }
}
