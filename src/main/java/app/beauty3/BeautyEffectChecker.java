/*
 * Answers whether a named effect package needs certain engine support. Each call resolves the
 * package's info through the beauty-kit wrapper, then inspects either an AI-feature bit mask or
 * the package's list of effect codes. Null or empty names return false before any lookup.
 */
package app.beauty3;

import android.text.TextUtils;

import com.dallevex.beautykit.BKRenderWrapper;
import com.dallevex.beautykit.HBKCommonFilterEffect;
import com.dallevex.beautykit.HBKMakeupEffect;

public class BeautyEffectChecker {

    public static boolean hasAiFeatures(String effectPackage) {
        if (TextUtils.isEmpty(effectPackage)) {
            return false;
        }
        // Tests only the single 0x80 bit of the required-features mask, so other set bits do not
        // change the result.
        return (BKRenderWrapper.resolveEffectPackageInfo(effectPackage).getAiFeaturesRequired() & 0x80) == 0x80;
    }

    public static boolean hasCommonFilter(String effectPackage) {
        if (TextUtils.isEmpty(effectPackage)) {
            return false;
        }
        for (Integer code : BKRenderWrapper.resolveEffectPackageInfo(effectPackage).getEffectCodeList()) {
            if (code != null && code == HBKCommonFilterEffect.effectCode()) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasMakeupEffect(String effectPackage) {
        if (TextUtils.isEmpty(effectPackage)) {
            return false;
        }
        for (Integer code : BKRenderWrapper.resolveEffectPackageInfo(effectPackage).getEffectCodeList()) {
            if (code != null && code == HBKMakeupEffect.effectCode()) {
                return true;
            }
        }
        return false;
    }
}
