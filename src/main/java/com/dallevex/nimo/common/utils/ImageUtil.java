package com.dallevex.nimo.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.widget.ImageView;

import com.dallevex.fastermill.FrameEngineSequenceDrawable;
import com.dallevex.nimo.utils.LogUtil;

import huya.com.image.config.RequestConfig;
import huya.com.image.manager.ImageLoadManager;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Image helpers: turning a camera photo upright by its EXIF orientation, showing an image in gray
 * and loading a room background (an animated WebP plays as a frame sequence).
 */
public class ImageUtil {
    private static final String TAG = "ImageUtil";

    /**
     * Shows the image in gray, as a medal or gift not yet owned.
     */
    public static void setImgGray(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    /**
     * Rewrites the photo at path upright when its EXIF data says it was taken rotated.
     */
    public static void correctImage(Context context, String path) {
        try {
            int degree = degreeOf(new ExifInterface(path));
            if (degree == 0) {
                return;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                return;
            }
            try (OutputStream out = new FileOutputStream(path)) {
                rotate(bitmap, degree).compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (IOException e) {
            LogUtil.e(TAG, "correctImage failed: " + e.getMessage());
        }
    }

    /**
     * As correctImage(Context, String), for a photo behind a content uri.
     */
    public static void correctImage(Context context, Uri uri) {
        if (context == null || uri == null) {
            return;
        }
        try {
            int degree;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    return;
                }
                degree = degreeOf(new ExifInterface(in));
            }
            if (degree == 0) {
                return;
            }
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                return;
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(uri, "wt")) {
                if (out != null) {
                    rotate(bitmap, degree).compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            }
        } catch (IOException e) {
            LogUtil.e(TAG, "correctImage failed: " + e.getMessage());
        }
    }

    private static int degreeOf(ExifInterface exif) {
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    private static Bitmap rotate(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Loads the room background into imageView. With enableWebp a .webp url is decoded as a frame
     * sequence and played; listener (may be null) hears how that went. Any other url is loaded
     * as a plain image.
     */
    public static void loadRoomBackground(Context context, final ImageView imageView, String url, boolean enableWebp,
                                          final RequestConfig.DrawableListener listener) {
        if (context == null || imageView == null) {
            return;
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        boolean isWebp = url != null && url.toLowerCase().contains(".webp");
        if (enableWebp && isWebp) {
            ImageLoadManager.getInstance().with(context).url(url).asDrawable(new RequestConfig.DrawableListener() {
                @Override
                public void onSuccess(FrameEngineSequenceDrawable sequenceDrawable) {
                    imageView.setImageDrawable(sequenceDrawable);
                    sequenceDrawable.start();
                    if (listener != null) {
                        listener.onSuccess(sequenceDrawable);
                    }
                }

                @Override
                public void onFail(String message, Drawable errorDrawable) {
                    LogUtil.e(TAG, "loadRoomBackground failed: " + message);
                    if (listener != null) {
                        listener.onFail(message, errorDrawable);
                    }
                }
            });
        } else {
            ImageLoadManager.getInstance().with(context).url(url).into(imageView);
        }
    }
}
