/*
 * Shows an animation on a TextureView by painting each Bitmap that a WebpAnimDecodeHelper delivers
 * to onData onto the view's canvas. startAnimation sets up the helper with this view as its
 * listener, and the load, start and end events are forwarded to the listener from setListener. The
 * SurfaceTexture callbacks set mAlive under this object's monitor, and setImageBitmap reads it
 * under the same monitor before locking the canvas, so drawing stops once the texture is
 * destroyed. drawBitmap fits each frame to the view and aligns it by mGravity.
 */
package com.duowan.live.webp;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;

import com.duowan.auk.util.L;

import java.lang.ref.WeakReference;

public class WebpAnimTextureView extends TextureView implements IWebpAnimView, Listener, TextureView.SurfaceTextureListener {

    private static final String TAG = "WebpAnimTextureView";
    private Listener mListener = null;
    private boolean mPlayLoop = false;
    private WebpAnimDecodeHelper mWebpShowHelper;
    private WeakReference<Context> mContext;
    /**
     * True from construction, so an early frame reaches lockCanvas, which returns null until the
     * texture is available, and that frame is skipped.
     */
    private boolean mAlive = true;
    /**
     * Read by drawBitmap; the LEFT/RIGHT and TOP/BOTTOM bits pick the edge, and any other value
     * centers that axis.
     */
    private int mGravity = Gravity.CENTER;
    private String mFilePath;

    public WebpAnimTextureView(Context context) {
        super(context);
        init(context, null);
    }

    public WebpAnimTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = new WeakReference<>(context);
        setSurfaceTextureListener(this);
        // A non-opaque TextureView lets the transparent areas of each frame show what lies behind
        // the view.
        setOpaque(false);

