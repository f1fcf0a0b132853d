/*
 * Assigns each Gravity constant a fixed case number from 1 to 9 at that constant's ordinal, so
 * code can switch on an int instead of the enum; any constant not assigned below keeps 0.
 */
package com.dallevex.svkit.effect;

import com.dallevex.svkit.basic.entity.Gravity;

// Maps Gravity constants to switch case indices.
public class GravityMapping {
    /**
     * Indexed by Gravity ordinal and sized from Gravity.values(), so there is one slot for each
     * constant present at run time.
     */
    public static final int[] $SwitchMap$com$huya$svkit$basic$entity$Gravity = new int[Gravity.values().length];

    static {
        // Each store has its own try block, so a constant missing at run time raises
        // NoSuchFieldError for that store only and the rest still run.
        try {
            $SwitchMap$com$huya$svkit$basic$entity$Gravity[Gravity.LEFT_TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$huya$svkit$basic$entity$Gravity[Gravity.CENTER_TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$huya$svkit$basic$entity$Gravity[Gravity.RIGHT_TOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$huya$svkit$basic$entity$Gravity[Gravity.LEFT_CENTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$huya$svkit$basic$entity$Gravity[Gravity.CENTER_CENTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$huya$svkit$basic$entity$Gravity[Gravity.RIGHT_CENTER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // The bottom row is numbered left, right, centre (7, 8, 9), unlike the top and centre
            // rows, which run left, centre, right.
            $SwitchMap$com$huya$svkit$basic$entity$Gravity[Gravity.LEFT_BOTTOM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$huya$svkit$basic$entity$Gravity[Gravity.RIGHT_BOTTOM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$huya$svkit$basic$entity$Gravity[Gravity.CENTER_BOTTOM.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
