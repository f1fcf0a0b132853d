/*
 * Lays out a gift icon and a GiftPlusNumberView side by side in one horizontal row, which
 * GiftThrowView uses as the prop it throws. The constructor builds both children in code and puts
 * a gap between them on whichever side faces the number in the current layout direction.
 * showNumber fills in the number and pulls it over the icon's edge. Hiding the row also hides the
 * number.
 */
package com.dallevex.nimo.giftsend;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.utils.CommonUtil;

public class GiftThrowPropView extends LinearLayout {

    private ImageView mPropImageView;
    private GiftPlusNumberView mNumberView;

    private int mPaddingWidth = 0;
    private int mPaddingHeight = 0;

    public GiftThrowPropView(Context context) {
        this(context, null);
    }

    public GiftThrowPropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftThrowPropView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView(context);
    }

    private void initView(Context ctx) {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);


        mPropImageView = new ImageView(ctx);
        mPropImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The icon is a square of this size, and the row's own height uses the same value.
        int imgSize = ctx.getResources().getDimensionPixelSize(R.dimen.gift_throw_size_big);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgSize,imgSize);
        // The gap goes on the side of the icon that faces the number: the right in left-to-right
        // layouts, the left in right-to-left layouts.
        if(!CommonUtil.isLayoutRTL(getContext())){
            params.rightMargin = ctx.getResources().getDimensionPixelOffset(R.dimen.gift_plus_margin);
        }else{
            params.leftMargin = ctx.getResources().getDimensionPixelOffset(R.dimen.gift_plus_margin);
        }
        mPropImageView.setLayoutParams(params);
        addView(mPropImageView);


        mNumberView = new GiftPlusNumberView(ctx);
        addView(mNumberView);

        // FrameLayout params suit a FrameLayout parent; the width wraps the icon plus the number.
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, imgSize);
        setLayoutParams(p);

    }

    public View getImageView() {
        return mPropImageView;
    }

    public View getNumberView() {
        return mNumberView;
    }

    /**
     * Half the icon's laid-out height, cached once non-zero; before layout the height is 0, so the
     * call returns 0 and tries again next time.
     */
    public int getPaddingHeight() {
        if (mPaddingHeight == 0) {
            mPaddingHeight = (mPropImageView.getHeight() >> 1);
        }

        return mPaddingHeight;
    }

    /**
     * Half the icon size read from resources, so it is valid before layout; for example, a 96 px
     * icon gives 48.
     */
    public int getPaddingWidth() {

        if (mPaddingWidth == 0) {
            mPaddingWidth = (getContext().getResources().getDimensionPixelSize(R.dimen.gift_throw_size_big) >> 1);
        }
        return mPaddingWidth;
    }

    public void setImageBitmap(Bitmap bitmap) {
        if (mPropImageView != null && bitmap != null && !bitmap.isRecycled()) {
            mPropImageView.setImageBitmap(bitmap);
        }
    }

    public void setImageResource(int res) {
        if (mPropImageView != null) {
            mPropImageView.setImageResource(res);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Any state other than visible also makes the number INVISIBLE; making the row visible
        // again does not bring the number back.
        super.setVisibility(visibility);

        if (mNumberView != null && visibility != VISIBLE) {
            mNumberView.setVisibility(INVISIBLE);
        }
    }

    public void showNumber(int number) {
        if (mNumberView != null) {
            mNumberView.setNumber(number);

            // The check always passes after addView into this row, because LinearLayout gives its
            // children LinearLayout params.
            if(mNumberView.getLayoutParams() != null
                    && mNumberView.getLayoutParams() instanceof LinearLayout.LayoutParams){
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)mNumberView.getLayoutParams();
                // A margin of -10 px pulls the number back over the icon on the side next to it:
                // the left in left-to-right layouts, the right in right-to-left layouts.
                if(!CommonUtil.isLayoutRTL(getContext())){
                    layoutParams.leftMargin = -10;
                }else{
                    layoutParams.rightMargin = -10;
                }
                mNumberView.setLayoutParams(layoutParams);
            }

        }
    }
}
