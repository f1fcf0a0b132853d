/*
 * A deferred upload of one float to a uniform location. It acts on whichever program is current
 * when it runs, which GlFilterProgram arranges by draining its queue after glUseProgram.
 */
package com.dallevex.svkit.effect.transition;

import android.opengl.GLES20;

public class UniformFloatTask implements java.lang.Runnable {

    public final float value;
    public final int location;
    public final GlFilterProgram owner;

    public UniformFloatTask(GlFilterProgram owner, int location, float value) {
        this.owner = owner;
        this.location = location;
        this.value = value;
    }

    @Override
    public void run() {
        GLES20.glUniform1f(location, value);
    }
}
