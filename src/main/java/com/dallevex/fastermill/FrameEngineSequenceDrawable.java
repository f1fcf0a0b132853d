package com.dallevex.fastermill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Plays a FrameEngineSequence: each draw renders the frame due at the elapsed time (scaled by the
 * speed) into a bitmap from the provider and draws it into the bounds.
 */
public class FrameEngineSequenceDrawable extends Drawable implements Animatable, Runnable {

    /**
     * Hands out the bitmap frames are rendered into, and takes it back.
     */
    public interface BitmapProvider {
        Bitmap acquireBitmap(int width, int height);

        void releaseBitmap(Bitmap bitmap);
    }

    private static final BitmapProvider DEFAULT_PROVIDER = new BitmapProvider() {
        @Override
        public Bitmap acquireBitmap(int width, int height) {
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        @Override
        public void releaseBitmap(Bitmap bitmap) {
            bitmap.recycle();
        }
    };

    private static final long FRAME_INTERVAL_MS = 16;

    private final FrameEngineSequence mSequence;
    private final BitmapProvider mProvider;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect mSrcRect;
    private Bitmap mFrame;
    private float mSpeed = 1f;
    private boolean mRunning;
    private long mStartTime;

    public FrameEngineSequenceDrawable(FrameEngineSequence sequence) {
        this(sequence, DEFAULT_PROVIDER);
    }

    public FrameEngineSequenceDrawable(FrameEngineSequence sequence, BitmapProvider provider) {
        mSequence = sequence;
        mProvider = provider != null ? provider : DEFAULT_PROVIDER;
        mSrcRect = new Rect(0, 0, sequence.getWidth(), sequence.getHeight());
    }

    public FrameEngineSequence getSequence() {
        return mSequence;
    }

    /**
     * Plays at speed times the normal rate; 0 or less keeps the normal rate.
     */
    public void setSpeed(float speed) {
        mSpeed = speed > 0 ? speed : 1f;
    }

    @Override
    public void draw(Canvas canvas) {
        if (mFrame == null) {
            mFrame = mProvider.acquireBitmap(mSequence.getWidth(), mSequence.getHeight());
        }
        int duration = mSequence.getDuration();
        long elapsed = mRunning ? SystemClock.uptimeMillis() - mStartTime : 0;
        int time = duration > 0 ? (int) ((long) (elapsed * mSpeed) % duration) : 0;
        mFrame.eraseColor(0);
        mSequence.drawFrame(new Canvas(mFrame), time);
        canvas.drawBitmap(mFrame, mSrcRect, getBounds(), mPaint);
        if (mRunning && duration > 0) {
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_INTERVAL_MS);
        }
    }

    @Override
    public void run() {
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!mRunning) {
            mRunning = true;
            mStartTime = SystemClock.uptimeMillis();
            invalidateSelf();
        }
    }

    /**
     * Stops the animation and gives the frame bitmap back to the provider.
     */
    @Override
    public void stop() {
        mRunning = false;
        unscheduleSelf(this);
        if (mFrame != null) {
            mProvider.releaseBitmap(mFrame);
            mFrame = null;
        }
    }

    /**
     * Stops for good when the resource that holds this drawable is recycled: the frame bitmap goes
     * back to the provider. The sequence holds no native memory of its own.
     */
    public void release() {
        stop();
    }

    @Override
    public boolean isRunning() {
        return mRunning;
    }

    @Override
    public int getIntrinsicWidth() {
        return mSequence.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return mSequence.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
