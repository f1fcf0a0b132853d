package com.duowan.live.anchor.uploadvideo.sdk.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.lang.reflect.Method;

public class ShareFileUtil {
    private static final String TAG = "ShareFileUtil";

    /**
     * 获取文件的uri，7.0及以上优先采用content://形式，失败时退回file://形式
     */
    public static Uri getFileUri(Context context, File file) {
        if (context == null) {
            Log.e(TAG, "getFileUri current activity is null.");
            return null;
        }

        if (file == null || !file.exists()) {
            Log.e(TAG, "getFileUri file is null or not exists.");
            return null;
        }

        // The storage permission is a hard precondition: without it null is returned before any
        // lookup.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "getFileUri miss WRITE_EXTERNAL_STORAGE permission.");
            return null;
        }

        Uri uri = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(file);
        } else {
            uri = getFileContentUri(context, file);
        }

        if (uri == null) {
            uri = forceGetFileUri(file);
        }


        return uri;
    }

    private static Uri getFileContentUri(Context context, File file) {
        String filePath = file.getAbsolutePath();
        String[] positions = {MediaStore.Images.Media._ID};
        Cursor cursor = null;
        Uri uri = null;

        // Only files already indexed in the MediaStore files table match the DATA path; an
        // unindexed file yields null and sends getFileUri to the fallback.
        cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), positions, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));

                uri = MediaStore.Files.getContentUri("external", id);
            }
            cursor.close();
        }

        return uri;
    }

    private static Uri forceGetFileUri(File file) {
        // android7.0及以上通过反射关闭StrictMode对file:// uri暴露的检查
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getDeclaredMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                Log.e(TAG, Log.getStackTraceString(e));
            }
        }

        return Uri.fromFile(file);
    }
}
