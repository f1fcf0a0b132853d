/*
 * Base for the OpenGL ES 2.0 filters here. It holds a vertex and fragment shader pair, compiles
 * them into a program on init, and draws a textured quad as a four-vertex triangle strip into the
 * bound framebuffer. Uniform values are queued as Runnables and run inside each draw after
 * glUseProgram, so they reach this program. Subclasses extend initLocations to look up their own
 * uniforms and use bindExtraUniforms and unbindExtraTexture to wrap the draw call. The expected
 * order is construct, init, then any number of draws, then release, with every GL call made on a
 * thread that has a current GL context.
 */
package com.dallevex.svkit.effect.transition;

import android.opengl.GLES20;

import com.dallevex.svkit.basic.utils.glutils.OpenGLUtils;
import com.dallevex.svkit.basic.renderer.TextureRotationUtil;
import com.dallevex.svkit.basic.utils.glutils.MatrixUtils;
import com.dallevex.svkit.basic.utils.glutils.Rotation;
import com.dallevex.svkit.cache2.FrameBuffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.LinkedList;

/**
 * OpenGL 滤镜基类
 * 提供 OpenGL 程序初始化、纹理绘制、uniform 管理等基础功能
 */
public class GlFilterProgram {
    /**
     * 顶点着色器代码
     */
    public final String vertexShader;

    /**
     * 片段着色器代码
     */
    public final String fragmentShader;
    /**
     * A direct buffer in native byte order, because GLES20.glVertexAttribPointer reads client-side
     * arrays from native memory.
     */
    public FloatBuffer vertexBuffer;

    /**
     * Holds the texture coordinates from TextureRotationUtil for Rotation.NORMAL, filled in the
     * constructor.
     */
    public FloatBuffer textureBuffer;
    public int positionLocation;

    public int textureLocation;

    public int mvpMatrixLocation;

    public int texCoordLocation;
    public int programId;
    /**
     * Uploaded to "vMatrix" on every draw, so changes take effect on the next frame.
     */
    public float[] mvpMatrix = MatrixUtils.getOriginalMatrix();
    public float alpha = 1.0f;
    /**
     * Guards init and release against running twice. A draw made while it is false drains the
     * queue and then returns -1 without drawing.
     */
    public boolean initialized = false;
    public int pendingTexture = -1;
    /**
     * Guarded by its own monitor in runOnDraw and runPendingTasks, so any thread may queue work,
     * but the tasks run on the drawing thread.
     */
    public final LinkedList<Runnable> taskQueue = new LinkedList<>();
    public int strengthLocation;
    public int alphaLocation;
    /**
     * Read by subclasses such as the blur to derive texel steps. It stays 0 until setInputSize is
     * called.
     */
    public int inputWidth;

    public int inputHeight;
    public int outputWidth;

    public int outputHeight;

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setInputSize(int width, int height) {
        this.inputWidth = width;
        this.inputHeight = height;
    }

    public void init() {
        if (!initialized) {
            // Set before the GL setup, so a second call returns at once.
            initialized = true;
            initLocations();
            // Only queues the value. It reaches the program on the next draw.
            applyStrength();
        }
    }

    public void initLocations() {
        // Lookups for names the shader does not declare return -1, and GL ignores uniform uploads
        // to -1.
        programId = OpenGLUtils.createProgram(vertexShader, fragmentShader);

        positionLocation = GLES20.glGetAttribLocation(programId, "position");

        textureLocation = GLES20.glGetUniformLocation(programId, "inputTexture");
        mvpMatrixLocation = GLES20.glGetUniformLocation(programId, "vMatrix");

        texCoordLocation = GLES20.glGetAttribLocation(programId, "inputTextureCoordinate");

        strengthLocation = GLES20.glGetUniformLocation(programId, "strength");
        alphaLocation = GLES20.glGetUniformLocation(programId, "uAlpha");
    }

    public void applyStrength() {
        if (strengthLocation >= 0) {
            queueUniformFloat(strengthLocation, 1.0f);
        }
    }

    public void applyUniforms() {
        // Queued on every draw, even when the shader has no "uAlpha", in which case GL ignores the
        // upload.
        queueUniformFloat(alphaLocation, alpha);
    }

    public void runPendingTasks() {
        // Runs tasks in the order they were queued. The lock is held across the GL calls, so
        // runOnDraw callers block until the drain finishes.
        synchronized (taskQueue) {
            while (!taskQueue.isEmpty()) {
                taskQueue.removeFirst().run();
            }
        }
    }

    public GlFilterProgram() {
        this(VERTEX, FRAGMENT);
    }

