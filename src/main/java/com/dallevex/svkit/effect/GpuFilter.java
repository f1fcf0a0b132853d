/*
 * Draws one input texture through a compiled shader program. The output goes either into the
 * currently bound framebuffer, with the display size as viewport, or into an owned framebuffer
 * object whose texture is returned for the next pass. Callers compile with initProgramHandle, size
 * the output with initFrameBuffer, optionally letterbox with centerInsideFrameBufferSimple, then
 * draw. Each draw binds the program, drains the queued uniform setters, feeds the vertex and
 * texture coordinates and runs the begin, draw and after hooks. release frees the program and
 * framebuffer and drops pending setters.
 */
package com.dallevex.svkit.effect;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.text.TextUtils;

import com.dallevex.svkit.basic.utils.glutils.OpenGLUtils;

import java.nio.FloatBuffer;
import java.util.LinkedList;

/**
 * 基础滤镜：一个 shader program，把输入纹理画到屏幕（drawFrame）或自己的 FBO（drawFrameBuffer）。
 * 所有方法须在 GL 线程调用；uniform 的设置经 runOnDraw 排队，在下一次绘制 glUseProgram 之后执行。
 */
public class GpuFilter {
    public static final String VERTEX_SHADER = ""
            + "attribute vec4 aPosition;                                  \n"
            + "attribute vec4 aTextureCoord;                              \n"
            + "varying vec2 textureCoordinate;                            \n"
            + "void main() {                                              \n"
            + "    gl_Position = aPosition;                               \n"
            + "    textureCoordinate = aTextureCoord.xy;                  \n"
            + "}                                                          \n";

    public static final String FRAGMENT_SHADER = ""
            + "precision mediump float;                                   \n"
            + "varying vec2 textureCoordinate;                            \n"
            + "uniform sampler2D inputTexture;                            \n"
            + "void main() {                                              \n"
            + "    gl_FragColor = texture2D(inputTexture, textureCoordinate);\n"
            + "}                                                          \n";

    public Context mContext;
    public String mVertexShader;
    public String mFragmentShader;

    /**
     * Queue of uniform setters, filled from any thread and drained on the GL thread; guarded by
     * synchronizing on the list itself.
     */
    public final LinkedList<Runnable> mRunOnDraw = new LinkedList<>();

    public boolean mIsInitialized;
    public boolean mFilterEnable = true;

    /**
     * GL_NOT_INIT marks a handle not yet obtained; a successful initProgramHandle fills all four.
     */
    public int mProgramHandle = OpenGLUtils.GL_NOT_INIT;
    public int mPositionHandle = OpenGLUtils.GL_NOT_INIT;
    public int mTextureCoordinateHandle = OpenGLUtils.GL_NOT_INIT;
    public int mInputTextureHandle = OpenGLUtils.GL_NOT_INIT;

    // 每个顶点的坐标个数与顶点数
    public int mCoordsPerVertex = 2;
    /**
     * Four two-component vertices drawn as a triangle strip make one quad from two triangles.
     */
    public int mVertexCount = 4;

    // 输入图像与显示区域的宽高
    public int mImageWidth;
    public int mImageHeight;
    public int mDisplayWidth;
    public int mDisplayHeight;

    // FBO
    public int[] mFrameBuffers;
    public int[] mFrameBufferTextures;
    /**
     * -1 means no framebuffer exists; destroyFrameBuffer restores this value.
     */
    public int mFrameWidth = -1;
    public int mFrameHeight = -1;

    // centerInsideFrameBufferSimple 算出的 FBO 内绘制区域，宽为 0 时画满整个 FBO
    public int mViewportX;
    public int mViewportY;
    public int mViewportWidth;
    public int mViewportHeight;

    public GpuFilter(Context context) {
        this(context, VERTEX_SHADER, FRAGMENT_SHADER);
    }

    public GpuFilter(String vertexShader, String fragmentShader) {
        this(null, vertexShader, fragmentShader);
    }

    public GpuFilter(Context context, String vertexShader, String fragmentShader) {
        mContext = context;
        mVertexShader = vertexShader;
        mFragmentShader = fragmentShader;
    }

    /**
     * 编译 program 并取得 attribute/uniform 位置；shader 为空或编译失败时保持未初始化
     */
    public void initProgramHandle() {
        if (TextUtils.isEmpty(mVertexShader) || TextUtils.isEmpty(mFragmentShader)) {
            mIsInitialized = false;
            return;
        }
        mProgramHandle = OpenGLUtils.createProgram(mVertexShader, mFragmentShader);
        // A result of 0 means failure here; the handle goes back to GL_NOT_INIT and draws stay
        // disabled.
        if (mProgramHandle == 0) {
            mProgramHandle = OpenGLUtils.GL_NOT_INIT;
            mIsInitialized = false;
            return;
        }
        // A name missing from the shader yields -1 from GL, yet the program still counts as
        // initialized.
        mPositionHandle = GLES20.glGetAttribLocation(mProgramHandle, "aPosition");
        mTextureCoordinateHandle = GLES20.glGetAttribLocation(mProgramHandle, "aTextureCoord");
        mInputTextureHandle = GLES20.glGetUniformLocation(mProgramHandle, "inputTexture");
        mIsInitialized = true;
    }

