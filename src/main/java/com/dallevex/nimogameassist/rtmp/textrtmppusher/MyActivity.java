/*
 * Drives the capture and push manager from a screen of toggle buttons. onCreate initialises
 * CapturePushManager, asks for screen-capture permission (stored in onActivityResult), registers
 * itself as capture manager and binds ScreenCaptureService. It then wires four buttons and checks
 * overlay permission before adding a floating camera window. Camera preview goes to the
 * in-activity TextureView while in the foreground and to the floating window's TextureView
 * otherwise: onPause and onResume flip inForeground, show or hide the floating window and post a
 * message to refreshHandler, which picks the surface. Each button reads its flag, calls the
 * capture helper and relabels itself, then flips the flag.
 */
package com.dallevex.nimogameassist.rtmp.textrtmppusher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.rtmp.R;
import com.dallevex.nimogameassist.rtmp.screen.CaptureManageHelper;

import app.capture.CapturePushManager;
import app.overlay.ScreenCaptureHelper;
import app.overlay.ViewLayoutUtil;

import capture.CameraLiveHelper;
import capture.ScreenCaptureService;

public class MyActivity extends Activity implements CaptureManageHelper.ICaptureManager {

    // TextureView 用于显示摄像头视频预览
    private TextureView cameraTexture;
    /**
     * Surface of the in-activity TextureView, stored once it becomes available; the preview target
     * while inForeground is true.
     */
    private SurfaceTexture cameraSurface;
    private TextureView floatTexture;
    /**
     * Surface of the floating window's TextureView, stored the same way; the preview target while
     * the activity is paused.
     */
    private SurfaceTexture floatSurface;

    /**
     * Null until showFloatingView runs and again after onDestroy; onActivityResult checks it so
     * the window is not added twice.
     */
    private View floatView;
    private WindowManager windowManager;

    private boolean mainCameraOpen = false;
    /**
     * Besides the camera button, this flag decides whether onPause and onResume move the preview.
     */
    private boolean cameraEnabled = false;
    private boolean soundEnabled = true;
    private boolean privateEnabled = true;
    private boolean coverEnabled = false;
    /**
     * Cleared in onPause and set in onResume; refreshHandler reads it when its message arrives,
     * 100 ms after being posted.
     */
    private boolean inForeground = true;

