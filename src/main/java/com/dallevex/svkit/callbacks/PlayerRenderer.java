/*
 * Plays a video into a GLSurfaceView by keeping all GL-side state in fields of the
 * TestPlayerActivity, where other code such as ReleaseTask can reach it. GLSurfaceView calls
 * onSurfaceCreated first, so the player, buffers and both filters exist before onSurfaceChanged or
 * onDrawFrame reads them. Each frame passes the time elapsed since creation to the player and
 * draws the texture id it returns through outFilter.
 */
package com.dallevex.svkit.callbacks;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.dallevex.svkit.basic.activity.TestPlayerActivity;
import com.dallevex.svkit.basic.utils.glutils.OpenGLUtils;
import com.dallevex.svkit.basic.utils.glutils.TextureRotationUtils;
import com.dallevex.svkit.effect.GpuFilter;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.wysaid.nativePort.SvVideoPlayer;

/***
 * 渲染回调在GL线程中处理
 */
public class PlayerRenderer implements GLSurfaceView.Renderer {

    public final TestPlayerActivity activity;

    public PlayerRenderer(TestPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(1.0f, 0.0f, 0.0f, 1.0f);
        activity.videoPlayer = new SvVideoPlayer();
        activity.videoPlayer.a("/sdcard/DCIM/Game_of_Thrones_S08E06_720p.mp4");
        // Zero point for playback time: a frame drawn 2500 ms after this passes 2500 to the
        // player.
        activity.startTime = System.currentTimeMillis();
        activity.mVertexBuffer = OpenGLUtils.createFloatBuffer(TextureRotationUtils.CubeVertices);
        activity.mTextureBuffer = OpenGLUtils.createFloatBuffer(TextureRotationUtils.TextureVertices);
        activity.outFilter = new GpuFilter(activity);
        // Two filters are kept; ReleaseTask later releases outFilter.
        activity.inputFilter = new GpuFilter(activity);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        activity.surfaceWidth = width;
        activity.surfaceHeight = height;
        activity.outFilter.onDisplaySizeChanged(width, height);
        // The player's g() and f() results are passed as the input size, in that argument order,
        // to both filters.
        activity.outFilter.onInputSizeChanged(activity.videoPlayer.g(), activity.videoPlayer.f());

        activity.inputFilter.onDisplaySizeChanged(activity.surfaceWidth, activity.surfaceHeight);
        activity.inputFilter.onInputSizeChanged(activity.videoPlayer.g(), activity.videoPlayer.f());
        // Only inputFilter gets a framebuffer; its id is read each frame, but drawing goes through
        // outFilter alone.
        activity.inputFilter.initFrameBuffer(activity.videoPlayer.g(), activity.videoPlayer.f());

        GLES20.glClearColor(1.0f, 0.0f, 0.0f, 1.0f);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        int buffer = activity.inputFilter.getFrameBuffer();

        new StringBuilder().append("onDrawFrame:").append(buffer);

        GpuFilter filter;
        filter = activity.outFilter;
        // Elapsed milliseconds since onSurfaceCreated, passed as a long.
        int textureId = activity.videoPlayer.a(System.currentTimeMillis() - activity.startTime);
        filter.drawFrame(textureId, activity.mVertexBuffer, activity.mTextureBuffer);
    }
}
