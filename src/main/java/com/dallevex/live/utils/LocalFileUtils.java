/*
 * Opens a path as an input stream, treating paths that start with the asset URL prefix as entries
 * in the app's assets and any other path as a file system path, and decodes bitmaps from either
 * source.
 */
package com.dallevex.live.utils;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.duowan.auk.ArkValue;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LocalFileUtils {

    static final String ROOT_ANDROID = "file:///android_asset/";

    /**
     * 读取指定本地assets 或者 文件路径内容
     */
    public static InputStream openFile(String file) throws IOException {
        InputStream inputStream = null;
        if (file.startsWith(ROOT_ANDROID)) {
            AssetManager asset = ArkValue.gContext.getAssets();
            inputStream = asset.open(file.substring(ROOT_ANDROID.length()));
        } else {
            inputStream = new FileInputStream(file);
        }

        return inputStream;
    }

    /**
     * 读取指定位置的Bitmap
     */
    public static Bitmap loadBitmap(String path) throws IOException {
        try (InputStream inputStream = openFile(path)) {
            return BitmapFactory.decodeStream(inputStream);
        }
    }

}
