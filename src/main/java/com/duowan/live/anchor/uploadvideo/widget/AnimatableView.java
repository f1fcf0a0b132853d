/*
 * Image view that animates its drawable while it is attached and visible, and stops it otherwise.
 * Attach, detach, the visibility callback and setVisibility all route to setAnimationVisible,
 * which picks startAnimating or stopAnimating. A drawable that implements Animatable is started
 * and stopped directly; any other drawable is spun by rotating the whole view.
 */
package com.duowan.live.anchor.uploadvideo.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class AnimatableView extends ImageView {
    public AnimatableView(Context context) {
        super(context);
    }

    public AnimatableView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AnimatableView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Does nothing without a drawable. The rotation fallback turns the view to 36000 degrees over
     * 100000 ms, which is 100 turns at one per second, so the spin runs for 100 seconds and then
     * halts at that angle.
     */
    public void startAnimating() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        } else {
            animate().rotation(36000.0f).setDuration(100000L);
        }
    }

    /**
     * An Animatable is stopped only if it is running. For other drawables the rotation goes back
     * to 0 at once through a zero-length animation, which replaces any running spin on that
     * property.
     */
    public void stopAnimating() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        if (drawable instanceof Animatable) {
            if (((Animatable) drawable).isRunning()) {
                ((Animatable) drawable).stop();
                return;
            }
            return;
        }
        animate().rotation(0.0f).setDuration(0L);
    }

    @Override // android.widget.ImageView, android.view.View
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An attached but hidden view does not start animating.
        setAnimationVisible(getVisibility() == View.VISIBLE);
    }

    @Override // android.widget.ImageView, android.view.View
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setAnimationVisible(false);
    }

    /**
     * The visibility checked is that of the view that changed, which may be an ancestor, so hiding
     * a parent also stops the animation.
     */
    @Override // android.view.View
    protected void onVisibilityChanged(View view, int visibility) {
        super.onVisibilityChanged(view, visibility);
        setAnimationVisible(visibility == View.VISIBLE);
    }

    public void setAnimationVisible(boolean visible) {
        if (visible) {
            startAnimating();
        } else {
            stopAnimating();
        }
    }

    /**
     * Starts or stops the animation right away, alongside the onVisibilityChanged callback.
     */
    @Override // android.view.View
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        setAnimationVisible(visibility == View.VISIBLE);
    }
}