    public GlFilterProgram(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;

        // Four bytes per float.
        vertexBuffer = ByteBuffer.allocateDirect(TextureRotationUtil.CUBE.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        // Rewound after the put so the first draw reads from the start.
        vertexBuffer.put(TextureRotationUtil.CUBE).position(0);

        textureBuffer = ByteBuffer.allocateDirect(TextureRotationUtil.TEXTURE_NO_ROTATION.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();

        float[] tex = TextureRotationUtil.getRotation(Rotation.NORMAL.asInt(), false, true);
        textureBuffer.put(tex).position(0);
    }

    public void release() {
        // Clears the flag first, so repeat calls do nothing. Location fields are left stale until
        // the next init recreates them.
        if (initialized) {
            initialized = false;
            GLES20.glDeleteProgram(programId);
            onRelease();
        }
    }

    public void onRelease() {
    }

    public int getProgram() {
        return programId;
    }

    public int drawWithBuffers(int textureId, FloatBuffer vertex, FloatBuffer texCord) {
        // The program must be current before the queued uniform tasks run, because glUniform*
        // writes to the current program.
        GLES20.glUseProgram(programId);
        applyUniforms();
        runPendingTasks();

        // Checked after the drain, so queued tasks are consumed even when nothing is drawn.
        if (!initialized) {
            return -1;
        }

        vertex.position(0);
        // Two floats per vertex. The four vertices drawn below read eight floats from each buffer.
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 0, vertex);
        GLES20.glEnableVertexAttribArray(positionLocation);

        texCord.position(0);
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 0, texCord);
        GLES20.glEnableVertexAttribArray(texCoordLocation);

        // With -1, unit 0 keeps whatever texture is already bound, as used by callers whose
        // shaders take their inputs from extra units.
        if (textureId != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glUniform1i(textureLocation, 0);
        }

        GLES20.glUniformMatrix4fv(mvpMatrixLocation, 1, false, mvpMatrix, 0);

        // Runs after the main texture and matrix are set and just before the draw, so subclasses
        // can bind more units and override uniforms.
        bindExtraUniforms();

        // Four vertices in a strip form two triangles covering the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(texCoordLocation);

        // Runs before the final unbind. The dual-texture hook reactivates unit 0, so the next line
        // clears unit 0.
        unbindExtraTexture();
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

        return 1;
    }

    public void bindExtraUniforms() {
    }

    public void unbindExtraTexture() {
    }

    /**
     * Same sequence as drawWithBuffers, but uses the buffers built in the constructor.
     */
    public int draw(int textureId) {
        GLES20.glUseProgram(programId);
        applyUniforms();
        runPendingTasks();

        if (!initialized) {
            return -1;
        }

        vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(positionLocation);

        textureBuffer.position(0);
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(texCoordLocation);

        if (textureId != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glUniform1i(textureLocation, 0);
        }

        GLES20.glUniformMatrix4fv(mvpMatrixLocation, 1, false, mvpMatrix, 0);

        bindExtraUniforms();

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(texCoordLocation);

        unbindExtraTexture();
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

        return 1;
    }

    public int drawToFrame(int textureId, FrameBuffer buffer) {
        // Binds the target and matches the viewport to its size, so the quad fills the whole
        // buffer.
        buffer.bindFramebuffer();
        GLES20.glViewport(0, 0, buffer.spec.width, buffer.spec.height);
        return draw(textureId);
    }

    public int drawToFrameWithBuffers(int textureId, FloatBuffer vertex, FloatBuffer texCord, FrameBuffer buffer) {
        buffer.bindFramebuffer();
        GLES20.glViewport(0, 0, buffer.spec.width, buffer.spec.height);
        return drawWithBuffers(textureId, vertex, texCord);
    }

    public void queueUniformFloat(int location, float value) {
        // Deferred rather than set now, since a uniform can only be written while this program is
        // in use.
        runOnDraw(new UniformFloatTask(this, location, value));
    }

    public void queueUniformVec2(int location, float[] values) {
        runOnDraw(new UniformVec2Task(this, location, values));
    }

    public void runOnDraw(Runnable task) {
        synchronized (taskQueue) {
            taskQueue.addLast(task);
        }
    }

    public void setOutputSize(int width, int height) {
        this.outputWidth = width;
        this.outputHeight = height;
    }

    /**
     * 普通顶点着色器
     */
    public static final String VERTEX = "attribute vec4 position;\n" +
            "attribute vec4 inputTextureCoordinate;\n" +
            "uniform mat4 vMatrix;\n" +
            " \n" +
            "varying vec2 textureCoordinate;\n" +
            " \n" +
            "void main()\n" +
            "{\n" +
            "    gl_Position = vMatrix * position;\n" +
            "    textureCoordinate = inputTextureCoordinate.xy;\n" +
            "}";

    /**
     * Samples "inputTexture" and scales the sampled alpha by "uAlpha", while colour passes through
     * unchanged.
     */
    public static final String FRAGMENT = "varying highp vec2 textureCoordinate;\n" +
            " \n" +
            "uniform sampler2D inputTexture;\n" +
            "uniform highp float uAlpha; \n" +
            "void main()\n" +
            "{\n" +
            "     gl_FragColor = texture2D(inputTexture, textureCoordinate);\n" +
            "     gl_FragColor.a = gl_FragColor.a * uAlpha;\n" +
            "}";
}
