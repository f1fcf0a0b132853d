/*
 * Draws alpha video frames in which each decoded frame holds an alpha mask in its left half and
 * colour in its right half; a fragment shader merges the two halves into RGBA. The init block
 * compiles the program and creates a SurfaceTexture that is detached from any GL context. draw
 * lazily creates the external texture and vertex buffer, attaches the SurfaceTexture to them,
 * latches the newest frame and draws a full-viewport quad. The size and scale-type setters
 * recompute the MVP matrix, which is uploaded only when marked dirty. unbindResources frees
 * per-context objects so that the next draw rebuilds them. Every GL call needs a current EGL
 * context on the calling thread.
 */
package app.gl

import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.Matrix
import android.util.Log
import logging.AlphaLog
import com.duowan.kiwi.alphavideo.gles.ScaleType
import java.util.Arrays

class AlphaVideoProgram2(
    private val eglCore: EglCore2,
) {
    companion object {
        /**
         * mid is the texture-space centre; adding mid.x shifts the left-half coordinate into the
         * right half. For example, with an identity texture matrix, x 0.25 becomes 0.75.
         */
        private const val VERTEX_SHADER_SOURCE =
            "attribute vec4 aPos;\n" +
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
         * Colour is read from the shifted (right-half) coordinate and alpha from the red channel
         * of the unshifted (left-half) coordinate, so the mask half is read as greyscale.
         */
        private const val FRAGMENT_SHADER_SOURCE =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "uniform samplerExternalOES uSampler;\n" +
            "varying highp vec2 vTexCoord;\n" +
            "varying highp vec2 vOffsetTexCoord;\n" +
            "void main() {\n" +
            "    gl_FragColor = texture2D(uSampler, vOffsetTexCoord);\n" +
            "    gl_FragColor.a = texture2D(uSampler, vTexCoord).r;\n" +
            "}"

        /**
         * Four strip vertices, each packed as x, y, s, t; s only spans 0 to 0.5, so the quad
         * samples the left half and the shader reaches the right half by offset.
         */
        private val VERTEX_DATA = floatArrayOf(
            -1f, -1f, 0f, 0f,
            1f, -1f, 0.5f, 0f,
            -1f, 1f, 0f, 1f,
            1f, 1f, 0.5f, 1f
        )
    }

    private var surfaceWidth = 0
    private var surfaceHeight = 0

    private var videoWidth = 0
    private var videoHeight = 0

    /**
     * -1 means not created yet; draw creates both on first use and unbindResources resets them to
     * -1.
     */
    private var textureId = -1
    private var vertexBuffer = -1

    private val texMatrix = FloatArray(16)
    /**
     * Holds the last texture matrix sent to the shader, so an unchanged matrix is not uploaded
     * again.
     */
    private val lastTexMatrix = FloatArray(16)

    private val mvpMatrix = FloatArray(16)
    /**
     * Starts true so the identity matrix is uploaded on the first draw; it is set again after each
     * recompute and cleared once draw uploads the matrix.
     */
    private var matrixDirty = true

    private var program = 0
    private var positionLocation = 0
    private var texCoordLocation = 0
    private var texMatLocation = 0
    private var mvpMatLocation = 0

    private var scaleType: ScaleType = ScaleType.TYPE_CENTER_INSIDE
    private var surfaceTexture: SurfaceTexture? = null
    /**
     * Set by clear and reset by disableClear; while it is set, every draw wipes the surface after
     * drawing the quad.
     */
    private var clearRequested = false

    init {
        Matrix.setIdentityM(mvpMatrix, 0)

        // The program is built in the constructor, so the object must be created on a thread whose
        // GL context is current.
        program = GlUtils.createProgram(VERTEX_SHADER_SOURCE, FRAGMENT_SHADER_SOURCE)
        positionLocation = GLES20.glGetAttribLocation(program, "aPos")
        texCoordLocation = GLES20.glGetAttribLocation(program, "aTexCoord")
        texMatLocation = GLES20.glGetUniformLocation(program, "uTexMat")
        mvpMatLocation = GLES20.glGetUniformLocation(program, "uMVPMat")
        // The SurfaceTexture is created on texture name 0 and detached at once, so it owns no GL
        // texture until draw attaches the one it creates.
        surfaceTexture = SurfaceTexture(0).apply {
            detachFromGLContext()
        }
    }

    private fun updateMvpMatrix() {
        // Until all four sizes are non-zero, the matrix keeps its previous value (identity at
        // first) and matrixDirty is left untouched.
        if (surfaceWidth == 0 || surfaceHeight == 0
            || videoWidth == 0 || videoHeight == 0
        ) {
            return
        }
        matrixDirty = true

        Matrix.setIdentityM(mvpMatrix, 0)
        // Starts from identity so that computeMatrix builds from scratch instead of stacking on
        // the old transform.
        GlUtils.computeMatrix(
            mvpMatrix, scaleType,
            videoWidth, videoHeight,
            surfaceWidth, surfaceHeight
        )
        StringBuilder().apply {
            append("calcScaleType surfaceWidth:")
                .append(surfaceWidth)
                .append(" , ").append("surfaceHeight:")
                .append(surfaceHeight)
                .append(" , ").append("videoWidth:")
                .append(videoWidth)
                .append(" , ").append("videoHeight:")
                .append(videoHeight)
                .append("\n")

                .append(" mvpMat:")
                .append(mvpMatrix.contentToString())
                .append("\n ")

                .append("scaleType:")
                .append(scaleType.name)
        }
    }

    fun disableClear() {
        clearRequested = false
    }
    /**
     * Clears at once and sets clearRequested, so later draw calls keep wiping the surface until
     * disableClear runs.
     */
    fun clear() {
        clearRequested = true
        GLES20.glClear(
            GLES20.GL_COLOR_BUFFER_BIT or
                    GLES20.GL_DEPTH_BUFFER_BIT
        )
        GLES20.glClearColor(0f, 0f, 0f, 0f)
    }

    fun draw() {
        try {
            // The texture is created on the first draw, or on the first draw after
            // unbindResources, and the SurfaceTexture is attached to it; any failure is logged and
            // this frame is skipped.
            if (textureId < 0) {
                textureId = eglCore.createTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES)
                surfaceTexture?.attachToGLContext(textureId)
            }
            if (vertexBuffer < 0) {
                vertexBuffer = GlUtils.createVertexBuffer(VERTEX_DATA)
            }
        } catch (e: Exception) {
            AlphaLog.error("AlphaVideoProgram", Log.getStackTraceString(e))
            return
        }

        surfaceTexture?.let {
            try {
                // Latches the newest decoded frame into the external texture; if this throws, the
                // frame is skipped before anything is drawn.
                it.updateTexImage()
            } catch (e: Exception) {
                AlphaLog.error("AlphaVideoProgram", Log.getStackTraceString(e))
                return
            }

            // The SurfaceTexture supplies the texture matrix for the latched frame, and the shader
            // applies it to every texture coordinate.
            it.getTransformMatrix(texMatrix)
        }

        GLES20.glDisable(GLES20.GL_BLEND)
        GLES20.glDisable(GLES20.GL_DEPTH_TEST)
        GLES20.glViewport(0, 0, surfaceWidth, surfaceHeight)

        GLES20.glUseProgram(program)
        // Uploads only when the matrix differs from the last one sent, because the uniform keeps
        // its value in the program between frames.
        if (!Arrays.equals(texMatrix, lastTexMatrix)) {
            GLES20.glUniformMatrix4fv(texMatLocation, 1, false, texMatrix, 0)
            System.arraycopy(
                texMatrix, 0,
                lastTexMatrix, 0, texMatrix.size
            )
        }
        if (matrixDirty) {
            GLES20.glUniformMatrix4fv(mvpMatLocation, 1, false, mvpMatrix, 0)
            matrixDirty = false
        }

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer)
        GLES20.glEnableVertexAttribArray(positionLocation)
        // The stride is 16 bytes (4 floats): position reads the first two floats at byte offset 0
        // and the texture coordinate reads the next two at byte offset 8.
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 4 * 4, 0)
        GLES20.glEnableVertexAttribArray(texCoordLocation)
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 4 * 4, 8)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)

        // Four vertices drawn as a strip form two triangles that cover the viewport.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glDisableVertexAttribArray(positionLocation)
        GLES20.glDisableVertexAttribArray(texCoordLocation)
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0)
        GLES20.glUseProgram(0)

        // This runs after the quad is drawn, so while a clear is requested each frame ends as
        // transparent black.
        if (clearRequested) {
            GLES20.glClearColor(0f, 0f, 0f, 0f)
            GLES20.glClear(
                GLES20.GL_COLOR_BUFFER_BIT or
                        GLES20.GL_DEPTH_BUFFER_BIT
            )
        }
    }


    fun getSurfaceTexture(): SurfaceTexture? {
        return surfaceTexture
    }

    /**
     * After release the SurfaceTexture is null, so draw no longer latches frames and
     * getSurfaceTexture returns null.
     */
    fun release() {
        eglCore.release()
        surfaceTexture?.release()
        surfaceTexture = null
        unbindResources()

        GLES20.glDeleteProgram(program)
        program = 0
    }

    /**
     * Each setter returns early on an unchanged value, so the matrix is recomputed and re-uploaded
     * only when something actually changes.
     */
    fun setScaleType(value: ScaleType) {
        if (value == scaleType) {
            return
        }
        scaleType = value
        updateMvpMatrix()
    }

    fun setVideoSize(width: Int, height: Int) {
        if (videoWidth == width && videoHeight == height) {
            return
        }
        videoWidth = width
        videoHeight = height
        updateMvpMatrix()
    }

    fun setSurfaceSize(width: Int, height: Int) {
        if (surfaceWidth == width && surfaceHeight == height) {
            return
        }
        surfaceWidth = width
        surfaceHeight = height
        updateMvpMatrix()
    }

    /**
     * Detaches the SurfaceTexture and frees the texture and buffer, resetting both ids to -1 so
     * the next draw recreates and reattaches them. An error is logged rather than thrown, and the
     * steps after the failing one do not run.
     */
    fun unbindResources() {
        try {
            surfaceTexture?.detachFromGLContext()
            eglCore.deleteTextures()
            textureId = -1

            GLES20.glUseProgram(0)
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)
            GLES20.glDeleteBuffers(1, intArrayOf(vertexBuffer), 0)
            vertexBuffer = -1
        } catch (e: Exception) {
            AlphaLog.error("unbindResource", Log.getStackTraceString(e))
        }
    }
}
