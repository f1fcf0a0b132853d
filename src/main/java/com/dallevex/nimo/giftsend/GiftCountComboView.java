/*
 * Shows a combo count as a row of digit images inside llt_count and plays a short pop animation
 * each time the count rises. The digit drawables come from the gift_combo_num resource array,
 * indexed by digit value. setNumbers accepts only values above the last one shown, caps them at
 * 9999, lays the digits out right-aligned in the existing ImageView children and scales the row.
 * reset() and stop() both zero the stored count so the next number is accepted again.
 */
package com.dallevex.nimo.giftsend;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dallevex.nimo.gift.R;

/**
 * 数字增长动效
 */
public class GiftCountComboView extends LinearLayout {
    private final static String TAG = "GiftCountComboView";
    /**
     * Phase lengths in ms of the pop (grow, shrink, regrow, hold), together 575, the duration
     * setNumbers uses.
     */
    private final static int time1 = 100;
    private final static int time2 = 150;
    private final static int time3 = 125;
    private final static int time4 = 200;
    /**
     * Drawable ids by digit; stays null when the resource array is empty, and then no digits are
     * drawn.
     */
    private int[] mImages;
    private int mCurrentNumber = 0;

    private LinearLayout lltCount;

    public GiftCountComboView(Context context) {
        this(context, null);
    }

    public GiftCountComboView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftCountComboView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void convertNumberToImageView(LinearLayout layout, String string) {
        // Digits are written into existing children, each of which must be an ImageView.
        if (null == layout || null == mImages || layout.getChildCount() <= 0) {
            return;
        }

        int count = layout.getChildCount();
        // Digits are right-aligned: with 4 children and "37", nOffset is 2, so children 0 and 1
        // are hidden and children 2 and 3 show 3 and 7.
        int nOffset = count - string.length();
        for (int i = count - 1; i >= 0; --i) {
            ImageView image = (ImageView) layout.getChildAt(i);
            if (i < nOffset) {
                image.setVisibility(View.GONE);
            } else {
                image.setVisibility(View.VISIBLE);
                // The character minus '0' is the digit, used directly as the index into mImages.
                int nImage = string.charAt(i - nOffset) - '0';
                if (nImage - 1 < mImages.length) {
                    image.setImageResource(mImages[nImage]);
                }
            }
        }
    }

    private void init(Context context) {
        LinearLayout view = (LinearLayout) LinearLayout.inflate(context, R.layout.gift_combo_num_layout, this);
        lltCount = view.findViewById(R.id.llt_count);
        TypedArray typeArray = getResources().obtainTypedArray(R.array.gift_combo_num);
        if (typeArray.length() > 0) {
            mImages = new int[typeArray.length()];
            for (int i = 0; i < mImages.length; i++) {
                mImages[i] = typeArray.getResourceId(i, 0);
            }
        }
        typeArray.recycle();
    }

    private void setComboText(int number) {
        // Capped so at most four digits are shown.
        if (number > 9999) {
            number = 9999;
        }
        convertNumberToImageView(lltCount, number + "");
    }

    private void startComboScaleAnimator(long duration) {
        // Keyframe fractions are the cumulative phase ends over the 575 total: 100/575 ≈ 0.17,
        // 250/575 ≈ 0.43, 375/575 ≈ 0.65.
        float time_total = time1 + time2 + time3 + time4;
        float time1_rate = time1 / time_total;
        float time2_rate = (time1 + time2) / time_total;
        float time3_rate = (time1 + time2 + time3) / time_total;
        // Both axes go 1 to 1.2, down to 0.3, back to 1, then hold; with a 575 ms duration and a
        // linear interpolator each phase lasts its time constant in ms.
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(time1_rate, 1.2f), Keyframe.ofFloat(time2_rate, 0.3f), Keyframe.ofFloat(time3_rate, 1f), Keyframe.ofFloat(1f, 1f));
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(time1_rate, 1.2f), Keyframe.ofFloat(time2_rate, 0.3f), Keyframe.ofFloat(time3_rate, 1f), Keyframe.ofFloat(1f, 1f));
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(lltCount, pvhX, pvhY);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    public void reset() {
        mCurrentNumber = 0;
    }

    public void setNumbers(int number) {
        // Equal or smaller numbers are ignored, so repeated or stale counts do not replay the pop
        // until reset or stop zeroes mCurrentNumber.
        if (mCurrentNumber >= number) {
            return;
        }

        mCurrentNumber = number;
        setComboText(number);

        startComboScaleAnimator(575L);
    }

    public void stop() {
        mCurrentNumber = 0;
    }

}
