/*
 * Overlays the shared LogText string on each frame. The text is painted in red onto a frame-sized
 * ARGB bitmap, DrawBitmapFilter draws that bitmap to its own texture, and MergeTextureFrameFilter
 * combines the incoming texture with it. draw then replaces this filter's texture id with the
 * merged output, so later stages see the text on top. onSizeChanged must run before any text can
 * be painted, because it creates the bitmap and canvas. The bitmap is repainted only when LogText
 * changes.
 */
package com.dallevex.nimogameassist.beauty.filter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.opengl.GLES20;

/**
 * 使用bitmap 对 MergeTextureFrameFilter 进行封装
 * 提供对 bitmap 设置的对象
 */
public class LogStringBitmapFilter extends BaseFilter{
    /**
     * Static, so every instance paints the same string; a null value stops repainting and the last
     * painted text stays.
     */
    public static String LogText=" ";
    /**
     * Last string painted onto the bitmap; it is compared with LogText so an unchanged message is
     * not repainted.
     */
    private String text;
    private DrawBitmapFilter mDrawBitmapFilter;
    private MergeTextureFrameFilter mergeGroupFilter;
    private Bitmap mBitmap;
    private Paint mPaint;
    private Canvas canvas;
    public LogStringBitmapFilter(Resources res){
        super(res);
        mergeGroupFilter=new MergeTextureFrameFilter(res);
        mDrawBitmapFilter=new DrawBitmapFilter(res);
        mPaint=new Paint();
        mPaint.setTextSize(50);
        mPaint.setColor(Color.RED);
    }

    public void setBitmap(Bitmap bitmap){
        mBitmap=bitmap;
        mDrawBitmapFilter.setBitmap(mBitmap);
    }
    public void setBitmap(Bitmap bitmap, int transX, int transY){
        mBitmap=bitmap;
        mDrawBitmapFilter.setBitmap(mBitmap,transX,transY);
    }
    public void setBitmapScale(float size){
        mDrawBitmapFilter.setBitmapScale(size);
    }

    @Override
    public void onSizeChanged(int width, int height) {
        super.onSizeChanged(width, height);

        mBitmap= Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        canvas=new Canvas(mBitmap);
        // Reset so the next draw repaints the fresh, empty bitmap even when LogText is unchanged.
        text=null;
        mDrawBitmapFilter.setBitmap(mBitmap);
        mDrawBitmapFilter.onSizeChanged(width,height);
        mergeGroupFilter.onSizeChanged(width,height);
    }

    @Override
    protected void onCreate() {
        mDrawBitmapFilter.create();
        mergeGroupFilter.create();
    }

    @Override
    protected void onBindTexture() {
    }

    @Override
    protected void onDraw() {
    }

    @Override
    protected void onDestory() {
        mergeGroupFilter.destory();
        mDrawBitmapFilter.destory();
    }
    @Override
    public void draw() {
        create();
        if (mBitmap != null&&!mBitmap.isRecycled()) {

            if(LogText!=null&&!LogText.equals(text)&&canvas!=null){
                text=LogText;
                canvas.save();
                canvas.drawColor(Color.TRANSPARENT);
                // The CLEAR-mode paint wipes the previous message to transparent, and SRC mode
                // then writes the new text pixels over it.
                mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                canvas.drawPaint(mPaint);
                mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                canvas.drawText(text,200,200,mPaint);
                canvas.restore();
            }

            GLES20.glViewport(0,0,width,height);
            mDrawBitmapFilter.draw();
            // Order matters: the incoming frame is passed as the first texture and the text bitmap
            // as the second.
            mergeGroupFilter.setMergeTextureId(getTextureId(),mDrawBitmapFilter.getTextureId());
            mergeGroupFilter.draw();
            setTextureId(mergeGroupFilter.getTextureId());
        }
    }
}
