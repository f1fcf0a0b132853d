/*
 * Uploads one 3x3 matrix when run. value is read from offset 0 without transposing, so it needs at
 * least 9 floats in column-major order.
 */
package com.dallevex.svkit.effect;

import android.opengl.GLES20;

public class SetMatrix3Uniform implements Runnable {

    public final GpuFilter filter;
    public final int location;
    public final float[] value;

    public SetMatrix3Uniform(GpuFilter filter, int location, float[] value) {
        this.filter = filter;
        this.location = location;
        this.value = value;
    }

    @Override
    public void run() {
        GLES20.glUniformMatrix3fv(location, 1, false, value, 0);
    }
}
