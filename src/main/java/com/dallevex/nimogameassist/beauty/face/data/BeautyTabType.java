/*
 * Names nine beauty tab kinds and maps text back to seven of them.
 */
package com.dallevex.nimogameassist.beauty.face.data;

public enum  BeautyTabType {
    STYLE, SKIN, FACE,EYE,OTHER, MAKEUP,FILTER,CLEAR,RESET;

    /**
     * Matching is exact and case-sensitive, so "skin" gives null, as do CLEAR, RESET, null and
     * unknown names; being non-static, it must be called on some constant.
     */
    public BeautyTabType formValue(String name) {
        if (STYLE.name().equals(name)) {
            return STYLE;
        } else if (SKIN.name().equals(name)) {
            return SKIN;
        } else if (FACE.name().equals(name)) {
            return FACE;
        } else if (EYE.name().equals(name)) {
            return EYE;
        } else if (OTHER.name().equals(name)) {
            return OTHER;
        } else if (MAKEUP.name().equals(name)) {
            return MAKEUP;
        } else if (FILTER.name().equals(name)) {
            return FILTER;
        }
        return null;
    }
}