        // Falls back to Gravity.CENTER when no anim_gravity value is given, as with the null attrs
        // of the one-argument constructor.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HyzsWebpAnimView);
        mGravity = array.getInt(R.styleable.HyzsWebpAnimView_anim_gravity, Gravity.CENTER);
        array.recycle();
    }

    /**
     * Builds the helper only on the first start and registers this view as its listener so frame
     * and lifecycle events return here.
     */
    private void initHelper() {
        if (mWebpShowHelper == null) {
            mWebpShowHelper = new WebpAnimDecodeHelper();
            mWebpShowHelper.setListener(this);
        }
    }

    @Override
    public void onLoadFail() {
        Listener listener = mListener;
        if (listener != null) {
            listener.onLoadFail();
        }
    }

    @Override
    public void onLoadSuccess(int width, int height) {
        Listener listener = mListener;
        if (listener != null) {
            listener.onLoadSuccess(width, height);
        }
    }

    @Override
    public void onStart(final int loopId) {
        Listener listener = mListener;
        if (listener != null) {
            listener.onStart(loopId);
        }
    }

    @Override
    public void onWebpAnimationEnd() {
        // Painting with a null bitmap just clears the canvas, removing the last frame when
        // playback ends.
        setImageBitmap(null);
        Listener listener = mListener;
        if (listener != null) {
            listener.onWebpAnimationEnd();
        }
    }

    @Override
    public void onData(final Bitmap data) {
        // Frames are drawn as they arrive; with no live texture they are discarded.
        setImageBitmap(data);
    }

    @Override
    public void onResume() {
        WebpAnimDecodeHelper learnHelper = mWebpShowHelper;
        if (learnHelper != null) {
            learnHelper.onResume();
        }
    }

    @Override
    public void onPause() {
        WebpAnimDecodeHelper learnHelper = mWebpShowHelper;
        if (learnHelper != null) {
            learnHelper.onPause();
        }
    }

    @Override
    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public boolean playLoop() {
        return mPlayLoop;
    }

    @Override
    public void restart() {
        // Needs a helper from an earlier startAnimation call that passed validation; it then
        // starts the last recorded source again.
        WebpAnimDecodeHelper learnHelper = mWebpShowHelper;
        if (learnHelper != null) {
            startAnimation(mFilePath);
        }
    }

    @Override
    public void setPlayLoop(boolean loop) {
        mPlayLoop = loop;
    }

    @Override
    public void startAnimation(String source) {
        // Stored before the checks, so a rejected source is still what restart replays.
        mFilePath = source;
        // An empty source or a Context that has been collected becomes a load failure for the
        // listener, and the helper is left alone.
        if (TextUtils.isEmpty(source) || mContext.get() == null) {
            onLoadFail();
            return;
        }
        initHelper();

        L.debug(TAG, "startAnimation: stated:" + mWebpShowHelper.isStarted() + " stop:" + mWebpShowHelper.isStopped());
        // A new helper is configured and started, a running one only receives the new source and
        // loop count, and a stopped one is swapped for a new instance. If the helper reports
        // started and stopped together, no branch runs.
        if (!mWebpShowHelper.isStarted() && !mWebpShowHelper.isStopped()) {
            {
                mWebpShowHelper.setSource(source);
                // Loop count is 0 with looping on, 1 without.
                mWebpShowHelper.setLoopCount(mPlayLoop ? 0 : 1);
                mWebpShowHelper.start();
            }
        } else if (mWebpShowHelper.isStarted() && !mWebpShowHelper.isStopped()) {
            {
                mWebpShowHelper.setSource(source);
                mWebpShowHelper.setLoopCount(mPlayLoop ? 0 : 1);
            }
        } else if (!mWebpShowHelper.isStarted() && mWebpShowHelper.isStopped()) {

            {
                // The stopped helper is not restarted; the replacement needs this view as
                // listener, otherwise no frames or end events reach the view.
                mWebpShowHelper = new WebpAnimDecodeHelper();
                mWebpShowHelper.setListener(this);

                mWebpShowHelper.setSource(source);
                mWebpShowHelper.setLoopCount(mPlayLoop ? 0 : 1);
                mWebpShowHelper.start();
            }
        }

    }

    @Override
    public void setGravity(int gravity) {
        mGravity = gravity;
    }

    @Override
    public void stopAnimation() {
        WebpAnimDecodeHelper learnHelper = mWebpShowHelper;
        if (learnHelper != null) {
            learnHelper.stopAnimation();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Shares the monitor with setImageBitmap, so a draw never sees the flag change halfway.
        synchronized (WebpAnimTextureView.this) {
            mAlive = true;
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        synchronized (WebpAnimTextureView.this) {
            // Taking the lock first lets an in-progress draw finish; later draws then return
            // early.
            mAlive = false;
        }
        if (mWebpShowHelper != null) {
            mWebpShowHelper.stopAnimation();
        }
        // Returning true tells TextureView to release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    private void setImageBitmap(Bitmap bitmap) {

        // The mAlive check, lock, clear, draw and post form one critical section, so the texture
        // cannot be destroyed between checking and posting.
        synchronized (this) {
            if (!mAlive) {
                return;
            }
            Canvas canvas = lockCanvas();
            // lockCanvas yields null when no texture is available, so nothing is drawn.
            if (canvas == null) {
                return;
            }
            // Wipes the previous frame to transparent first, so its pixels don't show through
            // transparent parts of the new one.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            drawBitmap(canvas, bitmap);
            unlockCanvasAndPost(canvas);
        }


    }

    private void drawBitmap(Canvas canvas, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }

        int canvasWidth = this.getWidth();
        int canvasHeight = this.getHeight();
        int webpWidth = bitmap.getWidth();
        int webpHeight = bitmap.getHeight();

        float resizeRatio;

        float rotateX;
        float rotateY;

        // Chooses the limiting axis: if the view's aspect ratio is smaller than the frame's, the
        // ratio is width-based, otherwise height-based. Example: a 1080x1920 view and a 540x960
        // frame have equal ratios, so the height ratio 1920/960 = 2 is used.
        resizeRatio = (canvasWidth / (float) canvasHeight) < (webpWidth / (float) webpHeight) ? canvasWidth / (float) webpWidth : canvasHeight / (float) webpHeight;
        float displayLeft;
        // Offsets are for the bitmap at its natural size; the pivot sits on the aligned edge or
        // the axis center.
        if ((mGravity & Gravity.LEFT) == Gravity.LEFT) {
            rotateX = 0;
            displayLeft = 0;
        } else if ((mGravity & Gravity.RIGHT) == Gravity.RIGHT) {
            rotateX = canvasWidth;
            displayLeft = rotateX - webpWidth;
        } else {
            rotateX = canvasWidth / 2f;
            displayLeft = (canvasWidth - webpWidth) / 2f;
        }

        float displayTop;
        if ((mGravity & Gravity.TOP) == Gravity.TOP) {
            rotateY = 0;
            displayTop = 0;
        } else if ((mGravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
            rotateY = canvasHeight;
            displayTop = rotateY - webpHeight;
        } else {
            rotateY = canvasHeight / 2f;
            displayTop = (canvasHeight - webpHeight) / 2f;
        }

        // Scaling around the pivot keeps the aligned edge in place. In the example, centered left
        // (1080 − 540)/2 = 270 with pivot 540 maps to 540 + (270 − 540)·2 = 0, so the frame spans
        // the full width.
        canvas.scale(resizeRatio, resizeRatio, rotateX, rotateY);
        canvas.drawBitmap(bitmap, displayLeft, displayTop, null);
    }
}
