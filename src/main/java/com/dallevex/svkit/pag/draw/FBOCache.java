/*
 * Copies frames from an external OES texture, fed through a SurfaceTexture, into a pool of
 * offscreen framebuffer textures sized to the video. Callers set video and canvas size first.
 * setTextureID then creates the SurfaceTexture, announces it through the callback, allocates the
 * pool and builds the shader program. Each draw takes a free pair, renders the latest frame into
 * it and queues it in fboQueue. getFrameBuffer hands out the oldest filled pair and puts it
 * straight back on freeQueue. GL calls here need a current context on the calling thread.
 */
package com.dallevex.svkit.pag.draw;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.view.Surface;

import androidx.annotation.Keep;

import com.dallevex.svkit.basic.utils.glutils.OpenGLUtils;
import com.dallevex.svkit.codec.gl.GlHelper2;
import com.dallevex.svkit.pag.IGLDrawable;

import java.nio.FloatBuffer;
import java.util.LinkedList;
import java.util.Queue;

/**
 * Frame Buffer Object 离屏帧缓冲
 */
@Keep
public class FBOCache implements IGLDrawable {

    /**
     * Passes the per-draw alpha from a constant vertex attribute through to the fragment stage.
     */
    public static final String VERTEX_SHADER = "" +
            "attribute vec4 aPosition;" +
            "precision mediump float;" +
            "uniform mat4 uMatrix;" +
            "attribute vec2 aCoordinate;" +
            "varying vec2 vCoordinate;" +
            "attribute float alpha;" +
            "varying float inAlpha;" +
            "void main() {" +
            "    gl_Position = uMatrix*aPosition;" +
            "    vCoordinate = aCoordinate;" +
            "    inAlpha = alpha;" +
            "}";

    /**
     * Samples the external video texture and replaces its alpha with inAlpha, so source
     * transparency is ignored.
     */
    public static final String FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 vCoordinate;" +
            "varying float inAlpha;" +
            "uniform samplerExternalOES uTexture;" +
            "void main() {" +
            "  vec4 color = texture2D(uTexture, vCoordinate);" +
            "  gl_FragColor = vec4(color.r, color.g, color.b, inAlpha);" +
            "}";

    /**
     * Full quad in triangle-strip order: bottom-left, bottom-right, top-left, top-right.
     */
    public float DEF_POINT_DATA[] = {
            -1f, -1f,
            1f, -1f,
            -1f, 1f,
            1f, 1f
    };

    /**
     * The same quad with top and bottom rows swapped, used when drawing into a framebuffer so the
     * stored image is flipped vertically.
     */
    public final float RESERVE_POINT_DATA[] = {
            -1f, 1f,
            1f, 1f,
            -1f, -1f,
            1f, -1f,
    };
    /**
     * Texture coordinates paired one-to-one with the four vertices, with v = 1 at the first two
     * points.
     */
    public final float mTextureCoors[] = {
            0f, 1f,
            1f, 1f,
            0f, 0f,
            1f, 0f,
    };
    public static final int POSITION_COMPONENT_COUNT = 2;

    /**
     * program stays -1 until createGLProgram builds it, which is how repeat calls skip rebuilding.
     */
    public int textureId, program = -1;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public int videoWidth, videoHeight, canvasWidth, canvasHeight;

    public int aPositionLocation = 0;
    public int aTexCoordLocation = 0;
    public int uTextureUnitLocation = 0;
    public int mVertexMatrixHandler = 0;
    public int mAlphaHandler = -1;

    public float mAlpha = 1.0f;
    public FloatBuffer mVertexBuffer;
    public FloatBuffer mTextureBuffer;
    public float[] mVertexCoors = DEF_POINT_DATA;

    /**
     * Filled pairs wait in fboQueue in draw order, and freeQueue holds pairs ready to be
     * overwritten. draw and getFrameBuffer move a pair from one queue to the other.
     */
    public final Queue<FrameBufferBean> fboQueue = new LinkedList<>();
    public final Queue<FrameBufferBean> freeQueue = new LinkedList<>();

    public FBOCache() {
        initPos();
    }

    public float[] mMatrix = null;

    /**
     * Ortho half-extents; one grows above 1 to letterbox the video inside the canvas.
     */
    public float mWidthRatio = 1;
    public float mHeightRatio = 1;

    public IGLDrawable.SurfaceTextureCreatedCallback surfaceTextureCallback;

    @Override
    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    @Override
    public void setCanvasSize(int width, int height) {
        canvasWidth = width;
        canvasHeight = height;
        initDefMatrix();
    }

    @Override
    public void setAlpha(float alpha) {
        mAlpha = alpha;
    }

    @Override
    public void setSurfaceTextureCreatedCallback(IGLDrawable.SurfaceTextureCreatedCallback callback) {
        surfaceTextureCallback = callback;
    }

    @Override
    public void setTextureID(int tid) {
        textureId = tid;
        surfaceTexture = new SurfaceTexture(textureId);
        if (surfaceTextureCallback != null) {
            surfaceTextureCallback.onSurfaceTextureCreated(surfaceTexture);
        }
        // Sixty texture/framebuffer pairs sized to the video, so setVideoSize must come first.
        for (int i = 0; i < 60; i ++) {
            freeQueue.offer(new FrameBufferBean(GlHelper2.createTexture(videoWidth, videoHeight), GlHelper2.createFramebuffer()));
        }
        // The program is made current before activateTexture, since glUniform1i writes to the
        // current program.
        createGLProgram();
        activateTexture();
    }

