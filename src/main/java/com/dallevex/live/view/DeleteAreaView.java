/*
 * Draws a two-state drop area: a filled rectangle with an icon and a caption centred as one group,
 * styled differently when selected. It is not an Android View. The owner sets its size, calls
 * onDraw with its own canvas, and registers an InvalidateImpl so that changes to visibility or
 * selection can ask for a redraw. updateStyle caches the fill colour, text size, text width and
 * font metrics for the current state, and onDraw depends on those cached values.
 */
package com.dallevex.live.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dallevex.anchor.live.common.ui.R;
import com.dallevex.live.utils.DensityUtil;

public class DeleteAreaView {
    private Paint mPaint;
    private int mWidth, mHeight;
    private int mUnselectedColor, mSelectedColor;
    private Paint mTextPaint;
    private Paint.FontMetrics mFontMetrics;
    private String mUnselectedText, mSelectedText;
    private int mUnSelectedTextSize, mSelectedTextSize;
    private Bitmap mUnselectedIcon, mSelectedIcon;
    private float mTextWidth;
    private int mIconPadding;
    private boolean mIsSelected, mIsShow;

    public DeleteAreaView(Context context) {
        Resources resources = context.getResources();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setFilterBitmap(true);
        mUnselectedColor = resources.getColor(R.color.hyzs_sticker_drag_here_to_delete_bg);
        mSelectedColor = resources.getColor(R.color.hyzs_sticker_finger_up_to_delete_bg);

        mTextPaint = new Paint(Paint.SUBPIXEL_TEXT_FLAG | Paint.LINEAR_TEXT_FLAG);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(resources.getColor(R.color.hyzs_white));

        mSelectedTextSize = DensityUtil.sp2px(context, 16);
        mUnSelectedTextSize = DensityUtil.sp2px(context, 14);

        mSelectedText = context.getString(R.string.hyzs_sticker_finger_up_to_delete);
        mUnselectedText = context.getString(R.string.hyzs_sticker_drag_here_to_delete);
        mSelectedIcon = BitmapFactory.decodeResource(resources, R.drawable.hyzs_sticker_icon_finger_up_to_delete);
        mUnselectedIcon = BitmapFactory.decodeResource(resources, R.drawable.hyzs_sticker_icon_drag_here_to_delete);
        mIconPadding = DensityUtil.dip2px(context,4);
        // mIsSelected starts false, so this call caches the unselected style's measurements before
        // the first draw.
        updateStyle();
    }

    private InvalidateImpl mInvalidateImpl;

    public interface InvalidateImpl{
        void onInvalidate();
    }

    public void setInvalidateImpl(InvalidateImpl invalidateImpl) {
        mInvalidateImpl = invalidateImpl;
    }

    /**
     * With no callback registered, state changes are stored but nothing redraws until the owner
     * draws again on its own.
     */
    private void invalidate(){
        if(mInvalidateImpl != null){
            mInvalidateImpl.onInvalidate();
        }
    }

    private void updateStyle(){
        if(mIsSelected){
            mPaint.setColor(mSelectedColor);
            mTextPaint.setTextSize(mSelectedTextSize);
            mTextWidth = mTextPaint.measureText(mSelectedText);
        }else {
            mPaint.setColor(mUnselectedColor);
            mTextPaint.setTextSize(mUnSelectedTextSize);
            mTextWidth = mTextPaint.measureText(mUnselectedText);
        }
        // Ascent and descent scale with text size, so they are read only after the size for the
        // new state is set.
        mFontMetrics = mTextPaint.getFontMetrics();
    }

    public void setSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getHeight(){
        return mHeight;
    }

    public int getWidth(){
        return mWidth;
    }

    public boolean isShow() {
        return mIsShow;
    }

    public void setIsShow(boolean isShow) {
        mIsShow = isShow;
        invalidate();
    }

    public void setSelected(boolean selected){
        // Returning early skips remeasuring and a redundant redraw when the same state is reported
        // again.
        if(mIsSelected == selected){
            return;
        }
        mIsSelected = selected;
        updateStyle();
        invalidate();
    }

    public void onDraw(Canvas canvas){
        if(!mIsShow){
            return;
        }
        // Width and height stay zero until setSize is called, so nothing is drawn before then.
        if(mWidth <= 0 || mHeight <= 0){
            return;
        }
        canvas.drawRect(0, 0, mWidth,mHeight, mPaint);

        Bitmap icon = mIsSelected ? mSelectedIcon : mUnselectedIcon;
        String text = mIsSelected ? mSelectedText : mUnselectedText;
        float width = icon.getWidth() + mIconPadding + mTextWidth;
        // For example, a width of 300 with a 40 px icon, 8 px padding and 100 px of text gives a
        // 148 px group, so left is 76.
        float left = (mWidth - width) / 2;
        canvas.drawBitmap(icon, left, (mHeight - icon.getHeight()) / 2.0F, mPaint);
        // Ascent is negative, so a height of 100 with ascent -30 and descent 8 gives a baseline of
        // 61, which centres the glyph box vertically.
        canvas.drawText(text, left + icon.getWidth() + mIconPadding, (mHeight - (mFontMetrics.ascent+mFontMetrics.descent)) / 2, mTextPaint);
    }
}
