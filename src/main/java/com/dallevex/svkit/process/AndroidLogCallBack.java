/*
 * LogCallBack that writes each message to Android's system log at the given priority level and
 * tag.
 */
package com.dallevex.svkit.process;

import android.util.Log;

import com.dallevex.svkit.basic.utils.LogCallBack;

public final class AndroidLogCallBack implements LogCallBack {
        @Override
        public void onLog(int level, String tag, String msg) {
            Log.println(level, tag, msg);
        }
    }
