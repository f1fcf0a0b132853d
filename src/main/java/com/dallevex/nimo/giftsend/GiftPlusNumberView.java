/*
 * Draws a plus sign followed by digit drawables for a gift group count, taking all glyphs from the
 * shared GiftNumberBitmapHelper. The width is fixed at construction to six glyph slots, measured
 * from the widest digit drawable or from a dimension fallback, and the height comes from a
 * dimension; onMeasure always reports these values. setNumber turns a number into a digit array
 * through GiftOptimizeHelper, shows the view and redraws it. In left-to-right layouts the plus
 * sits at the left edge with the digits after it, while right-to-left layouts mirror this.
 */
package com.dallevex.nimo.giftsend;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.giftsend.module.GiftNumberBitmapHelper;
import com.dallevex.nimo.giftsend.module.GiftOptimizeHelper;
import com.dallevex.nimo.utils.CommonUtil;

/**
 * <p>
 * 显示礼物组数
 */
public class GiftPlusNumberView extends View {

    /**
     * Reserves width for six glyphs; onDraw itself does not limit how many entries of mNumbers it
     * draws.
     */
    private static final int MAX_NUMBER_ONCE = 6;//一次最多显示6个
    /**
     * Stays empty until setNumber, so until then only the plus would be drawn.
     */
    private int[] mNumbers = new int[0];//数字位数组
    private int mViewWidth = 0;
    private int mViewHeight = 0;

    /**
     * Width of one glyph slot, used by the right-to-left branch to place the plus in the last
     * slot.
     */
    private int oneBitmapWidth = 0;

    public GiftPlusNumberView(Context context) {
        this(context, null);
    }

    public GiftPlusNumberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftPlusNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The view starts invisible, and setNumber is the only place here that makes it visible.
        setVisibility(View.INVISIBLE);

        Drawable drawable = GiftNumberBitmapHelper.getInstance().getMaxWidthDrawable(context);
        if (drawable != null && drawable.getIntrinsicWidth() > 0 ) {
            // For example, a widest digit of 30 px gives a 180 px wide view.
            mViewWidth = drawable.getIntrinsicWidth() * MAX_NUMBER_ONCE;
            oneBitmapWidth = drawable.getIntrinsicWidth();
        }else{
            mViewWidth = context.getResources().getDimensionPixelOffset(R.dimen.gift_number_width) * MAX_NUMBER_ONCE;
            oneBitmapWidth = context.getResources().getDimensionPixelOffset(R.dimen.gift_number_width) ;
        }

        mViewHeight = context.getResources().getDimensionPixelOffset(R.dimen.gift_number_height);
    }

    /**
     * 获取view宽度
     */
    public int getViewWidth() {
        return mViewWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        try {
            Drawable plusDrawable = GiftNumberBitmapHelper.getInstance().getPlusDrawable(getContext());
            if (plusDrawable == null|| mNumbers == null){
                return;
            }
            int plusWidth = plusDrawable.getIntrinsicWidth();
            int plusHeight = plusDrawable.getIntrinsicHeight();

            // A drawable that reports no intrinsic size (zero or less) falls back to a 45 by 58 px
            // slot.
            plusWidth = plusWidth > 0 ? plusWidth : 45;
            plusHeight = plusHeight > 0 ? plusHeight : 58;
            if (!CommonUtil.isLayoutRTL(getContext())) {
                plusDrawable.setBounds(0, 0, plusWidth, plusHeight);
                plusDrawable.draw(canvas);
                int offset = plusWidth + 0;
                for (int value : mNumbers) {
                    Drawable drawable = GiftNumberBitmapHelper.getInstance().getDrawable(getContext(), value);
                    if (drawable != null) {
                        // Each digit is drawn in a slot sized like the plus, not by its own size,
                        // so the spacing stays even; with 30 px slots the plus covers 0–30 and the
                        // digits 30–60, 60–90. A digit without a drawable is skipped without
                        // moving the offset.
                        drawable.setBounds(offset, 0, offset + plusWidth, plusHeight);
                        offset += plusWidth;
                        drawable.draw(canvas);
                    }
                }
            } else {
                // RTL: the plus takes the last slot and digits run leftward from the last array entry.
                // Example: a 180 px view with 30 px slots puts the plus at 150 and the last digit
                // at 120.
                int offset = mViewWidth - oneBitmapWidth;
                // If one slot is wider than the whole view, the plus starts at the view's right
                // edge instead.
                if (offset < 0) {
                    offset = mViewWidth;
                }
                plusDrawable.setBounds(offset, 0, offset + plusWidth, plusHeight);
                plusDrawable.draw(canvas);
                offset = offset - plusWidth;
                for (int i = mNumbers.length - 1; i >= 0; i--) {
                    int value = mNumbers[i];
                    Drawable drawable = GiftNumberBitmapHelper.getInstance().getDrawable(getContext(), value);
                    if (drawable != null) {
                        drawable.setBounds(offset, 0, offset + plusWidth, plusHeight);
                        offset -= plusWidth;
                        drawable.draw(canvas);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's measure specs are ignored and the fixed size from construction is always
        // used.
        setMeasuredDimension(mViewWidth, mViewHeight);
    }

    /**
     * 设置组数
     *
     * @param number 礼物组数
     */
    public void setNumber(int number) {
        mNumbers = GiftOptimizeHelper.convertNumberArray(number);
        setVisibility(View.VISIBLE);
        invalidate();
    }


}
