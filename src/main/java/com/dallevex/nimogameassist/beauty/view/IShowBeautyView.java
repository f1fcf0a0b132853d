/*
 * Lifecycle and control contract a host uses for a beauty camera view. The visibility and layout
 * parameter methods match View, so the host can size and show it directly.
 */
package com.dallevex.nimogameassist.beauty.view;

import android.view.ViewGroup;

import com.dallevex.nimogameassist.beauty.IBeautyControl;

/**
 * 用户控制主播飞蛾的View的接口，{@link CameraLiveView}是Camera的中实现，用于提供Camera对应的播放View.
 */
public interface IShowBeautyView {
    void onStart();

    /**
     * In CameraLiveView, type is passed to switchCamera.
     */
    void onStart(int type);

    void onStop();

    void onDestroy();

    boolean isFaceDetectReady();

    void setBgBitmap(int resource);

    void setVisibility(int visibility);

    void setLayoutParams(ViewGroup.LayoutParams paramNew);

    ViewGroup.LayoutParams getLayoutParams();

    IBeautyControl getBeautyControl();
}
