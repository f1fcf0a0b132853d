/*
 * Carries the options for starting the beauty kit: output size, mirroring, logging, mode switches,
 * config file paths, and the BeautyKey choices for thin face, skin and dermabrasion. All fields
 * are public and can change at any time. The no-arg constructor leaves every field at its Java
 * default except isOpenDefaultEffect, which starts true.
 */
package com.dallevex.mint.filter.api.beatuty.config;

import com.dallevex.mint.filter.api.beatuty.bean.BeautyNewConfig;

public class BeautyFilterConfig {
    public boolean showFacePoint;
    public int faceUSize;           //摸底高清版本AI版本 0：完全版 1：旧版子集 2：不初始化摸底 default:0
    public boolean isOpenDefaultEffect = true; //是否开启默认效果
    public int outWidth;
    public int outHeight;
    public boolean openBeautyLog;
    public boolean isNewBeautyMode;
    public boolean isMirror;
    /**
     * 瘦脸类型 有两种
     * thin_face type1 为thin_face
     * type2 为 thin_face_normal
     */
    public BeautyKey thinFaceTypeKey;
    public BeautyNewConfig beautyNewConfig;

    public boolean enableBeautyResearch;
    public String beautyHdConfigPath;
    public String beautyConfigPath;
    public BeautyKey skinKey;
    public BeautyKey dermabrasionKey;

    public BeautyFilterConfig(){}

    /**
     * Sets twelve of the fields. showFacePoint stays false, faceUSize stays 0 (the full version by
     * the comment above), and isOpenDefaultEffect stays true.
     */
    public BeautyFilterConfig(int outWidth, int outHeight, boolean openBeautyLog, boolean isNewBeautyMode, boolean isMirror, BeautyKey thinFaceTypeKey, BeautyNewConfig beautyNewConfig, boolean enableBeautyResearch, String beautyHdConfigPath, String beautyConfigPath, BeautyKey skinKey, BeautyKey dermabrasionKey) {
        this.outWidth = outWidth;
        this.outHeight = outHeight;
        this.openBeautyLog = openBeautyLog;
        this.isNewBeautyMode = isNewBeautyMode;
        this.isMirror = isMirror;
        this.thinFaceTypeKey = thinFaceTypeKey;
        this.beautyNewConfig = beautyNewConfig;
        this.enableBeautyResearch = enableBeautyResearch;
        this.beautyHdConfigPath = beautyHdConfigPath;
        this.beautyConfigPath = beautyConfigPath;
        this.skinKey = skinKey;
        this.dermabrasionKey = dermabrasionKey;
    }
}
