/*
 * GLSurfaceView that reports its surface lifecycle to a Callback as well as handling it itself.
 * setSurfaceListener must be called before the surface exists, because the listener is called
 * without a null check.
 */
package com.duowan.live.webp;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

public class WebpGLView extends GLSurfaceView {
    private Callback mListener;

    public WebpGLView(Context context) {
        super(context);
    }

    public WebpGLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSurfaceListener(Callback callback) {
        mListener = callback;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        super.surfaceChanged(holder, format, w, h);
        mListener.surfaceChanged(holder, format, w, h);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        super.surfaceCreated(holder);
        mListener.surfaceCreated(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The order is reversed here: the listener runs before the superclass handles destruction,
        // while on create and change it runs after.
        mListener.surfaceDestroyed(holder);
        super.surfaceDestroyed(holder);
    }

    public interface Callback {
        void surfaceChanged(SurfaceHolder holder, int format, int width,
                            int height);

        void surfaceCreated(SurfaceHolder holder);

        void surfaceDestroyed(SurfaceHolder holder);
    }
}
