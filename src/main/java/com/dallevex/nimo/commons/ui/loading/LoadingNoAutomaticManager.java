/*
 * Switches among four status panels (no network, no result, service error, loading) that already
 * live inside a given root view and are looked up once by id in the constructor. The hide and show
 * methods first check hasInitView. For the four known types, showLayout leaves exactly one panel
 * visible and hides the other three. The loading panel can fade out through an alpha animator. Its
 * reference is kept so that a later request to show loading can cancel it and reset the alpha. A
 * transparent flag, once set, clears the loading background again each time loading is shown.
 */
package com.dallevex.nimo.commons.ui.loading;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.dallevex.nimo.component.commons.ui.R;

/**
 *
 * 加载控制布局
 */

public class LoadingNoAutomaticManager {

    /**
     * Null when the no-argument constructor is used or a null view is passed, which makes
     * hasInitView false and turns most methods into no-ops.
     */
    public View rootView;
    public LinearLayout noNetWorkLinearLayout;
    public LinearLayout networkExceptionLayout;
    public LinearLayout noResultLayout;
    public LinearLayout loadingLayout;

    /**
     * Remembered so that showLayout(4) clears the loading background again on every show, not only
     * when setTransparent is called.
     */
    private boolean transparent;

    /**
     * Last fade-out started by hideLoadingLayoutWithAnimation; showLayout(4) cancels it so its end
     * callback cannot hide a freshly shown loading panel.
     */
    private ObjectAnimator hideAnimator;


    public LoadingNoAutomaticManager(View view) {
        // A null view leaves every field null; the object stays usable but inert.
        if (view == null) {
            return;
        }

        this.rootView = view;

        // An id missing from the root yields a null field, which likewise makes hasInitView return
        // false.
        noNetWorkLinearLayout = rootView.findViewById(R.id.no_wifi_layout);
        networkExceptionLayout = rootView.findViewById(R.id.network_exception);
        noResultLayout = rootView.findViewById(R.id.no_result);
        loadingLayout = rootView.findViewById(R.id.loading_view);
    }

    public LoadingNoAutomaticManager() {}

    /**
     * True only when the root and all four panels were found.
     */
    public boolean hasInitView() {
        return !(rootView == null || noNetWorkLinearLayout == null || networkExceptionLayout == null
                || noResultLayout == null || loadingLayout == null);
    }

