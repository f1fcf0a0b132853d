/*
 * Draws live video frames from an external OES texture, fed through a SurfaceTexture, onto a
 * full-canvas quad, scaled so the video keeps its aspect ratio inside the canvas. setTextureID
 * builds the shader program once, sets filtering on the texture and wraps it in a new
 * SurfaceTexture, which it passes to the registered callback, so the callback must be set first.
 * setVideoSize and setCanvasSize supply the sizes that the first draw uses to build the
 * projection-view matrix, which is then kept. Each draw latches the newest frame with
 * updateTexImage and renders the quad to the default framebuffer.
 */
package com.dallevex.svkit.pag.draw;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.view.Surface;

import androidx.annotation.Keep;

import com.dallevex.svkit.basic.utils.glutils.OpenGLUtils;
import com.dallevex.svkit.pag.IGLDrawable;

import java.nio.FloatBuffer;

@Keep
public class GLVideoDrawable implements IGLDrawable {
    /**
     * -1 means no program has been built yet. createGLProgram compiles only while it holds -1, so
     * later setTextureID calls reuse the same program.
     */
    public int program = -1;
    public int aPositionLocation= 0;
    public int aTexCoordLocation = 0;
    public int uTextureUnitLocation = 0;

    /**
     * Positions are transformed by uMatrix, and texture coordinates and alpha pass straight
     * through. aPosition gets two floats per vertex, so GL fills in z as 0 and w as 1.
     */
    public static final String VERTEX_SHADER = "attribute vec4 aPosition;"
            + "precision mediump float;"
            + "uniform mat4 uMatrix;"
            + "attribute vec2 aCoordinate;"
            + "varying vec2 vCoordinate;"
            + "attribute float alpha;"
            + "varying float inAlpha;"
            + "void main() {"
            + "    gl_Position = uMatrix*aPosition;"
            + "    vCoordinate = aCoordinate;"
            + "    inAlpha = alpha;"
            + "}";

    /**
     * The extension directive and samplerExternalOES are needed to sample the texture that
     * SurfaceTexture fills. The texture's own alpha is dropped and replaced by inAlpha.
     */
    public static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 vCoordinate;" +
                    "varying float inAlpha;"+
                    "uniform samplerExternalOES uTexture;" +
                    "void main() {" +
                    "  vec4 color = texture2D(uTexture, vCoordinate);" +
                    "  gl_FragColor = vec4(color.r, color.g, color.b, inAlpha);" +
                    "}";

    public static final int POSITION_COMPONENT_COUNT = 2;
    public FloatBuffer mVertexData;
    /**
     * The corners run around the square in order (bottom-left, top-left, top-right, bottom-right),
     * as GL_TRIANGLE_FAN needs to cover it with two triangles.
     */
    public float[] POINT_DATA = {
            // X, Y,
            -1f, -1f,
            -1f, 1f,
            1f, 1f,
            1f, -1f
    };

    public FloatBuffer mTexVertexBuffer;

    public static final int TEX_VERTEX_COMPONENT_COUNT = 2;
    /**
     * The pairs match POINT_DATA corner by corner. v is 1 at the bottom of the screen and 0 at the
     * top, so the image is flipped vertically against the GL texture origin.
     */
    public final float TEX_VERTEX[] = {
            0f, 1f,
            0f, 0,
            1f, 0,
            1f, 1f,
    };


    public int mVertexMatrixHandler = 0;
    /**  * 透明度属性的句柄  */
    public int mAlphaHandler = -1;
    /**  * 透明度  */
    public float alpha = 1f;

    public int textureId; // 纹理id
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public float[] mMatrix = null;

    public int videoWidth;
    public int videoHeight;
    public int canvasWidth;
    public int canvasHeight;

    public float mWidthRatio = 1f;
    public float mHeightRatio = 1f;

    /**
     * The vertex buffers are built only here. doDraw rewinds them before each use instead of
     * rebuilding them.
     */
    public GLVideoDrawable() {
        mVertexData = OpenGLUtils.createFloatBuffer(POINT_DATA);
        mTexVertexBuffer = OpenGLUtils.createFloatBuffer(TEX_VERTEX);
    }

    @Override
    public void setTextureID(int textureID) {
        this.textureId = textureID;
        createGLProgram();
        activateTexture();

        surfaceTexture = new SurfaceTexture(textureId);
        if (surfaceTextureCallback != null) {
            surfaceTextureCallback.onSurfaceTextureCreated(surfaceTexture);
        }
    }

    @Override
    public void setSurfaceTextureCreatedCallback(SurfaceTextureCreatedCallback callback) {
        this.surfaceTextureCallback = callback;
    }

    public SurfaceTextureCreatedCallback surfaceTextureCallback;

