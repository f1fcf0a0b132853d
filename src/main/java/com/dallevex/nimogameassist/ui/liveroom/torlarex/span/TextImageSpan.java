/*
 * Image span that draws a background drawable widened to fit either a label text or a remote icon,
 * plus a level badge near its right edge. The constructor's init measures the text, widens the
 * drawable bounds and decodes the level icon. It then loads the icon bitmap on a worker thread,
 * and back on the UI thread reDrawableRounds resizes the drawable for the icon and asks the host
 * to redraw. draw renders the icon once it has loaded and the text otherwise, while getSize
 * reports the width and sets line metrics around the drawable's height.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.span;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;

import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.common.pool.RunThreadPool;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.rx.RxJavaUtil;
import com.dallevex.nimogameassist.core.util.ViewUtil;
import com.dallevex.nimogameassist.manager.DecorationManager;
import com.dallevex.nimogameassist.utils.PicassoUtils;

public class TextImageSpan extends ImageSpan {
    private Paint mPaint;
    private String showText;
    private int mColor;
    private int mLevel;
    private String mIconPath;
    private int dWidth;
    private int textWidth;
    private Bitmap levelBitmap;
    // 图标高出背景的高度差
    private int drawableDisparity = 0;
    /**
     * The drawable's callback as captured in init, used later to request a redraw once the icon
     * arrives.
     */
    private Drawable.Callback mCallBack;
    private static final int STROKE_WIDTH = 5;
    private static final int TEXTSIZE = 7;
    private ImageSpanLineHeight mImageSpanLineHeight;
    /**
     * Written on the worker thread and read in draw on the UI thread. It stays null while loading
     * and whenever mIconPath is empty.
     */
    private Bitmap mIconBitmap;


    public TextImageSpan(Drawable b, int plevel, String text, ImageSpanLineHeight mImageSpanLineHeight, int color) {
        super(b);
        showText = text;
        mLevel = plevel;
        this.mImageSpanLineHeight = mImageSpanLineHeight;
        this.mColor = color;
        init();
    }

    public TextImageSpan(Drawable b, int plevel, String text, String iconPath, int color) {
        super(b);
        showText = text;
        mLevel = plevel;
        mColor = color;
        mIconPath = iconPath;
        init();
    }

    public TextImageSpan(Drawable b, int plevel, String text, String iconPath, ImageSpanLineHeight mImageSpanLineHeight, int color) {
        super(b);
        showText = text;
        mLevel = plevel;
        this.mImageSpanLineHeight = mImageSpanLineHeight;
        this.mColor = color;
        mIconPath = iconPath;
        init();
    }


    private void init() {
        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(ViewUtil.dip2px(App.get(), STROKE_WIDTH));
        mPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mPaint.setTextSize(ViewUtil.dip2px(App.get(), TEXTSIZE));

        Drawable drawable = getDrawable();
        Rect drawableRect = new Rect(0, ViewUtil.dip2px(App.get(), 5), 0, ViewUtil.dip2px(App.get(), 5));
        drawable.getPadding(drawableRect);

        textWidth = (int) mPaint.measureText(showText);

        // Width is the text plus 14dp, raised to the drawable's intrinsic width if that is larger.
        // For example, 40px text at density 2 gives 68px, and an 80px intrinsic width makes it 80.
        dWidth = textWidth + ViewUtil.dip2px(App.get(), 14);

        if (dWidth <= getDrawable().getIntrinsicWidth()) {
            dWidth = getDrawable().getIntrinsicWidth();
        }
        // Bounds only grow here, keeping left, top and bottom, so a drawable that is already wider
        // keeps its width.
        if (dWidth > drawable.getBounds().right - drawable.getBounds().left) {
            drawable.setBounds(drawable.getBounds().left, drawable.getBounds().top
                    , drawable.getBounds().left + dWidth, drawable.getBounds().bottom);
        }

        // A failed decode is logged and leaves levelBitmap null, so draw skips the badge.
        try {
            levelBitmap = BitmapFactory.decodeResource(App.getResources(),
                    DecorationManager.getInstance().getLevelIcon(mLevel));
        } catch (Throwable e) {
            NLog.error("TextImageSpan", "e=" + e.getMessage());
        }
        mCallBack = drawable.getCallback();
        // The task always posts reDrawableRounds, which returns at once when no icon was loaded.
        RunThreadPool.executorAsync(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(mIconPath)) {
                    mIconBitmap = PicassoUtils.getBitmap(mIconPath);
                }
                RxJavaUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        reDrawableRounds();
                    }
                });
            }
        });
    }

    private void reDrawableRounds() {
        if (null == mIconBitmap || mIconBitmap.isRecycled()) {
            return;
        }
        Rect drawableRect;
        Drawable drawable = getDrawable();
        drawableRect = new Rect(0, ViewUtil.dip2px(App.get(), 5), 0, ViewUtil.dip2px(App.get(), 5));
        drawable.getPadding(drawableRect);

        // Width now follows the icon instead of the text: icon width plus 14dp.
        dWidth = ViewUtil.dip2px(App.get(), 14) + mIconBitmap.getWidth();

        if (dWidth <= getDrawable().getIntrinsicWidth()) {
            dWidth = getDrawable().getIntrinsicWidth();
        }
        int finalHeight = ViewUtil.dip2px(App.get(), 2) + mIconBitmap.getHeight();
        // This runs only when the icon plus 2dp is taller than the bounds. The excess goes to
        // drawableDisparity, and right is set to left plus dWidth even if that narrows the
        // drawable. For example, 40px bounds and a 44px icon at density 2 give 48 minus 40, so 8.
        if (finalHeight > drawable.getBounds().bottom - drawable.getBounds().top) {
            drawableDisparity = finalHeight - (drawable.getBounds().bottom - drawable.getBounds().top);
            drawable.setBounds(drawable.getBounds().left, drawable.getBounds().top
                    , drawable.getBounds().left + dWidth, drawable.getBounds().bottom);
        }

        // The redraw goes first to the view captured in init, then to the drawable's current
        // callback, then to a captured non-view callback.
        if (mCallBack != null && mCallBack instanceof View) {
            ((View) mCallBack).invalidate();
        } else if (drawable.getCallback() != null) {
            drawable.invalidateSelf();
        } else if (mCallBack != null) {
            mCallBack.invalidateDrawable(drawable);
        }
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

        Drawable b = getDrawable();
        // Centers the drawable vertically in the line. For example, top 0, bottom 60 and a bounds
        // bottom of 40 give a translateY of 10.
        int transY = ((bottom - top) - b.getBounds().bottom) / 2 + top;
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();

        canvas.save();
        mPaint.setColor(Color.WHITE);
        // 这里只考虑居中，其他对齐方式请自行扩展
        // 水平居中
        if (mIconBitmap != null && !mIconBitmap.isRecycled()) {
            // The icon is centered in the width minus 12dp kept for the badge, shifted 2dp right
            // and lifted 1dp. It is lifted 2dp more when reDrawableRounds found it taller than the
            // bounds.
            int iconLeft = (dWidth - ViewUtil.dip2px(App.get(), 12) - mIconBitmap.getWidth()) / 2 + ViewUtil.dip2px(App.get(), 2);
            // 垂直居中
            int adjustH = 0;
            if (drawableDisparity > 0) {
                adjustH = ViewUtil.dip2px(App.get(), 2);
            }
            canvas.drawBitmap(mIconBitmap, iconLeft + x, transY + (b.getBounds().bottom - b.getBounds().top - mIconBitmap.getHeight()) / 2 - ViewUtil.dip2px(App.get(), 1) - adjustH, mPaint);
        } else {
            // 水平居中
            int h = (dWidth - ViewUtil.dip2px(App.get(), 12) - textWidth) / 2 + ViewUtil.dip2px(App.get(), 2);
            // 垂直居中
            int v = (b.getBounds().bottom - b.getBounds().top + ViewUtil.dip2px(App.get(), TEXTSIZE)) / 2;
            // The baseline sits at half of the drawable height plus the text size, then 1dp
            // higher.
            canvas.drawText(showText, h + x, transY + v - ViewUtil.dip2px(App.get(), 1), mPaint);
        }
        // The badge's left is dWidth minus half of 12dp plus its width. For example, dWidth 80,
        // 12dp of 24px and a 20px badge give 58, so the badge spans 58 to 78.
        if (levelBitmap != null && !levelBitmap.isRecycled()) {
            // 水平居中
            int h = dWidth - (ViewUtil.dip2px(App.get(), 12) + levelBitmap.getWidth()) / 2;
            // 垂直居中
            int bottoms = (b.getBounds().bottom - b.getBounds().top - levelBitmap.getHeight()) / 2;
            canvas.drawBitmap(levelBitmap, h + x, transY + bottoms, mPaint);
        }
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end, Paint.FontMetricsInt fm) {

        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        // Line metrics span the drawable height plus drawableDisparity, centered and then shifted
        // up by a quarter of the font height. For example, drHeight 40 and fontHeight 24 give an
        // ascent of -26 and a descent of 14.
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top + drawableDisparity;

            int centerY = drHeight / 2;
            int halfFontHeight = fontHeight / 4;

            fm.ascent = -centerY - halfFontHeight;
            fm.top = fm.ascent;
            fm.bottom = centerY - halfFontHeight;
            fm.descent = fm.bottom;
        }
        // Returns the bounds' right edge, which equals dWidth only while left is 0.
        return rect.right;
    }


}
