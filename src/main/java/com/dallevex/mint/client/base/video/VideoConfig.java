/*
 * A mutable set of public fields describing one video stream setup, which the caller fills in
 * before starting the stream; BaseClient.startVideoStream overwrites its listener with the client.
 * release stops the attached filter configs, beauty manager and capture collector, then drops the
 * references to context, watermark, intent and listener. toString gives a one-line log summary of
 * the sizes, rates, paths and camera fields.
 */
package com.dallevex.mint.client.base.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.dallevex.mint.common.draw.DrawData;

import com.dallevex.mint.common.capturecollect.ICaptureCollect;

import com.dallevex.mint.common.imagecollect.IImageCollect;

public class VideoConfig {
    public int streamMode;//推流模式
    /**
     * Defaults to true.
     */
    public boolean releasePostLua = true;
    //滤镜管理总开关，默认开启。
    public boolean enableFilterManager = true;
    /**
     * Defaults to true; it is separate from enableCameraFaceDetection below.
     */
    public boolean enableFaceDetect = true;

    //编码前应用的原始大小
    public int previewWidth;
    public int previewHeight;
    //输出 width
    public int encodeWidth;
    //输出 height
    public int encodeHeight;
    public int extraPreviewHeight;
    public int extraPreviewWidth;
    //输出码率
    public int bitRate;
    //输出帧率
    public int frameRate;

    /**
     * Free-form string; no values are checked here.
     */
    public String frameRatePolicy;

    public int mirrorMode;
    public String defaultBitmapPath;
    public String pictureLivePath;
    //水印
    public Bitmap watermarkBitmap;
    public String[] extraTags;
    public String extraInfo;
    public Bitmap extraBitmap;
    //截图时采用
    public String snapshotPath;
    //旋转角度
    public int rotation;
    //软编
    public boolean enableSoftEncode;
    public int dpi;
    public Intent intent;
    /**
     * Overwritten by BaseClient.startVideoStream with the client, and set to null by release.
     */
    public VideoHandler.Listener listener;
    //共享上下文
    public Context context;
    public String cameraType;
    public int liveMode;
    public boolean enableHDR;
    public int imageQuality;
    /**
     * These three switches default to false, and enableAutoFocus defaults to true.
     */
    public boolean enableCaptureBitmap = false;
    public boolean enableDualCamera = false;
    public boolean enableAutoFocus = true;
    public boolean isFlashlight;
    public boolean enableVirtual = false;
    public boolean enableLowLatency;
    public boolean enableWatermark;
    public String virtualModeName;
    public int prePreviewFullHeight;
    public int prePreviewFullWidth;

    public String streamKey;
    /**
     * Defaults to 1.
     */
    public float zoomLevel = 1;
    //美颜
    public boolean enableBeauty;
    public int beautyLevel;
    public boolean enableZoom;
    public boolean enableCartoon;
    public boolean enableTakeShot;
    public boolean enableSticker;

    public DrawData mainFilterConfig;
    public DrawData subFilterConfig;
    /**
     * Stopped, not released, by release.
     */
    public IImageCollect beautyManager;

    public ICaptureCollect captureCollect;
    public boolean enableLinkMode;
    public boolean enableMultiLink;

    //相机
    public int cameraFacing;
    /** Handed to the camera config: the camera's own face detection. */
    public boolean enableCameraFaceDetection;
    public boolean captureBitmapWhenCameraNotCall;
    public boolean captureBitmapInBackground;
    public boolean ignoreFrameWhenOpenCamera;
    //硬解
    public boolean mHardDecode;

    /**
     * Each holder is null-checked, so release works with any of them unset. Those four fields are
     * not set to null afterwards, so calling release a second time reaches the same objects again.
     * Other fields, such as extraBitmap, are left as they are.
     */
    public void release() {

        if (mainFilterConfig != null)
            mainFilterConfig.release();

        if (subFilterConfig != null)
            subFilterConfig.release();

        if (beautyManager != null)
            beautyManager.stop();

        if(captureCollect != null) {
            captureCollect.stop();
        }
        // Dropping these references lets the context, bitmap, intent and listener be collected
        // while this config is still held.
        context = null;
        watermarkBitmap = null;
        intent = null;
        listener = null;
    }

    @NonNull
    @Override
    public String toString() {
        // Leaves out bitmaps, context, intent, listener and the boolean feature switches apart
        // from enableHDR and isFlashlight, so the log line stays short.
        return "VideoConfig{" +
                "liveMode=" + streamMode +
                ", releasePostLua=" + releasePostLua +
                ", enableFilterManager=" + enableFilterManager +
                ", previewWidth=" + previewWidth +
                ", previewHeight=" + previewHeight +
                ", encodeWidth=" + encodeWidth +
                ", encodeHeight=" + encodeHeight +
                ", extraPreviewWidth=" + extraPreviewWidth +
                ", extraPreviewHeight=" + extraPreviewHeight +
                ", bitRate=" + bitRate +
                ", frameRate=" + frameRate +
                ", frameRatePolicy='" + frameRatePolicy + '\'' +
                ", defaultBitmapPath='" + defaultBitmapPath + '\'' +
                ", pictureLivePath='" + pictureLivePath + '\'' +
                ", dpi=" + dpi +
                ", cameraType='" + cameraType + '\'' +
                ", cameraFacing=" + liveMode +
                ", enableHDR=" + enableHDR +
                ", isFlashlight=" + isFlashlight +
                ", virtualModeName='" + virtualModeName + '\'' +
                ", prePreviewFullWidth=" + prePreviewFullWidth +
                ", prePreviewFullHeight=" + prePreviewFullHeight +
                '}';
    }
}
