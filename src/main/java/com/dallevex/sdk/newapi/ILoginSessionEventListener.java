package com.dallevex.sdk.newapi;

/**
 * The events of a user's login session with the media servers. Every hook is an empty no-op, so a
 * listener overrides only the events it needs.
 */
public abstract class ILoginSessionEventListener {

    public void onNoAvailableVPInfo(int direction, long uid, long sid, int reason) {
    }

    public void onAudioFrameDecodedback(int dataFormat, long userID, byte[] frameBuf) {
    }

    public void onMediaSdkReady(long sid, long uid, int audioCacheTime) {
    }

    public void onHYStreamServerTimeSync(long streamServerTime, long localTime) {
    }

    public void onAppIdChanged(int oldAppId, int newAppid) {
    }

    public void onLoginVerify(int result) {
    }
}
