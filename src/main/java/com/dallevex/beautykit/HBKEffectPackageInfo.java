/*
 * Holds effect codes, a required AI feature mask built from the power-of-two constants below,
 * orientation, version and text-edit support flags, a touch-event request flag and an optional
 * extra string. It is a plain holder with getters and setters and no validation, and only code in
 * this package can construct it.
 */
package com.dallevex.beautykit;

import java.util.ArrayList;
import java.util.List;

public class HBKEffectPackageInfo {
    /**
     * Each feature is a distinct bit, so features combine by OR: face detection plus hand
     * detection is 1 | 8 = 9, and (required & AIFeaturesHandDetection) != 0 tests one feature.
     */
    public static final int AIFeaturesNone = 0;
    public static final int AIFeaturesFaceDetection = 1;
    public static final int AIFeaturesFaceExtraPointsDetection = 2;
    public static final int AIFeaturesBlendshapeDetection = 4;
    public static final int AIFeaturesHandDetection = 8;
    public static final int AIFeaturesBackgroundSegment = 16;
    public static final int AIFeaturesBodyDetection = 32;
    public static final int AIFeaturesDrumBeatDetection = 64;
    public static final int AIFeaturesCartoon = 128;
    public static final int AIFeaturesMicrophoneSegment = 256;
    public static final int AIFeaturesFace3DDetection = 512;
    public static final int AIFeaturesHairSegment = 1024;
    public static final int AIFeaturesHandSegment = 2048;
    public static final int AIFeaturesFaceMaskSegment = 4096;
    public static final int AIFeaturesDorreRix = 8192;
    public static final int AIFeaturesFaceExtraPoints44Detection = 16384;

    private List<Integer> effectCodeList = new ArrayList<>();
    private int aiFeaturesRequired = 0;

    /**
     * Both orientations default to true; requestTouchEvents and textEditSupport default to false,
     * and extra to null.
     */
    private boolean supportVertical = true;
    private boolean supportHorizontal = true;

    private boolean requestTouchEvents;
    //当前的业务版本是否支持
    private boolean versionSupport = true;
    private boolean textEditSupport;

    private String extra = null;

    HBKEffectPackageInfo() {
    }

    public List<Integer> getEffectCodeList() {
        // Returns the internal list itself, so callers share it and see later changes made by
        // setEffectCodeList.
        return effectCodeList;
    }

    /**
     * Clears the list, then copies codeList[offset] through codeList[offset + len - 1]: {5, 7, 9,
     * 11} with offset 1 and len 2 gives [7, 9]. A len of 0 or less leaves the list empty, and an
     * out-of-range end throws after the earlier elements were already added.
     */
    public void setEffectCodeList(int[] codeList, int offset, int len) {
        effectCodeList.clear();
        for (int i = offset; i < offset + len; i++) {
            effectCodeList.add(codeList[i]);
        }
    }

    public int getAiFeaturesRequired() {
        return aiFeaturesRequired;
    }

    public void setAiFeaturesRequired(int aiFeaturesRequired) {
        this.aiFeaturesRequired = aiFeaturesRequired;
    }

    /**
     * 是否支持竖屏
     *
     * @return
     */
    public boolean isSupportVertical() {
        return supportVertical;
    }

    public void setSupportVertical(boolean supportVertical) {
        this.supportVertical = supportVertical;
    }

    /**
     * 是否支持横屏
     *
     * @return
     */
    public boolean isSupportHorizontal() {
        return supportHorizontal;
    }

    public void setSupportHorizontal(boolean supportHorizontal) {
        this.supportHorizontal = supportHorizontal;
    }

    public boolean isVersionSupport() {
        return versionSupport;
    }

    public void setVersionSupport(boolean versionSupport) {
        this.versionSupport = versionSupport;
    }

    public boolean isTextEditSupport() {
        return textEditSupport;
    }

    public void setTextEditSupport(boolean textEditSupport) {
        this.textEditSupport = textEditSupport;
    }

    public boolean isRequestTouchEvents() {
        return requestTouchEvents;
    }

    public void setRequestTouchEvents(boolean requestTouchEvents) {
        this.requestTouchEvents = requestTouchEvents;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
