/*
 * Answers yes/no questions about an effect package at a given path by asking BKRenderWrapper to
 * resolve its package info and inspecting the result. Two checks scan the package's effect code
 * list for one effect code, one reads the package's text-edit flag, and the rest each test a
 * single bit of the package's required AI features mask. Every method returns false for a null or
 * empty path without resolving anything. Nothing is cached, so each call resolves the package
 * again.
 */
package com.dallevex.mint.filter.beauty.aiwidget;

import android.text.TextUtils;

import com.dallevex.beautykit.BKRenderWrapper;
import com.dallevex.beautykit.HBKCommonFilterEffect;
import com.dallevex.beautykit.HBKMakeupEffect;

public class AiWidgetHelper {
    public static boolean isUseEffectBeautyFilter(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        // Returns true at the first entry equal to the common filter effect code. Null entries are
        // skipped before the comparison, and a list without a match, or an empty list, falls
        // through to false.
        for (Integer effectCode : BKRenderWrapper.resolveEffectPackageInfo(filePath).getEffectCodeList()) {
            if (effectCode != null && effectCode == HBKCommonFilterEffect.effectCode()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isUseEffectBeautyMakeup(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        // Same scan as the filter check, matched against the makeup effect code instead.
        for (Integer effectCode : BKRenderWrapper.resolveEffectPackageInfo(filePath).getEffectCodeList()) {
            if (effectCode != null && effectCode == HBKMakeupEffect.effectCode()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTextEditSupport(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        // Passes the resolved package's text-edit flag straight through; this class adds only the
        // empty-path guard.
        return BKRenderWrapper.resolveEffectPackageInfo(filePath).isTextEditSupport();
    }
    public static boolean isNeedFaceDetect(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        // Tests the lowest bit of the features mask. Comparing with 1 works only because the mask
        // is 0x01: a features value of 0x203 gives 0x203 & 0x01 = 1, so true.
        return (BKRenderWrapper.resolveEffectPackageInfo(filePath).getAiFeaturesRequired() & 0x01) == 1;
    }
    public static boolean isNeedFace3DDetect(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        // Each remaining check masks one bit and compares with that same bit, so other bits never
        // change its result. For example, a features value of 0x208 gives 0x208 & 0x200 = 0x200,
        // so this check is true. The gesture check at 0x08 is also true, but segmentation at 0x10
        // gives 0, so false.
        return (BKRenderWrapper.resolveEffectPackageInfo(filePath).getAiFeaturesRequired() & 0x200) == 0x200;
    }
    public static boolean isNeedGestureDetect(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        return (BKRenderWrapper.resolveEffectPackageInfo(filePath).getAiFeaturesRequired() & 0x08) == 0x08;
    }
    public static boolean isNeedSegmentDetect(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        return (BKRenderWrapper.resolveEffectPackageInfo(filePath).getAiFeaturesRequired() & 0x10) == 0x10;
    }
    public static boolean isNeedExpressionDetect(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        return (BKRenderWrapper.resolveEffectPackageInfo(filePath).getAiFeaturesRequired() & 0x04) == 0x04;
    }
    public static boolean isNeedHairSegmentDetect(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        return (BKRenderWrapper.resolveEffectPackageInfo(filePath).getAiFeaturesRequired() & 0x400) == 0x400;
    }
    public static boolean isNeedHandSegmentDetect(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        return (BKRenderWrapper.resolveEffectPackageInfo(filePath).getAiFeaturesRequired() & 0x800) == 0x800;
    }
    public static boolean isNeedBodyKpSegmentDetect(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        return (BKRenderWrapper.resolveEffectPackageInfo(filePath).getAiFeaturesRequired() & 0x20) == 0x20;
    }
    public static boolean isNeedCartoonDetect(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        return (BKRenderWrapper.resolveEffectPackageInfo(filePath).getAiFeaturesRequired() & 0x80) == 0x80;
    }
    public static boolean isNeedFaceSegment(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        return (BKRenderWrapper.resolveEffectPackageInfo(filePath).getAiFeaturesRequired() & 0x1000) == 0x1000;
    }
    public static boolean isNeedDorreRix(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        return (BKRenderWrapper.resolveEffectPackageInfo(filePath).getAiFeaturesRequired() & 0x2000) == 0x2000;
    }
}