    public void onInputSizeChanged(int width, int height) {
        // Only stored here; it is the fallback frame size in centerInsideFrameBufferSimple.
        mImageWidth = width;
        mImageHeight = height;
    }

    public void onDisplaySizeChanged(int width, int height) {
        // drawFrame uses this as its viewport.
        mDisplayWidth = width;
        mDisplayHeight = height;
    }

    /**
     * 画到当前绑定的 framebuffer（通常是屏幕），视口为显示尺寸
     */
    public boolean drawFrame(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        // Returns false without any GL call when not ready or disabled.
        if (!mIsInitialized || textureId == OpenGLUtils.GL_NOT_INIT || !mFilterEnable) {
            return false;
        }
        GLES20.glViewport(0, 0, mDisplayWidth, mDisplayHeight);
        // Clears to opaque black first, so any part the quad does not cover comes out black.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // The program must be in use before the queued setters run, because glUniform calls act on
        // the current program.
        GLES20.glUseProgram(mProgramHandle);
        runPendingOnDrawTasks();
        onDrawTexture(textureId, vertexBuffer, textureBuffer);
        return true;
    }

    /**
     * 画到自己的 FBO；未初始化、未启用或没有 FBO 时原样返回输入纹理
     *
     * @return FBO 的纹理
     */
    public int drawFrameBuffer(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        // Disabled or not ready: the input passes straight through, so a chain of filters skips
        // this one.
        if (textureId == OpenGLUtils.GL_NOT_INIT || mFrameBuffers == null
                || !mIsInitialized || !mFilterEnable) {
            return textureId;
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffers[0]);
        GLES20.glViewport(0, 0, mFrameWidth, mFrameHeight);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // The clear has already covered the whole framebuffer; a positive inset viewport now
        // confines the quad and leaves black bars, for example 720x405 at y = 437.
        if (mViewportWidth > 0 && mViewportHeight > 0) {
            GLES20.glViewport(mViewportX, mViewportY, mViewportWidth, mViewportHeight);
        }
        GLES20.glUseProgram(mProgramHandle);
        runPendingOnDrawTasks();
        onDrawTexture(textureId, vertexBuffer, textureBuffer);
        // Back to the default framebuffer, so later draws do not land in this one.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return mFrameBufferTextures[0];
    }

