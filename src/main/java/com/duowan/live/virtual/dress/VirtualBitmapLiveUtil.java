/*
 * Static bitmap and drawable helpers. They render a drawable into a new ARGB_8888 bitmap, overlay
 * one bitmap stretched onto a copy of another, save a bitmap as PNG with a 0 or -1 status, and
 * tint a drawable. The tint methods first obtain a separate mutable drawable via
 * getCanTintDrawable, so tinting does not spread to other users of the same drawable.
 */
package com.duowan.live.virtual.dress;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.graphics.drawable.DrawableCompat;

import com.duowan.auk.util.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class VirtualBitmapLiveUtil {
    private static final String TAG = "VirtualBitmapLiveUtil";

    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        Bitmap bitmap;
        // 取 drawable 的长宽
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();

        // Both overrides must be positive to apply, otherwise the intrinsic size is used. That
        // size must also be positive, since createBitmap rejects zero or negative sizes.
        if (width > 0 && height > 0){
            w = width;
            h = height;
        }

        drawable.getOpacity();
        // 建立对应 bitmap
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // 建立对应 bitmap 的画布
        Canvas canvas = new Canvas(bitmap);
        // Bounds must match the bitmap, or draw would paint into whatever bounds the drawable had
        // before.
        drawable.setBounds(0, 0, w, h);
        // 把 drawable 内容画到画布中
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 获取可以进行着色的drawable，防止出现着色导致其他使用该drawable的地方也被着色
     */
    private static Drawable getCanTintDrawable(Drawable drawable) {
        Drawable.ConstantState state = drawable.getConstantState();
        // A drawable without a constant state is not copied, so mutate acts on the wrapped
        // original.
        Drawable newDrawable = state != null ? state.newDrawable() : drawable;
        return DrawableCompat.wrap(newDrawable).mutate();
    }

    public static Bitmap mergeBitmap(Bitmap backBitmap, Bitmap frontBitmap) {
        if (backBitmap == null || backBitmap.isRecycled()
                || frontBitmap == null || frontBitmap.isRecycled()) {
            Log.e(TAG, "backBitmap=" + backBitmap + ";frontBitmap=" + frontBitmap);
            return null;
        }
        // A mutable copy is needed for the Canvas, and it leaves backBitmap unchanged.
        Bitmap bitmap = backBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        Rect baseRect = new Rect(0, 0, backBitmap.getWidth(), backBitmap.getHeight());
        Rect frontRect = new Rect(0, 0, frontBitmap.getWidth(), frontBitmap.getHeight());
        // The whole front bitmap is scaled to the back's full size, e.g. a 100x100 front over a
        // 200x200 back is stretched twice in each direction.
        canvas.drawBitmap(frontBitmap, frontRect, baseRect, null);
        return bitmap;
    }

    /**
     * Returns 0 on success, and -1 for a null image or an IOException. An existing file at
     * filePath is overwritten.
     */
    public static int saveImageToFile(Bitmap img, String filePath) {
        if (img == null) {
            return -1;
        }
        File file = new File(filePath);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            img.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

            L.info(TAG, "saveImageToFile filePath=" + filePath);
        } catch (IOException e) {
            e.printStackTrace();
            L.info(TAG, "saveImageToGallery ex=" + e.getMessage());
            return -1;
        }
        return 0;
    }

    public static Drawable tintDrawable(Drawable drawable, int tintColor) {
        drawable = getCanTintDrawable(drawable);
        // MULTIPLY scales each channel by the tint, e.g. white pixels become the tint colour and
        // black stays black.
        drawable.setTintMode(PorterDuff.Mode.MULTIPLY);
        DrawableCompat.setTint(drawable, tintColor);
        return drawable;
    }

    public static Drawable tintListDrawable(Drawable drawable, int tintColor) {
        // One colour is wrapped so it applies in every drawable state.
        return tintListDrawable(drawable, ColorStateList.valueOf(tintColor));
    }

    /**
     * No tint mode is set here, unlike tintDrawable.
     */
    public static Drawable tintListDrawable(Drawable drawable, ColorStateList tint) {
        drawable = getCanTintDrawable(drawable);
        DrawableCompat.setTintList(drawable, tint);
        return drawable;
    }
}
