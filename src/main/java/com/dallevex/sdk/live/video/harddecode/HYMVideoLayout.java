/*
 * Holds at most one video view and sizes it to fill the layout. addVideoView does nothing for the
 * view already held; otherwise it removes the old view, detaches the new one from any other
 * ViewGroup parent and adds it with MATCH_PARENT on both axes. Passing null just removes the
 * current view.
 */
package com.dallevex.sdk.live.video.harddecode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The view that holds a player's video view, filling it.
 */
public class HYMVideoLayout extends FrameLayout {

    private View mVideoView;

    public HYMVideoLayout(Context context) {
        super(context);
    }

    public HYMVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addVideoView(View videoView) {
        if (videoView == mVideoView) {
            return;
        }
        removeVideoView();
        mVideoView = videoView;
        if (videoView != null) {
            // A view that still has a parent would make addView throw, so it is first taken out of
            // its old ViewGroup.
            if (videoView.getParent() instanceof ViewGroup) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void removeVideoView() {
        if (mVideoView != null) {
            removeView(mVideoView);
            mVideoView = null;
        }
    }

    public View getVideoView() {
        return mVideoView;
    }
}
