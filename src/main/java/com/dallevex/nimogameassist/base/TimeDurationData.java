/*
 * Serializable holder for a duration, shown as a number text plus a unit text, together with its
 * length in seconds and an id. The fields are set independently, so for "5" with an hours unit the
 * caller must supply 18000 seconds itself.
 */
package com.dallevex.nimogameassist.base;

import java.io.Serializable;

public class TimeDurationData implements Serializable {
    private int id;
    //数字表达，如5
    private String timeText;
    //单位，如小时
    private String unitText;
    //持续秒数
    private int timeSeconds;

    public TimeDurationData(int id, String timeText, String unitText,int timeSeconds) {
        this.id = id;
        this.timeText = timeText;
        this.unitText = unitText;
        this.timeSeconds = timeSeconds;
    }

    public int getId() {
        return id;
    }

    public int getTimeSeconds() {
        return timeSeconds;
    }

    public String getTimeText() {
        return timeText;
    }

    public String getUnitText() {
        return unitText;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setTimeSeconds(int timeSeconds) {
        this.timeSeconds = timeSeconds;
    }

    public void setTimeText(String timeText) {
        this.timeText = timeText;
    }

    public void setUnitText(String unitText) {
        this.unitText = unitText;
    }
}
