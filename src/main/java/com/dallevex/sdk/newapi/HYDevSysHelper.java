/*
 * Exposes audio and device controls that forward to the HYMedia singleton and to
 * AppStatusReportUtil. The three static volume setters first ask HYSDK for its state and return
 * false unless it is InitSuccess. That state is set only when the SDK's init-result message
 * arrives, so these setters take effect only after that point. getIpStackType and the instance
 * methods forward to the media layer without any state check.
 */
package com.dallevex.sdk.newapi;

import com.dallevex.sdk.live.AppStatusReportUtil;
import com.dallevex.sdk.live.HYMedia;
import com.dallevex.sdk.live.utils.YCLog;

public class HYDevSysHelper {

    private static final String TAG = "HYDevSysHelper";

    public static final String HY_NETWORK_TYPE_2G = "2G";
    public static final String HY_NETWORK_TYPE_3G = "3G";
    public static final String HY_NETWORK_TYPE_4G = "4G";
    public static final String HY_NETWORK_TYPE_5G = "5G";
    public static final String HY_NETWORK_TYPE_WIFI = "wifi";
    public static final String HY_NETWORK_TYPE_UNKNOW = "unknow";

    public int getNetworkType() {
        return 0;
    }

    public String getNetworkTypeString() {
        return "";
    }

    public int getNetworkStrength() {
        return 0;
    }

    /**
     * 设置虚拟麦克风音量值
     * @param volume 音量值
     * @return true 设置正常
     * false SDK未初始化成功
     */
    public static boolean adjustMicVolume(int volume) {
        // Calls made while the SDK is Uninit, Initing or InitFailed are dropped, not queued, so a
        // caller must repeat the call once init has succeeded.
        if (HYSDK.getInstance().getState() != HYSDK.SDKState.InitSuccess) {
            return false;
        }
        YCLog.info(TAG, "adjustMicVolume: " + volume);
        HYMedia.getInstance().SetVirtualMicVolume(volume);
        return true;
    }

    /**
     * 设置虚拟喇叭音量值
     * @param volume 音量值
     * @return true 设置正常
     * false SDK未初始化成功
     */
    public static boolean adjustRenderVolume(int volume) {
        // Uses the same InitSuccess gate as adjustMicVolume, so false means only that the SDK was
        // not ready.
        if (HYSDK.getInstance().getState() != HYSDK.SDKState.InitSuccess) {
            return false;
        }
        YCLog.info(TAG, "adjustRenderVolume:" + volume);
        HYMedia.getInstance().SetVirtualSpeakerVolume(volume);
        return true;
    }

    /**
     * 获取IP栈类型
     */
    public static int getIpStackType() {
        // Unlike the volume setters, this reads from HYMedia without checking the SDK state.
        int iRet = HYMedia.getInstance().getIpStackType();
        YCLog.info(TAG, "getIpStackType:" + iRet);
        return iRet;
    }

    public long getProcessCpuRate() {
      // Delegates to a static utility; this helper holds no state of its own.
      return AppStatusReportUtil.getProcessCpuRate();
    }

    /**
     * 重置AudioEngine处理音频的相关对象实例
     */
    public void resetAudioEngine() {
        // This call is not gated on SDK state, unlike the static volume setters.
        HYMedia.getInstance().resetAudioEngine();
    }

    /**
     * 获取wifi频率
     */
    public int getWifiFrequency() {
        return 0;
    }

    /**
     * 获取wifi链路速度
     */
    public int getWifiLinkSpeed() {
        return 0;
    }

    public int getRsrp() {
        return 0;
    }

    public int getSinr() {
        return 0;
    }

    public int getSinrType() {
        return 0;
    }

    public int getRssi() {
        return 0;
    }

    /**
     * 调整虚拟回路音量
     */
    public static boolean adjustLoopBackVolume(int volume) {
        if (HYSDK.getInstance().getState() != HYSDK.SDKState.InitSuccess) {
            return false;
        }
        YCLog.info(TAG, "adjustLoopBackVolume: " + volume);
        // Returns HYMedia's own result, so false here can mean either an uninitialised SDK or a
        // refusal by the media layer.
        return HYMedia.getInstance().SetVirtualLoopBackVolume(volume);
    }

}
