/*
 * Drives a GLSurfaceView in on-demand render mode with a handler message that reschedules itself,
 * so a frame is requested about every 33 ms. PlayerRenderer does the drawing and receives this
 * activity, and the public fields for the player, filters, buffers and surface size hold state it
 * can reach. onPause queues a ReleaseTask on the GL thread and stops the frame loop. onResume
 * restarts the loop after clearing any pending request, and onDestroy releases the handler.
 */
package com.dallevex.svkit.basic.activity;

import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import com.dallevex.svkit.R;
import com.dallevex.svkit.callbacks.PlayerRenderer;
import com.dallevex.svkit.callbacks.ReleaseTask;
import com.dallevex.svkit.effect.GpuFilter;

import java.lang.ref.SoftReference;
import java.nio.FloatBuffer;

import org.wysaid.nativePort.SvVideoPlayer;

public class TestPlayerActivity extends AppCompatActivity {

  public String TAG = "TestPlayerActivity";

  public GLSurfaceView glSurfaceView;

  public PlayerHandler handler;

  public final int MSG_REQUEST_FRAME = 1;

  public SvVideoPlayer videoPlayer;

  public long startTime = 0;

  public int surfaceWidth, surfaceHeight;
  public FloatBuffer mVertexBuffer;
  public FloatBuffer mTextureBuffer;

  public GpuFilter inputFilter;
  public GpuFilter outFilter;

  public GLSurfaceView.Renderer renderer = new PlayerRenderer(this);

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setContentView(R.layout.sample_activity_test_player);

    glSurfaceView = findViewById(R.id.gl_surfaceview);
    glSurfaceView.setEGLContextClientVersion(2);
    glSurfaceView.setRenderer(renderer);
    // In RENDERMODE_WHEN_DIRTY a frame is drawn only when requestRender is called, which the
    // MSG_REQUEST_FRAME loop does.
    glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    handler = new PlayerHandler(this);
    handler.sendEmptyMessage(MSG_REQUEST_FRAME);
  }


  public void handleMessage(Message msg) {
    if (msg.what == MSG_REQUEST_FRAME) {
      glSurfaceView.requestRender();
      // Reposting itself keeps the loop running; with 33 ms between requests, 1000 / 33 gives
      // about 30 frames per second.
      handler.sendEmptyMessageDelayed(MSG_REQUEST_FRAME, 33);
    }
  }

  class PlayerHandler extends Handler {

    /**
     * A SoftReference lets the handler point to the activity without holding it strongly.
     */
    public SoftReference<TestPlayerActivity> activityRef;

    public PlayerHandler(TestPlayerActivity requestActivity) {
      activityRef = new SoftReference<>(requestActivity);
    }

    public void release() {
      super.removeMessages(MSG_REQUEST_FRAME);
      super.removeCallbacks(null);
      activityRef.clear();
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (activityRef != null) {
        activityRef.get().handleMessage(msg);
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    handler.release();
  }

  @Override
  public void onPause() {
    super.onPause();
    // ReleaseTask is queued to run on the renderer's thread, and it is queued before
    // glSurfaceView.onPause is called.
    glSurfaceView
      .queueEvent(new ReleaseTask(this));
    handler.removeMessages(MSG_REQUEST_FRAME);
    glSurfaceView.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    glSurfaceView.onResume();
    // Clearing first stops a second loop from starting when a request is still pending, such as
    // the one onCreate sent just before the first onResume.
    handler.removeMessages(MSG_REQUEST_FRAME);
    handler.sendEmptyMessage(MSG_REQUEST_FRAME);
  }
}
