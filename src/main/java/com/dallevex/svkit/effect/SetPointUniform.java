/*
 * Uploads a point as a vec2 uniform when run, using the program bound in the current GL context.
 */
package com.dallevex.svkit.effect;

import android.graphics.PointF;
import android.opengl.GLES20;

public class SetPointUniform implements Runnable {

    public final GpuFilter filter;
    public final PointF point;
    public final int location;

    public SetPointUniform(GpuFilter filter, PointF point, int location) {
        this.filter = filter;
        this.point = point;
        this.location = location;
    }

    @Override
    public void run() {
        // x and y are read only when run() executes, so any change made to the PointF after
        // construction is what gets uploaded.
        float[] value = new float[]{point.x, point.y};
        GLES20.glUniform2fv(location, 1, value, 0);
    }
}
