package d3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Thumbnail bitmaps of the editor's frame strip: a picture file decoded at about the size it is
 * shown at, and a bitmap scaled to fit a box with its aspect ratio kept.
 */
public class BitmapLoader {

    /**
     * Decodes path subsampled by a power of two while the result stays at least reqWidth x
     * reqHeight; null when the file can't be decoded.
     */
    public static Bitmap decodeBitmap(String path, int reqWidth, int reqHeight) {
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
     * The bitmap scaled down to fit inside maxWidth x maxHeight, aspect ratio kept; the input itself
     * when it already fits (or is null).
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        if (bitmap == null || maxWidth <= 0 || maxHeight <= 0) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= maxWidth && height <= maxHeight) {
            return bitmap;
        }
        float scale = Math.min(maxWidth / (float) width, maxHeight / (float) height);
        int w = Math.max(1, Math.round(width * scale));
        int h = Math.max(1, Math.round(height * scale));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }
}