    public void onDrawTexture(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        // glVertexAttribPointer reads from the buffer's current position, so both buffers are
        // rewound.
        vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(mPositionHandle, mCoordsPerVertex, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(mPositionHandle);
        textureBuffer.position(0);
        GLES20.glVertexAttribPointer(mTextureCoordinateHandle, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(mTextureCoordinateHandle);

        // Texture unit 0 and the sampler value 0 must match.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(getTextureType(), textureId);
        GLES20.glUniform1i(mInputTextureHandle, 0);

        // Hook order: begin for per-frame uniforms, then the draw call, then after for cleanup.
        onDrawFrameBegin();
        onDrawFrame();
        onDrawFrameAfter();

        // Unbinding and glUseProgram(0) leave no state from this filter for the next GL user.
        GLES20.glDisableVertexAttribArray(mPositionHandle);
        GLES20.glDisableVertexAttribArray(mTextureCoordinateHandle);
        GLES20.glBindTexture(getTextureType(), 0);
        GLES20.glUseProgram(0);
    }

    /**
     * 绘制前设置 uniform 的钩子
     */
    public void onDrawFrameBegin() {
    }

    public void onDrawFrame() {
        // Draws mVertexCount vertices from index 0, which by default are the four of the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, mVertexCount);
    }

    public void onDrawFrameAfter() {
    }

    public int getTextureType() {
        // Bind and unbind both use this target; a subclass that samples another target overrides
        // it.
        return GLES20.GL_TEXTURE_2D;
    }

    /**
     * 创建（或按新尺寸重建）FBO
     */
    public void initFrameBuffer(int width, int height) {
        // Needs a compiled program first; otherwise no framebuffer is made and drawFrameBuffer
        // passes its input through.
        if (!mIsInitialized) {
            return;
        }
        // The same size keeps the existing framebuffer; a new size destroys it and falls through
        // to build it again.
        if (mFrameBuffers != null && (mFrameWidth != width || mFrameHeight != height)) {
            destroyFrameBuffer();
        }
        if (mFrameBuffers == null) {
            mFrameWidth = width;
            mFrameHeight = height;
            mFrameBuffers = new int[1];
            mFrameBufferTextures = new int[1];
            GLES20.glGenFramebuffers(1, mFrameBuffers, 0);
            GLES20.glGenTextures(1, mFrameBufferTextures, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mFrameBufferTextures[0]);
            // Null data allocates RGBA storage of the given size without uploading pixels.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                    GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
            // Linear filtering and edge clamping on the colour attachment, so sampling it in a
            // later pass does not wrap.
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffers[0]);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                    GLES20.GL_TEXTURE_2D, mFrameBufferTextures[0], 0);
            // Both bindings go back to 0 before returning.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        }
    }

    public void destroyFrameBuffer() {
        if (mFrameBufferTextures != null) {
            GLES20.glDeleteTextures(1, mFrameBufferTextures, 0);
            mFrameBufferTextures = null;
        }
        if (mFrameBuffers != null) {
            GLES20.glDeleteFramebuffers(1, mFrameBuffers, 0);
            mFrameBuffers = null;
        }
        // The -1 sizes make centerInsideFrameBufferSimple fall back to the input size.
        mFrameWidth = -1;
        mFrameHeight = -1;
    }

    /**
     * @return FBO id，没有 FBO 时为 -1
     */
    public int getFrameBuffer() {
        return mFrameBuffers == null ? OpenGLUtils.GL_NOT_INIT : mFrameBuffers[0];
    }

    /**
     * @return FBO 纹理 id，没有 FBO 时为 -1
     */
    public int getFrameBufferTextureId() {
        return mFrameBufferTextures == null ? OpenGLUtils.GL_NOT_INIT : mFrameBufferTextures[0];
    }

    /**
     * 让 videoWidth x videoHeight 的画面等比居中放进 FBO（两侧或上下留黑）
     */
    public void centerInsideFrameBufferSimple(int videoWidth, int videoHeight) {
        // Falls back to the input size when no framebuffer is sized.
        int frameWidth = mFrameWidth > 0 ? mFrameWidth : mImageWidth;
        int frameHeight = mFrameHeight > 0 ? mFrameHeight : mImageHeight;
        // Any non-positive size zeroes the inset, which drawFrameBuffer reads as filling the whole
        // framebuffer.
        if (videoWidth <= 0 || videoHeight <= 0 || frameWidth <= 0 || frameHeight <= 0) {
            mViewportX = mViewportY = mViewportWidth = mViewportHeight = 0;
            return;
        }
        // The smaller ratio wins so the video fits: a 720x1280 frame and a 1920x1080 video give
        // min(0.375, 1.185) = 0.375, a 720x405 viewport, x 0 and y (1280 - 405) / 2 = 437.
        float scale = Math.min(frameWidth * 1f / videoWidth, frameHeight * 1f / videoHeight);
        mViewportWidth = Math.round(videoWidth * scale);
        mViewportHeight = Math.round(videoHeight * scale);
        mViewportX = (frameWidth - mViewportWidth) / 2;
        mViewportY = (frameHeight - mViewportHeight) / 2;
    }

    public void setFilterEnable(boolean enable) {
        // A disabled filter makes drawFrame return false and drawFrameBuffer return its input.
        mFilterEnable = enable;
    }

    public void release() {
        // Only a compiled program is deleted; the framebuffer is released either way.
        if (mIsInitialized) {
            GLES20.glDeleteProgram(mProgramHandle);
            mProgramHandle = OpenGLUtils.GL_NOT_INIT;
        }
        destroyFrameBuffer();
        mIsInitialized = false;
        synchronized (mRunOnDraw) {
            // Queued setters are dropped, not run.
            mRunOnDraw.clear();
        }
    }

    public void runOnDraw(Runnable runnable) {
        // Callable from any thread; the task runs on the GL thread at the next draw, in the order
        // it was queued.
        synchronized (mRunOnDraw) {
            mRunOnDraw.addLast(runnable);
        }
    }

    public void runPendingOnDrawTasks() {
        synchronized (mRunOnDraw) {
            // Drains in FIFO order while holding the lock, so runOnDraw from other threads waits
            // until the drain ends.
            while (!mRunOnDraw.isEmpty()) {
                mRunOnDraw.removeFirst().run();
            }
        }
    }

    public void setInteger(int location, int value) {
        // Each setter only queues an update object; nothing reaches GL until the next draw after
        // glUseProgram, so values set between draws take effect at the next draw.
        runOnDraw(new SetIntUniform(this, location, value));
    }

    public void setFloat(int location, float value) {
        runOnDraw(new SetFloatUniform(this, location, value));
    }

    public void setFloatVec2(int location, float[] value) {
        runOnDraw(new SetVec2Uniform(this, location, value));
    }

    public void setFloatVec3(int location, float[] value) {
        runOnDraw(new SetVec3Uniform(this, location, value));
    }

    public void setFloatVec4(int location, float[] value) {
        runOnDraw(new SetVec4Uniform(this, location, value));
    }

    public void setFloatArray(int location, float[] value) {
        runOnDraw(new SetFloatArrayUniform(this, location, value));
    }

    public void setPoint(int location, PointF point) {
        runOnDraw(new SetPointUniform(this, point, location));
    }

    public void setUniformMatrix3f(int location, float[] matrix) {
        runOnDraw(new SetMatrix3Uniform(this, location, matrix));
    }

    public void setUniformMatrix4f(int location, float[] matrix) {
        runOnDraw(new SetMatrix4Uniform(this, location, matrix));
    }
}
