/*
 * Shows an animation on a SurfaceView by drawing each Bitmap that a WebpAnimDecodeHelper hands to
 * onData straight onto the view's surface. startAnimation creates or reuses the helper, registers
 * this view as its listener, and gives it the source and loop count. The helper's load, start and
 * end callbacks are passed on to whatever listener setListener installed. The surface callbacks
 * flip mAlive under this object's monitor, and setImageBitmap checks it under the same monitor, so
 * no frame is drawn once the surface is destroyed. drawBitmap scales each frame to fit the view
 * and places it by mGravity.
 */
package com.duowan.live.webp;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.duowan.auk.util.L;

import java.lang.ref.WeakReference;

public class WebpAnimSurfaceView extends SurfaceView implements IWebpAnimView, Listener, SurfaceHolder.Callback {

    private static final String TAG = "WebpAnimSurfaceView";
    private Listener mListener = null;
    private boolean mPlayLoop = false;
    private WebpAnimDecodeHelper mWebpShowHelper;
    private WeakReference<Context> mContext;
    /**
     * Starts true, so frames that arrive before surfaceCreated still try to draw; lockCanvas then
     * returns null and the frame is skipped.
     */
    private boolean mAlive = true;
    /**
     * Gravity bits read by drawBitmap; only the LEFT/RIGHT and TOP/BOTTOM bits change placement,
     * and anything else centers that axis.
     */
    private int mGravity = Gravity.CENTER;
    private String mFilePath;

    public WebpAnimSurfaceView(Context context) {
        super(context);
        init(context, null);
    }

    public WebpAnimSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = new WeakReference<>(context);
        getHolder().addCallback(this);
        // Placing the surface above the window and making it translucent lets the cleared,
        // transparent parts of each frame show the views beneath.
        this.setZOrderOnTop(true);
        this.getHolder().setFormat(PixelFormat.TRANSLUCENT);

        // The attribute defaults to Gravity.CENTER; the one-argument constructor passes null
        // attrs, so no XML value is read there.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HyzsWebpAnimView);
        mGravity = array.getInt(R.styleable.HyzsWebpAnimView_anim_gravity, Gravity.CENTER);
        array.recycle();
    }

    /**
     * Creates the helper lazily on the first start and wires this view in as its listener, so
     * frames and lifecycle events come back through the callbacks below.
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
        // Drawing a null bitmap only clears the surface, so the last frame does not stay on screen
        // after the animation ends.
        setImageBitmap(null);
        Listener listener = mListener;
        if (listener != null) {
            listener.onWebpAnimationEnd();
        }
    }

    @Override
    public void onData(final Bitmap data) {
        // Each frame replaces the previous one on the surface and is dropped if the surface is
        // gone.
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
        // Acts only once a helper exists, meaning a startAnimation call got past the empty-source
        // and context checks; it replays the last recorded source.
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
        // Recorded before validation, so restart reuses this value even when it was rejected.
        mFilePath = source;
        // An empty path or a collected Context is reported to the listener as a load failure, and
        // no helper is created or touched.
        if (TextUtils.isEmpty(source) || mContext.get() == null) {
            onLoadFail();
            return;
        }
        initHelper();

        L.debug(TAG, "startAnimation: stated:" + mWebpShowHelper.isStarted() + " stop:" + mWebpShowHelper.isStopped());
        // Branches on the helper's state: a fresh helper gets its source and is started, a running
        // one only gets the new source and loop count, and a stopped one is replaced. A helper
        // reporting both started and stopped matches no branch, so nothing happens.
        if (!mWebpShowHelper.isStarted() && !mWebpShowHelper.isStopped()) {
            {
                mWebpShowHelper.setSource(source);
                // 0 is passed when looping is on and 1 otherwise.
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
                // The stopped helper is dropped instead of being started again; the new one must
                // get this view as listener, or its frames would never reach the surface.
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
    public void surfaceCreated(SurfaceHolder holder) {
        L.debug(TAG, "surfaceCreated: ");
        // Uses the same monitor as setImageBitmap, so this flag change cannot land in the middle
        // of a draw.
        synchronized (WebpAnimSurfaceView.this) {
            mAlive = true;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        L.debug(TAG, "surfaceDestroyed: ");
        // Waits for any draw in progress, then blocks further draws before the helper is stopped.
        synchronized (WebpAnimSurfaceView.this) {
            mAlive = false;
        }
        if (mWebpShowHelper != null) {
            mWebpShowHelper.stopAnimation();
        }
        // The listener is told directly, not through onWebpAnimationEnd, which would try to clear
        // a surface that is already gone.
        Listener listener = mListener;
        if (listener != null) {
            listener.onWebpAnimationEnd();
        }
    }

    private void setImageBitmap(Bitmap bitmap) {

        // Lock, clear, draw and post run under one monitor together with the mAlive check, so
        // surfaceDestroyed cannot take the surface away between the check and the post.
        synchronized (this) {
            if (!mAlive) {
                return;
            }

            SurfaceHolder surfaceHolder = getHolder();
            Canvas canvas = surfaceHolder.lockCanvas();
            // lockCanvas returns null when the surface is not ready, and the frame is then
            // skipped.
            if (canvas == null) {
                return;
            }
            // CLEAR mode wipes the previous frame to full transparency, so transparent pixels in
            // the new frame don't show old content.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            drawBitmap(canvas, bitmap);
            surfaceHolder.unlockCanvasAndPost(canvas);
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

        // Fit scale: when the view is relatively narrower than the frame, width limits the scale,
        // otherwise height does. Example: a 1000x1000 view and a 500x250 frame give 1.0 < 2.0, so
        // the ratio is 1000/500 = 2.
        resizeRatio = (canvasWidth / (float) canvasHeight) < (webpWidth / (float) webpHeight) ? canvasWidth / (float) webpWidth : canvasHeight / (float) webpHeight;
        float displayLeft;
        // Positions are computed for the unscaled bitmap, with the pivot on the aligned edge or at
        // the center of that axis.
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


        // Scaling about the pivot keeps the aligned edge fixed while the bitmap grows. In the
        // centered example, left 250 with pivot 500 maps to 500 + (250 − 500)·2 = 0 and right 750
        // maps to 1000; top 375 maps to 250, giving a 1000x500 frame centered vertically.
        canvas.scale(resizeRatio, resizeRatio, rotateX, rotateY);
        canvas.drawBitmap(bitmap, displayLeft, displayTop, null);
    }

}
