package com.dallevex.nimogameassist.view;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dallevex.nimogameassist.view.nimoRecyclerView.NiMoAnimationView;

/**
 * An animation view that makes itself visible when playAnimation is called and hides itself (GONE)
 * when playback ends. Start and end are forwarded to an optional OnAnimationListener. All
 * constructors chain to the three-argument one, which registers the single animator listener.
 * Cancel and repeat events are not forwarded.
 */
public class HappyDayAnimationView extends NiMoAnimationView {
    private OnAnimationListener animationListener;

    public HappyDayAnimationView(Context context) {
        this(context,null);
    }

    public HappyDayAnimationView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public HappyDayAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListener();
    }

    private void initListener() {
        // Registered once per instance; the forwarding checks the listener field at event time, so
        // setAnimationListener can be called at any point.
        addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (animationListener != null){
                    animationListener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hidden before onEnd runs, so the callback already sees the view as GONE.
                setVisibility(GONE);
                if (animationListener != null){
                    animationListener.onEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    protected void onVisibilityChanged(View changedView,
                                       int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public void playAnimation() {
        super.playAnimation();
        // Made visible after playback is started, which undoes the GONE set at the end of the
        // previous run.
        setVisibility(VISIBLE);
    }

    public void setAnimationListener(OnAnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    public interface OnAnimationListener {
        void onStart();
        void onEnd();
    }
}