    /**
     * A running animation is stopped and started again rather than left alone. The image's
     * drawable must be an AnimationDrawable, otherwise the cast throws ClassCastException.
     */
    public void startLoadingAnimation(ImageView imageView) {
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
            animationDrawable.start();
        } else {
            animationDrawable.start();
        }
    }

    /**
     * A missing view counts as not showing.
     */
    public boolean isShowing(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public void hideLoadingView() {
        if (!hasInitView()) {
            return;
        }

        // Everything is hidden only while the loading panel is visible; if another panel is up
        // instead, this call leaves it alone.
        if (isShowing(loadingLayout)) {
            loadingLayout.setVisibility(View.GONE);
            noResultLayout.setVisibility(View.GONE);
            networkExceptionLayout.setVisibility(View.GONE);
            noNetWorkLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏 加载动画
     *
     * @param animated 是否隐藏时显示动画
     */
    public void hideLoadingViewWithAnimation(boolean animated, long alphaDuration) {
        if (!hasInitView()) {
            return;
        }

        // Same gating as hideLoadingView; when animated, the other three panels are hidden at once
        // and only the loading panel fades.
        if (isShowing(loadingLayout)) {
            if (animated) {
                hideLoadingLayoutWithAnimation(alphaDuration);
            } else {
                loadingLayout.setVisibility(View.GONE);
            }

            noResultLayout.setVisibility(View.GONE);
            networkExceptionLayout.setVisibility(View.GONE);
            noNetWorkLinearLayout.setVisibility(View.GONE);
        }
    }

    private void hideLoadingLayoutWithAnimation(long alphaDuration) {
        // Fades alpha from 1 to 0 over alphaDuration milliseconds. The panel stays VISIBLE but
        // see-through until the end callback sets it GONE, and its alpha is left at 0, which is
        // why showLayout(4) resets it to 1.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(loadingLayout, "alpha", 1f, 0f);
        hideAnimator = objectAnimator;
        objectAnimator.setDuration(alphaDuration);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Animator also calls onAnimationEnd after a cancel, so showLayout(4) removes the
                // listeners before cancelling.
                loadingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        objectAnimator.start();
    }

    /**
     * Hides the three status panels but never touches the loading panel.
     */
    public void hideOtherView() {
        if (!hasInitView()) {
            return;
        }

        noResultLayout.setVisibility(View.GONE);
        networkExceptionLayout.setVisibility(View.GONE);
        noNetWorkLinearLayout.setVisibility(View.GONE);
    }

    /**
     * Passing false does not restore an earlier background; it only stops future clearing in
     * showLayout(4).
     */
    public void setTransparent(boolean isTransparent) {
        this.transparent = isTransparent;
        if (loadingLayout != null && isTransparent) {
            loadingLayout.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * 设置加载页面的背景颜色
     */
    public void setLoadingViewBackground(@ColorInt int color) {
        // Checks only the loading panel, so it works without full initialisation; if transparent
        // is set, the next showLayout(4) clears this colour again.
        if (loadingLayout != null) {
            loadingLayout.setBackgroundColor(color);
        }
    }

    /**
     * Repaints only panels that are currently VISIBLE with the common_color_ffffff resource, and
     * hidden panels keep their background. Each panel is null-checked on its own, so this also
     * runs without full initialisation.
     */
    public void changeBgColor() {
        if (noResultLayout != null && noResultLayout.getVisibility() == View.VISIBLE) {
            noResultLayout.setBackgroundColor(noResultLayout.getContext().getResources().getColor(R.color.common_color_ffffff));
        }

        if (loadingLayout != null && loadingLayout.getVisibility() == View.VISIBLE) {
            loadingLayout.setBackgroundColor(loadingLayout.getContext().getResources().getColor(R.color.common_color_ffffff));
        }

        if (networkExceptionLayout != null && networkExceptionLayout.getVisibility() == View.VISIBLE) {
            networkExceptionLayout.setBackgroundColor(networkExceptionLayout.getContext().getResources().getColor(R.color.common_color_ffffff));
        }

        if (noNetWorkLinearLayout != null && noNetWorkLinearLayout.getVisibility() == View.VISIBLE) {
            noNetWorkLinearLayout.setBackgroundColor(noNetWorkLinearLayout.getContext().getResources().getColor(R.color.common_color_ffffff));
        }
    }

    /**
     * Values other than 1 to 4 change nothing. Example: showLayout(3, l) while the no-network
     * panel is up shows the error panel, wires l to it, and hides the no-network, no-result and
     * loading panels.
     */
    public void showLayout(int typeLayout, final LoadingManagerClickListener loadingManagerClickListener) {
        if (!hasInitView()) {
            return;
        }

        switch (typeLayout) {
            case 1: // 无网络
                // If this panel is already visible, the call only hides the others and returns.
                // The retry button then keeps the listener from the earlier call.
                if (isShowing(noNetWorkLinearLayout)) {
                    networkExceptionLayout.setVisibility(View.GONE);
                    noResultLayout.setVisibility(View.GONE);
                    loadingLayout.setVisibility(View.GONE);
                    return;
                }
                noNetWorkLinearLayout.setVisibility(View.VISIBLE);
                TextView tryRetry = noNetWorkLinearLayout.findViewById(R.id.try_btn);
                // The listener is captured per call; a null listener makes taps do nothing rather
                // than removing the handler.
                tryRetry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (loadingManagerClickListener != null) {
                            loadingManagerClickListener.onClick(v);
                        }
                    }
                });
                networkExceptionLayout.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                break;
            case 2: // 无结果
                if (isShowing(noResultLayout)) {
                    networkExceptionLayout.setVisibility(View.GONE);
                    noNetWorkLinearLayout.setVisibility(View.GONE);
                    loadingLayout.setVisibility(View.GONE);
                    return;
                }
                noResultLayout.setVisibility(View.VISIBLE);

                networkExceptionLayout.setVisibility(View.GONE);
                noNetWorkLinearLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                break;
            case 3: // 服务异常
                // As in case 1, an error panel that is already visible keeps the listener it got
                // first.
                if (isShowing(networkExceptionLayout)) {
                    noNetWorkLinearLayout.setVisibility(View.GONE);
                    noResultLayout.setVisibility(View.GONE);
                    loadingLayout.setVisibility(View.GONE);
                    return;
                }
                networkExceptionLayout.setVisibility(View.VISIBLE);
                // Here the whole error panel takes the click, not a retry button as in case 1.
                networkExceptionLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (loadingManagerClickListener != null) {
                            loadingManagerClickListener.onClick(v);
                        }
                    }
                });

                noResultLayout.setVisibility(View.GONE);
                noNetWorkLinearLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                break;
            case 4: // 加载中
                // Unlike the other cases there is no already-showing shortcut, so loading is reset
                // and shown on every call.
                if (transparent) {
                    loadingLayout.setBackgroundColor(Color.TRANSPARENT);
                }

                // Listeners are removed before cancel so the pending fade's end callback cannot
                // set the panel GONE right after it is shown. Alpha is then reset because a
                // finished or cancelled fade may have left it below 1.
                if (hideAnimator != null) {
                    hideAnimator.removeAllListeners();
                    hideAnimator.cancel();
                    hideAnimator = null;
                }
                loadingLayout.setAlpha(1f);

                loadingLayout.setVisibility(View.VISIBLE);
                networkExceptionLayout.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.GONE);
                noNetWorkLinearLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Receives taps on the no-network retry button and on the service-error panel.
     */
    public interface LoadingManagerClickListener {
        void onClick(View v);
    }
}
