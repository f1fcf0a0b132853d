/*
 * Wraps an AspectGLTextureView requestLayout call in a Runnable so the layout pass can be
 * scheduled for later.
 */
package com.dallevex.svkit.callbacks2;

import com.dallevex.svkit.basic.widgets.AspectGLTextureView;

public class GLTextureViewRequestLayoutTask implements Runnable {
    public final AspectGLTextureView view;

    public GLTextureViewRequestLayoutTask(AspectGLTextureView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.requestLayout();
    }
}
