/*
 * Shows a frame-by-frame drawable taken from the frame_animation attribute and runs it only while
 * the view is shown. initAttributes loads the drawable and the scale mode during construction. The
 * attach, detach and visibility callbacks all pass through setAnimationVisible. That method starts
 * or stops the drawable only when it is an AnimationDrawable whose running state has to change.
 */
package com.duowan.live.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.dallevex.component.base.ui.R;

/**
 * 接收hyzs_frame_animation的支持x、y方向缩放的图片
 */
public class FrameAnimationView extends AppCompatImageView {

    public FrameAnimationView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public FrameAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public FrameAnimationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HyzsFrameAnimationView);
        // -1 marks the attribute as absent, and in that case no image resource is set below.
        int animationId = a.getResourceId(R.styleable.HyzsFrameAnimationView_frame_animation, -1);
        // A scale value of 0 selects FIT_XY, which stretches frames on both axes; any other value,
        // including the default 1, selects CENTER_INSIDE.
        int scale = a.getInt(R.styleable.HyzsFrameAnimationView_hyzs_frame_scale, 1);
        a.recycle();

        setContentDescription(getResources().getString(R.string.hyzs_none));
        setScaleType(scale == 0 ? ScaleType.FIT_XY : ScaleType.CENTER_INSIDE);

        if (-1 != animationId) {
            setImageResource(animationId);
        }
    }

    /**
     * A null drawable or one that is not an AnimationDrawable is left untouched, so a still image
     * can be set on this view without extra handling.
     */
    private void setAnimationVisible(boolean visible) {
        Drawable drawable = getDrawable();
        if (null != drawable && drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            if (visible) {
                if (!animationDrawable.isRunning()) {
                    animationDrawable.start();
                }
            } else {
                if (animationDrawable.isRunning()) {
                    animationDrawable.stop();
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching restarts the frames only if the view itself is VISIBLE. Detaching below always
        // stops them, so no frame callbacks keep running for a view that is off the window.
        setAnimationVisible(getVisibility() == View.VISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setAnimationVisible(false);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        setAnimationVisible(visibility == View.VISIBLE);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (getVisibility() == visibility) {
            return;
        }

        setAnimationVisible(visibility == View.VISIBLE);
    }
}
