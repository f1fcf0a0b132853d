/*
 * Image view that plays an animated WebP by driving a WebpAnimDecodeHelper thread and drawing each
 * decoded frame. startAnimation records the path and starts decoding only while the view is
 * attached to a window; otherwise it waits for onAttachedToWindow, and detaching stops the thread.
 * The view is the helper's Listener: frames and the end event are posted to the main looper to
 * update the image, and the callbacks are also forwarded to an optional outer Listener.
 */
package com.duowan.live.webp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatImageView;

import com.duowan.auk.util.L;

import java.lang.ref.WeakReference;

public class WebpAnimImageView extends AppCompatImageView implements IWebpAnimView, Listener {

    private static final String TAG = "WebpAnimImageView";

    private WeakReference<Context> mContext;
    private Listener mListener = null;

    private WebpAnimDecodeHelper mWebpShowHelper;
    private boolean mPlayLoop = false;
    /**
     * Frames arrive on the decode thread, and views may only be changed on the main thread, so
     * image updates go through this handler.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private String mFilePath;
    private int mGravity = Gravity.CENTER;
    private boolean mIsAttach;
    /**
     * Set when startAnimation runs before the view is attached, so attaching starts the saved
     * path.
     */
    private boolean mIsWaitAttach;

    public WebpAnimImageView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mContext = new WeakReference<>(context);
    }

    private void initHelper() {
        if (mWebpShowHelper == null) {
            mWebpShowHelper = new WebpAnimDecodeHelper();
            mWebpShowHelper.setListener(this);
        }
    }

    private void startAnimationImpl(final String filePath) {
        if (!TextUtils.isEmpty(filePath) && mContext.get() != null) {
            initHelper();
            L.debug(TAG, "startAnimation: " + "stated:" + mWebpShowHelper.isStarted() + " " + "stop:" + mWebpShowHelper.isStopped());
            // Not yet started: configure and start the thread. Already running: hand it the new
            // path, which wakes it.
            if (!mWebpShowHelper.isStarted() && !mWebpShowHelper.isStopped()) {
                mWebpShowHelper.setSource(filePath);
                // 0 plays without end and 1 plays once, matching the helper's rewind rule.
                mWebpShowHelper.setLoopCount(mPlayLoop ? 0 : 1);
                mWebpShowHelper.start();
            } else if (mWebpShowHelper.isStarted() && !mWebpShowHelper.isStopped()) {
                mWebpShowHelper.setSource(filePath);
                mWebpShowHelper.setLoopCount(mPlayLoop ? 0 : 1);
            } else if (!mWebpShowHelper.isStarted() && mWebpShowHelper.isStopped()) {
                // a stopped thread cannot be restarted, so create a new one
                mWebpShowHelper = new WebpAnimDecodeHelper();
                mWebpShowHelper.setListener(this);
                mWebpShowHelper.setSource(filePath);
                mWebpShowHelper.setLoopCount(mPlayLoop ? 0 : 1);
                mWebpShowHelper.start();
            }
        } else {
            // An empty path or a collected context reports a load failure instead of starting.
            onLoadFail();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        L.info(TAG, "onAttachedToWindow: " + this);
        mIsAttach = true;
        if (mIsWaitAttach) {
            mIsWaitAttach = false;
            startAnimationImpl(mFilePath);
        }
    }

    @Override
    public void onData(final Bitmap frameBitmap) {
        // The outer listener receives the shared frame Bitmap on the decode thread, before the
        // view shows it.
        if (mListener != null) {
            mListener.onData(frameBitmap);
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                setImageBitmap(frameBitmap);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        L.info(TAG, "onDetachedFromWindow: " + this);
        mIsAttach = false;
        // Stopping ends the helper's thread for good, so a later start creates a new helper in
        // startAnimationImpl.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    public void onLoadFail() {
        if (mListener != null) {
            mListener.onLoadFail();
        }
    }

    @Override
    public void onLoadSuccess(int width, int height) {
        if (mListener != null) {
            mListener.onLoadSuccess(width, height);
        }
    }

    @Override
    public void onPause() {
        if (mWebpShowHelper != null) {
            mWebpShowHelper.onPause();
        }
    }

    @Override
    public void onResume() {
        if (mWebpShowHelper != null) {
            mWebpShowHelper.onResume();
        }
    }

    @Override
    public void onStart(int maxValues) {
        if (mListener != null) {
            mListener.onStart(maxValues);
        }
    }

    @Override
    public void onWebpAnimationEnd() {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Clears the image when playback ends, so the last frame does not stay on screen.
                setImageBitmap(null);
            }
        });
        if (mListener != null) {
            mListener.onWebpAnimationEnd();
        }
    }

    @Override
    public boolean playLoop() {
        return mPlayLoop;
    }

    @Override
    public void restart() {
        // Does nothing until an animation has been started once, because the helper is created
        // then; it replays the last path.
        if (mWebpShowHelper != null) {
            this.startAnimation(mFilePath);
        }
    }

    @Override
    public void setGravity(int gravity) {
        mGravity = gravity;
    }

    @Override
    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public void setPlayLoop(boolean playLoop) {
        mPlayLoop = playLoop;
    }

    @Override
    public void startAnimation(String filePath) {
        mFilePath = filePath;
        if (mIsAttach) {
            mIsWaitAttach = false;
            startAnimationImpl(filePath);
        } else {
            mIsWaitAttach = true;
        }
    }

    @Override
    public void stopAnimation() {
        if (mWebpShowHelper != null) {
            mWebpShowHelper.stopAnimation();
        }
    }

    public WebpAnimImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
}
