/*
 * Provides a Glide bitmap transformation that first center-crops the source to the requested
 * output size through the parent class. It then paints the cropped pixels onto an ARGB_8888 bitmap
 * through a bitmap shader, filling a rounded-rectangle path whose rounded corners are chosen by
 * CornerType. radius and cornerType feed equals, hashCode and the disk cache key, so Glide can
 * tell transforms with different settings apart in its caches.
 */
package huya.com.image.transformations;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public class GlideRoundedCornersTransform extends CenterCrop {
    /**
     * Fixed prefix written into the disk cache key ahead of the radius and corner-type bytes.
     */
    private static final byte[] CACHE_KEY = "com.dallevex.liteimageGlideRoundedCornersTransform.1".getBytes(Key.CHARSET);
    private CornerType cornerType;
    private float radius;

    public GlideRoundedCornersTransform(float radius, CornerType cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;
    }

    /**
     * A null cropped bitmap passes straight through as null; otherwise the result has the same
     * size as the cropped bitmap, so the shader maps source pixels one-to-one onto it.
     */
    private Bitmap applyRoundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        // Tries a recycled bitmap from the pool first and allocates a new one only when the pool
        // yields null.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Anti-aliasing smooths the curved edges of the rounded corners.
        paint.setAntiAlias(true);
        Path path = new Path();

        drawCorners(canvas, paint, path, width, height);

        return result;
    }

    /**
     * Path.addRoundRect reads eight floats as x/y radius pairs for top-left, top-right,
     * bottom-right and bottom-left, in that order. For example, BOTTOM_LEFT with radius 12 gives
     * {0,0,0,0,0,0,12,12}, so only the last pair rounds a corner, while BOTTOM_RIGHT puts 12 at
     * indices 4 and 5.
     */
    private void drawCorners(Canvas canvas, Paint paint, Path path, int width, int height) {
        float[] radii;
        // A null cornerType makes this switch throw NullPointerException before any case is
        // reached.
        switch (cornerType) {
            case ALL:
                radii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
                drawRoundRect(radii, canvas, paint, path, width, height);
                break;
            case TOP_LEFT:
                radii = new float[]{radius, radius, 0, 0, 0, 0, 0, 0};
                drawRoundRect(radii, canvas, paint, path, width, height);
                break;
            case TOP_RIGHT:
                radii = new float[]{0, 0, radius, radius, 0, 0, 0, 0};
                drawRoundRect(radii, canvas, paint, path, width, height);
                break;
            case BOTTOM_LEFT:
                radii = new float[]{0, 0, 0, 0, 0, 0, radius, radius};
                drawRoundRect(radii, canvas, paint, path, width, height);
                break;
            case BOTTOM_RIGHT:
                radii = new float[]{0, 0, 0, 0, radius, radius, 0, 0};
                drawRoundRect(radii, canvas, paint, path, width, height);
                break;
            case TOP:
                radii = new float[]{radius, radius, radius, radius, 0, 0, 0, 0};
                drawRoundRect(radii, canvas, paint, path, width, height);
                break;
            case BOTTOM:
                radii = new float[]{0, 0, 0, 0, radius, radius, radius, radius};
                drawRoundRect(radii, canvas, paint, path, width, height);
                break;
            case LEFT:
                radii = new float[]{radius, radius, 0, 0, 0, 0, radius, radius};
                drawRoundRect(radii, canvas, paint, path, width, height);
                break;
            case RIGHT:
                radii = new float[]{0, 0, radius, radius, radius, radius, 0, 0};
                drawRoundRect(radii, canvas, paint, path, width, height);
                break;
            // Diagonal pair: indices 0–1 (top-left) and 4–5 (bottom-right) get the radius.
            case TOP_LEFT_BOTTOM_RIGHT:
                radii = new float[]{radius, radius, 0, 0, radius, radius, 0, 0};
                drawRoundRect(radii, canvas, paint, path, width, height);
                break;
            case TOP_RIGHT_BOTTOM_LEFT:
                radii = new float[]{0, 0, radius, radius, 0, 0, radius, radius};
                drawRoundRect(radii, canvas, paint, path, width, height);
                break;
            case TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT:
                radii = new float[]{radius, radius, radius, radius, radius, radius, 0, 0};
                drawRoundRect(radii, canvas, paint, path, width, height);
                break;
            case TOP_LEFT_TOP_RIGHT_BOTTOM_LEFT:
                radii = new float[]{radius, radius, radius, radius, 0, 0, radius, radius};
                drawRoundRect(radii, canvas, paint, path, width, height);
                break;
            case TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT:
                radii = new float[]{0, 0, radius, radius, radius, radius, radius, radius};
                drawRoundRect(radii, canvas, paint, path, width, height);
                break;
            case TOP_LEFT_BOTTOM_RIGHT_BOTTOM_LEFT:
                radii = new float[]{radius, radius, 0, 0, radius, radius, radius, radius};
                drawRoundRect(radii, canvas, paint, path, width, height);
                break;
            default:
                throw new RuntimeException("RoundedCorners type not belong to CornerType");

        }
    }

    private void drawRoundRect(float[] radii, Canvas canvas, Paint paint, Path path, int width, int height) {
        // The rectangle spans the whole bitmap, so only the area inside the rounded path receives
        // source pixels.
        RectF rectF = new RectF(0, 0, width, height);
        path.addRoundRect(rectF, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GlideRoundedCornersTransform) {
            GlideRoundedCornersTransform other = (GlideRoundedCornersTransform) o;
            // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, which matches
            // the floatToIntBits value used in hashCode.
            return Float.compare(other.radius, radius) == 0 && other.cornerType == cornerType;
        }
        return false;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        // Cropping runs first, so the radius is measured in pixels of the final output; for
        // example, a 400x300 source with a 100x100 target is cropped to 100x100 before its corners
        // are rounded.
        return applyRoundCorners(pool, super.transform(pool, source, outWidth, outHeight));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(CACHE_KEY);
        // Writes the radius as four bytes (ByteBuffer's default big-endian order), then the corner
        // type's name; a null type is written as "null".
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
        messageDigest.update(String.valueOf(cornerType).getBytes(Key.CHARSET));
    }

    @Override
    public int hashCode() {
        // Combines the radius bits with the enum ordinal, so any two instances that are equal
        // under equals give the same hash; a null type shares ordinal 0 with ALL.
        return 31 * (31 * -2083934214 + Float.floatToIntBits(radius))
                + (cornerType == null ? 0 : cornerType.ordinal());
    }

    /**
     * drawCorners maps each constant to the corners it rounds. hashCode uses the ordinal and the
     * disk cache key uses the name, so reordering the constants changes hash values and renaming
     * one changes its cache keys.
     */
    public enum CornerType {
        /**
         * 全部
         */
        ALL,
        /**
         * 左上
         */
        TOP_LEFT,
        /**
         * 右上
         */
        TOP_RIGHT,
        /**
         * 左下
         */
        BOTTOM_LEFT,
        /**
         * 右下
         */
        BOTTOM_RIGHT,
        /**
         * 上边
         */
        TOP,
        /**
         * 下边
         */
        BOTTOM,
        /**
         * 左边
         */
        LEFT,
        /**
         * 右边
         */
        RIGHT,
        /**
         * 左上/右下
         */
        TOP_LEFT_BOTTOM_RIGHT,
        /**
         * 左下/右上
         */
        TOP_RIGHT_BOTTOM_LEFT,
        /**
         * 左上/右上/右下
         */
        TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT,
        /**
         * 左上/右上/左下
         */
        TOP_LEFT_TOP_RIGHT_BOTTOM_LEFT,
        /**
         * 左下/右下/右上
         */
        TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT,
        /**
         * 左上/右下/左下
         */
        TOP_LEFT_BOTTOM_RIGHT_BOTTOM_LEFT
    }
}
