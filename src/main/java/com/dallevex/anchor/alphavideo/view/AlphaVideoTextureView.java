/*
 * Hosts an alpha video player on a non-opaque TextureView and fits the video with a transform
 * matrix rather than by changing the view's measured size. The surface-texture listener wraps the
 * texture in a Surface for the player and forwards size changes. On destruction it releases both
 * the player and that Surface. startPlay's size callback posts to the UI thread, stores half the
 * reported width together with the height, and applies setVideoSize. Later size changes reapply
 * the fit once those stored values are positive.
 */
package com.dallevex.anchor.alphavideo.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.dallevex.anchor.alphavideo.cover.CoverData;
import com.dallevex.anchor.alphavideo.cover.IVideoCover;
import com.dallevex.anchor.alphavideo.log.ALog;
import com.dallevex.anchor.alphavideo.player.AlphaVideoPlayer;
import com.dallevex.anchor.alphavideo.player.IAlphaVideoPlayer;
import com.dallevex.anchor.alphavideo.player.PlayerListener;
import com.dallevex.anchor.alphavideo.player.VideoCallback;
import com.dallevex.anchor.alphavideo.utils.TagConst;

public class AlphaVideoTextureView extends TextureView implements IAlphaVideoView,
        TextureView.SurfaceTextureListener {

    private static final String TAG = TagConst.parentTag("AlphaVideoTextureView");
    private IAlphaVideoPlayer mAnimationPlayer;
    /**
     * Wraps the current SurfaceTexture so onSurfaceTextureDestroyed can release it; null before
     * the texture is available and after destruction.
     */
    private Surface mSurface;
    /**
     * Stored with the width already halved; both stay zero until the first size callback, which
     * keeps onSurfaceTextureSizeChanged from fitting too early.
     */
    private int mVideoWidth;
    private int mVideoHeight;

    public AlphaVideoTextureView(Context context) {
        this(context, null);
    }

    public AlphaVideoTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlphaVideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAnimationPlayer = new AlphaVideoPlayer();
        init();
    }

    private void init() {
        // A non-opaque TextureView lets transparent pixels in the video show the views behind it.
        setOpaque(false);
        setSurfaceTextureListener(this);
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Adapt the image size to keep its aspect ratio.
     */
    private void setVideoSize(int videoWidth, int videoHeight) {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // This ratio is height over width, the inverse of the SurfaceView variant. Example: a
        // 720x720 video in a 1080x1600 view gives 1.0; since 1600 exceeds 1080, the box is
        // 1080x1080 with yoff = (1600 - 1080) / 2 = 260.
        double aspectRatio = (double) videoHeight / videoWidth;
        int newWidth;
        int newHeight;
        if (viewHeight > (int) (viewWidth * aspectRatio)) {
            // limited by narrow width; restrict height
            newWidth = viewWidth;
            newHeight = (int) (viewWidth * aspectRatio);
        } else {
            // limited by short height; restrict width
            newHeight = viewHeight;
            newWidth = (int) (viewHeight / aspectRatio);
        }
        int xoff = (viewWidth - newWidth) / 2;
        int yoff = (viewHeight - newHeight) / 2;
        ALog.i(TAG, "video=" + videoWidth + "x" + videoHeight +
                " view=" + viewWidth + "x" + viewHeight +
                " newView=" + newWidth + "x" + newHeight +
                " off=" + xoff + "," + yoff);

        Matrix txform = new Matrix();
        getTransform(txform);
        // The texture fills the whole view before any transform, so scaling by box over view (1 by
        // 0.675 in the example) and then translating by the offsets centers the box and leaves the
        // margins empty.
        txform.setScale((float) newWidth / viewWidth, (float) newHeight / viewHeight);
        txform.postTranslate(xoff, yoff);
        setTransform(txform);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        ALog.i(TAG, "onSurfaceTextureAvailable, width=" + width
                + ", height=" + height);
        mSurface = new Surface(surface);
        // The initial size arrives only through this callback, so it is forwarded right after init
        // rather than waiting for a size-change event.
        mAnimationPlayer.init(mSurface);
        mAnimationPlayer.updateSize(width, height);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        ALog.i(TAG, "onSurfaceTextureSizeChanged, width=" + width
                + ", height=" + height);
        mAnimationPlayer.updateSize(width, height);
        if (mVideoWidth > 0 && mVideoHeight > 0) {
            setVideoSize(mVideoWidth, mVideoHeight);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        ALog.i(TAG, "onSurfaceTextureDestroyed");
        // The player is released before its Surface. Returning true tells the TextureView to
        // release the SurfaceTexture itself.
        mAnimationPlayer.setPlayerListener(null);
        mAnimationPlayer.release();
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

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
        this.mAnimationPlayer.startPlay(file, new VideoCallback() {
            @Override
            public void onVideoSize(final int width, final int height) {
                ALog.i(TAG, "onVideoSize, width=" + width
                        + ", height=" + height);
                // 必须设置为实际尺寸的一半
                AlphaVideoTextureView.this.post(new Runnable() {
                    @Override
                    public void run() {
                        // A reported 1440x1280 is stored as 720x1280. The values are kept so
                        // onSurfaceTextureSizeChanged can refit them later.
                        mVideoWidth = width / 2;
                        mVideoHeight = height;
                        setVideoSize(mVideoWidth, mVideoHeight);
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
