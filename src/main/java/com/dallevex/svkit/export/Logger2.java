/*
 * Writes export debug messages through ALog.i_detail under the fixed tag "Export".
 */
package com.dallevex.svkit.export;

import com.dallevex.svkit.basic.utils.ALog;

/**
 * 导出过程的调试日志（只在 ALog 的详细日志开启时输出）
 */
public class Logger2 {
    public static final String TAG = "Export";

    public static void log(String msg) {
        ALog.i_detail(TAG, msg);
    }
}
