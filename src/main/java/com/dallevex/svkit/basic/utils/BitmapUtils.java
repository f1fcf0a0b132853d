/*
 * Gathers static helpers around local image files. The central path is loadImage: it reads only
 * the bounds, swaps the sides for quarter-turn rotations, asks calcSampleSize for a power-of-two
 * factor, decodes, and then rotates with a Matrix. getOrientation and getBitmapSize give the EXIF
 * rotation and the oriented size, and saveBitmap writes a bitmap back out.
 */
package com.dallevex.svkit.basic.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

public class BitmapUtils {
    private static final String TAG = "BitmapUtils";

    /**
     * 按扩展名判断是否为图片素材
     */
    public static boolean isImageFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        // Only the extension is checked, case-insensitively under Locale.ROOT. File contents are
        // not read, so a misnamed file still passes.
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                || lower.endsWith(".webp") || lower.endsWith(".bmp") || lower.endsWith(".heic")
                || lower.endsWith(".heif");
    }

    /**
     * 读取图片 exif 的旋转角度（0, 90, 180, 270）
     */
    public static int getOrientation(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Any other EXIF value, including the flipped and transposed orientations, maps to 0,
            // as does a read failure.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            ALog.e(TAG, e);
            return 0;
        }
    }

    /**
     * 图片尺寸（已按 exif 旋转交换宽高）
     */
    public static Point getBitmapSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // For 90 or 270 the stored sides are swapped. For example, a 4000x3000 file tagged 90
        // reports 3000x4000.
        if (getOrientation(path) % 180 == 0) {
            return new Point(options.outWidth, options.outHeight);
        }
        return new Point(options.outHeight, options.outWidth);
    }

    /**
     * 计算降采样倍数（2 的幂）。
     *
     * @param fitInside true 时宽高都不超过 reqWidth x reqHeight；false 时只要宽高都大于请求值就继续降采样
     * @param maxEdge   长边上限，大于 0 时长边不超过它
     */
    public static int calcSampleSize(int srcWidth, int srcHeight, int reqWidth, int reqHeight, int maxEdge, boolean fitInside) {
        int sampleSize = 1;
        // Non-positive source sizes, such as those left by a failed bounds decode, keep the factor
        // at 1.
        if (srcWidth <= 0 || srcHeight <= 0) {
            return sampleSize;
        }
        if (fitInside) {
            // Doubles until both sides fit. For example, 4000x3000 into 1080x1080 gives 4, which
            // decodes to 1000x750.
            while (srcWidth / sampleSize > reqWidth || srcHeight / sampleSize > reqHeight) {
                sampleSize *= 2;
            }
        } else {
            // Doubles only while both halved sides still reach the request. For example, 4000x3000
            // for 1080x1080 gives 2, which decodes to 2000x1500.
            while (srcWidth / (sampleSize * 2) >= reqWidth && srcHeight / (sampleSize * 2) >= reqHeight) {
                sampleSize *= 2;
            }
        }
        if (maxEdge > 0) {
            // Runs after either mode and can only raise the factor. With maxEdge 1500, the
            // 2000x1500 case above moves to 4.
            while (Math.max(srcWidth, srcHeight) / sampleSize > maxEdge) {
                sampleSize *= 2;
            }
        }
        return sampleSize;
    }

    /**
     * 降采样加载图片，并按 rotation 旋转
     */
    public static Bitmap loadImage(String path, int rotation, int reqWidth, int reqHeight, boolean fitInside, int maxEdge) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int srcWidth = options.outWidth;
        int srcHeight = options.outHeight;
        // Rotation happens after decoding, so the sides are swapped here to compare the final
        // orientation with the request.
        if (rotation % 180 != 0) {
            srcWidth = options.outHeight;
            srcHeight = options.outWidth;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = calcSampleSize(srcWidth, srcHeight, reqWidth, reqHeight, maxEdge, fitInside);
        Bitmap bitmap;
        try {
            // An out-of-memory error during decode is logged and returned as null instead of being
            // thrown on.
            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            ALog.e(TAG, e);
            return null;
        }
        // Full turns such as 0 and 360 return without a copy. Any other angle, not only quarter
        // turns, goes through the matrix.
        if (bitmap == null || rotation % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap may return its input, so the original is recycled only when a new bitmap
        // was made.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    /**
     * 保存为 png（.jpg/.jpeg 结尾时为 jpeg）
     *
     * @param recycle 保存后是否回收 bitmap
     */
    public static boolean saveBitmap(Context context, String path, Bitmap bitmap, boolean recycle) {
        if (bitmap == null || TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        // The mkdirs result is not checked. If the folder is still missing, opening the stream
        // fails with an IOException, which is caught and logged.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        String lower = path.toLowerCase(Locale.ROOT);
        Bitmap.CompressFormat format = lower.endsWith(".jpg") || lower.endsWith(".jpeg")
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        boolean ok = false;
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 only affects JPEG, since PNG is lossless and ignores it.
            ok = bitmap.compress(format, 100, out);
            out.flush();
        } catch (IOException e) {
            ALog.e(TAG, e);
        }
        // Recycling happens whether or not saving succeeded, so callers passing true must not use
        // the bitmap afterwards.
        if (recycle) {
            bitmap.recycle();
        }
        return ok;
    }
}
