/*
 * Glide bitmap transformation that shrinks the source by the sampling factor into a new bitmap,
 * then runs FastBlur on that smaller copy with the given radius. Radius and sampling define its
 * identity: equals, hashCode and the disk cache key all come from them, so different settings are
 * cached apart.
 */
package transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import blur.FastBlur;
import load.Key;
import transformations.BitmapTransformation;

/**
 * 这个类使用毛玻璃算法来模糊位图。
 */
public class BlurTransformation extends BitmapTransformation {
    // 模糊的半径
    private int radius;

    // 我们的位图版本将被采样
    private int sampling;

    //默认值
    private static int DEFAULT_RADIUS   = 25;
    /**
     * A sampling of 1 keeps full size, and larger values divide each side by it.
     */
    private static int DEFAULT_SAMPLING = 1;

    public BlurTransformation() {
        this(DEFAULT_RADIUS, DEFAULT_SAMPLING);
    }

    public BlurTransformation(int radius, int sampling) {
        this.radius   = radius;
        //缩小画布后重新渲染，将起到模糊的效果
        this.sampling = sampling;
    }

    /**
     * 变换图片
     */
    @Override
    protected Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {

        // Integer division means a 1080 x 720 source with sampling 4 gives 270 x 180, and a
        // sampling of 0 throws ArithmeticException.
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        //降低位图尺寸
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;

        Bitmap bitmap = pool.e(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        float scaleSize = 1f / sampling;
        // Scaling by 1 / sampling lets the full-size source, drawn at 0, 0, fit the smaller
        // bitmap.
        canvas.scale(scaleSize, scaleSize);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        //将原始图片缩小后又绘制到小尺寸的bitmap中
        canvas.drawBitmap(toTransform, 0, 0, paint);

        // 模糊
        //毛玻璃
        return FastBlur.blur(bitmap, radius, true);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            return other.radius == radius && other.sampling == sampling;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses only the fields that equals compares, so equal instances hash alike. The defaults
        // give 25 * 1000 + 737513610 + 10 = 737538620.
        return radius * 1000 + 737513610 + sampling * 10;
    }

    @Override
    public String toString() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        String radiusData = radius + "";
        String samplingData = sampling + "";
        messageDigest.update(("jp.wasabeef.glide.transformations.BlurTransformation.1" + radiusData + samplingData).getBytes(Key.CHARSET));
    }
}
