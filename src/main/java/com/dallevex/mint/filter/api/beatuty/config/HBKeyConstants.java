/*
 * Holds the render-type name strings for skin-grind variants, one of which its comment marks as
 * the old version.
 */
package com.dallevex.mint.filter.api.beatuty.config;

public interface HBKeyConstants {

    //  标识旧版磨皮
    String SKIN_GRIND_OLD = "HBKSkinGrindRenderType1";

    String SKIN_GRIND_TEXTURE = "HBKSkinGrindRenderType7";

    String SKIN_GRIND_NORMAL = "HBKSkinGrindRenderType3";

}
