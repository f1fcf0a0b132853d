/*
 * Uploads one vec2 uniform when run. Only the first 2 floats of value are read, because the count
 * is 1. It acts on the program bound in the current GL context.
 */
package com.dallevex.svkit.effect;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

public class SetVec2Uniform implements Runnable {

    public final GpuFilter filter;
    public final int location;
    public final float[] value;

    public SetVec2Uniform(GpuFilter filter, int location, float[] value) {
        this.filter = filter;
        this.location = location;
        this.value = value;
    }

    @Override
    public void run() {
        GLES20.glUniform2fv(location, 1, FloatBuffer.wrap(value));
    }
}
