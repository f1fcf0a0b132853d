/*
 * Holds a lookup table from Rotation ordinals to case numbers 1 to 4, in the order NORMAL,
 * ROTATION_90, ROTATION_180, ROTATION_270. The table is filled once, when the class is first
 * loaded.
 */
package com.dallevex.svkit.rotationmap;

import com.dallevex.svkit.basic.utils.glutils.Rotation;

public class NormalFirstSwitchMap {
    // Maps each Rotation ordinal to its switch case index, starting with NORMAL.
    public static final int[] $SwitchMap$com$huya$svkit$basic$utils$glutils$Rotation = new int[Rotation.values().length];

    static {
        // Each entry is set in its own try block, so a missing constant raises NoSuchFieldError
        // only for that entry, which then keeps the default value 0. The other entries are still
        // set.
        try {
            $SwitchMap$com$huya$svkit$basic$utils$glutils$Rotation[Rotation.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$huya$svkit$basic$utils$glutils$Rotation[Rotation.ROTATION_90.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$huya$svkit$basic$utils$glutils$Rotation[Rotation.ROTATION_180.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$huya$svkit$basic$utils$glutils$Rotation[Rotation.ROTATION_270.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
