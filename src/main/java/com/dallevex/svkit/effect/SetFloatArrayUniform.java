/*
 * Uploads a whole float array to an array uniform when run. The count is value.length, so 4 floats
 * fill uniform float[4]. It acts on the program bound in the current GL context.
 */
package com.dallevex.svkit.effect;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

public class SetFloatArrayUniform implements Runnable {

    public final GpuFilter filter;
    public final int location;
    public final float[] value;

    public SetFloatArrayUniform(GpuFilter filter, int location, float[] value) {
        this.filter = filter;
        this.location = location;
        this.value = value;
    }

    @Override
    public void run() {
        GLES20.glUniform1fv(location, value.length, FloatBuffer.wrap(value));
    }
}
