package com.dallevex.ai.adapt.utils;

import android.text.TextUtils;

import java.io.File;

public class FileUtils {
    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }
}
