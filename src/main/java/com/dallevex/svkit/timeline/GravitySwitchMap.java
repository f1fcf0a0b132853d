/*
 * Builds a table indexed by Gravity ordinal that gives nine positions the case numbers 1 to 9 for
 * use by switch statements; any constant not assigned keeps 0. The table is filled once, in the
 * static block, when the class is first used.
 */
package com.dallevex.svkit.timeline;

import com.dallevex.svkit.basic.entity.Gravity;

public class GravitySwitchMap {
    public static final int[] $SwitchMap$com$huya$svkit$basic$entity$Gravity;

    static {
        // Sized from values(), so every ordinal has a slot even if the enum has more constants
        // than are assigned below.
        $SwitchMap$com$huya$svkit$basic$entity$Gravity = new int[Gravity.values().length];
        // Each assignment has its own catch, so a missing constant leaves only its own slot at 0
        // and the remaining slots are still filled.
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
            // RIGHT_BOTTOM gets 8 and CENTER_BOTTOM gets 9, so the bottom row is not numbered
            // left, center, right like the top and middle rows.
            $SwitchMap$com$huya$svkit$basic$entity$Gravity[Gravity.RIGHT_BOTTOM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$huya$svkit$basic$entity$Gravity[Gravity.CENTER_BOTTOM.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
    }
}
