/*
 * Holds the 3D avatar video encoding settings and builds VideoCodecParams from a pluggable
 * IVirtualCodeHelper. getCurVideoCodec installs VirtualCodeHelperDefImpl when no helper has been
 * set. It reads fps, size, bitrate and codec from the helper and applies a PK fps override when
 * one is given. It then stores the chosen fps in VirtualPullFps, which getFpsTime uses for the
 * frame interval.
 */
package com.dallevex.live.virtual3d.virtualimage.helper;

import android.content.res.Configuration;

import com.dallevex.live.virtual3d.bean.HUYA.VideoCodecParams;
import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;
import com.dallevex.live.virtualbase.delegate.VirtualLog;

public class VirtualVideoCodecHelper {
    private static final String TAG = "VirtualVideoCodecHelper";
    /**
     * Set through setVirtualCodeHelper, or filled with the default implementation the first time
     * getCurVideoCodec runs without one.
     */
    private static IVirtualCodeHelper virtualCodeHelper;

    public static int maxUnitVirtual3D = 1280;
    public static int minUnitVirtual3D = 720;

    public static int bitrateVirtual3D = 2000000;

    /**
     * Overwritten by each getCurVideoCodec call with the fps it returns, so getFpsTime follows the
     * last codec query.
     */
    public static int VirtualPullFps = 24;

    public static void setVirtualCodeHelper(IVirtualCodeHelper mVirtualCodeHelper) {
        virtualCodeHelper = mVirtualCodeHelper;
    }

    public static int getMaxUnitVirtual3D() {
        return maxUnitVirtual3D;
    }

    public static int getMinUnitVirtual3D() {
        return minUnitVirtual3D;
    }

    public static int getBitrateVirtual3D() {
        return bitrateVirtual3D;
    }

    public static int getVirtualPullFps() {
        return VirtualPullFps;
    }

    public static IVirtualCodeHelper getVirtualCodeHelper() {
        return virtualCodeHelper;
    }

    public static boolean isPortScreen() {
        boolean isPort = VirtualContextDelegate.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        return isPort;
    }

    // fps对应的每帧时间(ms)
    public static int getFpsTime() {
        // Integer division gives whole milliseconds: 60 fps gives 16, 24 gives 41 and 30 gives 33.
        // Any other fps falls back to 16.
        int time = 1000 / 60;
        if (VirtualPullFps == 60) {
            time = 1000 / 60;
        } else if (VirtualPullFps == 24) {
            time = 1000 / 24;
        } else if (VirtualPullFps == 30) {
            time = 1000 / 30;
        }

        return time;
    }

    public static VideoCodecParams getCurVideoCodec() {
        return getCurVideoCodec(false);
    }

    /**
     * IsInPk only affects the fps; size, bitrate and codec come from the helper either way.
     */
    public static VideoCodecParams getCurVideoCodec(boolean IsInPk) {
        if (null == virtualCodeHelper) {
            virtualCodeHelper = new VirtualCodeHelperDefImpl();
        }
        VideoCodecParams params = new VideoCodecParams();
        int fps = virtualCodeHelper.getFps();
        int h = virtualCodeHelper.getHeight();
        int w = virtualCodeHelper.getWidth();
        long bitrate = virtualCodeHelper.getVideoBitrate();
        params.iVideoCodec = virtualCodeHelper.getVideoCodec();

        params.iFps = fps;
        params.iHeight = h;
        params.iWidth = w;
        params.iBitrate = (int) bitrate;
        VirtualLog.info(TAG, "getCurVideoCodec one change"
                + " params.iWidth = " + params.iWidth + " --  params.iHeight = " + params.iHeight + " - params.iBitrate = " + params.iBitrate + "-codeType="
                + "-params.iVideoCodec=" + params.iVideoCodec);
        // If height, width or bitrate came back as 0, all values are read again. Only on this
        // retry, in landscape, width and height are swapped: a helper width 720 and height 1280
        // give iWidth 1280 and iHeight 720.
        if (h == 0 || w == 0 || bitrate == 0) {// 宽高或码率未取到时重新获取
            params.iFps = virtualCodeHelper.getFps();
            params.iHeight = virtualCodeHelper.getHeight();
            params.iWidth = virtualCodeHelper.getWidth();
            params.iBitrate = (int) virtualCodeHelper.getVideoBitrate();
            if (!isPortScreen()) {//横屏时，
                params.iHeight = virtualCodeHelper.getWidth();
                params.iWidth = virtualCodeHelper.getHeight();

            }
        }

        // The PK fps replaces the helper's fps only when it is positive; 0 or a negative value
        // keeps the normal fps.
        if (IsInPk && virtualCodeHelper.getVirtual3DFpsByPhoneInPk() > 0) {
            params.iFps = virtualCodeHelper.getVirtual3DFpsByPhoneInPk();//PK时候fps处理
        }
        VirtualLog.info(TAG, "getCurVideoCodec before change" + " params.iWidth = " + params.iWidth + " --  params.iHeight = " + params.iHeight + " - params.iBitrate = " + params
                .iBitrate);


        // Side effect shared with getFpsTime and getVirtualPullFps.
        VirtualPullFps = params.iFps;

        VirtualLog.info(TAG, "VirtualVideoCodecHelper -VirtualImageModule-- params.iFps = " + params.iFps + " -- params.iHeight = " + params.iHeight + " -- params.iWidth = " + params.iWidth + " -- params.iBitrate= " + params.iBitrate + " - isInPk = " + IsInPk + " " +
                "- isPortScreen() = " + isPortScreen());
        return params;
    }
}
