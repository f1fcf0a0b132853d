/*
 * Builds a table from render type ordinal to a fixed case number from 1 to 3, with 0 for unlisted
 * types; each entry is guarded on its own, so a constant missing at run time skips only that
 * entry.
 */
package com.dallevex.svkit.beauty;

import com.dallevex.svkit.basic.entity.BeautifyEffect;

public class BeautyRenderTypeMap {
    /** Maps a render type's ordinal to its case index. */
    public static final int[] RENDER_TYPE_INDEX = new int[BeautifyEffect.BeautyKitRenderType.values().length];

    static {
        try {
            RENDER_TYPE_INDEX[BeautifyEffect.BeautyKitRenderType.skin_white.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RENDER_TYPE_INDEX[BeautifyEffect.BeautyKitRenderType.skin_grind.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            RENDER_TYPE_INDEX[BeautifyEffect.BeautyKitRenderType.face_warp.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
