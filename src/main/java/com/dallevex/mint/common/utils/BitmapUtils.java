/*
 * Static Bitmap helpers that decode an asset as ARGB_8888, expand a one-byte-per-pixel mask into
 * an opaque grey bitmap, save a bitmap as JPEG and rotate or mirror a bitmap. Load and save
 * failures are logged rather than thrown, and writeBitmap and rotateBitmap may recycle the bitmap
 * passed in.
 */
package com.dallevex.mint.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.dallevex.mint.common.logutils.MintLog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class BitmapUtils {

    /**
     * Returns null when the asset cannot be opened or decoded, and closes the stream in every
     * case.
     */
    public static Bitmap loadBitmapFromAsset(Context context, String imagePath) {
        InputStream is = null;
        try {
            is = context.getAssets().open(imagePath);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            return BitmapFactory.decodeStream(is, null, options);

        } catch (Exception e) {
            MintLog.error("loadBitmapFromAsset error", e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                }
            }
        }
        return null;
    }

    /**
     * data must hold at least width*height bytes, one per pixel in row order. Each byte fills
     * three colour bytes and the fourth is 255, so a value of 128 becomes 128,128,128,255.
     */
    public static Bitmap createBitmapBySegData(int width, int height, byte[] data)  {
        Bitmap bitmap = null;
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        byte[] bytes = new byte[width * height * 4];
        for (int y = 0; y < height; y ++) {
            for (int x = 0; x < width; x ++) {
                bytes[(y * width + x) * 4] = data[y * width + x];
                bytes[(y * width + x) * 4 + 1] = data[y * width + x];
                bytes[(y * width + x) * 4 + 2] = data[y * width + x];
                bytes[(y * width + x) * 4 + 3] = (byte) 255;
            }
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        bitmap.copyPixelsFromBuffer(byteBuffer);
        return bitmap;
    }

    public static void writeBitmap(Bitmap bmp, String dirPath, String fileName)
    {
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdir();
        }
        BufferedOutputStream bos = null;
        try{
            bos = new BufferedOutputStream(new FileOutputStream(dirPath+"/"+fileName));
            // The bitmap is recycled right after compressing at quality 90, so the caller must not
            // use it afterwards. mkdir above creates only the last directory level.
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            bmp.recycle();
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int rotation, boolean flipV, boolean flipH) {
        if (rotation != 0 || flipV || flipH) {
            Matrix matrix = new Matrix();
            // 按照顺时针旋转图片
            matrix.setRotate(rotation);
            if (flipV) {
                // 左右反转图片
                matrix.postScale(-1, 1);
            }
            if (flipH) {
                // 上下反转图片
                matrix.postScale(1, -1);
            }
            // 创建新的图片
            Bitmap resizedBitmap =  Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            // createBitmap may hand back the source itself when nothing changes. The source is
            // recycled only when a new bitmap was made, so callers must use the return value.
            if (resizedBitmap.equals(bitmap)) {
                return bitmap;
            }
            bitmap.recycle();
            return resizedBitmap;
        }
        return bitmap;
    }

}
