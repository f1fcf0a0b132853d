/*
 * Loads an image from an asset URL or a file path, downsampling large files while decoding. It
 * then scales and rotates the result with one matrix, following the EXIF orientation and the
 * requested size. Two helpers read the EXIF rotation on its own and rotate an existing bitmap.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.duowan.auk.util.L;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils2 {


    /**
     * 按需加载的Bitmap,防止OOM异常
     *
     * @param path 文件路径
     * @return Bitmap 位图
     */
    public static Bitmap decodeScaledBitmap(Context context, String path, int reqHeight, int reqWidth) {
        try {
            Bitmap bitmap = null;
            InputStream is;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // 22 is the length of the asset prefix, so the remainder is the path inside the assets
            // folder. Asset images skip the bounds pass and are decoded at full size.
            if (path.startsWith("file:///android_asset/")) {
                is = context.getAssets().open(path.substring(22));
            } else {
                is = new FileInputStream(path);
                // read image size
                options.inJustDecodeBounds = true;
                // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no
                // pixels are allocated.
                BitmapFactory.decodeFile(path, options);
                float mx = Math.max(options.outWidth, options.outHeight);
                float mq = Math.max(reqHeight, reqWidth);
                // calc sample rate
                float threshold = mq * 2.0f;
                if (mx > threshold) {
                    // Subsampling starts only when the longer side exceeds twice the larger
                    // requested side. For example, 4000x3000 with a request of 800x600 gives
                    // 4000/1600 = 2.5, truncated to 2, and BitmapFactory rounds that down to a
                    // power of two.
                    options.inSampleSize = (int) (mx / threshold);
                }
            }
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeStream(is, null, options);
            is.close();

            if (bitmap == null) {
                return null;
            }
            final int width, height;
            int degree = 0;
            ExifInterface exif = null;
            try {
                // If the EXIF data cannot be read, the exception is ignored and the image is
                // treated as unrotated.
                exif = new ExifInterface(path);
            } catch (Exception e) {
            }
            if (exif != null) {
                // read orientation
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degree = 90;
                        // For 90 and 270 degrees the sides swap, so the target size is computed in
                        // displayed orientation.
                        width = bitmap.getHeight();
                        height = bitmap.getWidth();
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degree = 180;
                        width = bitmap.getWidth();
                        height = bitmap.getHeight();
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degree = 270;
                        width = bitmap.getHeight();
                        height = bitmap.getWidth();
                        break;
                    default:
                        width = bitmap.getWidth();
                        height = bitmap.getHeight();
                }
            } else {
                width = bitmap.getWidth();
                height = bitmap.getHeight();
            }

            final int targetHeight, targetWidth;

            // The larger requested side is kept fixed and the other side follows the aspect ratio.
            // For example, a 2000x1500 image with reqHeight 600 and reqWidth 800 gives a width of
            // 800 and a height of 1500/2000*800 = 600.
            if (reqHeight >= reqWidth) {
                targetHeight = reqHeight;
                targetWidth = (int) (1.0f * width / height * targetHeight);
            } else {
                targetWidth = reqWidth;
                targetHeight = (int) (1.0f * height / width * targetWidth);
            }
            Matrix m = new Matrix();
            float sx = targetWidth * 1.0f / width;
            float sy = targetHeight * 1.0f / height;
            // Taking the smaller ratio keeps both sides within the target. The ratio can exceed 1,
            // which enlarges small images.
            float scale = Math.min(sx, sy);
            m.setScale(scale, scale, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
            m.postRotate(degree, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
            // createBitmap sizes its output to the transformed bounds, so the pivot chosen for the
            // scale and rotation does not shift the result.
            Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            return newBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in decoding, opening or transforming the image makes this method return
            // null instead of throwing.
            return null;
        }
    }

    public static int readPictureDegree(String path) {
        // The result stays 0 when the file cannot be read or the orientation is normal, mirrored
        // or missing.
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // 读取图片中相机方向信息
            int ori = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            L.error(e.getMessage());
        }
        L.info("readPictureDegree", "图片旋转了：" + degree + " 度");
        return degree;
    }


    /**
     * 旋转图片
     */
    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Returns a new bitmap. The input is not recycled, so the caller still owns it.
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return rotatedBitmap;
    }
}
