/*
 * Compiles and links the shader program that draws an external OES texture and looks up its
 * attribute and uniform locations. init must succeed before use, which binds the program and fills
 * the handle fields that the renderer passes to the screen and camera. destroy deletes the program
 * and sets each handle to -1.
 */
package com.dallevex.sdk.live.video.deprecate.media.videoView.HYVideo.omx;

import android.opengl.GLES20;

import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.sdk.live.video.util.glutils.utils.CatchError;
import com.dallevex.sdk.live.video.util.glutils.utils.ShaderUtils;

public final class VideoShader {
    protected int mCurrentMatrixHandle;

    private int mFragmentShaderHandle;
    protected int mModelMatrixHandle;
    protected int mPositionHandle;
    protected int mProgram;
    protected int mTextMatrixHandle;
    protected int mTextureHandle;
    private int mVertexShaderHandle;

    public void destroy() {
        ShaderUtils.deleteShaderProgram(this.mProgram, this.mVertexShaderHandle, this.mFragmentShaderHandle);
        CatchError.catchError("destroy video shader OMX");
        this.mProgram = -1;
        this.mPositionHandle = -1;
        this.mTextureHandle = -1;
        this.mCurrentMatrixHandle = -1;
        this.mModelMatrixHandle = -1;
        this.mVertexShaderHandle = -1;
        this.mFragmentShaderHandle = -1;
        this.mTextMatrixHandle = -1;
    }

    public boolean init() {
        // Places each vertex at current_matrix * model_matrix * position and transforms the
        // texture coordinate by uTexMatrix, the per-frame SurfaceTexture matrix.
        this.mVertexShaderHandle = ShaderUtils.compileShader(GLES20.GL_VERTEX_SHADER, "precision highp float;attribute vec4 position_vertex;attribute vec4 texture_vertex;varying vec2 texture_coord;uniform mat4 uTexMatrix;uniform mat4 current_matrix;uniform mat4 model_matrix;void main() {gl_Position = current_matrix * model_matrix * position_vertex;texture_coord = (uTexMatrix * texture_vertex).xy;}");
        CatchError.catchError("VideoShaderInit1 OMX");
        // samplerExternalOES and its extension are required to sample a SurfaceTexture; the
        // sampler uniform is never set, so it reads texture unit 0, the GL default.
        this.mFragmentShaderHandle = ShaderUtils.compileShader(GLES20.GL_FRAGMENT_SHADER, "#extension GL_OES_EGL_image_external : require\nprecision highp float;varying vec2 texture_coord;uniform samplerExternalOES texture_sampler;void main() {gl_FragColor = texture2D(texture_sampler, texture_coord);}");
        CatchError.catchError("VideoShaderInit2 OMX");
        this.mProgram = ShaderUtils.linkShader(this.mVertexShaderHandle, this.mFragmentShaderHandle);
        CatchError.catchError("VideoShaderInit3 OMX");
        ShaderUtils.validateShaderProgram(this.mProgram);
        CatchError.catchError("VideoShaderInit4 OMX");
        // A zero handle marks a failed compile or link; on any failure the three handles are reset
        // to -1 and false is returned.
        if (this.mVertexShaderHandle != 0 && this.mFragmentShaderHandle != 0 && this.mProgram != 0) {
            return true;
        }
        YCLog.error("CatchError", "OMX video shader init error vsh %d fsh %d program %d", new Object[]{Integer.valueOf(this.mVertexShaderHandle), Integer.valueOf(this.mFragmentShaderHandle), Integer.valueOf(this.mProgram)});
        this.mProgram = -1;
        this.mFragmentShaderHandle = -1;
        this.mVertexShaderHandle = -1;
        return false;
    }

    public void use() {
        // Locations are queried after binding the program and are stored for ScreenOMX and Camera;
        // a name not present in the program yields -1.
        GLES20.glUseProgram(this.mProgram);
        CatchError.catchError("use video shader 1 OMX");
        this.mPositionHandle = GLES20.glGetAttribLocation(this.mProgram, "position_vertex");
        this.mTextureHandle = GLES20.glGetAttribLocation(this.mProgram, "texture_vertex");
        this.mCurrentMatrixHandle = GLES20.glGetUniformLocation(this.mProgram, "current_matrix");
        this.mModelMatrixHandle = GLES20.glGetUniformLocation(this.mProgram, "model_matrix");
        this.mTextMatrixHandle = GLES20.glGetUniformLocation(this.mProgram, "uTexMatrix");
        CatchError.catchError("use video shader 2 OMX");
    }
}
