/*
 * Holds one snapshot of beauty adjustments: four integer slider values, plus a selected effect
 * item with its own progress value, plus the list of available effect items. The constructor and
 * setData assign the same six values, so callers can either build a new snapshot or refill an
 * existing one in place. modeList is set only through setModeList and stays null until then.
 * isFromMode is a separate flag that starts false and changes only through setFromMode.
 */
package com.dallevex.nimogameassist.bean.openlive;

import com.dallevex.nimogameassist.beauty.BaseBeautySettingConfig;

import java.util.List;

public class BeautyControlData {
    private int white;
    private int faceLift;
    private int buffing;
    private int bigEye;
    /**
     * Progress belonging to the selected mode item, stored separately from the four per-feature
     * values.
     */
    private int modeProgress;
    private BaseBeautySettingConfig.BeautyEffectItem mode;
    private List<BaseBeautySettingConfig.BeautyEffectItem> modeList;

    private boolean isFromMode = false;

    public BeautyControlData(int white, int faceLift, int buffing, int bigEye, int modeProgress, BaseBeautySettingConfig.BeautyEffectItem mode) {
        this.white = white;
        this.faceLift = faceLift;
        this.buffing = buffing;
        this.bigEye = bigEye;
        this.modeProgress = modeProgress;
        this.mode = mode;
    }

    public int getBigEye() {
        return bigEye;
    }

    public int getBuffing() {
        return buffing;
    }

    public int getFaceLift() {
        return faceLift;
    }

    public BaseBeautySettingConfig.BeautyEffectItem getMode() {
        return mode;
    }

    public List<BaseBeautySettingConfig.BeautyEffectItem> getModeList() {
        return modeList;
    }

    public int getModeProgress() {
        return modeProgress;
    }

    public int getWhite() {
        return white;
    }

    public boolean isFromMode() {
        return isFromMode;
    }

    public void setBigEye(int bigEye) {
        this.bigEye = bigEye;
    }

    public void setBuffing(int buffing) {
        this.buffing = buffing;
    }

    /**
     * Overwrites the same six fields as the constructor in one call but leaves modeList and
     * isFromMode untouched, so a reused instance keeps its list and flag.
     */
    public void setData(int white, int faceLift, int buffing, int bigEye, int modeProgress, BaseBeautySettingConfig.BeautyEffectItem mode) {
        this.white = white;
        this.faceLift = faceLift;
        this.buffing = buffing;
        this.bigEye = bigEye;
        this.modeProgress = modeProgress;
        this.mode = mode;
    }

    public void setFaceLift(int faceLift) {
        this.faceLift = faceLift;
    }

    public void setFromMode(boolean fromMode) {
        isFromMode = fromMode;
    }

    public void setMode(BaseBeautySettingConfig.BeautyEffectItem mode) {
        this.mode = mode;
    }

    public void setModeList(List<BaseBeautySettingConfig.BeautyEffectItem> modeList) {
        this.modeList = modeList;
    }

    public void setModeProgress(int modeProgress) {
        this.modeProgress = modeProgress;
    }

    public void setWhite(int white) {
        this.white = white;
    }
}
