/*
 * Shows the live camera preview in a small floating window added through WindowManager, which the
 * user can drag around. The window is inflated and added lazily, the first time it must appear.
 * Its TextureView listener stores the SurfaceTexture once it is ready and re-enters
 * initSurfaceTexture, which sizes and rotates the view and hands the texture to CameraLiveHelper
 * as the preview target. The preview is set up only while both mIsShow and mIsCamera are true;
 * otherwise the container is hidden but kept in the window.
 */
package com.dallevex.nimogameassist.rtmp.util;

import com.dallevex.live.livefloating.utils.TalnoRenHelper;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.dallevex.nimogameassist.rtmp.R;
import capture.CameraLiveHelper;

public class ShowCamera {
    private Context mContext;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mCameraLayoutParams;

    private TextureView mTextureView;
    private FrameLayout mCameraContainer;
    private boolean mIsShow = false;
    private boolean mIsCamera = false;
    private int mOrienation;
    private SurfaceTexture mSurface;
    /**
     * Preview size in pixels: 100 by 177 dp in portrait, swapped in landscape so the box turns
     * sideways.
     */
    final int cameraW = UiUtil.dpToPx(100);
    final int cameraH = UiUtil.dpToPx(177);

    public ShowCamera(Context ctx, WindowManager wm) {
        mContext = ctx;
        mWindowManager = wm;
        createViews();
    }

    private void initSurfaceTexture() {
        if (!mIsShow || !mIsCamera) {
            return;
        }
        // Without a surface yet, the container is shown so the TextureView can create one;
        // onSurfaceTextureAvailable then calls back into this method to finish.
        if (mSurface == null || mCameraContainer == null || mTextureView == null) {
            showCameraView();
            return;
        }
        mOrienation = mContext.getResources().getConfiguration().orientation;
        initCameraOrientation(mOrienation);
        mCameraContainer.setVisibility(View.VISIBLE);
        CameraLiveHelper.getInstance().setPreview(mSurface);
    }

    public void initCameraView(boolean isOpen) {
        // The camera switch is stored first so that later surface callbacks see it;
        // initSurfaceTexture checks the same flags again.
        mIsCamera = isOpen;
        if (!isOpen || !mIsShow) {
            hideCameraView();
            return;
        }
        if (mCameraContainer == null || mTextureView == null) {
            showCameraView();
        }
        initSurfaceTexture();
    }

    public void hideCameraView() {
        if (mCameraContainer != null) {
            mCameraContainer.setVisibility(View.GONE);
        }
    }

    private void showCameraView() {
        if (mCameraContainer == null) {
            addToolCameraContainer();
        }
        mCameraContainer.setVisibility(View.VISIBLE);
    }

    private void initCameraOrientation(final int newOrientation) {
        if (mTextureView == null) {
            return;
        }
        // The view turns in quarter turns given by CameraLiveHelper's mRota; for example, mRota 1
        // gives 90 degrees.
        int rotate = CameraLiveHelper.getInstance().mRota * 90;
        mTextureView.setRotation(rotate);
        if (newOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            mCameraLayoutParams.width = cameraH;
            mCameraLayoutParams.height = cameraW;
        } else {
            mCameraLayoutParams.width = cameraW;
            mCameraLayoutParams.height = cameraH;
        }
        // updateViewLayout needs the container already added to the window. This is reached only
        // after addToolCameraContainer has added it.
        mWindowManager.updateViewLayout(mCameraContainer, mCameraLayoutParams);
    }

    public void createViews() {

    }

    private void addToolCameraContainer() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View cameraView = inflater.inflate(R.layout.br_carme_view, null);
        mCameraContainer = (FrameLayout) cameraView.findViewById(R.id.camera_ly);
        mTextureView = (TextureView) mCameraContainer.findViewById(R.id.tv_camera);
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                mSurface = surface;
                initSurfaceTexture();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning false tells TextureView not to release the SurfaceTexture itself;
                // mSurface keeps the reference.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        mOrienation = mContext.getResources().getConfiguration().orientation;
        mCameraLayoutParams = SystemUtil.getDefaultSystemWindowParams();
        if (mOrienation == Configuration.ORIENTATION_LANDSCAPE) {
            mCameraLayoutParams.width = cameraH;
            mCameraLayoutParams.height = cameraW;
        } else {
            mCameraLayoutParams.width = cameraW;
            mCameraLayoutParams.height = cameraH;
        }

        // Places the window at the top-right corner, with x set to the screen width minus the
        // portrait width.
        mCameraLayoutParams.x = UiUtil.screenSize().x - cameraW;
        mCameraLayoutParams.y = 0;

        mWindowManager.addView(mCameraContainer, mCameraLayoutParams);
        // Drag the floating camera window with the finger
        mCameraContainer.setOnTouchListener(new View.OnTouchListener() {
            private float lastX;
            private float lastY;


            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Raw coordinates are screen-based, so they do not shift as the window moves
                    // under the finger. Resetting lastX and lastY after each step makes every move
                    // apply only the new increment.
                    float dx = event.getRawX() - lastX;
                    float dy = event.getRawY() - lastY;
                    if (dx != 0 || dy != 0) {
                        TalnoRenHelper.moveContainer((int) dx, (int) dy, mCameraContainer, mWindowManager);
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                    }
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // A new touch resets the reference point, so the first move does not jump by
                    // the distance since the last drag.
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                return false;
            }
        });
    }


}
