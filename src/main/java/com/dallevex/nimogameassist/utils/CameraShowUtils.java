/*
 * Shows a camera preview in one of two places: a TextureView inside the live-room activity, or a
 * draggable overlay window added through WindowManager. It moves the CameraLiveHelper preview
 * between the two textures. The constructor measures the screen's width/height ratio, builds the
 * overlay (on Android 6.0+ other than Meizu only when overlay permission is already held) and
 * registers with EventBus, so destory() must be called to undo all three. Each TextureView
 * listener stores its SurfaceTexture and starts the preview if mBtnState.cameraOn; showCameraView
 * chooses between the two textures, and CameraStateCallBackEvent either repeats that choice or
 * releases the camera. An orientation listener resizes the overlay texture and passes the display
 * rotation to CameraLiveHelper.mRota.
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

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastHelper;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.rtmp.callback.event.CameraStateCallBackEvent;
import capture.CameraLiveHelper;
import com.dallevex.live.livefloating.utils.TalnoRenHelper;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CameraShowUtils {

    private static final String TAG = "CameraShowUtils";
    /**
     * The next four fields are filled later: the texture fields in the TextureView callbacks, the
     * view fields by setActivityTextureView. They stay null until then, which is why
     * showCameraView checks each one.
     */
    private TextureView mActivityTextView;
    private SurfaceTexture mActivitySurfaceTexture;
    private SurfaceTexture mWindowSurfaceTexture;
    private View mActivityCameraLayout;

    private Activity mActivity;
    private WindowManager mWindowManager;
    // 视频窗口View
    private View mCameraWindowView;
    public static final int MANAGE_OVERLAY_PERMISSION = 10002;
    /**
     * A shared state object whose cameraOn flag is read when each decision is made, not copied, so
     * later changes by its owner are seen here.
     */
    private LiveRoomActivity.LiveSwitchState mBtnState;

    /**
     * Remembers which surface showCameraView last targeted, so that a successful camera event can
     * repeat the same choice.
     */
    private boolean isActivityView = true;

    private Context mServiceContext;
    /**
     * Screen width divided by screen height; for example, 1080×2340 in portrait gives about 0.46.
     * It sizes the overlay texture and keeps the default 1.0 only until the constructor runs.
     */
    private float widthRatioHeight = 1.0F;

    /**
     * Order matters: the ratio must be computed before checkPermission, because initView sizes the
     * overlay texture from it. EventBus registration comes last and must be matched by destory().
     */
    public CameraShowUtils(Activity activity, Context serviceContext, WindowManager windowManager, LiveRoomActivity.LiveSwitchState mBtnState) {
        this.mActivity = activity;
        this.mWindowManager = windowManager;
        this.mBtnState = mBtnState;
        this.mServiceContext = serviceContext;
        calculationWidthRatioHeight();//计算宽高比
        checkPermission();

        EventBus.getDefault().register(this);
    }

    /**
     * 计算宽高比
     */
    private void calculationWidthRatioHeight() {
        // Uses the activity's current metrics, so the ratio is below 1 if the activity was in
        // portrait at construction and above 1 if it was in landscape.
        DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
        widthRatioHeight = (float) dm.widthPixels / (float) dm.heightPixels;
    }


    /**
     * 添加展示摄像头试图
     */
    public void setActivityTextureView(TextureView textureView, View element) {
        // element is the container that showCameraView and hideCameraView toggle; the listener
        // only captures the texture and starts the preview if the camera is already on.
        mActivityTextView = textureView;
        mActivityCameraLayout = element;
        mActivityTextView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                mActivitySurfaceTexture = surfaceTexture;
                if (mBtnState.cameraOn) {
                    CameraLiveHelper.getInstance().startPreviewOnTexture(mActivitySurfaceTexture);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                // Returning false leaves the SurfaceTexture unreleased by the TextureView;
                // destory() releases it instead.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
    }

    /**
     * 显示出摄像头试图
     */
    public void showCameraView(boolean isActivityView) {
        // The target is saved even when the camera is off, so a later success event will use it.
        this.isActivityView = isActivityView;
        if (mBtnState.cameraOn) {
            // When the camera is off, nothing changes, including visibility.
            if (isActivityView) {//在直播间activity显示直播
                if (mCameraWindowView != null) {
                    mCameraWindowView.setVisibility(View.GONE);
                }

                // A texture that is not yet available is skipped here; its available callback
                // starts the preview once it exists.
                if (mActivitySurfaceTexture != null) {
                    CameraLiveHelper.getInstance().startPreviewOnTexture(mActivitySurfaceTexture);
                }

                if (mActivityCameraLayout != null) {
                    mActivityCameraLayout.setVisibility(View.VISIBLE);
                }

            } else {//当不在Activity时显示直播
                if (mWindowSurfaceTexture != null) {
                    CameraLiveHelper.getInstance().startPreviewOnTexture(mWindowSurfaceTexture);
                }
                if (mCameraWindowView != null) {
                    mCameraWindowView.setVisibility(View.VISIBLE);
                }

            }
        }

    }

    /**
     * Delivered on the main thread because the handler changes view visibility and shows a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBackCameraState(CameraStateCallBackEvent cameraStateCallBackEvent) {
        // On failure the preview is not moved and the camera helper is released.
        if (cameraStateCallBackEvent.mIsSuccess) {
            showCameraView(isActivityView);
        } else {
            ToastHelper.showShort("打开摄像头失败");
            CameraLiveHelper.getInstance().release();
        }
    }

    /**
     * 隐藏直播界面
     */
    public void hideCameraView() {
        // Hides both surfaces but does not stop the preview.
        if (mActivityCameraLayout != null) {
            mActivityCameraLayout.setVisibility(View.GONE);
        }
        if (mCameraWindowView != null) {
            mCameraWindowView.setVisibility(View.GONE);
        }
    }

    /**
     * When the check fails, initView never runs: mCameraWindowView, mWindowTextureView and the
     * orientation listener stay null, and showCameraView, hideCameraView and destory check for
     * that.
     */
    private void checkPermission() {
        // 6.0 以上需要动态申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Build.MANUFACTURER.equals("Meizu")) {// 判断是否有在其他应用上层显示权限
            if (Settings.canDrawOverlays(mActivity)) {
                initView();
            }
        } else {
            initView();
        }
    }


    private OrientationEventListener mOrientationEventListener;

    private void initView() {
        // Inflated from the application context with no parent; it is hidden by default until
        // showCameraView reveals it.
        mCameraWindowView = LayoutInflater.from(mServiceContext.getApplicationContext()).inflate(R.layout.br_window_camera_view, null);
        mCameraWindowView.setVisibility(View.GONE);//默认不显示
        // Dragging uses raw screen coordinates. DOWN records the anchor, each MOVE sends the delta
        // since the last event to moveContainer and resets the anchor, and UP reports where the
        // drag ended.
        mCameraWindowView.setOnTouchListener(new View.OnTouchListener() {

            private float lastX;
            private float lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    float dx = event.getRawX() - lastX;
                    float dy = event.getRawY() - lastY;
                    if (dx != 0 || dy != 0) {
                        // The horizontal delta is negated to match the Gravity.RIGHT anchor, where
                        // a larger x offset places the window further left; for example, a 10 px
                        // drag to the right is sent as -10.
                        TalnoRenHelper.moveContainer((int) -dx, (int) dy, (ViewGroup) mCameraWindowView, mWindowManager);
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                    }
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    DisplayMetrics dm = v.getContext().getResources().getDisplayMetrics();
                    // Position as fractions of screen size; for example, a release at raw (540,
                    // 1170) on a 1080×2340 screen is reported as "0.50;0.50".
                    float xPos = event.getRawX() / dm.widthPixels;
                    float yPos = event.getRawY() / dm.heightPixels;
                    StatisticsEvent.reportFwMove(NLoginApi.getUdbId(), "fw_camscreen_drag", "result", "result",
                        SystemUtil.formatString("%.2f;%.2f", xPos, yPos));
                }
                // Returns false, so the event still reaches the view's own touch handling.
                return false;
            }
        });

        mWindowTextureView = (TextureView) mCameraWindowView.findViewById(R.id.window_camera_textureView);
        mWindowTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                mWindowSurfaceTexture = surfaceTexture;
                if (mBtnState.cameraOn) {
                    CameraLiveHelper.getInstance().startPreviewOnTexture(mWindowSurfaceTexture);
                }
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


        // Sensor callbacks arrive often, even without a rotation change. Work is done only when
        // the display rotation differs from the last one seen, or when the configuration's
        // landscape flag disagrees with the isLandscape value that cameraRotaView last set.
        mOrientationEventListener = new OrientationEventListener(mServiceContext, SensorManager.SENSOR_DELAY_UI) {
            // No rotation constant (0–3) equals -1, so the first callback always resizes the view.
            private int lastState = -1;//保存记录的状态值

            @Override
            public void onOrientationChanged(int orientation) {
                int state = mWindowManager.getDefaultDisplay().getRotation();//获取旋转值

                boolean flag = false;
                if (mServiceContext != null) {
                    boolean landscape;
                    landscape = mServiceContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                    if (isLandscape != landscape) {
                        flag = true;
                    }
                }

                if (state != lastState || flag) {
                    lastState = state;
                    cameraRotaView(state);
                    // Gives the camera helper the raw rotation value, from 0 to 3.
                    CameraLiveHelper.getInstance().mRota = state;
                }

            }
        };

        // Stays enabled until destory() disables it.
        mOrientationEventListener.enable();

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, 0, 0,
                PixelFormat.TRANSPARENT);

        // Not focusable, so key input goes to whatever is behind the window.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;

        // The window type depends on the SDK: TYPE_APPLICATION_OVERLAY on O and later, TYPE_PHONE
        // on N, and TYPE_TOAST below N.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        // Replaces the PixelFormat.TRANSPARENT passed to the constructor.
        layoutParams.format = PixelFormat.TRANSLUCENT;
        // The window is anchored to the top-right corner, so its x and y offsets count from that
        // corner.
        layoutParams.gravity = Gravity.RIGHT | Gravity.TOP;

        //添加视频View
        Log.e(TAG, "-------------- layoutParams.width = " + layoutParams.width + "------layoutParams.height=" + layoutParams.height);
        mWindowManager.addView(mCameraWindowView, layoutParams);

        FrameLayout.LayoutParams textureParams = (FrameLayout.LayoutParams) mWindowTextureView.getLayoutParams();
        // Same portrait sizing as in cameraRotaView. For example, with the dimension at 798 px and
        // a ratio of 0.5, the width is 399 and the top and bottom margins are each -(798-399)/2 =
        // -199.
        textureParams.width = (int) (widthRatioHeight * ((int) mActivity.getResources().getDimension(R.dimen.br_dp266)));
        textureParams.height = (int) mActivity.getResources().getDimension(R.dimen.br_dp266);
        final int marginTop = -((int) mActivity.getResources().getDimension(R.dimen.br_dp266) - (int) (((int) mActivity.getResources().getDimension(R.dimen.br_dp266)) * widthRatioHeight)) / 2;
        final int marginButtom = -((int) mActivity.getResources().getDimension(R.dimen.br_dp266) - (int) (((int) mActivity.getResources().getDimension(R.dimen.br_dp266)) * widthRatioHeight)) / 2;
        textureParams.setMargins(0, marginTop, 0, marginButtom);
        // Re-applies the window's own params so that WindowManager lays the window out again with
        // the texture's new size.
        mWindowManager.updateViewLayout(mCameraWindowView, mCameraWindowView.getLayoutParams());

    }

    /**
     * Records which sizing cameraRotaView last applied; the orientation listener compares it with
     * the current configuration.
     */
    private boolean isLandscape = false;

    private void cameraRotaView(int rota) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mWindowTextureView.getLayoutParams();

        // Even rotations (0 and 180) use portrait sizing, and odd rotations (90 and 270) use
        // landscape sizing.
        if (rota % 2 == 0) {//竖屏
            layoutParams.width = (int) (widthRatioHeight * ((int) App.get().getResources().getDimension(R.dimen.br_dp266)));
            layoutParams.height = (int) App.get().getResources().getDimension(R.dimen.br_dp266);
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(0);
            final int marginTop = -((int) App.get().getResources().getDimension(R.dimen.br_dp266) - (int) (((int) App.get().getResources().getDimension(R.dimen.br_dp266)) * widthRatioHeight)) / 2;
            final int marginButtom = -((int) App.get().getResources().getDimension(R.dimen.br_dp266) - (int) (((int) App.get().getResources().getDimension(R.dimen.br_dp266)) * widthRatioHeight)) / 2;
            layoutParams.setMargins(0, marginTop, 0, marginButtom);
            isLandscape = false;
        } else {//横屏
            // Landscape swaps the axes: the width is the dimension and the height is the width
            // times the ratio, with negative side margins. For example, 798 px and 0.5 give a
            // height of 399 and left/right margins of -199 each.
            layoutParams.width = (int) App.get().getResources().getDimension(R.dimen.br_dp266);
            layoutParams.height = (int) (layoutParams.width * widthRatioHeight);
            final int marginLeft = -(layoutParams.width - layoutParams.height) / 2;
            final int marginRight = -(layoutParams.width - layoutParams.height) / 2;
            layoutParams.bottomMargin = 0;
            layoutParams.topMargin = 0;
            layoutParams.leftMargin = marginLeft;
            layoutParams.rightMargin = marginRight;
            // Both the absolute and the start/end margins are set, so the same offsets apply in
            // either layout direction.
            layoutParams.setMarginStart(marginLeft);
            layoutParams.setMarginEnd(marginRight);
            isLandscape = true;
        }
        mWindowManager.updateViewLayout(mCameraWindowView, mCameraWindowView.getLayoutParams());

    }


    private TextureView mWindowTextureView;

    public void onConfigurationChanged(Configuration newConfig) {

    }


    /**
     * Removes the overlay, unregisters from EventBus, stops the orientation listener and releases
     * both textures. An exception is printed and ends the sequence, so the steps after it do not
     * run.
     */
    public void destory() {
        try {
            if (mCameraWindowView != null) {
                mWindowManager.removeView(mCameraWindowView);
            }
            EventBus.getDefault().unregister(this);
            if (mOrientationEventListener != null) {
                mOrientationEventListener.disable();
            }
            if (mActivitySurfaceTexture != null) {
                mActivitySurfaceTexture.release();
                mActivitySurfaceTexture = null;
            }
            if (mWindowSurfaceTexture != null) {
                mWindowSurfaceTexture.release();
                mWindowSurfaceTexture = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