    /**
     * Built once until configDefViewport clears it. Video 1920x1080 (ratio 1.78) on a 1080x1080
     * canvas takes the first branch, so the y range becomes ±1.78 and the unit quad fills 1/1.78
     * of the height, keeping the video's aspect.
     */
    private void initDefMatrix() {
        if (mMatrix != null) return;
        if (videoWidth != -1 && videoHeight != -1
                && canvasWidth != -1 && canvasHeight != -1) {
            mMatrix = new float[16];
            float[] projection = new float[16];
            float[] camera = new float[16];

            float sWhView = (float) videoWidth / videoHeight;
            float sWhImg = (float) canvasWidth / canvasHeight;
            if (sWhView > sWhImg) {
                mHeightRatio = sWhView / sWhImg;
            } else {
                mWidthRatio = sWhImg / sWhView;
            }
            Matrix.orthoM(projection, 0, -mWidthRatio, mWidthRatio, -mHeightRatio, mHeightRatio, 3, 5);
            Matrix.setLookAtM(camera, 0, 0, 0, 5f, 0f, 0f, 0f, 0f, 1.0f, 0.0f);
            Matrix.multiplyMM(mMatrix, 0, projection, 0, camera, 0);
        }
    }

    private void activateTexture() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glUniform1i(uTextureUnitLocation, 0);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    private void createGLProgram() {
        if (program == -1) {
            program = OpenGLUtils.createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
            if (program == 0) {
                throw new RuntimeException("failed creating program");
            }
            aPositionLocation = GLES20.glGetAttribLocation(program, "aPosition");
            aTexCoordLocation = GLES20.glGetAttribLocation(program, "aCoordinate");
            uTextureUnitLocation = GLES20.glGetUniformLocation(program, "uTexture");
            mVertexMatrixHandler = GLES20.glGetUniformLocation(program, "uMatrix");
            mAlphaHandler = GLES20.glGetAttribLocation(program, "alpha");
        }
        GLES20.glUseProgram(program);
    }

    private void initPos() {
        mVertexBuffer = OpenGLUtils.createFloatBuffer(mVertexCoors);
        mTextureBuffer = OpenGLUtils.createFloatBuffer(mTextureCoors);
    }

    /**
     * Restores on-screen drawing: nulling mMatrix forces initDefMatrix to rebuild the letterbox
     * matrix, and the viewport returns to canvas size.
     */
    public void configDefViewport() {
        mMatrix = null;
        mVertexCoors = DEF_POINT_DATA;
        initPos();
        initDefMatrix();
        GLES20.glViewport(0, 0, canvasWidth, canvasHeight);
    }

    public void configFboViewport() {
        // Overwrites mMatrix in place, so setCanvasSize must already have built it. Identity makes
        // the quad fill the whole framebuffer, and the viewport matches the pooled textures' video
        // size.
        Matrix.setIdentityM(mMatrix, 0);
        mVertexCoors = RESERVE_POINT_DATA;
        initPos();
        GLES20.glViewport(0, 0, videoWidth, videoHeight);
        GLES20.glClearColor(0, 0, 0, 0);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    @Override
    public void draw() {
        if (textureId != -1) {
            drawToFB();
        }
    }

    private void drawToFB() {
        // With no free pair, the frame is neither latched nor copied.
        if (!freeQueue.isEmpty()) {
            FrameBufferBean bean = freeQueue.poll();
            GlHelper2.attachTexture(bean.frameBufferId, bean.textureId);
            configFboViewport();
            // Latching happens after attachTexture and the viewport switch, so doDraw renders the
            // newest frame into the pair's texture.
            surfaceTexture.updateTexImage();
            doDraw();
            fboQueue.offer(bean);
            GlHelper2.unbindFramebuffer();
            configDefViewport();
        }
    }

    /**
     * Returns null when nothing is queued. The returned pair goes to the tail of freeQueue at
     * once, so it is overwritten only after the pairs ahead of it.
     */
    public FrameBufferBean getFrameBuffer() {
        FrameBufferBean out = fboQueue.poll();
        if (out != null) {
            freeQueue.offer(out);
        }
        return out;
    }

    /**
     * Frees the program, every pooled framebuffer and texture in both queues, and the
     * SurfaceTexture; textureId itself is not deleted here.
     */
    @Override
    public void release() {
        GLES20.glDisableVertexAttribArray(aPositionLocation);
        GLES20.glDisableVertexAttribArray(aTexCoordLocation);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glDeleteProgram(program);
        for (FrameBufferBean bean : fboQueue) {
            GLES20.glDeleteFramebuffers(1, new int[]{bean.frameBufferId}, 0);
            GLES20.glDeleteTextures(1, new int[]{bean.textureId}, 0);
        }
        for (FrameBufferBean bean : freeQueue) {
            GLES20.glDeleteFramebuffers(1, new int[]{bean.frameBufferId}, 0);
            GLES20.glDeleteTextures(1, new int[]{bean.textureId}, 0);
        }
        fboQueue.clear();
        freeQueue.clear();
        surfaceTexture.release();
    }

    /**
     * The strip draws mVertexCoors.length / 2 = 4 vertices as two triangles. Alpha goes in as a
     * constant attribute value because its array is never enabled.
     */
    private void doDraw() {
        GLES20.glEnableVertexAttribArray(aPositionLocation);
        GLES20.glEnableVertexAttribArray(aTexCoordLocation);
        GLES20.glUniformMatrix4fv(mVertexMatrixHandler, 1, false, mMatrix,0);
        GLES20.glVertexAttribPointer(aPositionLocation, POSITION_COMPONENT_COUNT, GLES20.GL_FLOAT, false, 0, mVertexBuffer);
        GLES20.glVertexAttribPointer(aTexCoordLocation, POSITION_COMPONENT_COUNT, GLES20.GL_FLOAT, false, 0, mTextureBuffer);
        GLES20.glVertexAttrib1f(mAlphaHandler, mAlpha);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, mVertexCoors.length / 2);
    }


}
