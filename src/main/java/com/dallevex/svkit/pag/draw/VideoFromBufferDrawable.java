/*
 * Draws a caller-supplied GL_TEXTURE_2D onto a quad with GL_TRIANGLE_STRIP, scaled to keep the
 * video's aspect ratio inside the canvas, with a single alpha for the whole quad.
 * setSurfaceTexture stores the SurfaceTexture and builds the program, leaving it current. doDraw
 * never selects the program again and relies on it staying current. setCanvasSize builds the
 * matrix once, so setVideoSize must be called before it. Each draw(texture) binds the texture to
 * unit 0, sets its sampling, latches a frame on the stored SurfaceTexture and issues the draw.
 */
package com.dallevex.svkit.pag.draw;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.Matrix;

import androidx.annotation.Keep;

import com.dallevex.svkit.basic.utils.glutils.OpenGLUtils;
import com.dallevex.svkit.codec.MediaTrackListener;

import java.nio.FloatBuffer;
import java.util.LinkedList;
import java.util.Queue;

@Keep
public class VideoFromBufferDrawable implements MediaTrackListener {
    /**
     * -1 means no program has been built yet. createGLProgram compiles only while it holds -1.
     */
    public int program = -1;
    public int aPositionLocation= 0;
    public int aTexCoordLocation = 0;
    public int uTextureUnitLocation = 0;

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
     * Samples an ordinary sampler2D bound to unit 0. The texture's alpha is dropped and replaced
     * by inAlpha from the vertex stage.
     */
    public static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 vCoordinate;" +
                    "varying float inAlpha;"+
                    "uniform sampler2D uTexture;" +
                    "void main() {" +
                    "  vec4 color = texture2D(uTexture, vCoordinate);" +
                    "  gl_FragColor = vec4(color.r, color.g, color.b, inAlpha);" +
                    "}";

    public static final int POSITION_COMPONENT_COUNT = 2;

    /**
     * Corner order is bottom-left, bottom-right, top-left, top-right, the zigzag GL_TRIANGLE_STRIP
     * needs to cover the square with two triangles.
     */
    public float[] DEF_POINT_DATA = {
            // X, Y,
            -1f, -1f,
            1f, -1f,
            -1f, 1f,
            1f, 1f
    };

    /**
     * Points at the same array as DEF_POINT_DATA. doDraw takes its vertex count from this field,
     * but mVertexBuffer is built from it only in the constructor.
     */
    public float [] mVertexCoors = DEF_POINT_DATA;

    /**
     * Matches mVertexCoors corner by corner. v is 1 on the bottom edge and 0 on the top, flipping
     * the image vertically.
     */
    public float [] mTextureCoors = {
            0f, 1f,
            1f, 1f,
            0f, 0f,
            1f, 0f
    };

    public FloatBuffer mVertexBuffer;
    public FloatBuffer mTextureBuffer;


    public static final int TEX_VERTEX_COMPONENT_COUNT = 2;


    public int mVertexMatrixHandler = 0;
    /**  * 透明度属性的句柄  */
    public int mAlphaHandler = -1;
    /**  * 透明度  */
    public float mAlpha = 1f;

    public int textureId; // 纹理id
    public SurfaceTexture surfaceTexture;
    public float[] mMatrix = null;

    public int videoWidth;
    public int videoHeight;
    public int canvasWidth;
    public int canvasHeight;

    public float mWidthRatio = 1f;
    public float mHeightRatio = 1f;

    public VideoFromBufferDrawable() {
        initPos();
    }

    public Queue<FrameBufferBean> fboQueue = new LinkedList<>();
    public Queue<FrameBufferBean> freeQueue = new LinkedList<>();

