/*
 * Uploads one 4x4 matrix when run. value is read from offset 0 without transposing, so it needs at
 * least 16 floats in column-major order.
 */
package com.dallevex.svkit.effect;

import android.opengl.GLES20;

public class SetMatrix4Uniform implements Runnable {

    public final GpuFilter filter;
    public final int location;
    public final float[] value;

    public SetMatrix4Uniform(GpuFilter filter, int location, float[] value) {
        this.filter = filter;
        this.location = location;
        this.value = value;
    }

    @Override
    public void run() {
        GLES20.glUniformMatrix4fv(location, 1, false, value, 0);
    }
}
