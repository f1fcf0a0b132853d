/*
 * Contract for driving the beauty engine on a live video stream. It covers per-key item values and
 * switches, camera switching, one-key styles, makeup and filters, watermark and sticker overlays,
 * and per-frame listeners. It also exposes the lists of effect items for the face, skin, makeup
 * and filter groups.
 */
package com.dallevex.nimogameassist.beauty;

import app.beauty.report.QuateBexCallback;
import blur.BGBlurFilterCall;
import app.beauty4.BeautyClient;

import com.dallevex.mint.client.base.video.VideoStreamCore;
import com.dallevex.nimogameassist.beauty.face.config.BeautyKeyParam;
import com.dallevex.nimogameassist.beauty.face.style.bean.RenviLioInfo;
import com.dallevex.nimogameassist.beauty.filter.HandlerFilter;
import com.dallevex.nimogameassist.common.monitor.liveinfo.IRenderMonitor;

import java.util.List;

/**
 * Control surface of the beauty engine; item values and switches are looked up by string key.
 */
public interface IBeautyControl {

    void setVideoSource(QuateBexCallback callback);
    void setItemValue(String key, int value);
    void setItemEnabled(String key, boolean enabled);
    void setItemValueAndEnable(String key, int value, boolean enabled);
    int getItemValue(String key);
    /** Switches to the camera with this facing (Camera.CameraInfo.CAMERA_FACING_*) if another one is in use. */
    boolean switchCamera(int cameraId);
    void setBeautyOn(boolean flag);
    void setRenderMonitor(IRenderMonitor monitor);
    boolean isBeautyOn();
    void release();
    int getBeautyType();
    BeautyClient getBeautyEngine();
    void resetBeauty();

    /**
     * The enable flag is a boxed Boolean, so callers can pass null as well as true or false.
     */
    void applyRenviLio(RenviLioInfo styleInfo, Boolean enableStyle, int forceValue, int forceType);
    void selectMakeup(String makeupName);
    void setMakeupEnabled(boolean enabled);
    String getCurrentMakeupName();

    void selectFilter(String filterName);
    void setStyleLevel(RenviLioInfo styleInfo, int level);
    void applyStyleWithLevel(RenviLioInfo styleInfo, int level);
    void setTabEnabled(int level, boolean enabled);
    void setTabVisible(int level, boolean visible);
    void setBeautyLevel(int level);
    void setBeautyType(int level);
    void setStyleName(String styleName);
    void setSkinEnabled(boolean level);
    String getCurrentFilterName();
    String getCurrentStyleName();
    String getCurrentStyleId();
    /** Switches between front and back camera. */
    boolean switchCamera();
    void addEveryFrameListener(OnEveryFrameListener everyFrameListener);

    int getStyleCount();
    VideoStreamCore getVideoEffect();


    public static interface OnEveryFrameListener{
        // 每帧的处理负载都会执行onEveryFrame
        void onEveryFrame();
    }

    void setFilterName(String filterName);
    void setTextSticker(String sticker_mode, String sticker_path, int fps);
    void switchBeauty(boolean enabled);
    /**
     * One method handles all watermark changes: its IBeautyHelper.WatermarkOpt argument selects
     * add, update or remove, and a HandlerFilter.FrameData comes with it.
     */
    void addWatermark(IBeautyHelper.WatermarkOpt op, HandlerFilter.FrameData data);
    void setRenviLioId(String StyleId);
    void clearAll();

    BeautyKeyParam getKeyParam(String key);

    /**
     * Told by the live room once the stream's channel is joined (OpenLiveRoomActivity.onJoinChannelSuccess).
     */
    void setChannelJoined(boolean joined);

    /**
     * The room's background-blur request (OpenLiveRoomActivity.initBeautyControl).
     */
    void setBlurFilter(BGBlurFilterCall blurFilter);

    void addFrameListener(FrameListener listener);

    public static interface FrameListener {
        /**
         * The callback receives an int id alongside the frame width and height and a long
         * timestamp.
         */
        void onFrame(int id, int width, int height, long timestamp);
    }

    /**
     * The four list getters return BaseBeautySettingConfig.BeautyEffectItem entries, the same type
     * returned for the current and the default setting.
     */
    List<BaseBeautySettingConfig.BeautyEffectItem> getFaceSettings();

    List<BaseBeautySettingConfig.BeautyEffectItem> getSkinSettings();

    List<BaseBeautySettingConfig.BeautyEffectItem> getMakeupSettings();

    List<BaseBeautySettingConfig.BeautyEffectItem> getFilters();

    int getItemIndex(String hyCloudUri);

    BaseBeautySettingConfig.BeautyEffectItem getCurrentSetting();

    BaseBeautySettingConfig.BeautyEffectItem getDefaultSetting();
}
