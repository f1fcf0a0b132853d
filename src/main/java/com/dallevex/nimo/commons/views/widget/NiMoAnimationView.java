/*
 * Lottie animation view that records the wall-clock time of its latest playAnimation call and
 * offers an isAnimating check that cannot throw.
 */
package com.dallevex.nimo.commons.views.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.dallevex.nimo.utils.LogUtil;

public class NiMoAnimationView extends LottieAnimationView {
    private static final String TAG = "NiMoAnimationView";
    /**
     * Milliseconds since the epoch; 0 until the first play.
     */
    private long lastPlayTime;

    public NiMoAnimationView(Context context) {
        super(context);
    }

    public NiMoAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NiMoAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public long getLastPlayTime() {
        return lastPlayTime;
    }

    /**
     * Returns null rather than false when isAnimating throws, so callers that unbox the result
     * must check for null first.
     */
    public Boolean isSaveAnimating() {
        try {
            return isAnimating();
        } catch (Exception e) {
            LogUtil.e(TAG, "Exception");
            return null;
        }
    }

    @Override
    public void playAnimation() {
        super.playAnimation();
        lastPlayTime = System.currentTimeMillis();
    }
}
