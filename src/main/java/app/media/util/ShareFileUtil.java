/*
 * Produces a Uri for an existing file after checking the context, the file and the write-storage
 * permission. Below Android 7.0 it uses a file Uri. From 7.0 on it looks the file up in MediaStore
 * by absolute path and builds a content Uri from the row id. When that lookup finds nothing, it
 * turns off StrictMode's check on exposing file Uris and returns a file Uri.
 */
package app.media.util;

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

public class ShareFileUtil {

    private static final String TAG = ShareFileUtil.class.getSimpleName();

    private static Uri fallbackFileUri(File path) {
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // The method is called by reflection; if that fails, the error is only logged and
                // the file Uri is still returned.
                StrictMode.class.getDeclaredMethod("disableDeathOnFileUriExposure")
                    .invoke(null);
            } catch (Exception e) {
                Log.e(TAG, Log.getStackTraceString(e));
            }
        }
        fileUri = Uri.fromFile(path);
        return fileUri;
    }

    private static Uri queryMediaUri(Context context, File path) {
        Uri fileUri = null;
        // Matches the row whose _data column equals the absolute path; only the first row's id is
        // used.
        String selection = "_data=? ";
        String[] selectionArgs = new String[]{path.getAbsolutePath()};
        String[] projection = new String[]{MediaStore.Files.FileColumns._ID};
        Cursor cursor = context.getContentResolver()
            .query(MediaStore.Files.getContentUri("external"),
                projection,
                selection,
                selectionArgs,
                null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int idIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID);
                int id = cursor.getInt(idIndex);
                fileUri = MediaStore.Files.getContentUri("external", id);
            }
            cursor.close();
        }
        return fileUri;
    }

    public static Uri getFileUri(Context context, File path) {
        if (context == null) {
            Log.e(TAG, "getFileUri current activity is null.");
            return null;
        }

        if (path == null || !path.exists()) {
            Log.e(TAG, "getFileUri file is null or not exists.");
            return null;
        }

        // Every failed check logs a line and returns null, not a fallback Uri.
        if (ContextCompat.checkSelfPermission(
            context, "android.permission.WRITE_EXTERNAL_STORAGE")
            != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "getFileUri miss WRITE_EXTERNAL_STORAGE permission.");
            return null;
        }

        Uri fileUri = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {//Android 7.0
            fileUri = Uri.fromFile(path);
        } else {
            fileUri = queryMediaUri(context, path);
        }

        if (fileUri == null) {
            fileUri = fallbackFileUri(path);
        }
        return fileUri;
    }
}
