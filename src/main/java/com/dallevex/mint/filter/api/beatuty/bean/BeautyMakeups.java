package com.dallevex.mint.filter.api.beatuty.bean;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The makeup parts that a makeup package sets, by the keys that setSingleBeautyMakeupValue takes:
 * 0 blusher, 1 eye shadows, 2 eye lines, 3 eyelashes, 4 cons, 5 whiten teeth, 6 colour lip,
 * 7 shadow texture, 8 brow.
 */
public class BeautyMakeups {
    private static final List<Integer> BEAUTY_MAKEUP_LIST =
            Collections.unmodifiableList(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8));

    public static List<Integer> getBeautyMakeupList() {
        return BEAUTY_MAKEUP_LIST;
    }
}
