/*
 * Gives a GL filter a time window. renderAt draws only when the position falls in [startTime,
 * endTime], sets the input and output sizes from the target, and computes a linear progress
 * fraction. It then calls the onProgressUpdate hook and draws textureId into the frame. Progress
 * reaches the shader's "progress" uniform through bindExtraUniforms.
 */
package com.dallevex.svkit.effect.transition;

import android.opengl.GLES20;

import com.dallevex.svkit.cache2.FrameBuffer;

import java.nio.FloatBuffer;

public class TimedTransitionFilter extends GlFilterProgram {

    public long startTime;

    public long endTime;

    public long duration;

    public int textureId;

    public int progressLocation = -1;

    /**
     * Holds -1 until the first in-range renderAt.
     */
    public float progress = -1;

    public TimedTransitionFilter() {
    }

    public TimedTransitionFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    public boolean isInRange(long position) {
        // Inclusive at both ends, so the window's last position still renders with progress 1.0.
        return startTime <= position && position <= endTime;
    }

    public void onProgressUpdate(long position) {

    }

    public void renderAt(long position, FrameBuffer writeFrame) {
        if (!isInRange(position)) {
            return;
        }

        // Set before drawing so subclasses that derive texel steps from the input size see the
        // target's dimensions.
        setInputSize(writeFrame.spec.width, writeFrame.spec.height);
        setOutputSize(writeFrame.spec.width, writeFrame.spec.height);

        progress = getProgress(position);
        // Runs after progress is updated, so the hook can read the current value.
        onProgressUpdate(position);
        drawToFrame(textureId, writeFrame);
    }

    public float getProgress(long position) {
        // Float division. Start 1000 and end 3000 give duration 2000, so position 2500 yields
        // 0.75. A duration of 0 with position equal to start yields NaN.
        return 1.0f * (position - startTime) / duration;
    }

    public void setTimeRange(long start, long end) {
        startTime = start;
        endTime = end;
        // Derived here. Subclasses that assign duration directly must keep it consistent with the
        // window themselves.
        duration = endTime - startTime;
    }

    public void setTextureId(int textureId) {
        this.textureId = textureId;
    }

    @Override
    public void bindExtraUniforms() {
        super.bindExtraUniforms();
        GLES20.glUniform1f(progressLocation, progress);
    }

    @Override
    public void initLocations() {
        super.initLocations();
        progressLocation = GLES20.glGetUniformLocation(programId, "progress");
    }

    public void renderAt(long position, FloatBuffer vertexBuffer, FloatBuffer textureBuffer, FrameBuffer writeFrame) {
        if (!isInRange(position)) {
            return;
        }

        setInputSize(writeFrame.spec.width, writeFrame.spec.height);
        setOutputSize(writeFrame.spec.width, writeFrame.spec.height);

        progress = getProgress(position);
        onProgressUpdate(position);
        drawToFrameWithBuffers(textureId, vertexBuffer, textureBuffer, writeFrame);
    }
}
