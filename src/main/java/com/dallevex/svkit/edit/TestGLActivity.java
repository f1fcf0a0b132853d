/*
 * Test screen that draws a GLSurfaceView through GlSurfaceRenderer and requests one frame a second
 * after creation.
 */
package com.dallevex.svkit.edit;

import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.dallevex.svkit.R;
import com.dallevex.svkit.timeline.GlSurfaceRenderer;
import com.dallevex.svkit.effect.transition.GlFilterProgram;

public class TestGLActivity extends AppCompatActivity {

    public GLSurfaceView glSurfaceView;
    public GlFilterProgram renderer;
    public Handler handler;

    private void requestRender() {
        glSurfaceView.requestRender();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_gl);
        handler = new Handler();
        glSurfaceView = (GLSurfaceView) findViewById(R.id.gl_surfaceview);
        // Asks for an OpenGL ES 3 context with 8-bit red, green, blue and alpha, a 16-bit depth
        // buffer and an 8-bit stencil buffer.
        glSurfaceView.setEGLContextClientVersion(3);
        glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 8);
        glSurfaceView.setRenderer(new GlSurfaceRenderer(this));
        // In this mode the view redraws only on requestRender or surface changes, so the delayed
        // post below is what asks for the extra frame.
        glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

        handler.postDelayed(()->{
            requestRender();
        },1000);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
