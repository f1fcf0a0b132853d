/*
 * Answers whether a beauty key string is supported, using one process-wide set filled with all 26
 * BeautyKeyConstants values. The instance is built lazily through a holder class: the JVM
 * initialises SingletonHolder on the first getInstance call, so creation is thread-safe without
 * locks. The set is never changed afterwards, so concurrent isSupport calls only read it.
 */
package com.dallevex.mint.filter.api.beatuty.config;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public class BeautyKeyManager {

    private Set<String> keys;

    private static class SingletonHolder{
        private final static BeautyKeyManager INSTANCE = new BeautyKeyManager();
    }

    public static BeautyKeyManager getInstance(){
        return SingletonHolder.INSTANCE;
    }

    /**
     * Null and empty strings return false before the lookup. Other strings must match exactly,
     * case included: "big_eye" gives true, but "Big_Eye" gives false.
     */
    public boolean isSupport(String key){
        if(TextUtils.isEmpty(key)){
            return false;
        }
        return keys.contains(key);
    }

    /**
     * Fills a local set and assigns the field only at the end, so the field never holds a partly
     * filled set.
     */
    private BeautyKeyManager(){
        Set<String> keys = new HashSet<>();
        keys.add(BeautyKeyConstants.THIN_FACE_NORMAL);
        keys.add(BeautyKeyConstants.EXPOSURE_COMPENSATION);
        keys.add(BeautyKeyConstants.WHITE);
        keys.add(BeautyKeyConstants.DERMADRASION);
        keys.add(BeautyKeyConstants.SKIN_GRIND);
        keys.add(BeautyKeyConstants.BIG_EYE);
        keys.add(BeautyKeyConstants.THIN_FACE);
        keys.add(BeautyKeyConstants.SHAVED_FACE);
        keys.add(BeautyKeyConstants.SMALL_FACE);
        keys.add(BeautyKeyConstants.FACE_CHIN);
        keys.add(BeautyKeyConstants.THIN_NOSE);
        keys.add(BeautyKeyConstants.BRIGHT_EYE);
        keys.add(BeautyKeyConstants.EYE_DISTANCE);
        keys.add(BeautyKeyConstants.EYE_ANGLE);
        keys.add(BeautyKeyConstants.MONTH_FRAME);
        keys.add(BeautyKeyConstants.LONG_NOSE);
        keys.add(BeautyKeyConstants.HAIR_LINE);
        keys.add(BeautyKeyConstants.CHEEKBONE);
        keys.add(BeautyKeyConstants.BLACK_EYE);
        keys.add(BeautyKeyConstants.DECREE);
        keys.add(BeautyKeyConstants.SHRINKING);
        keys.add(BeautyKeyConstants.LONG_NOSE_V2);
        keys.add(BeautyKeyConstants.THIN_BODY);
        keys.add(BeautyKeyConstants.LOWER_JAW_BONE);
        keys.add(BeautyKeyConstants.SHARPNESS_INTENSITY_V2);
        keys.add(BeautyKeyConstants.SKIN);
        this.keys = keys;

    }
}
