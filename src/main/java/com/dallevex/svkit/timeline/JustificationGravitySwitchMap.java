/*
 * Builds two lookup tables for switch statements, both filled once in the static block when the
 * class is first used. One maps Gravity ordinals to case numbers 1 to 9 for nine positions. The
 * other maps Justification ordinals to 1 for LEFT_ALIGN, 2 for RIGHT_ALIGN and 3 for CENTER. Any
 * constant not assigned keeps 0.
 */
package com.dallevex.svkit.timeline;

import com.dallevex.svkit.basic.entity.Gravity;
import com.dallevex.svkit.edit.text.Justification;

public class JustificationGravitySwitchMap {
    public static final int[] $SwitchMap$com$huya$svkit$basic$entity$Gravity;
    public static final int[] $SwitchMap$com$huya$svkit$edit$text$Justification;

    static {
        // Sized from values(), so every Gravity ordinal has a slot even if not all constants get a
        // case number.
        $SwitchMap$com$huya$svkit$basic$entity$Gravity = new int[Gravity.values().length];
        // Each assignment has its own catch, so a missing constant leaves only its slot at 0 and
        // the remaining assignments still run.
        try {
            $SwitchMap$com$huya$svkit$basic$entity$Gravity[Gravity.LEFT_TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$huya$svkit$basic$entity$Gravity[Gravity.CENTER_TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$huya$svkit$basic$entity$Gravity[Gravity.RIGHT_TOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$huya$svkit$basic$entity$Gravity[Gravity.LEFT_CENTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$huya$svkit$basic$entity$Gravity[Gravity.CENTER_CENTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$huya$svkit$basic$entity$Gravity[Gravity.RIGHT_CENTER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$huya$svkit$basic$entity$Gravity[Gravity.LEFT_BOTTOM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            // RIGHT_BOTTOM gets 8 and CENTER_BOTTOM 9, so the bottom row is not numbered left,
            // center, right like the rows above.
            $SwitchMap$com$huya$svkit$basic$entity$Gravity[Gravity.RIGHT_BOTTOM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$huya$svkit$basic$entity$Gravity[Gravity.CENTER_BOTTOM.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        // The Justification table is built only after the Gravity table, in the same block, and is
        // likewise sized from values().
        $SwitchMap$com$huya$svkit$edit$text$Justification = new int[Justification.values().length];
        try {
            // Case numbers run left, right, center, so CENTER gets 3 rather than 2.
            $SwitchMap$com$huya$svkit$edit$text$Justification[Justification.LEFT_ALIGN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$huya$svkit$edit$text$Justification[Justification.RIGHT_ALIGN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$huya$svkit$edit$text$Justification[Justification.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
