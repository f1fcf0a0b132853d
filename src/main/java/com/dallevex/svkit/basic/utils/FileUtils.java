/*
 * Static file helpers that read a file as UTF-8 text, append one file to another, cut a sample
 * range from a raw PCM file with optional speed-up, and copy an assets folder tree to disk. Each
 * public method catches its IOException, logs it through ALog and reports failure by null, false
 * or an early return instead of throwing. Three of them move bytes through the shared copy loop.
 */
package com.dallevex.svkit.basic.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public class FileUtils {
    private static final String TAG = "FileUtils";

    /**
     * @return 文件的 UTF-8 文本，读取失败返回 null
     */
    public static String readTextFromFile(File file) {
        // A missing file returns null without logging, the same value a read error gives.
        if (file == null || !file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toString("UTF-8");
        } catch (IOException e) {
            ALog.e(TAG, e);
            return null;
        }
    }

    /**
     * 把 srcPath 的内容追加到 destPath 末尾
     */
    public static boolean appendFile(String destPath, String srcPath) {
        // Append mode creates destPath if it is absent and writes after its current end; a missing
        // srcPath throws before destPath is opened.
        try (InputStream in = new FileInputStream(srcPath);
             OutputStream out = new FileOutputStream(destPath, true)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            ALog.e(TAG, e);
            return false;
        }
    }

    /**
     * 从 PCM 文件截取一段写到 destPath。起点与长度以采样为单位，每个采样 byteSize 字节；
     * speed 不为 1 时按倍速取样（2 倍速每两个采样取一个），输出长度为 length / speed 个采样。
     */
    public static boolean subFileWithOffset(String srcPath, String destPath, int startSample, int lengthSample, int byteSize, float speed) {
        if (byteSize <= 0 || lengthSample <= 0) {
            return false;
        }
        // A non-positive speed falls back to 1.
        if (speed <= 0) {
            speed = 1.0f;
        }
        try (RandomAccessFile in = new RandomAccessFile(srcPath, "r");
             OutputStream out = new FileOutputStream(destPath)) {
            // Only whole samples are counted, so a trailing partial sample is never read and
            // readFully cannot run into end of file.
            long totalSamples = in.length() / byteSize;
            byte[] sample = new byte[byteSize];
            // Example: lengthSample 100 at speed 2 writes 50 samples from offsets 0, 2, 4 … 98
            // past startSample; at speed 1.5 the offsets floor to 0, 1, 3, 4.
            int outSamples = (int) (lengthSample / speed);
            long lastPos = -1;
            for (int i = 0; i < outSamples; i++) {
                long srcSample = startSample + (long) (i * speed);
                if (srcSample >= totalSamples) {
                    break;
                }
                long pos = srcSample * byteSize;
                // Seeks only when the wanted sample does not directly follow the last one read; at
                // speed 1 reads run on without seeking after the first, and below 1 a repeated
                // sample seeks back.
                if (pos != lastPos + byteSize) {
                    in.seek(pos);
                }
                in.readFully(sample);
                lastPos = pos;
                out.write(sample);
            }
            return true;
        } catch (IOException e) {
            ALog.e(TAG, e);
            return false;
        }
    }

    /**
     * 把 assets 下的 assetDir 目录（递归）复制到 destDir
     */
    public static void CopyAssets(Context context, String assetDir, String destDir) {
        AssetManager assets = context.getAssets();
        try {
            String[] names = assets.list(assetDir);
            if (names == null) {
                return;
            }
            File dest = new File(destDir);
            if (!dest.exists()) {
                dest.mkdirs();
            }
            for (String name : names) {
                String assetPath = assetDir.isEmpty() ? name : assetDir + "/" + name;
                String[] children = assets.list(assetPath);
                // A name that lists children is handled as a folder and copied recursively into a
                // matching subdirectory; any other name is opened as a file.
                if (children != null && children.length > 0) {
                    CopyAssets(context, assetPath, destDir + File.separator + name);
                } else {
                    try (InputStream in = assets.open(assetPath);
                         OutputStream out = new FileOutputStream(new File(dest, name))) {
                        copy(in, out);
                    }
                }
            }
        } catch (IOException e) {
            ALog.e(TAG, e);
        }
    }

    /**
     * Copies to end of stream in 8 KB chunks and closes neither stream; the callers'
     * try-with-resources own them.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }
}