    /**
     * Needs a current GL context, and this call must come before draw. draw calls updateTexImage
     * on this SurfaceTexture and relies on the program made current here.
     */
    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
        createGLProgram();
    }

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

    /**
     * glUniform1i works only while the program is current. It ties uTexture to unit 0, where the
     * texture was just bound. Wrapping is set to repeat here, and the parameters are reapplied on
     * every draw for whichever texture is passed in.
     */
    private void activateTexture(int texture) {
        // 激活texUnit
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glUniform1i(uTextureUnitLocation, 0);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);//设置缩小过滤为线性插值
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);//设置放大过滤为使用纹理中坐标最接近的若干个颜色，通过加权平均算法得到需要绘制的像素颜色
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_REPEAT);//设置环绕方向S为重复
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_REPEAT);//设置环绕方向T为重复
    }

    public void setVideoSize(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
    }

    /**
     * Builds the matrix as soon as the canvas size is known, using whatever video size is already
     * set.
     */
    public void setCanvasSize(int width, int height) {
        canvasWidth = width;
        canvasHeight = height;

        initDefMatrix();
    }

    /**
     * Runs at most once. Example: a 1080x1920 video (0.5625) on a 1920x1080 canvas (1.778) gives
     * mWidthRatio = 3.16, so the quad fills the canvas height and 1/3.16 of its width.
     */
    private void initDefMatrix() {
        if (mMatrix != null) {
            return;
        }
        if (videoWidth != -1 && videoHeight != -1
                && canvasWidth != -1 && canvasHeight != -1) {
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

            Matrix.orthoM(projection, 0, -mWidthRatio, mWidthRatio, -mHeightRatio, mHeightRatio, 3, 5);
            Matrix.setLookAtM(cameraMatrix, 0, 0, 0, 5.0f, 0f, 0f, 0f, 0f, 1.0f, 0.0f);
            Matrix.multiplyMM(mMatrix, 0, projection, 0, cameraMatrix, 0);
        }
    }

    public void draw(int texture) {
        // A texture of -1 skips the frame. Otherwise the texture is bound first, then
        // updateTexImage latches the newest frame on the stored SurfaceTexture, then the quad is
        // drawn.
        if (texture != -1) {
            activateTexture(texture);
            surfaceTexture.updateTexImage();
            doDraw();
        }
    }

    /**
     * Deletes the program but leaves the SurfaceTexture from setSurfaceTexture unreleased.
     */
    public void release() {
        GLES20.glDisableVertexAttribArray(aPositionLocation);
        GLES20.glDisableVertexAttribArray(aTexCoordLocation);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

        GLES20.glDeleteProgram(program);
    }

    public void setAlpha(float alpha) {
        this.mAlpha = alpha;
    }

    /**
     * The buffers are never rewound here, so they must still be at position 0 when
     * glVertexAttribPointer reads them. The alpha array is never enabled, so the single value from
     * glVertexAttrib1f applies to all four vertices.
     */
    private void doDraw() {
        GLES20.glEnableVertexAttribArray(aPositionLocation);
        GLES20.glEnableVertexAttribArray(aTexCoordLocation);
        GLES20.glUniformMatrix4fv(mVertexMatrixHandler, 1, false, mMatrix, 0);

        GLES20.glVertexAttribPointer(aPositionLocation, POSITION_COMPONENT_COUNT, GLES20.GL_FLOAT, false, 0, mVertexBuffer);
        GLES20.glVertexAttribPointer(aTexCoordLocation, TEX_VERTEX_COMPONENT_COUNT, GLES20.GL_FLOAT, false, 0, mTextureBuffer);

        GLES20.glVertexAttrib1f(mAlphaHandler, mAlpha);
        // 8 floats / 2 per vertex = 4 vertices, which the strip turns into two triangles.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, mVertexCoors.length / POSITION_COMPONENT_COUNT);
    }

    private void initPos() {
        mVertexBuffer = OpenGLUtils.createFloatBuffer(mVertexCoors);
        mTextureBuffer = OpenGLUtils.createFloatBuffer(mTextureCoors);
    }
}
