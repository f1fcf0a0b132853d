/*
 * Shows an ImageView hint that slides in from the left while scaling up from zero, then hides it
 * 3.8 s later by sliding it right by its own width while scaling down, and finally sets it GONE.
 * show does nothing once mHasShow is set. configShow sets that flag, and show calls configShow
 * itself only when mPressHintAlways is false. With mPressHintAlways true, show therefore replays
 * on every call until configShow has been called.
 */
package com.dallevex.nimo.giftsend;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.dallevex.nimo.gift.R;

@SuppressLint("AppCompatCustomView")
public class GiftPressHintView extends ImageView {

    private static final String GIFT_PRESS_HINT_KEY = "gift_press_hint_key";
    /**
     * Once true, show returns without animating.
     */
    private  boolean mHasShow = false;
    /**
     * When false, the first show marks the hint as shown so it plays only once.
     */
    private  boolean mPressHintAlways = true;
    /**
     * Posted by show to start the hide animation after a delay.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            animationHide();
        }
    };

    public GiftPressHintView(Context context) {
        super(context);
    }

    public GiftPressHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftPressHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void animationShow() {
        setImageResource(R.drawable.ic_gift_message);

        // The hint starts offset to the left by a dimension and moves back to 0, while scaling
        // from 0 to 1 over 800 ms.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(this,
                "translationX",-getResources().getDimensionPixelOffset(R.dimen.gift_press_send_hint),0);
        ObjectAnimator alpha = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat("scaleX",0,1),PropertyValuesHolder.ofFloat("scaleY",0,1));
        AnimatorSet set = new AnimatorSet();
        set.playTogether(translationX,alpha);
        set.setTarget(GiftPressHintView.this);
        set.setDuration(800);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Made visible at start because a previous hide leaves the view GONE.
                setVisibility(View.VISIBLE);
            }

        });
        set.start();
    }

    private void animationHide() {
        // With a single value, translationX animates from its current value to the view's width,
        // which moves it right by its own width.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(this,
                "translationX",getWidth());
        ObjectAnimator alpha = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat("scaleX",1,0),PropertyValuesHolder.ofFloat("scaleY",1,0));
        AnimatorSet set = new AnimatorSet();
        set.playTogether(translationX,alpha);
        set.setTarget(GiftPressHintView.this);
        set.setDuration(800);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Set to GONE only after the animation so the hint stays visible while it slides
                // out.
                setVisibility(View.GONE);
            }
        });
        set.start();
    }

    public  void configShow(){
        if (mHasShow){
            return;
        }
        mHasShow = true;
    }

    public  void show() {
        if (mHasShow) {
            return;
        }

        if (!mPressHintAlways) {
            configShow();
        }
        animationShow();
        // The hide runs 3800 ms after show: 800 ms for the show animation plus 3000 ms on screen.
        postDelayed(mRunnable, 3800);
    }

}
