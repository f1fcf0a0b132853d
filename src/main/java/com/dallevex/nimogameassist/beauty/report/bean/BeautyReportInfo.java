package com.dallevex.nimogameassist.beauty.report.bean;

import androidx.annotation.Keep;

/**
 * One beauty setting in the report: its UI id, config key, description, default value and the
 * value last set (the default until setValue).
 */
@Keep
public class BeautyReportInfo {
    private String uiId;
    private String key;
    private String defaultValue;
    private String desc;
    private String value;

    public BeautyReportInfo(String uiId, String key, String defaultValue, String desc) {
        this.uiId = uiId;
        this.key = key;
        this.defaultValue = defaultValue;
        this.desc = desc;
        this.value = defaultValue;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