    private void createGLProgram() {
        if (program == -1) {
            int programId = OpenGLUtils.createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
            program = programId;
            if (programId == 0) {
                throw new RuntimeException("failed creating program");
            }

            aPositionLocation = GLES20.glGetAttribLocation(program, "aPosition");
            aTexCoordLocation = GLES20.glGetAttribLocation(program, "aCoordinate");
            uTextureUnitLocation = GLES20.glGetUniformLocation(program, "uTexture");
            mVertexMatrixHandler = GLES20.glGetUniformLocation(program, "uMatrix");
            mAlphaHandler=GLES20.glGetAttribLocation(program, "alpha");
        }
        GLES20.glUseProgram(program);
    }

    private void activateTexture() {
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,textureId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);//设置缩小过滤为线性插值
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);//设置放大过滤为使用纹理中坐标最接近的若干个颜色，通过加权平均算法得到需要绘制的像素颜色
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);//设置环绕方向S为截取到边缘
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);//设置环绕方向T为截取到边缘
    }

    @Override
    public void setVideoSize(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
    }

    @Override
    public void setCanvasSize(int width, int height) {
        canvasWidth = width;
        canvasHeight = height;
    }

    /**
     * Built only once, because a non-null mMatrix returns early. The scale axis is picked by
     * comparing aspect ratios. Example: a 1920x1080 video (1.778) on a 1080x1920 canvas (0.5625)
     * gives mHeightRatio = 3.16, so the quad's y range of ±1 fills 1/3.16 of the canvas height and
     * the full width, letterboxing the video.
     */
    private void initDefMatrix() {
        if (mMatrix != null) {
            return;
        }
        if (videoWidth != -1 && videoHeight != -1 && canvasWidth != -1 && canvasHeight != -1) {
            mMatrix = new float[16];
            float[] projection = new float[16];
            float[] cameraMatrix = new float[16];

            float originRatio = (float) videoWidth / videoHeight;
            float windowRatio = (float) canvasWidth / canvasHeight;
            // 计算变换矩阵
            if (originRatio > windowRatio) {
                mHeightRatio = originRatio / windowRatio;
            } else {
                mWidthRatio = windowRatio / originRatio;
            }

            // The wider ortho range shrinks the quad on that axis. The camera sits at z = 5
            // looking at the origin with +y up, and near 3 and far 5 bound the visible depth.
            Matrix.orthoM(projection, 0, -mWidthRatio, mWidthRatio, -mHeightRatio, mHeightRatio, 3, 5);
            Matrix.setLookAtM(cameraMatrix, 0, 0, 0, 5.0f, 0f, 0f, 0f, 0f, 1.0f, 0.0f);
            Matrix.multiplyMM(mMatrix, 0, projection, 0, cameraMatrix, 0);
        }
    }

    @Override
    public void draw() {
        // The first draw builds the matrix, so setVideoSize and setCanvasSize must come before it.
        // updateTexImage pulls the newest queued frame into the texture and must run on the thread
        // whose context owns it.
        if (textureId != -1) {
            initDefMatrix();
            surfaceTexture.updateTexImage();
            doDraw();
        }
    }

    @Override
    public void release() {
        // Disables the attribute arrays and unbinds, then deletes the program and releases the
        // SurfaceTexture. No draw may follow.
        GLES20.glDisableVertexAttribArray(aPositionLocation);
        GLES20.glDisableVertexAttribArray(aTexCoordLocation);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

        GLES20.glDeleteProgram(program);
        surfaceTexture.release();
    }

    @Override
    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    private void doDraw() {
        // Renders straight to the default framebuffer and clears its color first, so each draw
        // replaces whatever was there.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUseProgram(program);
        // glVertexAttribPointer reads from the buffer's current position, so the buffer is rewound
        // each frame.
        mVertexData.position(0);
        GLES20.glVertexAttribPointer(aPositionLocation, POSITION_COMPONENT_COUNT, GLES20.GL_FLOAT,
                false, 0, mVertexData);
        GLES20.glEnableVertexAttribArray(aPositionLocation);

        mTexVertexBuffer.position(0);
        GLES20.glVertexAttribPointer(aTexCoordLocation, TEX_VERTEX_COMPONENT_COUNT, GLES20.GL_FLOAT,
                false, 0, mTexVertexBuffer);
        GLES20.glEnableVertexAttribArray(aTexCoordLocation);

        GLES20.glUniformMatrix4fv(mVertexMatrixHandler, 1, false, mMatrix, 0);
        // The alpha attribute array is never enabled, so this single value applies to every
        // vertex.
        GLES20.glVertexAttrib1f(mAlphaHandler, alpha);

        // 激活texUnit
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glUniform1i(uTextureUnitLocation, 0);

        // 8 floats / 2 per vertex = 4 vertices, which the fan turns into two triangles.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0,
                POINT_DATA.length / POSITION_COMPONENT_COUNT);
    }
}
