/*
 * Checks whether an upgrade-effect map holds the trigger value for an effect type, and treats a
 * null map as a match.
 */
package com.dallevex.nimogameassist.view.gift.banner;

import java.util.Map;

public class GiftUtil
{
    public static boolean checkCondition(Map<Integer, Long> mUpgradeEffect, int iEffectType, long lTriggerCondition) {
        boolean result = true;
        if(mUpgradeEffect != null) {
            result = mUpgradeEffect.get(iEffectType) != null && mUpgradeEffect.get(iEffectType) == lTriggerCondition;
        }
        return result;
    }
}
