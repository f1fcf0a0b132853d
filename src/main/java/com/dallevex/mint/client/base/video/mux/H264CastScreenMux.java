/*
 * Passes encoded H.264 frames to MediaSender without rewriting them: key frames as type 4, P
 * frames as type 1, and encoder header frames as type 7. SPS and PPS that arrive separately are
 * cached, and once both are present they are joined with 4-byte start codes and sent as a type-7
 * header. Nothing is prepended to key frames.
 */
package com.dallevex.mint.client.base.video.mux;

import com.dallevex.mint.client.base.MediaSender;
import com.dallevex.mint.common.capability.VideoCollect;
import com.dallevex.mint.common.logutils.MintLog;

import java.util.Arrays;

public class H264CastScreenMux extends IVideoMux {

    private final static String TAG = "H264CastScreenMux";

    private byte[] mSps;

    private byte[] mPps;

    @Override
    protected void sendSpsFrame(MediaSender sender, byte[] sps) {
        mSps = sps;
        trySendHeader(sender);
    }

    @Override
    protected void sendPpsFrame(MediaSender sender, byte[] pps) {
        mPps = pps;
        trySendHeader(sender);
    }

    @Override
    protected void sendHeaderFrame(MediaSender sender, byte[] data, long pts, long dts, VideoCollect videoCollect) {
        MintLog.info(TAG, "hard encode, mSpsPps=%s", Arrays.toString(data));
        // The header's own pts and dts are dropped; headers always go out with 0.
        sender.sendVideo(data, data.length, 0, 0, 7, videoCollect);
    }

    @Override
    protected void sendKeyFrame(MediaSender sender, byte[] data, long pts, long dts, VideoCollect videoCollect) {
        sender.sendVideo(data, data.length, pts, dts, 4, videoCollect);
    }

    @Override
    protected void sendPFrame(MediaSender sender, byte[] data, long pts, long dts, VideoCollect videoCollect) {
        sender.sendVideo(data, data.length, pts, dts, 1, videoCollect);
    }

    /**
     * Once both are set, every later SPS or PPS update resends a header built from the newest
     * pair.
     */
    private void trySendHeader(MediaSender sender) {
        if (mPps != null && mSps != null) {
            byte[] spsPps = MuxUtils.composeData(MuxUtils.START_CODE, mSps, MuxUtils.START_CODE, mPps);
            MintLog.info(TAG, "trySendHeader, spsPps=%s", Arrays.toString(spsPps));
            sender.sendVideo(spsPps, spsPps.length, 0, 0, 7, null);
        }
    }
}
