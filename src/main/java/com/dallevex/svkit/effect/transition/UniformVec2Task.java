/*
 * A deferred upload of a two-component float vector to a uniform location. It keeps the caller's
 * array reference and runs during GlFilterProgram's queue drain after glUseProgram.
 */
package com.dallevex.svkit.effect.transition;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

public class UniformVec2Task implements java.lang.Runnable {

    public final float[] values;
    public final int location;
    public final GlFilterProgram owner;

    public UniformVec2Task(GlFilterProgram owner, int location, float[] values) {
        this.owner = owner;
        this.location = location;
        this.values = values;
    }

    @Override
    public void run() {
        // Wraps the stored array at run time, so it uploads whatever the array holds at that
        // moment, not at queue time.
        GLES20.glUniform2fv(location, 1, FloatBuffer.wrap(values));
    }
}
