/*
 * Classifies the running process once, from its process name and package name, and keeps the
 * result in static fields that the getters return. Call init first; before it runs, getProcessType
 * reports PROCESS_TYPE_UNKNOWN and curIsMainProcess is false.
 */
package com.dallevex.component.login.module;

import dimens.ProcessUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

/**
 * 需先调用 {@link #init(Context,boolean)}，之后才能使用本类的其他方法。
 */
public class ProcessConstant {

    private static final String TAG = "ProcessConstant";

    public static final int PROCESS_TYPE_UNKNOWN = 0;
    public static final int PROCESS_TYPE_MAIN = 1;
    public static final int PROCESS_TYPE_TINKER = 2;
    public static final int PROCESS_TYPE_MULTI_DEX_WAIT = 3;
    public static final int PROCESS_TYPE_OTHERS = 4;

    /**
     * Stays PROCESS_TYPE_UNKNOWN until init reaches the name comparison; the early returns never
     * touch it, so a later call that returns early keeps the earlier type.
     */
    private static int sProcessType = PROCESS_TYPE_UNKNOWN;
    private static String sProcName = "";
    private static String sPkgName = "";

    /**
     * 必须初始化后使用
     */
    public static boolean curIsMainProcess() {
        return sProcessType == PROCESS_TYPE_MAIN;
    }

    /**
     * 必须初始化后使用
     */
    public static String getPkgName() {
        return sPkgName;
    }

    /**
     * 必须初始化后使用
     */
    public static String getProcessName() {
        return sProcName;
    }

    /**
     * 必须初始化后使用
     */
    public static int getProcessType() {
        return sProcessType;
    }

    /**
     * 根据进程名与包名判断当前进程类型
     * @see #curIsMainProcess()
     */
    public static void init(Context context, boolean isDebug) {
        if (context == null) {
            Log.e(TAG, "initProcessType() WTF: context is null!", new RuntimeException("stack_trace"));
            return;
        }

        final String procName = ProcessUtils.resolveProcessName(context, isDebug);
        final String pkgName = context.getPackageName();
        // Both names are stored before the emptiness checks, so getProcessName and getPkgName
        // reflect this call even when the type is left unchanged.
        sProcName = procName;
        sPkgName = pkgName;

        if (TextUtils.isEmpty(procName)) {
            Log.e(TAG, "initProcessType() WTF: procName is empty!");
            return;
        }

        if (TextUtils.isEmpty(pkgName)) {
            Log.e(TAG, "initProcessType() WTF: pkgName is empty!");
            return;
        }

        // An exact match with the package name marks the main process; otherwise the suffix
        // decides, e.g. "pkg:dummy" gives PROCESS_TYPE_MULTI_DEX_WAIT and "pkg:push" gives
        // PROCESS_TYPE_OTHERS.
        if (procName.equals(pkgName)) {
            sProcessType = PROCESS_TYPE_MAIN;
        } else if (procName.endsWith(":patch") || procName.endsWith(":cloudpatch")) {
            sProcessType = PROCESS_TYPE_TINKER;
        } else if (procName.endsWith(":dummy")) {
            sProcessType = PROCESS_TYPE_MULTI_DEX_WAIT;
        } else {
            sProcessType = PROCESS_TYPE_OTHERS;
        }
    }

}
