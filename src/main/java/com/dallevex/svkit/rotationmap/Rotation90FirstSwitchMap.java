/*
 * Holds a lookup table from Rotation ordinals to case numbers 1 to 4, in the order ROTATION_90,
 * ROTATION_180, ROTATION_270, NORMAL. The table is filled once, when the class is first loaded.
 */
package com.dallevex.svkit.rotationmap;

import com.dallevex.svkit.basic.utils.glutils.Rotation;

public class Rotation90FirstSwitchMap {
    // Maps each Rotation ordinal to its switch case index, starting with ROTATION_90.
    public static final int[] $SwitchMap$com$huya$svkit$basic$utils$glutils$Rotation = new int[Rotation.values().length];

    static {
        // Separate try blocks let each entry fail alone. A constant that is missing at run time
        // leaves its slot at 0, which matches no case number.
        try {
            $SwitchMap$com$huya$svkit$basic$utils$glutils$Rotation[Rotation.ROTATION_90.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$huya$svkit$basic$utils$glutils$Rotation[Rotation.ROTATION_180.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$huya$svkit$basic$utils$glutils$Rotation[Rotation.ROTATION_270.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$huya$svkit$basic$utils$glutils$Rotation[Rotation.NORMAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
