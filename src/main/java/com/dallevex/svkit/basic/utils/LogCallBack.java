package com.dallevex.svkit.basic.utils;

/**
 * Receives each line that {@link ALog} prints; level is a {@link android.util.Log} priority.
 */
public interface LogCallBack {
    void onLog(int level, String tag, String msg);
}
