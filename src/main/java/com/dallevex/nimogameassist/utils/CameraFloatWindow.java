/*
 * Shows the camera preview either on a screen view supplied by the caller or in a small draggable
 * overlay window, and keeps both in step with the live room's camera flag. The constructor adds
 * the overlay only when drawing over other apps is allowed; otherwise the overlay fields stay null
 * and every later method skips them. Each TextureView keeps its SurfaceTexture when it becomes
 * available, and setCameraVisible, also re-run after a camera success event, moves the
 * CameraLiveHelper preview to one of them. An orientation listener resizes the overlay's preview
 * and passes the display rotation to CameraLiveHelper.
 */
package com.dallevex.nimogameassist.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.hardware.SensorManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.rtmp.callback.event.CameraStateCallBackEvent;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomActivity;

import app.analytics.EventTracker;
import app.overlay.CameraController;
import app.overlay.ViewLayoutUtil;
import capture.CameraLiveHelper;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 用来展示小摄像头预览的悬浮窗口
 */
public class CameraFloatWindow {

    /**
     * Shared with the caller and read each time a surface appears or visibility changes, so its
     * cameraOn flag decides whether any preview is started.
     */
    private LiveRoomActivity.LiveSwitchState liveRoomState;
    private View floatView;//小窗口布局
    private TextureView floatTextureView;//小窗口摄像头控件
    /**
     * Both screen-side fields stay null until bindPreview is called.
     */
    private TextureView mainTextureView;//主屏控件
    /**
     * Kept from the surface listeners so the preview can be moved between views later; destroy
     * releases both.
     */
    private SurfaceTexture floatSurfaceTexture;
    private SurfaceTexture mainSurfaceTexture;
    private WindowManager windowManager;
    private Activity activity;
    private Context context;
    private View mainView;//主手机端的布局
    /**
     * Starts true, so a successful camera open first targets the screen preview; it is stored even
     * while the camera is off and reapplied by the success event.
     */
    private boolean visible = true;//用来指示现在把摄像头放上前还是把直播页面方式前面
    private OrientationEventListener orientationListener;
    /**
     * Computed once at construction and never refreshed, so the orientation at creation fixes it
     * for every later resize.
     */
    private float aspectRatio = 1.0f;//记录屏幕宽高比

    //用来指示当前页面是不是处在横屏
    private boolean isLandscape = false;

    /**
     * initScreenRatio must run before checkOverlayPermission, because addFloatView sizes the
     * preview from aspectRatio.
     */
    public CameraFloatWindow(Activity activity,
                             Context context,
                             WindowManager windowManager,
                             LiveRoomActivity.LiveSwitchState liveRoomState) {
        this.activity = activity;
        this.windowManager = windowManager;
        this.liveRoomState = liveRoomState;
        this.context = context;
        initScreenRatio();
        checkOverlayPermission();
        EventBusUtil.register(this);
    }

    /**
     * 计算屏幕宽度与高度之比
     */
    private void initScreenRatio() {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Example: a 1080 x 2340 portrait screen gives about 0.4615.
        aspectRatio = (float) metrics.widthPixels / metrics.heightPixels;
    }

