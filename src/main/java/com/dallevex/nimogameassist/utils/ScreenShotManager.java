/*
 * Detects screenshots by watching the system image collection. A content observer on the main
 * thread calls onImageAdded, which queries the newest image and reports it when its path or
 * display name contains "screenshot" in any letter case. One shared instance holds one listener,
 * startListen and stopListen pair up, and release also drops the listener. Without the image read
 * permission the rows can't be checked, so each change is reported as a detection together with a
 * permission request.
 */
package com.dallevex.nimogameassist.utils;

import android.Manifest;
import android.content.ContentUris;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import com.dallevex.nimogameassist.core.App;

/**
 * 截屏监听：观察系统相册的新图片，文件路径或名字里有 "screenshot" 的算作截屏，告诉监听者。
 * 没有读图片的权限时只能知道有新图片，监听者收到 onNeedPermission。
 */
public class ScreenShotManager {

    public interface OnScreenShotListener {
        /**
         * Every new image that looks like a screenshot, or any new image while it can't be read.
         */
        default void onScreenShotDetected() {
        }

        default void onNeedPermission() {
        }

        default void onScreenShot(String path, Uri uri) {
        }
    }

    private static final String KEYWORD = "screenshot";

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile ScreenShotManager instance;

    private OnScreenShotListener listener;
    private ContentObserver observer;
    /**
     * Id of the last reported screenshot; -1 lets the first one through.
     */
    private long lastShotId = -1;

    public static ScreenShotManager getInstance() {
        if (instance == null) {
            synchronized (ScreenShotManager.class) {
                if (instance == null) {
                    instance = new ScreenShotManager();
                }
            }
        }
        return instance;
    }

    public void setListener(OnScreenShotListener listener) {
        this.listener = listener;
    }

    public void startListen() {
        // A second call keeps the existing observer instead of registering it twice.
        if (observer != null) {
            return;
        }
        observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                onImageAdded(uri);
            }
        };
        App.get().getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public void stopListen() {
        if (observer != null) {
            App.get().getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
    }

    public void release() {
        stopListen();
        listener = null;
    }

    private void onImageAdded(Uri uri) {
        // Read once, so the check and the calls below all use the same listener even if it is
        // replaced meanwhile.
        OnScreenShotListener current = listener;
        if (current == null) {
            return;
        }
        String permission = AppInfoUtils.needMediaImagesPermission(App.get())
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        // Nothing can be read here, so lastShotId is left as it is and every later change reports
        // again.
        if (ContextCompat.checkSelfPermission(App.get(), permission) != PackageManager.PERMISSION_GRANTED) {
            current.onScreenShotDetected();
            current.onNeedPermission();
            return;
        }
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
        // Sorted newest first by DATE_ADDED, so the first row is the latest image; the changed uri
        // passed in is not used.
        try (Cursor cursor = App.get().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(1);
            String name = cursor.getString(2);
            boolean isScreenShot = (path != null && path.toLowerCase().contains(KEYWORD))
                    || (name != null && name.toLowerCase().contains(KEYWORD));
            long id = cursor.getLong(0);
            // If lastShotId is 41 and the newest screenshot has id 42, it is reported and 42 is
            // stored. A repeated callback for that row is then skipped, and a newest row that is
            // not a screenshot changes nothing.
            if (isScreenShot && id > lastShotId) {
                lastShotId = id;
                current.onScreenShotDetected();
                current.onScreenShot(path, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
