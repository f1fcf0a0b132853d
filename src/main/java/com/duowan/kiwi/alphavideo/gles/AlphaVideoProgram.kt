/*
 * Draws each decoded video frame from a SurfaceTexture as a full-viewport quad, using a GLES
 * program that builds a transparent image from two side-by-side halves of the frame. The
 * constructor compiles the program and creates a SurfaceTexture that is detached from any context.
 * Then draw() lazily creates the external texture and VBO, attaches the texture, latches the
 * newest frame and renders it. Changes to the view size, video size or scale type rebuild the MVP
 * matrix, which is uploaded on the next draw. All GL calls act on whichever EGL context is current
 * on the calling thread.
 */
package com.duowan.kiwi.alphavideo.gles

import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.Matrix
import android.util.Log
import com.duowan.kiwi.alphavideo.log.AlphaVideoLog
import java.util.Arrays

/**
 * GLES program
 */
internal class AlphaVideoProgram(eglCore: EglCore) {

    companion object {

        // Color is sampled from the frame offset by half the texture width, alpha from the red channel at vTexCoord
        private const val SHADER_VERT = "attribute vec4 aPos;\n" +
                "attribute vec4 aTexCoord;\n" +
                "uniform mat4 uTexMat;\n" +
                "uniform mat4 uMVPMat;\n" +
                "varying highp vec2 vTexCoord;\n" +
                "varying highp vec2 vOffsetTexCoord;\n" +
                "void main() {\n" +
                "    highp vec4 mid = uTexMat * vec4(0.5, 0.5, 0.0, 1.0);\n" +
                "    vTexCoord = (uTexMat * aTexCoord).xy;\n" +
                "    vOffsetTexCoord = vec2(vTexCoord.x + mid.x, vTexCoord.y);\n" +
                "    gl_Position = uMVPMat * aPos;\n" +
                "}"
        /**
         * The external-OES sampler needs the extension directive, because SurfaceTexture frames
         * can only be bound as GL_TEXTURE_EXTERNAL_OES.
         */
        private const val SHADER_FRAG = "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "uniform samplerExternalOES uSampler;\n" +
                "varying highp vec2 vTexCoord;\n" +
                "varying highp vec2 vOffsetTexCoord;\n" +
                "void main() {\n" +
                "    gl_FragColor = texture2D(uSampler, vOffsetTexCoord);\n" +
                "    gl_FragColor.a = texture2D(uSampler, vTexCoord).r;\n" +
                "}"

        /**
         * Interleaved vertices for a four-vertex triangle strip, each 4 floats (16 bytes), with
         * position at byte 0 and u,v at byte 8. u spans only 0 to 0.5, so the quad maps the left
         * half of the frame; with an identity texMat, mid.x is 0.5 and the right edge reads color
         * at u = 1.0.
         */
        private val coord = floatArrayOf(
                // x, y, u, v
                -1.0f, -1.0f, 0.0f, 0.0f,  // 左下
                1.0f, -1.0f, 0.5f, 0.0f,   // 右下
                -1.0f, 1.0f, 0.0f, 1.0f,   // 左上
                1.0f, 1.0f, 0.5f, 1.0f     // 右上
        )
    }

    /**
     * view size
     */
    var viewWidth = 0
        private set
    var viewHeight = 0
        private set

    /**
     * video size
     */
    var videoWidth = 0
        private set
    var videoHeight = 0
        private set

    /**
     * 视频数据绘制端
     */
    var surfaceTexture: SurfaceTexture? = null
        private set

    /**
     * Whether drawing has ended; when set, draw() clears the buffers after rendering.
     */
    var isDrawEnd = false

    /**
     * 视频显示方式
     */
    var scaleType = ScaleType.TYPE_CENTER_INSIDE
        set(value) {
            // Rebuilds the MVP matrix only on an actual change, so assigning the same value again
            // costs nothing.
            if (value != field) {
                field = value
                calcScaleType()
            }
        }

    // texture id
    private var texId = -1

    // vbo
    private var vboId = -1

    // texture transform matrix
    private val texMat = FloatArray(16)
    /**
     * Copy of the matrix last sent to uTexMat, compared in draw() to skip redundant uploads.
     */
    private val oldTexMat = FloatArray(16)

