/*
 * Builds a table from Actions constants to case numbers 1 to 4, filled once in a static
 * initializer, so code can switch on an int.
 */
package com.dallevex.svkit.entity.switchmap;

import com.dallevex.svkit.basic.entity.Actions;

/**
 * 动画switch
 */
public class ActionsSwitchMap {
    /**
     * Indexed by ordinal and sized to all Actions values; constants not set below keep 0.
     */
    public static final int[] $SwitchMap$com$huya$svkit$basic$entity$Actions = new int[Actions.values().length];

    static {
        // Each entry has its own try, so a NoSuchFieldError skips only that constant.
        try {
            $SwitchMap$com$huya$svkit$basic$entity$Actions[Actions.LingHunChuQiao.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$huya$svkit$basic$entity$Actions[Actions.FenLie.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$huya$svkit$basic$entity$Actions[Actions.GuangBo.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$huya$svkit$basic$entity$Actions[Actions.HuanJue.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
