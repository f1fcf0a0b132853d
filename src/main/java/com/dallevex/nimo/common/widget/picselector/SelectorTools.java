package com.dallevex.nimo.common.widget.picselector;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File and bitmap helpers of the picture selector: picture bounds, scaled decoding and
 * compression to a file.
 */
public class SelectorTools {

    /**
     * Whole megabytes in the given byte count (6291456 gives 6).
     */
    public static long getSizeInMB(long bytes) {
        return bytes / (1024 * 1024);
    }

    /**
     * Width and height in pixels of the picture at uri, read from its header only; 0 x 0 when it
     * can't be read.
     */
    public static Point getBitmapBound(ContentResolver resolver, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream in = null;
        try {
            in = resolver.openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in);
        }
        return new Point(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
    }

    /**
     * Null for an empty path.
     */
    public static File getFileByPath(String path) {
        return TextUtils.isEmpty(path) ? null : new File(path);
    }

    /**
     * Creates the file and its missing folders; true when the file exists afterwards.
     */
    public static boolean createFile(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return file.isFile();
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Decodes the picture at uri scaled down, keeping its aspect ratio, to fit maxWidth x maxHeight;
     * null when it can't be read.
     */
    public static Bitmap getScaledBitmap(Context context, Uri uri, float maxWidth, float maxHeight, Bitmap.Config config) {
        ContentResolver resolver = context.getContentResolver();
        Point bound = getBitmapBound(resolver, uri);
        if (bound.x <= 0 || bound.y <= 0) {
            return null;
        }
        float ratio = Math.min(1f, Math.min(maxWidth / bound.x, maxHeight / bound.y));
        int inSampleSize = 1;
        while (bound.x / (inSampleSize * 2) >= bound.x * ratio && bound.y / (inSampleSize * 2) >= bound.y * ratio) {
            inSampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = inSampleSize;
        options.inPreferredConfig = config;
        Bitmap decoded;
        InputStream in = null;
        try {
            in = resolver.openInputStream(uri);
            decoded = BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(in);
        }
        if (decoded == null) {
            return null;
        }
        int width = Math.max(1, Math.round(bound.x * ratio));
        int height = Math.max(1, Math.round(bound.y * ratio));
        if (decoded.getWidth() == width && decoded.getHeight() == height) {
            return decoded;
        }
        Matrix matrix = new Matrix();
        matrix.setScale((float) width / decoded.getWidth(), (float) height / decoded.getHeight());
        Bitmap scaled = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
        if (scaled != decoded) {
            decoded.recycle();
        }
        return scaled;
    }

    /**
     * Writes the picture at uri, scaled to fit maxWidth x maxHeight, in the given format and quality
     * to destinationDirectoryPath. The file is named prefix + fileName (or the time when fileName is
     * empty) + the format's extension. Returns the file written, or the source file (for a file
     * uri) when nothing could be written.
     */
    public static File compressImage(Context context, Uri uri, float maxWidth, float maxHeight,
                                     Bitmap.CompressFormat compressFormat, Bitmap.Config config, int quality,
                                     String destinationDirectoryPath, String fileNamePrefix, String fileName) {
        String name = (fileNamePrefix == null ? "" : fileNamePrefix)
                + (TextUtils.isEmpty(fileName) ? String.valueOf(System.currentTimeMillis()) : fileName)
                + "." + compressFormat.name().toLowerCase();
        File out = new File(destinationDirectoryPath, name);
        Bitmap bitmap = getScaledBitmap(context, uri, maxWidth, maxHeight, config);
        if (bitmap != null && createFile(out)) {
            FileOutputStream os = null;
            try {
                os = new FileOutputStream(out);
                if (bitmap.compress(compressFormat, quality, os)) {
                    return out;
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                closeQuietly(os);
                bitmap.recycle();
            }
        }
        return uri.getPath() != null && "file".equals(uri.getScheme()) ? new File(uri.getPath()) : out;
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
