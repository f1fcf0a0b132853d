/*
 * Three blend modes with a lookup from ordinal.
 */
package com.dallevex.svkit.middle;

import androidx.annotation.Keep;

@Keep
public enum SvBlendMode {
    First,
    Last,
    Mix;
    public static SvBlendMode getByOrdinal(int ordinal) {
        SvBlendMode[] modes = SvBlendMode.values();
        for (SvBlendMode mode: modes) {
            if (mode.ordinal() == ordinal) {
                return mode;
            }
        }

        // Any ordinal outside 0 to 2, such as 5 or -1, falls back to Mix.
        return SvBlendMode.Mix;
    }
}
