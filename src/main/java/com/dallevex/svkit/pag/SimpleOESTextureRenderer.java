/*
 * Renders the frames fed into a SurfaceTexture as a full-screen quad through an external OES
 * texture and a two-shader program. On the GL thread, onSurfaceCreated builds the program, looks
 * up shader locations, sets blending, creates the texture with its SurfaceTexture and Surface, and
 * passes the SurfaceTexture to the callback; onSurfaceChanged sizes the viewport and producer
 * buffers; onDrawFrame latches the newest image and draws it; release frees the GL objects.
 * onFrameAvailable only records in updateSurface that a frame arrived.
 */
package com.dallevex.svkit.pag;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;

import androidx.annotation.Keep;

import com.dallevex.svkit.basic.utils.glutils.OpenGLUtils;

import java.nio.FloatBuffer;

@Keep
public class SimpleOESTextureRenderer implements SurfaceTexture.OnFrameAvailableListener {

    public interface SurfaceTextureReadyCallback {
        /**
         * surfaceTexture 关联成功回调
         */
        public void onSurfaceTextureReady(SurfaceTexture surfaceTexture);
    }

    public static final String TAG = "SimpleOESTextureRender";

    public static final String VERTEX_SHADER = ""
            + "attribute vec4 a_Position;\n"
            + "attribute vec2 a_TexCoord;\n"
            + "varying vec2 v_TexCoord;\n"
            + "void main() {\n"
            + " v_TexCoord = a_TexCoord;\n"
            + " gl_Position = a_Position;\n"
            + "}\n";

    public static final String FRAGMENT_SHADER = ""
            + "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 v_TexCoord;\n"
            + "uniform samplerExternalOES u_TextureUnit;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(u_TextureUnit, v_TexCoord);\n"
            + "}\n";

    public static final int POSITION_COMPONENT_COUNT = 2;

    public static final int TEX_VERTEX_COMPONENT_COUNT = 2;

    /**
     * Corners listed left-bottom, left-top, right-top, right-bottom so a triangle fan covers the
     * screen with two triangles.
     */
    public float[] POINT_DATA = {
            -1.0f, -1.0f,   // l-b
            -1.0f, 1.0f,     // l-t
            1.0f, 1.0f,      // r-t
            1.0f, -1.0f};    // r-b

    /**
     * Pairs each corner above with v flipped: the left-bottom vertex samples (0, 1) and the
     * left-top vertex samples (0, 0).
     */
    public float[] TEX_VERTEX = {
            0f, 1f,
            0f, 0f,
            1f, 0f,
            1f, 1f};



    /**
     * 顶点数据缓冲对象
     */
    public FloatBuffer mVertexData;
    /**
     * 纹理顶点数据缓冲区对象
     */
    public FloatBuffer mTexVertexBuffer;

    public int program = 0;
    public int aPositionLocation = 0;
    public int aTexCoordLocation = 0;
    public int uTextureUnitLocation = 0;

    public int textureId = 0;

    public SurfaceTexture surfaceTexture = null;
    public Surface surface = null;

    public SurfaceTextureReadyCallback callback;
    public boolean updateSurface = false;
    public boolean isUpdateVideoInfo = false;

    public SimpleOESTextureRenderer() {
        mVertexData = OpenGLUtils.createFloatBuffer(POINT_DATA);
        mTexVertexBuffer = OpenGLUtils.createFloatBuffer(TEX_VERTEX);
    }

    public void setCallback(SurfaceTextureReadyCallback callback) {
        this.callback = callback;
    }

    /**
     * If GL returns texture name 0, this returns early, leaving textureId 0 and surfaceTexture and
     * surface null.
     */
    private void createOESTextureId() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);

        if (textures[0] == 0) {
            return;
        }

        textureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        // Linear filtering and clamp-to-edge wrapping; external OES textures do not allow repeat
        // wrapping.
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        surfaceTexture = new SurfaceTexture(textureId);
        // Producers such as a video decoder write into this Surface; each frame reaches the
        // texture on the next updateTexImage.
        surface = new Surface(surfaceTexture);
    }

    public int getAttrib(String attributeName) {
        return GLES20.glGetAttribLocation(program, attributeName);
    }

    public int getUniform(String uniformName) {
        return GLES20.glGetUniformLocation(program, uniformName);
    }

    /**
     * 创建 osg es 2.0 程序
     */
    public void makeProgram(String vertexSource, String fragmentSource) {
        program = OpenGLUtils.createProgram(vertexSource, fragmentSource);
        // createProgram gives 0 on failure, which becomes a RuntimeException so setup does not
        // continue without a program.
        if (0 == program) {
            throw new RuntimeException("failed creating program");
        }
        GLES20.glUseProgram(program);
    }

    public void onDrawFrame() {
        // Latches the newest queued frame into the texture; must run on the thread owning the GL
        // context in which the texture was created.
        surfaceTexture.updateTexImage();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);//系统默认FBO
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        GLES20.glUseProgram(program);

        mVertexData.position(0);
        GLES20.glVertexAttribPointer(aPositionLocation, POSITION_COMPONENT_COUNT,
                GLES20.GL_FLOAT, false, 0, mVertexData);
        GLES20.glEnableVertexAttribArray(aPositionLocation);

        mTexVertexBuffer.position(0);
        GLES20.glVertexAttribPointer(aTexCoordLocation, POSITION_COMPONENT_COUNT,
                GLES20.GL_FLOAT, false, 0, mTexVertexBuffer);
        GLES20.glEnableVertexAttribArray(aTexCoordLocation);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glUniform1i(uTextureUnitLocation, 0);
        // Eight floats over two components gives four vertices, drawn as two fan triangles.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, POINT_DATA.length / 2);
        GLES20.glDisableVertexAttribArray(aTexCoordLocation);
        GLES20.glDisableVertexAttribArray(aPositionLocation);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        updateSurface = true;
    }

    public void onSurfaceChanged(int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        // Sets the producer's default buffer size to the view size; it uses surfaceTexture, so
        // onSurfaceCreated must have run.
        surfaceTexture.setDefaultBufferSize(width, height);
    }

    public void onSurfaceCreated() {
        // 创建着色器程序
        makeProgram(VERTEX_SHADER, FRAGMENT_SHADER);

        // sl - 关联SL脚本 - 顶点脚本
        aPositionLocation = getAttrib("a_Position");

        // sl - 关联SL脚本 - 纹理坐标
        aTexCoordLocation = getAttrib("a_TexCoord");
        // sl - 关联SL脚本 - 外部纹理
        uTextureUnitLocation = getUniform("u_TextureUnit");
        //清屏颜色
        GLES20.glClearColor(0, 0, 0, 1.0f);
        GLES20.glEnable(GLES20.GL_BLEND);
        // GL_ONE with GL_ONE_MINUS_SRC_ALPHA is blending for premultiplied-alpha colours.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        // create opengles es 2.0 OES_EXTERNEL Texture Id
        createOESTextureId();

        // The callback has to be set before onSurfaceCreated to receive the SurfaceTexture; a
        // later setCallback does not replay it.
        if (callback != null) {
            callback.onSurfaceTextureReady(surfaceTexture);
        }
    }

    public void release() {
        // Must run on the GL thread after onSurfaceCreated; ids are reset to 0 after deletion.
        surfaceTexture.release();
        surface.release();
        GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        textureId = 0;
        GLES20.glDeleteProgram(program);
        program = 0;
    }
}
