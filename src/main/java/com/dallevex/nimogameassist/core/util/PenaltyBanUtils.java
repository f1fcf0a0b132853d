/*
 * Builds a video-sized bitmap of a ban notice. A layout is inflated and rendered at screen size,
 * then scaled to cover the whole video frame and centered on it.
 */
package com.dallevex.nimogameassist.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;

import com.dallevex.nimogameassist.utils.BitmapUtils2;

public class PenaltyBanUtils {

    private static final String TAG = "PenaltyBanUtils";

    public static Bitmap createBanBmpFromView(Context context, int resId, int bmpWidth, int bmpHeight, int videoWidth, int videoHeight) {
        Bitmap banSourceBmp = BitmapUtils2.viewToBitmap(context, View.inflate(context, resId, null)
                , CommonUtil2.getScreenWidth(context), CommonUtil2.getScreenHeight(context));
        float scaleX = videoWidth * 1.0f / banSourceBmp.getWidth();
        float scaleY = videoHeight * 1.0f / banSourceBmp.getHeight();
        float scale;//缩放倍数
        float xOffSet = 0f;//x轴offset
        float yOffSet = 0f;//y轴offset
        // The larger ratio is taken so the image covers the frame and the overflow is cropped. For
        // example, a 1280x720 video with a 1080x1920 render gives scaleX 1.185 over scaleY 0.375.
        // With bmpHeight 1920 the y offset is (720 - 2275.6) / 2 = -777.8, which cuts equal bands
        // off the top and bottom.
        if (scaleX > scaleY) {//视频高受限
            scale = scaleX;
            yOffSet = (videoHeight - bmpHeight * scale) / 2;
        } else {//视频宽受限
            scale = scaleY;
            xOffSet = (videoWidth - bmpWidth * scale) / 2;
        }
        Bitmap bmpTemp = Bitmap.createBitmap(videoWidth, videoHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmpTemp);
        Matrix dstMatrix = new Matrix();
        dstMatrix.setScale(scale, scale);
        // postTranslate applies after the scale, so the offsets are in video pixels.
        dstMatrix.postTranslate(xOffSet, yOffSet);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawBitmap(banSourceBmp, dstMatrix, paint);
        if (banSourceBmp != null) {
            // The screen-sized intermediate bitmap is freed here, and the caller owns only the
            // returned one.
            banSourceBmp.recycle();
        }
        return bmpTemp;
    }
}
