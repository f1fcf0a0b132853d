/*
 * Draws the current time, to the millisecond, as red text on a 400x200 transparent bitmap each
 * frame, then passes the bitmap on to DrawBitmapFilter's drawing.
 */
package com.dallevex.nimogameassist.beauty.filter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间文字添加
 */
public class TimeFilter extends DrawBitmapFilter {

    private Canvas canvas;

    private SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    public TimeFilter(Resources res) {
        super(res);
        Bitmap bitmap=Bitmap.createBitmap(400,200,Bitmap.Config.ARGB_8888);
        canvas=new Canvas(bitmap);
        setBitmap(bitmap);
    }

    @Override
    protected void onDraw() {
        // CLEAR mode wipes last frame's timestamp to transparent; without it, each new time would
        // be painted over the old one.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        //生成画笔
        Paint p = new Paint();
        //设置画笔线条大小
        p.setStrokeWidth(20f);
        //设置画笔字体大小
        p.setTextSize(20f);
        p.setAntiAlias(true);
        p.setColor(Color.RED);
        // The text starts at x 0 with its baseline at y 100, halfway down the 200-pixel bitmap.
        canvas.drawText(simpleDateFormat.format(new Date()), 0, 100, p);
        super.onDraw();
    }

    @Override
    protected void onDestory() {
        super.onDestory();
    }
}
