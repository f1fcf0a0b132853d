/*
 * Checks license bytes against an app package name by passing them to the native methods ncheck128
 * and ncheck256. Java wrappers take the bytes directly, from an APK asset, or from a file path.
 * Each wrapper returns false for null or empty arguments, calls NativeLibraryLoader.load() so the
 * native methods are bound, and then returns whatever the native check decides. readFile and
 * readStream supply the bytes: readFile turns I/O failures into a null return, while readStream
 * lets them propagate.
 */
package com.dallevex.svkit.basic;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class HyLicenseChecker {
    /**
     * These are bound only after the native library is loaded; calling one unbound throws
     * UnsatisfiedLinkError, which is why each wrapper loads the library first.
     */
    public static native boolean ncheck128(byte[] data, String packageName);
    public static native boolean ncheck256(byte[] data, String packageName);

    public static boolean check128(byte[] data, String packageName) {
        if (data == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        org.wysaid.nativePort.NativeLibraryLoader.load();

        return ncheck128(data, packageName);
    }

    public static boolean check256(byte[] data, String packageName) {
        if (data == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        org.wysaid.nativePort.NativeLibraryLoader.load();

        return ncheck256(data, packageName);
    }

    /**
     * The check uses this app's own package name from the context, not a caller-supplied one. A
     * missing asset makes open throw IOException instead of returning false.
     */
    public static boolean checkAssets128(Context context, String filename) throws IOException {
        if (context == null || TextUtils.isEmpty(filename)) {
            return false;
        }
        AssetManager asset = context.getAssets();
        InputStream stream = asset.open(filename);
        byte[] data = readStream(stream);
        stream.close();
        org.wysaid.nativePort.NativeLibraryLoader.load();

        return ncheck128(data, context.getPackageName());
    }

    public static boolean checkAssets256(Context context, String filename) throws IOException {
        if (context == null || TextUtils.isEmpty(filename)) {
            return false;
        }
        AssetManager asset = context.getAssets();
        InputStream stream = asset.open(filename);
        byte[] data = readStream(stream);
        stream.close();
        org.wysaid.nativePort.NativeLibraryLoader.load();

        return ncheck256(data, context.getPackageName());
    }

    public static boolean checkFile128(String filePath, String packageName) {
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(packageName)) {
            return false;
        }
        // Here NativeLibraryLoader.load() runs before the file is read; the asset variants read first.
        org.wysaid.nativePort.NativeLibraryLoader.load();

        // readFile yields null on any open or read failure, and that null reaches ncheck128
        // unchanged, so the native side decides that case.
        byte[] data = readFile(filePath);
        return ncheck128(data, packageName);
    }

    public static boolean checkFile256(String filePath, String packageName) {
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(packageName)) {
            return false;
        }
        org.wysaid.nativePort.NativeLibraryLoader.load();

        byte[] data = readFile(filePath);
        return ncheck256(data, packageName);
    }

    /**
     * Returns null for an empty path or when opening or reading fails; exceptions are printed
     * rather than thrown, and the finally block closes the stream whenever it was opened.
     */
    public static byte[] readFile(String filePath) {
        byte[] data = null;
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            FileInputStream stream = null;
            try {
                stream = new FileInputStream(file);
                data = readStream(stream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (null != stream) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return data;
    }

    /**
     * The buffer is sized from stream.available() and filled by a single read call, so the array
     * length equals what available() reported at that moment; an available() of 4096 gives a
     * 4096-byte array. Closing the buffered wrapper also closes the stream beneath it.
     */
    public static byte[] readStream(InputStream stream) throws IOException {
        BufferedInputStream bis = null;
        bis = new BufferedInputStream(stream);
        int len = stream.available();
        byte[] data = new byte[len];
        bis.read(data, 0, len);
        bis.close();
        return data;
    }
}
