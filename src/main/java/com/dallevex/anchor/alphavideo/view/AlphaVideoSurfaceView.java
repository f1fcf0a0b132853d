/*
 * Hosts an alpha video player on a SurfaceView and sizes the view to match the video's aspect
 * ratio. The constructor creates one player. The surface holder callbacks hand that player the
 * surface (init) and its size (updateSize), and later release it. The cover, loop and play methods
 * forward straight to the player. When startPlay's callback reports the video size, a ratio is
 * posted to the UI thread and stored in mTargetAspect, and a layout is requested. onMeasure then
 * shrinks one dimension so the content box matches that ratio.
 */
package com.dallevex.anchor.alphavideo.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.dallevex.anchor.alphavideo.cover.CoverData;
import com.dallevex.anchor.alphavideo.cover.IVideoCover;
import com.dallevex.anchor.alphavideo.log.ALog;
import com.dallevex.anchor.alphavideo.player.AlphaVideoPlayer;
import com.dallevex.anchor.alphavideo.player.IAlphaVideoPlayer;
import com.dallevex.anchor.alphavideo.player.PlayerListener;
import com.dallevex.anchor.alphavideo.player.VideoCallback;
import com.dallevex.anchor.alphavideo.utils.TagConst;

public class AlphaVideoSurfaceView extends SurfaceView implements IAlphaVideoView,
        SurfaceHolder.Callback {

    private static final String TAG = TagConst.parentTag("AlphaVideoSurfaceView");

    private IAlphaVideoPlayer mAnimationPlayer;
    /**
     * Stored as width divided by height; any value at or below zero makes onMeasure keep the
     * parent's specs unchanged.
     */
    private double mTargetAspect = -1.0; // initially use default window size

    public AlphaVideoSurfaceView(Context context) {
        this(context, null);
    }

    public AlphaVideoSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlphaVideoSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAnimationPlayer = new AlphaVideoPlayer();
        init();
    }

    private void init() {
        // The surface sits above the window and uses a translucent format, so transparent video
        // pixels reveal the window content beneath, while opaque pixels cover any views there.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        getHolder().addCallback(this);
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Negative ratios throw. An unchanged ratio skips requestLayout, so repeated callbacks with
     * the same size cause no extra layout pass.
     */
    private void setAspectRatio(double aspectRatio) {
        if (aspectRatio < 0) {
            throw new IllegalArgumentException();
        }
        ALog.i(TAG, "Setting aspect ratio to "
                + aspectRatio + " (was " + mTargetAspect + ")");
        if (mTargetAspect != aspectRatio) {
            mTargetAspect = aspectRatio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        new StringBuilder().append(
                "onMeasure target=").append(mTargetAspect)
                .append(" width=[").append(MeasureSpec.toString(widthMeasureSpec))
                .append("] height=[").append(MeasureSpec.toString(heightMeasureSpec))
                .append("]");
        // Only a positive target reshapes the specs; the -1 default and zero fall through to the
        // parent's own measurement.
        if (mTargetAspect > 0) {
            int initialWidth  = MeasureSpec.getSize(widthMeasureSpec);
            int initialHeight = MeasureSpec.getSize(heightMeasureSpec);
            final int horizontalPadding = getPaddingLeft() + getPaddingRight();
            final int verticalPadding = getPaddingTop() + getPaddingBottom();
            initialWidth -= horizontalPadding;
            initialHeight -= verticalPadding;
            final double viewAspectRatio = (double) initialWidth / initialHeight;
            // Example: a target of 0.5625 in a 1080x2000 content box gives a view ratio of 0.54
            // and a difference of about 0.042, so the height is cut to 1080 / 0.5625 = 1920. A
            // difference under 1% in either direction leaves the specs untouched.
            final double aspectDifference = mTargetAspect / viewAspectRatio - 1;
            if (Math.abs(aspectDifference) < 0.01) {
                // no changes
                new StringBuilder().append("aspect ratio is good (target=").append(mTargetAspect)
                        .append(", view=").append(initialWidth).append("x").append(initialHeight)
                        .append(")");
            } else {
                // A positive difference means the box is relatively taller than the target, so the
                // width stays and the height is derived; a negative one derives the width from the
                // height instead.
                if (aspectDifference > 0) {
                    // limited by narrow width; restrict height
                    initialHeight = (int) (initialWidth / mTargetAspect);
                } else {
                    // limited by short height; restrict width
                    initialWidth = (int) (initialHeight * mTargetAspect);
                }
                new StringBuilder().append("new size=").append(initialWidth).append("x")
                        .append(initialHeight).append(" + padding ")
                        .append(horizontalPadding).append("x").append(verticalPadding);
                // Padding was removed before the ratio math and is added back here, so the EXACTLY
                // specs cover the whole view and not just its content area.
                initialWidth += horizontalPadding;
                initialHeight += verticalPadding;
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(initialWidth, MeasureSpec.EXACTLY);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(initialHeight, MeasureSpec.EXACTLY);
            }
        }
        new StringBuilder().append("set width=[").append(MeasureSpec.toString(widthMeasureSpec))
                .append("] height=[").append(MeasureSpec.toString(heightMeasureSpec)).append("]");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        ALog.i(TAG, "surfaceCreated");
        // Each new surface goes to the same player instance, since mAnimationPlayer is assigned
        // only in the constructor; a surface recreated after surfaceDestroyed therefore reaches
        // the player that was released.
        mAnimationPlayer.init(holder.getSurface());
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        ALog.i(TAG, "surfaceChanged， width=" + width + ", height="
                + height);
        mAnimationPlayer.updateSize(width, height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        ALog.i(TAG, "surfaceDestroyed");
        // Because the listener is cleared here, a caller must set it again through
        // setPlayerListener after the surface comes back.
        mAnimationPlayer.setPlayerListener(null);
        mAnimationPlayer.release();
    }

    @Override
    public void addCover(int tag, IVideoCover cover) {
        this.mAnimationPlayer.addCover(tag, cover);
    }

    @Override
    public void removeCover(int tag) {
        this.mAnimationPlayer.removeCover(tag);
    }

    @Override
    public void setLoopCount(int count) {
        this.mAnimationPlayer.setLoopCount(count);
    }

    @Override
    public void startPlay(String file) {
        // A new callback is registered on every startPlay call. post queues the ratio update on
        // the view's UI thread, so requestLayout runs there whatever thread the player calls back
        // on.
        this.mAnimationPlayer.startPlay(file, new VideoCallback() {
            @Override
            public void onVideoSize(final int width, final int height) {
                ALog.i(TAG, "onVideoSize, width=" + width
                        + ", height=" + height);
                // 必须设置为实际尺寸的一半
                AlphaVideoSurfaceView.this.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only half the reported width enters the ratio. A reported 1440x1280
                        // gives 720 / 1280 = 0.5625, and integer division drops an odd pixel, so
                        // 1441 also becomes 720.
                        int realWidth = width / 2;
                        setAspectRatio((double) realWidth / height);
                    }
                });
            }
        });
    }

    @Override
    public void stopPlay() {
        this.mAnimationPlayer.stopPlay();
    }

    @Override
    public void updateCover(int tag, CoverData coverData) {
        this.mAnimationPlayer.updateCover(tag, coverData);
    }

    @Override
    public void setPlayerListener(PlayerListener listener) {
        this.mAnimationPlayer.setPlayerListener(listener);
    }
}