    // mvp
    private val mvpMat = FloatArray(16)
    /**
     * Starts true so the first draw uploads the identity MVP; calcScaleType sets it again after
     * each rebuild.
     */
    private var isMvpMatChange = true
    private val mEglCore: EglCore

    // gl
    private var programId = 0
    private var positionLoc = 0
    private var texCoordLoc = 0
    private var texMatLoc = 0
    private var mvpMatLoc = 0

    /**
     * Compiles the program and looks up its attribute and uniform locations, so a GL context must
     * already be current here.
     */
    init {
        Matrix.setIdentityM(mvpMat, 0)
        mEglCore = eglCore
        programId = Gl2Utils.createGlProgram(SHADER_VERT, SHADER_FRAG)
        positionLoc = GLES20.glGetAttribLocation(programId, "aPos")
        texCoordLoc = GLES20.glGetAttribLocation(programId, "aTexCoord")
        texMatLoc = GLES20.glGetUniformLocation(programId, "uTexMat")
        mvpMatLoc = GLES20.glGetUniformLocation(programId, "uMVPMat")
        surfaceTexture = SurfaceTexture(0)
        // 注意 SurfaceTexture 的使用步骤
        // 使用完成后需要先调用detach，然后再绑定到新的上下文环境中去
        surfaceTexture?.detachFromGLContext()
    }

