/*
 * A GL texture view that shows a bound timeline's frames. Each on-demand render draws texture 0 of
 * the timeline's next frame into the default framebuffer through a filter program created lazily.
 * A fair read-write lock guards the bound timeline and player context: bind and unbind take the
 * write side, while drawing and the coordinate mappings take the read side. The one-time GL setup
 * happens on the first bind, and after that postRender requests each frame. The surface callbacks
 * record the view size used by the mappings and pass events on to an optional callback.
 */
package com.dallevex.svkit.edit;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.util.AttributeSet;

import androidx.annotation.Keep;

import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.basic.renderer.TextureRotationUtil;
import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.basic.utils.glutils.Rotation;
import com.dallevex.svkit.basic.widgets.AspectGLTextureView;
import com.dallevex.svkit.basic.widgets.GLTextureView;
import com.dallevex.svkit.timeline.PlayerEglContextFactory;
import com.dallevex.svkit.timeline.RenderTarget;
import com.dallevex.svkit.effect.transition.GlFilterProgram;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

@Keep
public class SvPlayerTextureWindow extends AspectGLTextureView implements GLTextureView.Renderer, ISvPlayerWindow {

    public static final String TAG = "SvPlayerWindow";

    public GlFilterProgram mBaseFilter = null;
    public RenderTarget mTimeLine;
    public EngineContext mPlayerContext;
    public boolean mWindowReady = false;
    public boolean hasInit = false;
    public long lastDrawTime = 0;



    public int windowWidth;
    public int windowHeight;

    /**
     * Both halves of one fair ReentrantReadWriteLock created in initLock.
     */
    public ReentrantReadWriteLock.WriteLock writeLock;
    public ReentrantReadWriteLock.ReadLock readLock;

    public ISvPlayerWindow.SvPlayerWindowCallBack callBack;

    public SvPlayerTextureWindow(Context context) {
        super(context);
        initLock();
    }

    public SvPlayerTextureWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLock();
    }

    /**
     * Runs once, on the first bind, and sets up GLES 2, the custom EGL context factory and this
     * object as the renderer.
     */
    private void init() {
        if (hasInit) {
            return;
        }
        hasInit = true;
        setEGLContextClientVersion(2);
        setEGLContextFactory(new PlayerEglContextFactory(this));
        setRenderer(this);
        // 0: render only when requested
        setRenderMode(0);
        // Keeps the GL context, and with it the filter program, across pauses.
        setPreserveEGLContextOnPause(true);
    }

    private void initLock() {
        ReentrantReadWriteLock lock = new ReentrantReadWriteLock(true);
        writeLock = lock.writeLock();
        readLock = lock.readLock();
    }

    @Override
    public void bind(RenderTarget timeLine, EngineContext player) {
        writeLock.lock();
        try {
            mTimeLine = timeLine;
            mPlayerContext = player;
            init();
        } finally {
            writeLock.unlock();
        }
    }


    @Override
    public RenderTarget getBindTimeline() {
        return mTimeLine;
    }

    @Override
    public PointF mapCanonicalToView(PointF point) {
        readLock.lock();
        try {
            return null != mTimeLine
                    ? new PointF(point.x * windowWidth / mTimeLine.getWidth(), point.y * windowHeight / mTimeLine.getHeight())
                    : new PointF(0, 0);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public PointF mapViewToCanonical(PointF point) {
        readLock.lock();
        try {
            return null != mTimeLine
                    ? new PointF(point.x * mTimeLine.getWidth() / windowWidth, point.y * mTimeLine.getHeight() / windowHeight)
                    : new PointF(0, 0);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public boolean onDrawFrame(GL10 gl) {
        if(mPlayerContext!=null) {
            if (mPlayerContext.getFrameCount() == 0) {
                return false;
            }
            readLock.lock();
            try {
                if (null != mTimeLine && null != mPlayerContext) {
                    if (mBaseFilter == null) {
                        // Created on the GL thread with unrotated texture coordinates at four
                        // bytes per float, and created again after onSurfaceDestroyed releases it.
                        mBaseFilter = new GlFilterProgram();
                        mBaseFilter.textureBuffer = ByteBuffer.allocateDirect(TextureRotationUtil.TEXTURE_NO_ROTATION.length * 4)
                                .order(ByteOrder.nativeOrder())
                                .asFloatBuffer();
                        ((Buffer) mBaseFilter.textureBuffer.put(TextureRotationUtil.getRotation(Rotation.NORMAL.asInt(), false, false))).position(0);
                        mBaseFilter.init();
                    }

                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);

                    // The callback runs after the clear and before the frame is drawn on top.
                    if(callBack!=null) callBack.onDrawFrame();

                    if (null != mBaseFilter) {
                        mBaseFilter.draw(mTimeLine.getNextFrame().textureIds[0]);
                    }
                }
            } finally {
                readLock.unlock();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        ALog.d(TAG,"onSurfaceChanged "+width+"x"+height);
        // Stored for the coordinate mappings, which read these values under the read lock.
        windowWidth = width;
        windowHeight = height;
        GLES20.glViewport(0, 0, windowWidth, windowHeight);

        if (null != callBack) {
            callBack.onSurfaceChanged(gl, width, height);
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        ALog.d(TAG,"onSurfaceCreated ");
        // Alpha blending is enabled once per surface and applies to all later draws.
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        mWindowReady = true;
        if (null != callBack) {
            callBack.onSurfaceCreated(gl, config);
        }
    }

    @Override
    public void onSurfaceDestroyed() {
        try {
            // A local copy, so release and nulling act on one instance; exceptions are logged and
            // not rethrown.
            GlFilterProgram baseFilter = mBaseFilter;
            if (baseFilter != null) {
                baseFilter.release();
                mBaseFilter = null;
            }

        } catch (Exception e) {
            ALog.e(TAG,e);
        }
    }

    @Override
    public void postRender() {
        // Needed because the render mode set in init draws only when a render is requested.
        requestRender();
    }

    @Override
    public void setCallBack(ISvPlayerWindow.SvPlayerWindowCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void unbind() {
        // Clears only the timeline; the player context stays bound, so later draws return true
        // without drawing anything.
        writeLock.lock();
        try {
            mTimeLine = null;
        } finally {
            writeLock.unlock();
        }
    }
}
