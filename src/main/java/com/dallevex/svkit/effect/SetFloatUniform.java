/*
 * Uploads a single float to a uniform when run. It must run on a thread with a current GL context,
 * and it affects whichever program is bound there.
 */
package com.dallevex.svkit.effect;

import android.opengl.GLES20;

public class SetFloatUniform implements Runnable {

    public final GpuFilter filter;
    public final int location;
    public final float value;

    public SetFloatUniform(GpuFilter filter, int location, float value) {
        this.filter = filter;
        this.location = location;
        this.value = value;
    }

    @Override
    public void run() {
        GLES20.glUniform1f(location, value);
    }
}
