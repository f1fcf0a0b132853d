/*
 * Plays a game-result animation centred on a point inside a FrameLayout. showGameResult sizes one
 * shared NiMoAnimationView by live mode and positions it so its centre lands on the event's point.
 * It then re-adds the view as a child, loads the named assets and starts playback. An end listener
 * removes the view again. Because one view is reused for every call, a new call restarts that view
 * and replaces whatever was playing.
 */
package com.dallevex.nimogameassist.game.widget;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.game.bean.GameResultEvent;
import com.dallevex.nimogameassist.game.bean.ILiveModeConst;
import com.dallevex.nimogameassist.view.nimoRecyclerView.NiMoAnimationView;

import java.util.HashMap;

import app.log2.Logger2;

public class GameContainerView extends FrameLayout {

    /**
     * Default size in pixels. showGameResult overwrites it per live mode, and a mode it does not
     * match keeps the last value used.
     */
    private int animSize = App.get().getResources().getDimensionPixelOffset(R.dimen.br_dp100);

    private HashMap<Long, NiMoAnimationView> animViews;
    /**
     * The single animation view reused by every showGameResult call. It is built with the
     * application context, not this view's context.
     */
    private NiMoAnimationView animView;

    public GameContainerView(@NonNull Context context) {
        this(context, null);
    }

    public GameContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        animViews = new HashMap<>();
        animView = new NiMoAnimationView(App.get());
    }

    /**
     * remove the view if it is a child of this container
     */
    private void removeViewIfAttached(View view) {
        // indexOfChild returns -1 when the view is not a direct child, so only a child of this
        // container is removed.
        if (null != view && indexOfChild(view) > -1) {
            removeView(view);
        }
    }

    /**
     * Synchronized on this container, so overlapping calls run one at a time. Because it changes
     * views, it must still be called on the UI thread.
     */
    public synchronized void showGameResult(@NonNull GameResultEvent gameResultEvent) {
        Logger2.i("GameManager-->", "gameResultEvent.centerPoint.x=" + gameResultEvent.centerPoint.x + " gameResultEvent.centerPoint.y=" + gameResultEvent.centerPoint.y + " uid=" + gameResultEvent.showGameAnimInfo.showUid);
        // Size by mode: anchor uses br_dp130, audience-to-audience uses br_dp90, and normal or
        // audience-to-anchor use br_dp150. Any other value keeps the previous animSize.
        if (gameResultEvent.liveMode == ILiveModeConst.LIVE_MODE_ANCHOR) {
            animSize = App.get().getResources().getDimensionPixelOffset(R.dimen.br_dp130);
        } else if (gameResultEvent.liveMode == ILiveModeConst.LIVE_MODE_AUDIENCE_AUDIENCE) {
            animSize = App.get().getResources().getDimensionPixelOffset(R.dimen.br_dp90);
        } else if (gameResultEvent.liveMode == ILiveModeConst.LIVE_MODE_AUDIENCE_ANCHOR || gameResultEvent.liveMode == ILiveModeConst.LIVE_MODE_NORMAL) {
            animSize = App.get().getResources().getDimensionPixelOffset(R.dimen.br_dp150);
        }
        LayoutParams layoutParams = new LayoutParams(animSize, animSize);
        // Shifts by half the size so the centre lands on centerPoint. For example, a 150px view at
        // (400, 300) gets x=325 and y=225. animSize / 2 is integer division.
        animView.setX(gameResultEvent.centerPoint.x - animSize / 2);
        animView.setY(gameResultEvent.centerPoint.y - animSize / 2);
        // animView may still be attached from an earlier call that is playing or was cancelled,
        // so detach it and drop the earlier listener before it is added again.
        animView.removeAllAnimatorListeners();
        removeViewIfAttached(animView);
        // The view is only added after being detached, because addView throws when the child
        // already has a parent.
        addView(animView, layoutParams);
        animView.setImageAssetsFolder(gameResultEvent.showGameAnimInfo.assetImagePath);
        animView.setAnimation(gameResultEvent.showGameAnimInfo.assetAnimName);
        // The listener is attached after playback starts. On end it detaches the view and clears
        // itself.
        animView.playAnimation();
        animView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Clearing listeners here also drops this listener, so it runs at most once per
                // showGameResult call.
                removeViewIfAttached(animView);
                animView.removeAllAnimatorListeners();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger2.i("GameContainerView", "onDetachedFromWindow");
    }
}
