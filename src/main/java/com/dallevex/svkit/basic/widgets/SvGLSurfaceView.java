/*
 * A GLSurfaceView with only the two platform constructors; its nested EGLContextFactory renames
 * the platform interface and adds no methods.
 */
package com.dallevex.svkit.basic.widgets;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * 播放/预览用的 GLSurfaceView
 */
public class SvGLSurfaceView extends GLSurfaceView {

    /**
     * 创建与销毁 EGL context，可与共享 context 共享纹理
     */
    public interface EGLContextFactory extends GLSurfaceView.EGLContextFactory {
    }

    public SvGLSurfaceView(Context context) {
        super(context);
    }

    public SvGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
