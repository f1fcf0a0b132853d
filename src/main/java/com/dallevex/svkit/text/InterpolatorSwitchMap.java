/*
 * Maps each BuildInInterpolator ordinal to a case number: 1 for REVERSE, 2 for Liner and 0 for
 * every other constant. Each assignment catches NoSuchFieldError, so a missing constant leaves its
 * slot at 0 instead of failing class initialization.
 */
package com.dallevex.svkit.text;

import com.dallevex.svkit.edit.text.TextAnimation;

public class InterpolatorSwitchMap {
    public static final int[] $SwitchMap$com$huya$svkit$edit$text$TextAnimation$BuildInInterpolator = new int[TextAnimation.BuildInInterpolator.values().length];

    static {
        try {
            $SwitchMap$com$huya$svkit$edit$text$TextAnimation$BuildInInterpolator[TextAnimation.BuildInInterpolator.REVERSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$huya$svkit$edit$text$TextAnimation$BuildInInterpolator[TextAnimation.BuildInInterpolator.Liner.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
