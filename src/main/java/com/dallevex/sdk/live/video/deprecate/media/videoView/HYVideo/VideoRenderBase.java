/*
 * Base GL renderer for a video view. It records view size, scale type, rotation and view offsets,
 * and passes each real change to an abstract hook so a subclass can update its drawing. It also
 * captures frames by reading pixels back into a Bitmap. A subclass builds its render agent through
 * init, draws in onDrawFrame and calls onFirstFrameOut once video appears. Until then a
 * captureFrame request is parked and replayed from onFirstFrameOut. onSurfaceCreated clears both
 * the first-frame flag and any parked request, so each new GL surface starts waiting again.
 */
package com.dallevex.sdk.live.video.deprecate.media.videoView.HYVideo;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.sdk.live.video.RenderFrameBuffer;
import com.dallevex.sdk.live.video.deprecate.Image;
import com.dallevex.sdk.live.video.deprecate.api.IRenderController;
import com.dallevex.sdk.live.video.deprecate.api.IVideoPlayer;
import com.dallevex.sdk.live.video.deprecate.media.proxy.RenderAgent;
import com.dallevex.sdk.live.video.deprecate.media.videoView.IRenderListener;
import com.dallevex.sdk.live.video.deprecate.media.videoView.PlayNotify;
import com.dallevex.sdk.live.video.util.glutils.utils.CatchError;

