package com.dallevex.sdk.api;

/**
 * The app's listener of the SDK-wide events (login verify, media ready, audio devices, network).
 * Every hook is an empty no-op, so a listener overrides only the events it needs.
 */
public abstract class HYLiveGlobalListenerAdapter {

    public void onSdkInitResult(boolean success) {
    }

    public void onLoginVerify(int result) {
    }

    public void onMediaSdkReady(long sid, long uid, int audioCacheTime) {
    }

    public void onNoAvailableVPInfo(int direction, long uid, long sid, int reason) {
    }

    public void onHYStreamServerTimeSync(long streamServerTime, long localTime) {
    }

    public void onAudioPlaybackData(int dataFormat, long milliSecond, byte[] data) {
    }

    public void onUsbAudioDeviceReconnectResult(int state) {
    }

    public void onAudioUsbOtgPlug(int state) {
    }

    public void onAudioHeadsetPlug(int state) {
    }

    public void onAudioBluetoothConnect(int state) {
    }

    public void onNetworkStatus(boolean status) {
    }
}
