/*
 * Plain data holder for one beauty report: location, version strings, device and three lists of
 * report entries. Each getter returns the field and each setter assigns it with no checks. @Keep
 * stops the code shrinker from removing or renaming the class. The snake_case field names
 * therefore stay as written for any reflection-based serializer.
 */
package com.dallevex.nimogameassist.beauty.report.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * nimo后台---上报美颜参数结构
 */
@Keep
public class BeautyReportParam {
    private String location;
    private String nimo_version;
    private String sdk_version;
    private String device;
    /**
     * Starts null until its setter is called, and the same holds for the other two lists.
     */
    private List<BeautyReportInfo> HDcamera_config;
    private List<BeautyReportInfo> HDlive_beauty_config;
    private List<BeautyReportInfo> live_broadcasting_config;

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public List<BeautyReportInfo> getHDcamera_config() {
        return HDcamera_config;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list appear
     * in this object.
     */
    public void setHDcamera_config(List<BeautyReportInfo> beautyReportInfos) {
        HDcamera_config = beautyReportInfos;
    }

    public List<BeautyReportInfo> getHDlive_beauty_config() {
        return HDlive_beauty_config;
    }

    public void setHDlive_beauty_config(List<BeautyReportInfo> beautyReportInfos) {
        HDlive_beauty_config = beautyReportInfos;
    }

    public List<BeautyReportInfo> getLive_broadcasting_config() {
        return live_broadcasting_config;
    }

    public void setLive_broadcasting_config(List<BeautyReportInfo> live_broadcasting_config) {
        // Unlike the two setters above, this one assigns through this, because its parameter has
        // the same name as the field.
        this.live_broadcasting_config = live_broadcasting_config;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getNimo_version() {
        return nimo_version;
    }

    public void setNimo_version(String nimo_version) {
        this.nimo_version = nimo_version;
    }

    public String getSdk_version() {
        return sdk_version;
    }

    public void setSdk_version(String sdk_version) {
        this.sdk_version = sdk_version;
    }
}
