/*
 * Holds a table indexed by Actions ordinal that gives LingHunChuQiao the case number 1 and leaves
 * every other constant at 0.
 */
package com.dallevex.svkit.timeline;

import com.dallevex.svkit.basic.entity.Actions;

public class ActionsSwitchMap {
    public static final int[] $SwitchMap$com$huya$svkit$basic$entity$Actions = new int[Actions.values().length];

    static {
        try {
            $SwitchMap$com$huya$svkit$basic$entity$Actions[Actions.LingHunChuQiao.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
