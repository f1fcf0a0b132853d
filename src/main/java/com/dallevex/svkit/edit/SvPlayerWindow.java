/*
 * Shows a bound RenderTarget's next frame on screen with OpenGL ES 2.0, drawing only when asked
 * to. bind() stores the timeline and engine context under the write lock and, the first time only,
 * sets up the GL thread; postRender() then asks for a frame. onDrawFrame() reads the shared state
 * under the read lock, so bind/unbind cannot swap the timeline mid-draw. onSurfaceChanged()
 * records the surface size that the two point-mapping methods scale by. Detaching queues a
 * BaseFilterReleaseTask onto the GL thread.
 */
package com.dallevex.svkit.edit;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import androidx.annotation.Keep;

import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.basic.renderer.TextureRotationUtil;
import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.basic.utils.glutils.Rotation;
import com.dallevex.svkit.basic.widgets.AspectGLSurfaceView;
import com.dallevex.svkit.timeline.BaseFilterReleaseTask;
import com.dallevex.svkit.timeline.RenderTarget;
import com.dallevex.svkit.timeline.SurfaceEglContextFactory;
import com.dallevex.svkit.effect.transition.GlFilterProgram;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws through the view's own GL thread and forwards surface events to an optional callback.
 */
@Keep
public class SvPlayerWindow extends AspectGLSurfaceView implements GLSurfaceView.Renderer, ISvPlayerWindow {
    public static final String TAG = "SvPlayerWindow";

    /**
     * Both locks come from one fair ReentrantReadWriteLock: bind/unbind write, drawing and point
     * mapping read.
     */
    public ReentrantReadWriteLock.WriteLock writeLock;
    public ReentrantReadWriteLock.ReadLock readLock;

    public SvPlayerWindow.SvPlayerWindowCallBack callBack;
    public RenderTarget mTimeLine;
    public EngineContext mPlayerContext;
    public GlFilterProgram mBaseFilter = null;

    /**
     * Set on the GL thread once the surface exists; not read within this class.
     */
    public boolean mWindowReady = false;
    /**
     * Last surface size from onSurfaceChanged; zero until then, and the divisor in
     * mapViewToCanonical.
     */
    public int windowWidth, windowHeight;
    /**
     * 是否初始化完毕
     */
    public boolean hasInit = false;
    public long lastDrawTime = 0L;

    public SvPlayerWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLock();
    }

    public SvPlayerWindow(Context context) {
        super(context);
        initLock();
    }

    /**
     * GLSurfaceView requires the client version and context factory before setRenderer(), and
     * allows setRenderer() only once, hence this order and the hasInit guard.
     */
    private void init() {
        if (hasInit) return;
        hasInit = true;
        setEGLContextClientVersion(2);
        setEGLContextFactory(new SurfaceEglContextFactory(this));
        setRenderer(this);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
        setPreserveEGLContextOnPause(true);
    }

    /**
     * The lock is fair, so a waiting bind/unbind is not starved by repeated draws.
     */
    private void initLock() {
        ReentrantReadWriteLock lock = new ReentrantReadWriteLock(true);
        writeLock = lock.writeLock();
        readLock = lock.readLock();
    }

    @Override
    public void bind(RenderTarget timeLine, EngineContext playerContext) {
        writeLock.lock();
        try {
            mTimeLine = timeLine;
            mPlayerContext = playerContext;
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
            if (mTimeLine != null) {
                return new PointF(point.x * windowWidth / (mTimeLine.getWidth() / mTimeLine.getSpeed()), point.y * windowHeight / (mTimeLine.getHeight() / mTimeLine.getSpeed()));
            } else {
                return new PointF(0, 0);
            }
        } finally {
            readLock.unlock();
        }
    }


    @Override
    public PointF mapViewToCanonical(PointF point) {
        readLock.lock();
        try {
            if (mTimeLine != null) {
                return new PointF(point.x * (mTimeLine.getWidth() / mTimeLine.getSpeed()) / windowWidth, point.y * (mTimeLine.getHeight() / mTimeLine.getSpeed()) / windowHeight);
            } else {
                return new PointF(0, 0);
            }
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        try {
            {
                // Queued rather than run here because GL resources may only be touched on the GL
                // thread.
                BaseFilterReleaseTask task = new BaseFilterReleaseTask(this);
                queueEvent(task);
            }
        } catch (Exception e) {
            ALog.e(TAG, e);
        }

        super.onDetachedFromWindow();
    }

    @Override
    public void onDrawFrame(GL10 gl) {

        // Cheap check without the lock; it is repeated under the lock because unbind() can clear
        // the timeline meanwhile.
        if (mPlayerContext == null || mPlayerContext.getFrameCount() == 0) {
            return;
        }

        readLock.lock();
        try {
            if (mTimeLine == null || mPlayerContext == null) {
                return;
            }

            // The program is built lazily on the first frame, since a GL context exists only on
            // this thread.
            if (mBaseFilter == null) {
                mBaseFilter = new GlFilterProgram();
                // Four bytes per float, in native order, as GL expects for a direct buffer.
                mBaseFilter.textureBuffer = ByteBuffer.allocateDirect(TextureRotationUtil.TEXTURE_NO_ROTATION.length * 4)
                        .order(ByteOrder.nativeOrder())
                        .asFloatBuffer();
                ((Buffer) mBaseFilter.textureBuffer.put(TextureRotationUtil
                        .getRotation(Rotation.NORMAL.asInt(), false, false)))
                        .position(0);
                // The buffer holds unrotated, unflipped texture coordinates; position is reset to
                // 0 so GL reads from the start.
                mBaseFilter.init();
            }

            // Draws to the default framebuffer, the window surface.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);

            // The callback runs after the clear and before the frame texture is drawn.
            if (callBack != null) {
                callBack.onDrawFrame();
            }

            if (mBaseFilter != null) {
                // Draws the first texture id of the frame the timeline hands out next.
                mBaseFilter.draw(mTimeLine.getNextFrame().textureIds[0]);
            }
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        ALog.d(TAG, "onSurfaceChanged " + width + "x" + height);
        windowWidth = width;
        windowHeight = height;
        // The viewport covers the whole surface; the stored size feeds the mapping methods.
        GLES20.glViewport(0, 0, width, height);
        if (callBack != null) {
            callBack.onSurfaceChanged(gl, width, height);
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig eglConfig) {
        ALog.d(TAG, "onSurfaceCreated ");
        // Standard alpha-over blending for everything drawn later.
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        mWindowReady = true;
        if (callBack != null) {
            callBack.onSurfaceCreated(gl, eglConfig);
        }
    }


    @Override
    public void postRender() {
        // Needed because the render mode is RENDERMODE_WHEN_DIRTY: no frame is drawn until
        // requested.
        requestRender();
    }

    @Override
    public void setCallBack(SvPlayerWindow.SvPlayerWindowCallBack callback) {
        callBack = callback;
    }

    @Override
    public void unbind() {
        // Clears only the timeline; the engine context stays, and onDrawFrame returns early until
        // the next bind.
        writeLock.lock();
        try {
            this.mTimeLine = null;
        } finally {
            writeLock.unlock();
        }
    }
}
