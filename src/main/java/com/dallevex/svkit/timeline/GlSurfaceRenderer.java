/*
 * Renderer for a GLSurfaceView that builds and initialises a GlFilterProgram for the activity once
 * the GL surface exists and records the surface size; drawing a frame does nothing.
 */
package com.dallevex.svkit.timeline;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.dallevex.svkit.edit.TestGLActivity;
import com.dallevex.svkit.effect.transition.GlFilterProgram;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GlSurfaceRenderer implements GLSurfaceView.Renderer {

    public final TestGLActivity activity;
    public int width;
    public int height;

    public GlSurfaceRenderer(TestGLActivity activity) {
        this.activity = activity;
        this.width = 0;
        this.height = 0;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // The viewport and stored size are updated on each resize, so they always match the
        // current surface.
        GLES20.glViewport(0, 0, width, height);
        this.width = width;
        this.height = height;
    }

    @Override
    public void onDrawFrame(GL10 gl) {

    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Created here because GL objects need a current context on the render thread, which this
        // callback provides; a recreated surface gets a new program.
        activity.renderer = new GlFilterProgram();
        activity.renderer.init();
    }
}
