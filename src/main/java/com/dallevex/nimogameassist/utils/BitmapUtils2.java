package com.dallevex.nimogameassist.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers of the anchor app: scaling, rounding, joining two icons, drawing views into
 * bitmaps, decoding with sampling, and telling the media store about new picture files.
 *
 * Methods that make a new bitmap never recycle their input unless they say so.
 */
public final class BitmapUtils2 {

    /** Corner flags of toRoundCorner; they can be or-ed together. */
    public static final int CORNER_TOP_LEFT = 1;
    public static final int CORNER_TOP_RIGHT = 2;
    public static final int CORNER_BOTTOM_LEFT = 4;
    public static final int CORNER_BOTTOM_RIGHT = 8;
    public static final int CORNER_ALL = 15;

    private BitmapUtils2() {
    }

    private static boolean usable(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0;
    }

    /**
     * The bitmap scaled to the given width and height (filtered). The input itself when it already
     * has that size; null for a missing or recycled input or a size below 1.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (!usable(bitmap) || width < 1 || height < 1) {
            return null;
        }
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * The bitmap scaled to the given height, its width following the aspect ratio (at least 1).
     */
    public static Bitmap scale(Bitmap bitmap, int height) {
        if (!usable(bitmap) || height < 1) {
            return null;
        }
        int width = Math.max(1, Math.round(bitmap.getWidth() * (float) height / bitmap.getHeight()));
        return scaleBitmap(bitmap, width, height);
    }

    /**
     * The icon drawn on the background: centred vertically, padding pixels in from the left edge.
     * The result has the background's size; null if the background is unusable, a copy of it if
     * the icon is.
     */
    public static Bitmap combine(Bitmap background, Bitmap icon, int padding) {
        if (!usable(background)) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(background, 0, 0, paint);
        if (usable(icon)) {
            float top = (background.getHeight() - icon.getHeight()) / 2f;
            canvas.drawBitmap(icon, padding, top, paint);
        }
        return result;
    }

    /**
     * A copy with the chosen corners (CORNER_* flags) rounded by radius pixels; the other corners
     * stay square. The input is not recycled.
     */
    public static Bitmap toRoundCorner(Bitmap bitmap, int radius, int corners) {
        if (!usable(bitmap)) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        float r = Math.max(0, radius);
        canvas.drawRoundRect(new RectF(0, 0, w, h), r, r, paint);
        // Squares over the corners that stay sharp.
        if ((corners & CORNER_TOP_LEFT) == 0) {
            canvas.drawRect(0, 0, r, r, paint);
        }
        if ((corners & CORNER_TOP_RIGHT) == 0) {
            canvas.drawRect(w - r, 0, w, r, paint);
        }
        if ((corners & CORNER_BOTTOM_LEFT) == 0) {
            canvas.drawRect(0, h - r, r, h, paint);
        }
        if ((corners & CORNER_BOTTOM_RIGHT) == 0) {
            canvas.drawRect(w - r, h - r, w, h, paint);
        }
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    /**
     * The centre square of the bitmap cut to a circle (as for avatars). The input is not
     * recycled.
     */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        if (!usable(bitmap)) {
            return bitmap;
        }
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        int left = (bitmap.getWidth() - size) / 2;
        int top = (bitmap.getHeight() - size) / 2;
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
        return output;
    }

    /**
     * PNG bytes of the bitmap; the bitmap is recycled afterwards when needRecycle is set. null for
     * an unusable bitmap.
     */
    public static byte[] convertBitmap(Bitmap bitmap, boolean needRecycle) {
        if (!usable(bitmap)) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }

    /**
     * The view as it draws now, at its laid-out size; a view not laid out yet is measured and laid
     * out at its wrap-content size first. null when the size stays 0.
     */
    public static Bitmap createBitmapFromView(View view) {
        if (view == null) {
            return null;
        }
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        int w = view.getWidth();
        int h = view.getHeight();
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The view measured and laid out within width x height (at most), then drawn into a bitmap of
     * its measured size. Used for views that were never attached, such as an inflated layout.
     */
    public static Bitmap viewToBitmap(Context context, View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(Math.max(height, 0), View.MeasureSpec.AT_MOST));
        int w = Math.max(1, view.getMeasuredWidth());
        int h = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The picture at path decoded with the largest power-of-two sample size that keeps it at
     * least reqWidth x reqHeight. null when the file cannot be decoded.
     */
    public static Bitmap decodeSampledBitmap(Context context, String path, int reqWidth, int reqHeight) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        if (reqWidth > 0 && reqHeight > 0) {
            while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
                sample *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Tells the media store about a new or changed picture file, so galleries show it.
     */
    public static void scanFile(Context context, String path) {
        if (context == null || TextUtils.isEmpty(path)) {
            return;
        }
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path)));
        context.sendBroadcast(intent);
    }

    /** Same as scanFile. */
    public static void scanMediaFile(Context context, String path) {
        scanFile(context, path);
    }

    /** Same as scanFile. */
    public static void refreshImageFile(Context context, String path) {
        scanFile(context, path);
    }

    /**
     * A photo just taken by the camera app: turned upright by its EXIF orientation (the file is
     * rewritten as JPEG when it had to turn) and handed to the media store.
     */
    public static void prepareCameraImage(Context context, String path) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return;
        }
        int degree = readDegree(path);
        if (degree != 0) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (usable(bitmap)) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degree);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(path);
                    rotated.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (rotated != bitmap) {
                        rotated.recycle();
                    }
                    bitmap.recycle();
                }
            }
        }
        scanFile(context, path);
    }

    private static int readDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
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
            return 0;
        }
    }
}
