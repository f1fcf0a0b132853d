package com.dallevex.sdk.newapi;

/**
 * The SDK-wide events (init result, audio devices, network, playback audio data). Every hook is an
 * empty no-op, so a listener overrides only the events it needs.
 */
public abstract class IHYSDKEventListener {

    public void onAudioPlaybackData(int dataFormat, long milliSecond, byte[] byteBuffer) {
    }

    public void onNetworkStatus(boolean status) {
    }

    public void onAudioLoopbackAndMicRemix(int i, long l, byte[] bytes) {
    }

    public void onUsbAudioDeviceReconnectResult(int state) {
    }

    public void onAudioUsbOtgPlug(int state) {
    }

    public void onAudioHeadsetPlug(int state) {
    }

    public void onAudioBluetoothConnect(int state) {
    }

    public void onSdkInitResult(boolean success) {
    }

    public void onAudioLoopbackRecordError(int i) {
    }
}
