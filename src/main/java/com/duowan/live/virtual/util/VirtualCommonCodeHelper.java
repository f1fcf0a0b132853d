/*
 * Supplies video settings to the virtual-image pipeline through IVirtualCodeHelper as one shared
 * instance. Width and height are read live from TalmeViaConfig's model config. Fps and bitrate
 * come from values set on this instance. The 3D frame rates come from VirtualProperties, with
 * fallbacks when unset.
 */
package com.duowan.live.virtual.util;

import com.dallevex.live.virtual3d.virtualimage.cache.VirtualProperties;
import com.dallevex.live.virtual3d.virtualimage.helper.IVirtualCodeHelper;

import app.sellatia.TalmeViaConfig;

public class VirtualCommonCodeHelper implements IVirtualCodeHelper {

    private int mWidth;
    private int height;
    private int mFps;
    private long mVideoBitrate;
    private int mVideoCodec = 28;

    /**
     * The holder class creates the instance on the first call, and JVM class initialization makes
     * that creation happen once.
     */
    public static VirtualCommonCodeHelper getInstance() {
        return SingletonInstance.instance;
    }

    private static class SingletonInstance {
        private static final VirtualCommonCodeHelper instance = new VirtualCommonCodeHelper();
    }

    private VirtualCommonCodeHelper() {
    }

    public String getCodeType() {
        return "commonCode";
    }

    @Override
    public int getVideoCodec() {
        return 28;
    }

    @Override
    public long getCurAudioDts(){
        // nanoTime divided by 1,000,000 gives milliseconds from an arbitrary origin, and the
        // configured start time is subtracted from that.
        return System.nanoTime() / 1000000 - TalmeViaConfig.getInstance().getStartTime();
    }

    @Override
    public int getWidth(){
        return TalmeViaConfig.getInstance().getModelConfig().width;
    }

    @Override
    public int getHeight(){
        return TalmeViaConfig.getInstance().getModelConfig().height;
    }

    @Override
    public int getFps() {
        // 0 until setFps is called; the same holds for the bitrate below.
        return mFps;
    }

    @Override
    public long getVideoBitrate(){
        return mVideoBitrate;
    }

    public int getVirtual3DFpsByPhone() {
        // A positive property wins; zero or a negative value falls back to 24.
        if (VirtualProperties.virtual3DFpsByPhone.get() > 0) {
            return VirtualProperties.virtual3DFpsByPhone.get();
        }
        return 24;
    }

    @Override
    public int getVirtual3DFpsByPhoneInPk() {
        // A non-positive property yields -1 here instead of a default rate.
        if (VirtualProperties.virtual3DFpsByPhoneInPk.get() > 0) {
            return VirtualProperties.virtual3DFpsByPhoneInPk.get();
        }
        return -1;
    }

    public void setWidth(int width) {
        this.mWidth = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setFps(int fps) {
        this.mFps = fps;
    }

    public void setVideoBitrate(long videoBitrate) {
        this.mVideoBitrate = videoBitrate;
    }

    public void setVideoCodec(int videoCodec) {
        this.mVideoCodec = videoCodec;
    }

}