    // 绘制
    fun draw() {
        // texId and vboId use -1 to mean "not created yet". If creation throws, the error is
        // logged and this frame is skipped; the next call tries again.
        try {
            if (texId < 0) {
                texId = mEglCore.createTextureId(GLES11Ext.GL_TEXTURE_EXTERNAL_OES)
                surfaceTexture?.attachToGLContext(texId)
            }
            if (vboId < 0) {
                vboId = Gl2Utils.createVBO(coord)
            }
        } catch (e: Exception) {
            AlphaVideoLog.error("AlphaVideoProgram", Log.getStackTraceString(e))
            return
        }
        // 检测解码数据是否刷新
        surfaceTexture?.let { surfaceTexture ->
            try {
                // If latching the newest frame fails, the draw is abandoned rather than rendering
                // a stale or unattached texture.
                surfaceTexture.updateTexImage()
            } catch (e: Exception) {
                AlphaVideoLog.error("AlphaVideoProgram", Log.getStackTraceString(e))
                return
            }
            // Fills texMat with the transform of the frame just latched; the vertex shader applies
            // it to every texture coordinate.
            surfaceTexture.getTransformMatrix(texMat)
        }
        // 绘制
        // 关闭混合
        GLES20.glDisable(GLES20.GL_BLEND)
        // 关闭深度测试
        GLES20.glDisable(GLES20.GL_DEPTH_TEST)
        // 设置视见区域
        GLES20.glViewport(0, 0, viewWidth, viewHeight)
        // 启用指定program
        GLES20.glUseProgram(programId)
        // upload the texture matrix only when it changed
        if (!Arrays.equals(texMat, oldTexMat)) {
            // Uniform values persist in the program object, so uploading only on change is enough
            // while this program stays the one in use.
            GLES20.glUniformMatrix4fv(texMatLoc, 1, false, texMat, 0)
            System.arraycopy(texMat, 0, oldTexMat, 0, texMat.size)
        }
        // 更新mvp矩阵
        if (isMvpMatChange) {
            // The flag is cleared only after upload, so a resize between draws is picked up
            // exactly once.
            GLES20.glUniformMatrix4fv(mvpMatLoc, 1, false, mvpMat, 0)
            isMvpMatChange = false
        }
        // 绑定VBO
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vboId)
        // 启用顶点属性数组
        GLES20.glEnableVertexAttribArray(positionLoc)
        // 获取属性值
        GLES20.glVertexAttribPointer(positionLoc, 2, GLES20.GL_FLOAT, false, 16, 0)
        // 启用顶点属性数组
        GLES20.glEnableVertexAttribArray(texCoordLoc)
        // 获取属性值
        GLES20.glVertexAttribPointer(texCoordLoc, 2, GLES20.GL_FLOAT, false, 16, 8)
        // 激活指定纹理单元
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        // 绑定纹理
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texId)
        // 渲染
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        // 禁用顶点属性数组
        GLES20.glDisableVertexAttribArray(positionLoc)
        // 禁用顶点属性数组
        GLES20.glDisableVertexAttribArray(texCoordLoc)
        // 解绑VBO
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)
        // 解绑纹理
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0)
        // 不使用任何program
        GLES20.glUseProgram(0)
        // clear after the last frame
        if (isDrawEnd) {
            // 清空绘制缓存
            GLES20.glClearColor(0f, 0f, 0f, 0f)
            // The frame just drawn is wiped to transparent black, and every later draw() does the
            // same until resetFlag() is called.
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
        }
    }

    /**
     * 重置绘制结束标志
     */
    fun resetFlag() {
        // Lets draw() leave rendered frames visible again after clearCanvas().
        isDrawEnd = false
    }

    // 清空显示
    fun clearCanvas() {
        // Setting the flag makes later draw() calls wipe their output too, not just this immediate
        // clear.
        isDrawEnd = true
        // 清空绘制缓存
        // 把缓冲区清除为预设值 即清空颜色缓冲区和深度缓冲区
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
        // 设置清屏颜色
        GLES20.glClearColor(0f, 0f, 0f, 0f)
    }

    // 解绑资源 包括了 vboId 纹理绑定上下文，egl 得绑定的纹理id
    fun unbindResource() {
        // Resets texId and vboId to -1 so the next draw() creates and attaches a fresh texture and
        // buffer. Any exception is logged and not rethrown.
        try {
            surfaceTexture?.detachFromGLContext()
            // 解绑 bindid
            mEglCore.unbindResource()
            texId = -1
            GLES20.glUseProgram(0)
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)
            GLES20.glDeleteBuffers(1, intArrayOf(vboId), 0)
            vboId = -1
        } catch (e: Exception) {
            AlphaVideoLog.error("unbindResource", Log.getStackTraceString(e))
        }
    }

    // 释放资源
    fun release() {
        // surfaceTexture is nulled before unbindResource(), so the detach there is skipped and
        // later draw() calls no longer latch frames.
        mEglCore.release()
        surfaceTexture?.release()
        surfaceTexture = null
        // 解绑纹理 和 vbo
        unbindResource()
        GLES20.glDeleteProgram(programId)
        programId = 0
    }

    /**
     * 设置 view size
     *
     * @param width
     * @param height
     */
    fun setViewSize(width: Int, height: Int) {
        // Sizes are compared first, so repeated calls with unchanged dimensions do not rebuild the
        // matrix.
        if (viewWidth != width || viewHeight != height) {
            viewWidth = width
            viewHeight = height
            calcScaleType()
        }
    }

    /**
     * 设置 video size
     *
     * @param width
     * @param height
     */
    fun setVideoSize(width: Int, height: Int) {
        if (videoWidth != width || videoHeight != height) {
            videoWidth = width
            videoHeight = height
            calcScaleType()
        }
    }

    /**
     * 计算缩放类型
     */
    private fun calcScaleType() {
        // Returns early while any size is zero, leaving mvpMat and the flag untouched. For
        // example, setViewSize(1080, 1920) alone changes nothing until setVideoSize supplies
        // non-zero dimensions.
        if (viewWidth == 0 || viewHeight == 0 || videoWidth == 0 || videoHeight == 0) {
            return
        }
        isMvpMatChange = true
        Matrix.setIdentityM(mvpMat, 0)
        // Starts from identity, then lets Gl2Utils fill mvpMat from the scale type, the video size
        // and the view size.
        Gl2Utils.getMatrix(mvpMat, scaleType, videoWidth, videoHeight, viewWidth, viewHeight)
        Log.i("TestFuck", "calcScaleType surfaceWidth:$viewWidth , surfaceHeight:$viewHeight , videoWidth:$videoWidth , videoHeight:$videoHeight\n mvpMat:${mvpMat.contentToString()}\n scaleType:${scaleType.name}")
    }
}
