/*
 * Reports whether headphones are attached by querying the AudioManager from the application
 * context held by MintConfig. isHeadSetConnected combines the wired flag with a Bluetooth A2DP
 * output check. isHeadSetOn is a separate, broader test that also counts wired headphones, USB and
 * Bluetooth SCO devices, and it falls back to the sticky headset-plug broadcast.
 */
package com.dallevex.mint.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import com.dallevex.mint.common.base.MintConfig;
import com.dallevex.mint.common.logutils.MintLog;

public class HeadsetUtils {
    private static String TAG = "HeadSetUtils";

    public static boolean isHeadSetConnected() {
        boolean isHeadsetConnected = false;
        isHeadsetConnected = isWireHeadSetConnected() || isWirelessHeadSetConnected();
        return isHeadsetConnected;
    }

    /**
     * Relies on AudioManager's isWiredHeadsetOn flag, which is queried once for the log and again
     * for the result.
     */
    public static boolean isWireHeadSetConnected() {
        AudioManager mAudioManager = (AudioManager) MintConfig.getInstance().getAppContext().getSystemService(Context.AUDIO_SERVICE);
        if (mAudioManager != null) {
            MintLog.info(TAG, "isWireHeadSetConnected:" + mAudioManager.isWiredHeadsetOn());
            return mAudioManager.isWiredHeadsetOn();
        }
        return false;
    }

    /**
     * Below Android M, or without an AudioManager, this always returns false. Only A2DP outputs
     * count, so an SCO-only headset is not reported here.
     */
    public static boolean isWirelessHeadSetConnected() {
        AudioManager mAudioManager = (AudioManager) MintConfig.getInstance().getAppContext().getSystemService(Context.AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mAudioManager != null) {
            // audio 指定 GET_DEVICES_OUTPUTS-得到输出设备的
            AudioDeviceInfo[] mAudioDeviceInfos = mAudioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for(AudioDeviceInfo info : mAudioDeviceInfos) {
                if (info.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                    MintLog.info(TAG, "isWirelessHeadSetConnected:true");
                    return true;
                }
            }
        }
        MintLog.info(TAG, "isWirelessHeadSetConnected:false");
        return false;
    }

    //判断耳机是否插入
    public static boolean isHeadSetOn(){
        // On M and later, any matching device type returns true at once. Otherwise the flag stays
        // false and the sticky broadcast below decides the result.
        AudioManager mAudioManager = (AudioManager) MintConfig.getInstance().getAppContext().getSystemService(Context.AUDIO_SERVICE);
        boolean isHeadsetPlugged = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // audio 指定 GET_DEVICES_ALL-得到所有设备的
            AudioDeviceInfo[] audioDevices = mAudioManager.getDevices(AudioManager.GET_DEVICES_ALL);
            if (audioDevices != null) {
                for (AudioDeviceInfo deviceInfo : audioDevices) {
                    if (deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET
                            || deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                            || deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                            || deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                            || deviceInfo.getType() == AudioDeviceInfo.TYPE_USB_HEADSET) {
                        return true;
                    }
                }
            }
        } else {
            isHeadsetPlugged = mAudioManager.isWiredHeadsetOn();
        }

        // With a null receiver, registerReceiver registers nothing and returns the last sticky
        // ACTION_HEADSET_PLUG intent. Its state extra is 1 while a headset is plugged, and a null
        // intent counts as unplugged.
        if (!isHeadsetPlugged) {
            // 读取耳机插拔广播的粘性状态
            Intent intent = MintConfig.getInstance().getAppContext().registerReceiver(null,
                    new IntentFilter(Intent.ACTION_HEADSET_PLUG));
            isHeadsetPlugged = (intent != null) && (intent.getIntExtra("state", 0) == 1);
        }

        return isHeadsetPlugged;
    }
}
