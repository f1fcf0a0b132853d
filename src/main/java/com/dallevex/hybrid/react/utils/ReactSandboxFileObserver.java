/*
 * Watches one fixed file path for every FileObserver event type and logs each event's mask and
 * path, taking no other action. The shared instance comes from get(), created once under
 * double-checked locking on the volatile field, and events only arrive after startWatching() is
 * called on it.
 */
package com.dallevex.hybrid.react.utils;

import android.os.FileObserver;

import androidx.annotation.Nullable;

import com.dallevex.hybrid.react.ReactLog;

/**
 * 沙盒热更功能中用于监听文件变化
 */
public class ReactSandboxFileObserver extends FileObserver {

    private static final String FILE_PATH = "/storage/emulated/0/Android/data/com.duowan.kiwi/files/sandbox/huya-Base_b88c7383ef774c156ea484ef4207b031.bundle";
    private static volatile ReactSandboxFileObserver sReactSandboxFileObserver;

    public static ReactSandboxFileObserver get() {
        if (sReactSandboxFileObserver == null) {
            synchronized (ReactSandboxFileObserver.class) {
                if (sReactSandboxFileObserver == null) {
                    sReactSandboxFileObserver = new ReactSandboxFileObserver(FILE_PATH);
                }
            }
        }
        return sReactSandboxFileObserver;
    }

    public ReactSandboxFileObserver(String path) {
        super(path, ALL_EVENTS);
    }

    @Override
    public void onEvent(int event, @Nullable String path) {
        ReactLog.info("VIPER", "[ReactSandboxFileObserver] %d - %s", event, path);

    }
}
