package com.duowan.auk.helper;

import android.os.Environment;

import java.io.File;

/**
 * The storage roots that files may go under; null for a root that is not there now (an SD card
 * that is not mounted).
 */
public final class FileStorage {

    public enum Location {
        SDCard
    }

    private static final FileStorage INSTANCE = new FileStorage();

    private FileStorage() {
    }

    public static FileStorage getInstance() {
        return INSTANCE;
    }

    public File getRootDir(Location location) {
        if (location == Location.SDCard) {
            return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                    ? Environment.getExternalStorageDirectory() : null;
        }
        return null;
    }
}
