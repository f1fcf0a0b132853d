/*
 * GL surface view that can be driven from an external renderer and EGL context provider. init sets
 * it up for GLES 2 with a context factory only on the first call. It installs a detachable
 * renderer in on-demand mode and notifies that renderer on its GL thread when the view leaves the
 * window.
 */
package com.dallevex.svkit.util;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import androidx.annotation.Keep;

import com.dallevex.svkit.basic.widgets.AspectGLSurfaceView;
import com.dallevex.svkit.render.ContextFactory;
import com.dallevex.svkit.render.ContextProvider;

@Keep
public class SvRenderView extends AspectGLSurfaceView {
    public static final String TAG = "SvRenderView";
    public boolean hasInit = false;
    public DetachableRenderer renderer;

    public SvRenderView(Context context) {
        super(context);
    }

    public SvRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(ContextProvider contextProvide, DetachableRenderer detachableRenderer) {
        // The context version and factory are applied only on the first call and are not reset on
        // later calls.
        if (!hasInit) {
            hasInit = true;
            setEGLContextClientVersion(2);
            setEGLContextFactory(new ContextFactory(this, contextProvide));
        }
        if (detachableRenderer != renderer) {
            setRenderer(detachableRenderer);
            this.renderer = detachableRenderer;
            // Render mode is set after setRenderer, which GLSurfaceView requires. Because the mode
            // is on-demand, frames are drawn only when requestRender is called.
            setRenderMode(RENDERMODE_WHEN_DIRTY);
            // Keeps the EGL context across pause so that shared GL resources stay valid.
            setPreserveEGLContextOnPause(true);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The field is copied to a local so the queued task uses the renderer that was present at
        // detach time.
        DetachableRenderer renderer = this.renderer;
        if (renderer != null) {
            // The detach notice is queued to the GL thread before the superclass detach runs, so
            // the renderer can clean up there.
            queueEvent(() -> renderer.onDetachedFromWindow());
        }
        super.onDetachedFromWindow();
    }

    public interface DetachableRenderer extends GLSurfaceView.Renderer {
        void onDetachedFromWindow();
    }
}
