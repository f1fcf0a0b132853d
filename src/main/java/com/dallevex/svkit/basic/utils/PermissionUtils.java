/*
 * Holds request codes for camera, storage and audio permission prompts, plus one check that
 * reports whether a given permission is currently granted to the app.
 */
package com.dallevex.svkit.basic.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public final class PermissionUtils {


    /**
     * 请求权限的返回码
     */
    public static final int REQUEST_CAMERA_PERMISSION = 1;          // 相机权限
    /**
     * 1 << 1 is 2, so the three codes are 1, 2 and 3.
     */
    public static final int REQUEST_STORAGE_PERMISSION = 1 << 1;    // 读写权限
    public static final int REQUEST_SOUND_PERMISSION = 3;           // 录音权限


    /**
     * True only when checkSelfPermission returns PERMISSION_GRANTED; a denied permission gives
     * false.
     */
    public static boolean permissionChecking(@NonNull Context context, @NonNull String requestPermission) {
        return ContextCompat.checkSelfPermission(context, requestPermission) == PackageManager.PERMISSION_GRANTED;
    }
}