import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public abstract class VideoRenderBase implements GLSurfaceView.Renderer, IRenderController {

    protected static String TAG = "[KWMediaModule]Render";
    public RenderFrameBuffer mFrameBuffer;
    protected PlayNotify mPlayNotify;
    public IRenderListener mFrameRenderListener;
    public int mRenderType;
    protected RenderAgent mRenderAgent;
    protected WeakReference<GLSurfaceView> mGLSurfaceView;
    /**
     * Holds the arguments of the latest captureFrame call; a second call before the first frame
     * overwrites them, so only the last callback is run.
     */
    private IVideoPlayer.CaptureFrameCallback mCaptureFrameCallback;
    private int mPreferredWidth;
    private int mPreferredHeight;
    // 当前场景缩放类型
    private Image.ScaleType mScaleType = Image.ScaleType.Fit;
    // 旋转角度
    private float mAngle = 0;
    // video view offset
    private int mOffsetRight = 0;
    private int mOffsetLeft = 0;
    private int mOffsetTop = 0;
    private int mOffsetButtom = 0;
    // view size
    private int mWidth = 0;
    private int mHeight = 0;
    /**
     * Counts onDrawFrame calls for the periodic log; it is only incremented and never reset here.
     */
    protected long mDrawIndex = 0;
    protected boolean mFirstFrameDrawn = false;
    protected static final long KRenderInterval = 6 * 1000;

    private boolean mRequestCaptureFrame = false;

    /**
     * The view is held weakly, so get() may return null once the view is collected.
     */
    protected VideoRenderBase(WeakReference<GLSurfaceView> glSurfaceView) {
        mGLSurfaceView = glSurfaceView;
    }

    /**
     * Captures a frame now if the first frame has been drawn, otherwise once it is.
     */
    @Override
    public void captureFrame(int preferredWidth, int preferredHeight, IVideoPlayer.CaptureFrameCallback callback) {
        mPreferredWidth = preferredWidth;
        mPreferredHeight = preferredHeight;
        mCaptureFrameCallback = callback;

        // Before the first frame there is no video to read, so the request is deferred to
        // onFirstFrameOut.
        if (mFirstFrameDrawn) {
            doCaptureFrame(preferredWidth,preferredHeight,callback);
        }
        else {
            mRequestCaptureFrame = true;
        }
    }

    /**
     * Captures from the FBO; returning null makes the caller fall back to the full screen.
     */
    public ByteBuffer captureFBO(int width,int height) {
        // An override must return the layout doCaptureFrame reads: two ints for width and height,
        // then width*height RGBA bytes, with the position at 0.
        return null;
    }

    /**
     * Reads the whole current surface with glReadPixels, so it must run on the thread that owns
     * the GL context. It returns null until onSurfaceChanged has stored a non-zero size. For
     * 1280x720 the buffer is 1280*720*4 + 8 = 3,686,408 bytes: an 8-byte width/height header, then
     * RGBA rows bottom row first, as GL returns them.
     */
    public ByteBuffer captureScreen() {
        ByteBuffer dataBuffer = null;
        if (mWidth > 0 && mHeight > 0) {
            dataBuffer = ByteBuffer.allocateDirect(mWidth * mHeight * 4 + 8);
            // The header is written and later read through this same buffer's byte order, so
            // putInt here and getInt in doCaptureFrame agree.
            dataBuffer.order(ByteOrder.nativeOrder());
            ((Buffer) dataBuffer).rewind();
            dataBuffer.putInt(mWidth);
            dataBuffer.putInt(mHeight);
            GLES20.glReadPixels(0, 0, mWidth, mHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, dataBuffer);
            ((Buffer) dataBuffer).rewind();
            CatchError.catchError(String.format("capture full frame width %d,height %d", mWidth, mHeight));
            YCLog.info(TAG, "capture full frame width:%d,height %d", mWidth, mHeight);
        }
        return dataBuffer;
    }

    /**
     * Tries captureFBO first and falls back to captureScreen. The callback receives null when
     * neither yields a buffer, and a null callback throws NullPointerException.
     */
    public void doCaptureFrame(int preferredWidth, int preferredHeight, IVideoPlayer.CaptureFrameCallback callback) {
        YCLog.info(TAG, "capture frame begin preferred width:%d height:%d", preferredWidth, preferredHeight);
        ByteBuffer dataBuffer = captureFBO(preferredWidth,preferredHeight);
        if (dataBuffer == null) {
            dataBuffer = captureScreen();
        }

        Bitmap bmp = null;
        int width = 0;
        int height = 0;
        if (dataBuffer != null) {
            // buffer layout: width, height, then RGBA pixels
            width = dataBuffer.getInt();
            height = dataBuffer.getInt();
            ((Buffer) dataBuffer).rewind();
            ((Buffer) dataBuffer).position(8);
            Bitmap raw = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            raw.copyPixelsFromBuffer(dataBuffer);
            // GL rows start at the bottom of the image while Bitmap rows start at the top, so a
            // vertical mirror puts the picture upright.
            Matrix flip = new Matrix();
            flip.preScale(1, -1);
            bmp = Bitmap.createBitmap(raw, 0, 0, width, height, flip, false);
            // createBitmap can hand back the source itself, so raw is recycled only when a new
            // bitmap was made.
            if (bmp != raw) {
                raw.recycle();
            }
        }
        callback.onCaptureFrame(bmp);
        YCLog.info(TAG, "capture frame end width:"+width+" height:"+height);
    }


    public RenderFrameBuffer getFrameBuffer() {
        return mFrameBuffer;
    }

    /**
     * 获取右边偏移值
     */
    protected int getOffsetRight() {
        return mOffsetRight;
    }

    /**
     * 获取左边偏移值
     */
    protected int getOffsetLeft() {
        return mOffsetLeft;
    }

    /**
     * 获取顶部偏移值
     */
    protected int getOffsetTop() {
        return mOffsetTop;
    }

    /**
     * 获取底部偏移值
     */
    protected int getOffsetBottom() {
        return mOffsetButtom;
    }

    public RenderAgent getRenderAgent() {
        return mRenderAgent;
    }

    protected float getRotate() {
        return mAngle;
    }

    protected Image.ScaleType getScaleType() {
        return mScaleType;
    }

    protected abstract void onSizeChanged(int x, int y, int width, int height);

    protected abstract void onScaleTypeChanged(Image.ScaleType type);

    protected abstract void onRotateChanged(float angle);

    protected abstract void onOffsetChanged(int left, int right, int top, int bottom);

    protected abstract void createRenderAgent();

    protected abstract void refreshFrame();

    public abstract void release();

    protected abstract void setPlayNotify(PlayNotify notify);

    public void setRenderListener(IRenderListener listener) {
        mFrameRenderListener = listener;
    }

    @Override
    public void setRenderType(int renderType) {
        mRenderType = renderType;
    }

    @Override
    public void setRotate(float x, float y, float z) {

    }

    @Override
    public void setScale(float scale) {

    }

    @Override
    public void setVideoScaleType(IVideoPlayer.ScaleType scaleType) {

    }

    public void setVideoScaleType(Image.ScaleType type) {
        // The hook fires only on an actual change; subclasses read the stored value back later
        // through getScaleType.
        if (type != mScaleType) {
            mScaleType = type;
            onScaleTypeChanged(mScaleType);
        }
    }

    @Override
    public void setVideoRotate(float angle) {
        if (angle != mAngle) {
            mAngle = angle;
            onRotateChanged(mAngle);
        }
    }

    @Override
    public void setVideoOffset(int left, int right, int top, int bottom) {
        // All four offsets are stored together, and the hook fires once if any of them differs.
        if (left != mOffsetLeft || right != mOffsetRight || top != mOffsetTop || bottom != mOffsetButtom) {
            mOffsetLeft = left;
            mOffsetRight = right;
            mOffsetTop = top;
            mOffsetButtom = bottom;
            onOffsetChanged(mOffsetLeft, mOffsetRight, mOffsetTop, mOffsetButtom);
        }
    }

    /**
     * GLVideoRender uses the agent in onSurfaceCreated without a null check, so init must come
     * first.
     */
    public void init() {
        YCLog.debug(TAG, "createRenderAgent");
        createRenderAgent();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        mDrawIndex++;
        // Logs every 240th draw; at 60 draws a second that is once every four seconds.
        if (mDrawIndex % 240 == 0) {
            YCLog.info(TAG, "drawFrame %d", mDrawIndex);
        }
    }

    /**
     * Only the first call sets the flag and runs a parked capture with the arguments saved by
     * captureFrame; later calls do nothing.
     */
    protected void onFirstFrameOut() {
        if (!mFirstFrameDrawn) {
            YCLog.info(TAG, "first frame out");
            mFirstFrameDrawn  = true;
            if (mRequestCaptureFrame) {
                mRequestCaptureFrame = false;
                doCaptureFrame(mPreferredWidth,mPreferredHeight,mCaptureFrameCallback);
            }
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // Stored only when a subclass calls through to this method; captureScreen reads back
        // exactly this area.
        mWidth = width;
        mHeight = height;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // A new surface has no frame drawn on it yet, so capture waits again and any parked
        // request is dropped without its callback being called.
        mFirstFrameDrawn = false;
        mRequestCaptureFrame = false;
    }

    protected abstract void onGLContextDestroy();
}
