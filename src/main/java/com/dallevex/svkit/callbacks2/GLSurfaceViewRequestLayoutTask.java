/*
 * Wraps an AspectGLSurfaceView requestLayout call in a Runnable so the layout pass can be
 * scheduled for later.
 */
package com.dallevex.svkit.callbacks2;

import com.dallevex.svkit.basic.widgets.AspectGLSurfaceView;

public class GLSurfaceViewRequestLayoutTask implements Runnable {
    public final AspectGLSurfaceView view;

    public GLSurfaceViewRequestLayoutTask(AspectGLSurfaceView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.requestLayout();
    }
}
