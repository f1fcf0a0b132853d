/*
 * Sets the public static filterResource to a resources folder under the app's files directory,
 * then starts a background thread named FilterIniter that runs CopyAssetsRunnable with the context
 * and listener.
 */
package com.dallevex.svkit.basic.utils;

import android.content.Context;

import com.dallevex.svkit.process.CopyAssetsRunnable;

import java.io.File;

/**
 * 把 assets/resources 里的滤镜资源复制到 filterResource 目录
 */
public class FilterIniter {
    public static String filterResource;

    public interface FileListener {
        void onSuccess(String path);
    }

    /**
     * 在后台线程复制，完成后回调 listener
     */
    public static void init(Context context, FileListener listener) {
        filterResource = context.getFilesDir().getAbsolutePath() + File.separator + "resources";
        new Thread(new CopyAssetsRunnable(context, listener), "FilterIniter").start();
    }
}
