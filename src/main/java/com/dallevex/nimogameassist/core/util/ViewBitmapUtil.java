/*
 * Renders a layout resource into a bitmap of a requested size. It inflates the layout, draws it at
 * screen size through BitmapUtils2, scales that image onto a new ARGB_8888 bitmap, and recycles
 * the intermediate image.
 */
package com.dallevex.nimogameassist.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;

import com.dallevex.nimogameassist.utils.BitmapUtils2;

public class ViewBitmapUtil {

    public static Bitmap createLayoutBitmap(Context context, int layout, int layoutWidth, int layoutHeight, int bitmapWidth, int bitmapHeight) {
        //1.将布局xml文件转换成view对象
        View view = View.inflate(context, layout, null);
        //2.将view对义封装成bitmap对象
        Bitmap originBitmap = BitmapUtils2.viewToBitmap(context, view, CommonUtil2.getScreenWidth(context), CommonUtil2.getScreenHeight(context));

        // The larger scale factor is used so the image covers the target, and the other axis is
        // centered using layoutWidth or layoutHeight: for a 1080x1920 source into 540x540, scaleX
        // 0.5 beats scaleY 0.28, and with layoutHeight 1920 translateY = (540 - 960) / 2 = -210.
        float scaleX = bitmapWidth * 1f / originBitmap.getWidth();
        float scaleY = bitmapHeight * 1f / originBitmap.getHeight();
        float scale = scaleX;
        float translateX = 0f, translateY = 0f;
        if (scaleX > scaleY) {
            scale = scaleX;
            translateX = 0f;
            translateY = (bitmapHeight - scale * layoutHeight) / 2f;
        } else {
            scale = scaleY;
            translateX = (bitmapWidth - scale * layoutWidth) / 2f;
            translateY = 0f;
        }

        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Matrix matrix = new Matrix();
        matrix.setScale(scale,scale);
        matrix.postTranslate(translateX,translateY);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawBitmap(originBitmap,matrix,paint);
        // The intermediate bitmap is recycled after drawing, so it must not be reused; the caller
        // owns the returned bitmap.
        originBitmap.recycle();
        return bitmap;
    }
}
