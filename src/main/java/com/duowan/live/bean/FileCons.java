package com.duowan.live.bean;

import com.duowan.auk.ArkValue;

import java.io.File;

/**
 * The app's file directories: the internal files directory and the external one (the internal one
 * when no external storage is mounted).
 */
public class FileCons {
    public static final FileCons INSTANCE = new FileCons();

    private FileCons() {
    }

    public String getSFilesDir() {
        return ArkValue.gContext.getFilesDir().getAbsolutePath();
    }

    public String getSExternalFilesDir() {
        File dir = ArkValue.gContext.getExternalFilesDir(null);
        return dir != null ? dir.getAbsolutePath() : getSFilesDir();
    }
}
