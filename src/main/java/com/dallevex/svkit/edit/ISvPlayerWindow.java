package com.dallevex.svkit.edit;

import android.graphics.PointF;

import androidx.annotation.Keep;

import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.timeline.RenderTarget;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/***
 * 播放器窗体，负责屏幕坐标和OpenGL坐标的转换
 */
@Keep
public interface ISvPlayerWindow {

    /**
     * Mirrors the GLSurfaceView.Renderer callbacks, except that onDrawFrame receives no GL10
     * argument.
     */
    @Keep
    public interface SvPlayerWindowCallBack{
        /**
         *  surface create
         * @param gl10
         * @param eglConfig
         */
        void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig);
        /**
         * surface changed
         * @param gl10
         * @param width
         * @param height
         */
        void onSurfaceChanged(GL10 gl10, int width, int height);
        /**
         * frame draw
         */
        void onDrawFrame();
    }

    /**
     * Sets the receiver of the surface create, change and draw callbacks declared above.
     */
    void setCallBack(SvPlayerWindowCallBack callback);

    /***
     * 获得绑定的 timeline
     */
    RenderTarget getBindTimeline();

    /**
     * 绑定 timeline 和 engineContext
     * @param timeline
     * @param engineContext
     */
    void bind(RenderTarget timeline,EngineContext engineContext);

    /**
     * 解除绑定
     */
    void unbind();

    /**
     * 坐标系中的坐标 变换到 位置系中
     * @param point  在 OpenGL 中的坐标
     * @return
     */
    PointF mapCanonicalToView(PointF point);

    /***
     * 位置系 变换到 坐标系中
     * @param point  屏幕坐标系中的坐标
     * @return
     */
    PointF mapViewToCanonical(PointF point);

    void postRender();

}
