/*
 * Sets one int uniform when run. Sampler uniforms take their texture unit this way. It acts on the
 * program bound in the current GL context.
 */
package com.dallevex.svkit.effect;

import android.opengl.GLES20;

public class SetIntUniform implements Runnable {

    public final GpuFilter filter;
    public final int location;
    public final int value;

    public SetIntUniform(GpuFilter filter, int location, int value) {
        this.filter = filter;
        this.location = location;
        this.value = value;
    }

    @Override
    public void run() {
        GLES20.glUniform1i(location, value);
    }
}