    /**
     * Bound to the looper of the thread that constructs the activity. Message contents are
     * ignored: each message only restarts the preview on whichever surface matches inForeground
     * when it is delivered.
     */
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 显示摄像头
            Log.e("aa", "-----------------------------------show  Camera");
            if(inForeground) {
                CameraLiveHelper.getInstance().startPreviewOnTexture(cameraSurface);
            } else {
                CameraLiveHelper.getInstance().startPreviewOnTexture(floatSurface);
            }
        }
    };

    @Override
    public void onStopStream(int id) {
        // Any stream stop closes the activity, whatever the id.
        this.finish();
    }

    @Override
    public void onStatusChanged(int status) {

    }

    @Override
    public void onServiceReady() {
    }

    @Override
    public void onProgress(long pts, long bitrate, int fps) {

    }

    @Override
    public void onError(int errorCode) {

    }

    @Override
    public void onVideoSizeChanged(int width, int height, int scaledWidth, int scaledHeight) {

    }

    private void showFloatingView() {
        floatView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.br_carme_view, null);

        // ACTION_DOWN stores the raw pointer position, and each ACTION_MOVE passes the change
        // since the last event and then stores the new position. Dragging from rawX 500 to 520
        // gives xOffset 20, which is passed as -20 because the window is anchored to the right
        // edge. Returning false leaves the event unconsumed.
        floatView.setOnTouchListener(new View.OnTouchListener() {
            private float lastX;
            private float lastY;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    float xOffset = event.getRawX() - lastX;
                    float yOffset = event.getRawY() - lastY;
                    if (xOffset != 0 || yOffset != 0) {
                        ViewLayoutUtil.moveWindow((int)(-xOffset), (int)yOffset, (ViewGroup) floatView, windowManager);
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                    }
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }

                return false;
            }
        });

        floatTexture = (TextureView) floatView.findViewById(R.id.tv_camera);
        floatTexture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                Log.e("MyActivity", "----------------------------------------onSurfaceTextureAvailable");
                // Kept for refreshHandler, which starts the preview here while the activity is
                // paused.
                floatSurface = surfaceTexture;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });

        // 悬浮窗布局参数
        WindowManager.LayoutParams p =new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                0,0,
                PixelFormat.TRANSPARENT
        );

        // FLAG_NOT_FOCUSABLE | FLAG_NOT_TOUCH_MODAL
        p.flags=40;
        // 设置为TYPE_SYSTEM_ALERT，使窗口置于最上方
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            p.type=WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            p.type=WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        p.format=PixelFormat.TRANSLUCENT;
        p.gravity= Gravity.TOP|Gravity.RIGHT;

        TextView contentText = new MyTextView(getApplicationContext());
        contentText.setText("----------------------------------1111111111111111111-----------------");
        contentText.setTextColor(Color.BLUE);
        contentText.setFocusable(true);

        // This needs overlay permission: it is reached through checkOverlayPermission, or once the
        // permission is granted and the user returns.
        windowManager.addView(floatView, p);

        Log.e("MyActivity", "----------------------------------------show MyTextView");
    }

    private void bindControls() {
        cameraTexture = (TextureView) findViewById(R.id.tv_camera);
        cameraTexture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                // Kept for refreshHandler, which starts the preview here while the activity is in
                // the foreground.
                cameraSurface = surfaceTexture;
                Log.e("aa", "-------------------onSurfaceTextureAvailable-----------------");
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
        findViewById(R.id.btn_camre).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning on calls setMuteState(true, false) and posts a preview start 100 ms
                // later; turning off calls setMuteState(false, false) and posts nothing. The label
                // reads 关闭 (close) while on and 打开 (open) while off.
                if (!cameraEnabled) {
                    ((Button) v).setText("关闭");
                    CapturePushManager.getInstance().getCaptureHelper().setMuteState(true, false);
                    refreshHandler.sendMessageDelayed(new Message(), 100);

                } else {
                    ((Button) v).setText("打开");
                    CapturePushManager.getInstance().getCaptureHelper().setMuteState(false, false);
                }
                cameraEnabled = !cameraEnabled;
            }
        });

        findViewById(R.id.btn_sounrd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This toggle drives setPreviewEnabled; soundEnabled starts true, so the first
                // click calls setPreviewEnabled(false).
                if (!soundEnabled) {
                    ((Button) v).setText("关闭");
                    CapturePushManager.getInstance().getCaptureHelper().setPreviewEnabled(true);
                } else {
                    ((Button) v).setText("打开");
                    CapturePushManager.getInstance().getCaptureHelper().setPreviewEnabled(false);
                }
                soundEnabled = !soundEnabled;
            }
        });

        findViewById(R.id.btn_private).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // privateEnabled starts true, so the first click calls setFrontCamera(false) and
                // relabels the button to 非隐私.
                if (!privateEnabled) {
                    ((Button) v).setText("隐私");
                    CapturePushManager.getInstance().getCaptureHelper().setFrontCamera(true);
                } else {
                    ((Button) v).setText("非隐私");
                    CapturePushManager.getInstance().getCaptureHelper().setFrontCamera(false);
                }
                privateEnabled = !privateEnabled;
            }
        });

        findViewById(R.id.btn_cover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // coverEnabled starts false, so the first click calls setRecordingEnabled(true).
                if (!coverEnabled) {
                    ((Button) v).setText("非盖住");
                    CapturePushManager.getInstance().getCaptureHelper().setRecordingEnabled(true);
                } else {
                    ((Button) v).setText("盖住");
                    CapturePushManager.getInstance().getCaptureHelper().setRecordingEnabled(false);
                }
                coverEnabled = !coverEnabled;
            }
        });
    }

    private void checkOverlayPermission() {
        // Settings.canDrawOverlays exists only from API 23, so earlier versions add the window
        // directly. From 23 on, a granted permission adds it, and one manufacturer string also
        // skips the check. Otherwise the overlay settings screen for this package opens with
        // request code 1002.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            showFloatingView();
        } else if (Settings.canDrawOverlays(this)) {
            showFloatingView();
        } else {
            if(Build.MANUFACTURER.equals("Meizu")) {
                showFloatingView();
            } else {
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 1002);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String formatString = "onActivityResult,requestCode:%d ,resultCode %d  data == null?";
        String.format(formatString, requestCode, resultCode, data == null);
        // Request 10001 carries the screen-capture result; only RESULT_OK with non-null data
        // stores the intent and result code in CapturePushManager.
        if (requestCode == 10001) {
            if (resultCode == RESULT_OK && data != null) {
                // 请求录屏权限成功，保存Intent参数
                CapturePushManager.getInstance().setCaptureIntent(data);
                CapturePushManager.getInstance().setResultCode(resultCode);
            } else {
                Log.e("MyActivity", "no screen capture permission");
            }
        } else if (requestCode == 1002) {
            // After the overlay settings screen, the window is added only if it isn't there yet
            // and permission is now granted; the API check keeps canDrawOverlays off older
            // versions.
            if (floatView == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
                showFloatingView();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init runs before the getInstance calls below.
        CapturePushManager.init(this.getApplication());

        // 获取录屏权限，结果在onActivityResult中保存
        ScreenCaptureHelper.requestScreenCapture(this);

        // 请求录屏权限后调用绑定录屏服务
        CaptureManageHelper cmh = CapturePushManager.getInstance().getCaptureHelper();
        // Registering this activity before binding the service directs ICaptureManager callbacks
        // such as onStopStream here.
        cmh.setCaptureManager(this);
        cmh.bindService2(ScreenCaptureService.class);
        // Fetched before checkOverlayPermission, because showFloatingView adds the window through
        // it.
        windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // The layout must be set before bindControls, whose findViewById lookups depend on it.
        super.setContentView(R.layout.br_main_view);

        bindControls();

        checkOverlayPermission();
    }



    @Override
    protected void onPause() {
        super.onPause();
        inForeground = false;
        Log.e("aa", "-----------------------------------onPause");
        // The floating window is shown and the preview moved only while the camera is on;
        // inForeground is already false when the message arrives, so floatSurface is chosen.
        if(cameraEnabled){
            if (floatView != null) {
                floatView.setVisibility(View.VISIBLE);
            }
            refreshHandler.sendMessageDelayed(new Message(), 100);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        inForeground = true;
        // The window is hidden whether or not the camera is on; with the camera on, the preview
        // returns to cameraSurface 100 ms later.
        if (floatView != null) {
            floatView.setVisibility(View.GONE);
        }
        Log.e("aa", "-----------------------------------onResume");
        if(cameraEnabled){
            refreshHandler.sendMessageDelayed(new Message(), 100);
        }
    }

    @Override
    protected void onDestroy() {
        // removeView is called only while the window is attached, since WindowManager throws for a
        // view it is not showing.
        if (floatView != null && floatView.getParent() != null) {
            windowManager.removeView(floatView);
        }
        floatView = null;
        super.onDestroy();
    }
}