    /**
     * rotation is the display rotation 0 to 3, so even values are the upright and upside-down
     * positions. The texture's long side is a fixed dimension and its short side that length times
     * aspectRatio, with negative margins of half the difference along the long axis. Example: 798
     * px and ratio 0.4615 give 368 px and margins of -215, so a wrap-content FrameLayout measures
     * 798 - 430 = 368 px along that axis and shows the preview's centre. The window's own params
     * are then re-submitted so it resizes.
     */
    private void updateLayoutForRotation(int rotation) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) floatTextureView.getLayoutParams();
        if (rotation % 2 == 0) {//竖屏
            int realWidth = (int) App.get().getResources().getDimension(R.dimen.br_dp266);
            int realHeight = (int) (realWidth * aspectRatio);
            params.width = realHeight;
            params.height = realWidth;
            params.setMarginStart(0);
            params.setMarginEnd(0);
            // Same value as realHeight, so the margin is (realWidth - realHeight) / 2, as in the
            // other branch.
            int margin = (realWidth - (int) (realWidth * aspectRatio))/2;
            params.setMargins(0,-margin,0,-margin);
            isLandscape = false;
        }else {//横屏
            int realWidth = (int) App.get().getResources().getDimension(R.dimen.br_dp266);
            int realHeight = (int) (realWidth * aspectRatio);
            params.width = realWidth;
            params.height = realHeight;
            // Here the long side is horizontal, so the negative margins go left and right; the
            // start and end margins are set too, because they take precedence over left and right
            // when set.
            int margin = (realWidth - realHeight)/2;
            params.bottomMargin = 0;
            params.topMargin = 0;
            params.leftMargin = -margin;
            params.rightMargin = -margin;
            params.setMarginStart(-margin);
            params.setMarginEnd(-margin);
            isLandscape = true;
        }
        //更新窗口布局
        windowManager.updateViewLayout(floatView, floatView.getLayoutParams());
    }

    //检查是否拥有 SYSTEM_ALERT_WINDOW 权限
    private void checkOverlayPermission() {
        // From API 23 the overlay is added only after the runtime check passes, except on the one
        // manufacturer named here, where it is added without checking, as on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !android.os.Build.MANUFACTURER.equals("Meizu")) {
            if(Settings.canDrawOverlays(activity)) {
                addFloatView();
            }
        } else {
            addFloatView();
        }
    }

    //添加悬浮窗口
    private void addFloatView() {

        //加载小窗口摄像头预览的悬浮窗布局
        LayoutInflater layoutInflater = LayoutInflater.from(context.getApplicationContext());
        // Inflated with no parent and kept hidden until setCameraVisible(false) shows it.
        floatView = layoutInflater.inflate(R.layout.float_camera_live_preview,null);
        floatView.setVisibility(View.GONE);
        //桌面窗口拖动监听
        floatView.setOnTouchListener(new View.OnTouchListener() {
            private float lastX;
            private float lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    // Deltas are measured from the previous event, not from the down point, so
                    // each move shifts the window only by the distance since the last one.
                    float dx = event.getRawX() - lastX;
                    float dy = event.getRawY() - lastY;

                    if (dx != 0 || dy != 0) {
                        // x is negated because the window uses right-anchored gravity, where a
                        // larger x offset moves it left.
                        ViewLayoutUtil.moveWindow((int) (-1 * dx), (int) (dy), (ViewGroup) floatView, windowManager);
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                    }
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    lastX = event.getRawX();
                    lastY = event.getRawY();

                } else if ((event.getAction() == MotionEvent.ACTION_UP)) {

                    float wProgress;
                    float hProgress;

                    Context c = v.getContext();
                    DisplayMetrics metrics = c.getResources().getDisplayMetrics();

                    // The drop point is reported as a fraction of the screen: raw 540, 1170 on a
                    // 1080 x 2340 screen gives "0.50;0.50".
                    wProgress = event.getRawX() / metrics.widthPixels;
                    hProgress = event.getRawY() / metrics.heightPixels;

                    EventTracker.reportTaggedEvent(NLoginApi.getUserUdbId(), "fw_camscreen_drag", "result", "result", SystemUtil.formatString("%.2f;%.2f", wProgress, hProgress));
                }

                return false;
            }
        });

        //小窗口摄像头预览控件
        floatTextureView = floatView.findViewById(R.id.texture_view);
        floatTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // Kept even when the camera is off, so setCameraVisible(false) can start the
                // preview here later.
                floatSurfaceTexture = surface;
                if (liveRoomState.cameraOn) {
                    CameraLiveHelper.getInstance().startPreviewOnTexture(floatSurfaceTexture);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning false leaves the SurfaceTexture unreleased by the view; destroy
                // releases it.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
        //方向监听器
        orientationListener = new OrientationEventListener(context,
                SensorManager.SENSOR_DELAY_UI) {
            // Starts at -1, which no rotation equals, so the first sensor callback always sizes
            // the preview.
            private int lastRotation = -1;

            @Override
            public void onOrientationChanged(final int orientation) {
                int rotation = windowManager.getDefaultDisplay().getRotation();
                // True when the current configuration's orientation differs from the one the last
                // resize recorded in isLandscape, which forces a resize even when the rotation
                // number has not changed.
                boolean isLand = context != null &&
                        isLandscape != (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);

                //屏幕方向没有变化时无需更新组件
                if (rotation != lastRotation || isLand) {
                    lastRotation = rotation;
                    //横竖屏切换时更新控件大小
                    updateLayoutForRotation(rotation);
                    //通知摄像头当前的旋转方向
                    CameraLiveHelper.getInstance().mRota = rotation;
                }

            }
        };
        // The listener runs from here until destroy disables it; without the overlay it is never
        // created.
        orientationListener.enable();

        //窗口显示参数配置
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, 0, 0,
                PixelFormat.TRANSPARENT);
        //设置不可获取焦点，并把窗口布局在整个屏幕内
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;

        //根据当前SDK设置显示类型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The overlay window type depends on the API level: the application overlay type from
            // API 26, the phone type from 24, and the toast type below that.
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }

        // Replaces the TRANSPARENT format passed to the constructor.
        layoutParams.format = PixelFormat.TRANSLUCENT;
        // Anchored to the top right, so the window's x offset counts from the right edge.
        layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;

        Log.e("CameraShowUtils","-------------- layoutParams.width = " + layoutParams.width + "------layoutParams.height=" + layoutParams.height);

        // The view must be attached before updateViewLayout, which is called on it next.
        windowManager.addView(floatView, layoutParams);

        //调整摄像头预览大小
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) floatTextureView.getLayoutParams();
        // Applies the portrait sizing of updateLayoutForRotation once, without setting isLandscape
        // or the start and end margins.
        int realWidth = (int)activity.getResources().getDimension(R.dimen.br_dp266);
        int realHeight = (int)(realWidth * aspectRatio);
        params.width = realHeight;
        params.height = realWidth;
        int margin = (realWidth - (int)(realWidth * aspectRatio))/2;
        params.setMargins(0,-margin,0,-margin);
        windowManager.updateViewLayout(floatView, floatView.getLayoutParams());
    }


    /**
     * 处理打开摄像头的结果事件
     *
     * @param event 事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBackCameraState(CameraStateCallBackEvent event) {
        // On success the last visible choice is reapplied, which starts the preview on the
        // matching surface.
        if(event.mIsSuccess) {
            setCameraVisible(visible);
        } else {
            ToastUtil2.showShortText("打开摄像头失败");
            // On failure the helper is released after the toast.
            CameraLiveHelper.getInstance().release();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    /**
     * 回收控件
     */
    public void destroy() {
        // All steps share one try, so an exception in any step skips the ones after it.
        try {
            if (floatView != null) {
                windowManager.removeView(floatView);
            }
            EventBusUtil.unregister(this);
            if (orientationListener != null) {
                orientationListener.disable();
            }
            if (mainSurfaceTexture != null) {
                mainSurfaceTexture.release();
                mainSurfaceTexture = null;
            }
            if (floatSurfaceTexture != null) {
                floatSurfaceTexture.release();
                floatSurfaceTexture = null;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 隐藏摄像头预览界面
     */
    public void hide() {
        // Only hides the views; visible is unchanged, so the next setCameraVisible call shows the
        // matching view again.
        if (mainView != null) {
            mainView.setVisibility(View.GONE);
        }
        if (floatView != null) {
            floatView.setVisibility(View.GONE);
        }
    }

    /**
     * Supplies the screen-side preview; until it is called, setCameraVisible(true) starts no
     * preview and shows no view.
     */
    public void bindPreview(TextureView textureView, View view) {
        mainTextureView = textureView;
        mainView = view;
        // Mirrors the overlay's listener: the surface is kept and, if the camera is on, the
        // preview starts on it at once.
        mainTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                //主屏幕预览控件的SurfaceTexture
                mainSurfaceTexture = surface;
                if (liveRoomState.cameraOn) {
                    CameraLiveHelper.getInstance().startPreviewOnTexture(mainSurfaceTexture);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
    }

    /**
     * With the camera off, only the flag is stored; the success event or a later call applies it.
     */
    public void setCameraVisible(boolean v) {
        this.visible = v;
        if (liveRoomState.cameraOn) {
            if (v) {
                if (floatView != null) {
                    floatView.setVisibility(View.GONE);
                }
                if (mainSurfaceTexture != null) {
                    CameraLiveHelper.getInstance().startPreviewOnTexture(mainSurfaceTexture);
                }
                if (mainView != null) {
                    mainView.setVisibility(View.VISIBLE);
                }
            } else {
                // The screen view is not hidden here; only the overlay is shown and takes the
                // preview.
                if (floatSurfaceTexture != null) {
                    CameraLiveHelper.getInstance().startPreviewOnTexture(floatSurfaceTexture);
                }
                if (floatView != null) {
                    floatView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
