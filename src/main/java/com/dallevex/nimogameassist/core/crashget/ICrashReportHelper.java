package com.dallevex.nimogameassist.core.crashget;

import android.content.Context;

/**
 * Contract for asking, given a Context, whether a named crash report exists.
 */
public interface ICrashReportHelper {
    boolean hasCrashReport(Context context, String name);
}
