package com.dallevex.mint.client.base.video.mux;

import com.dallevex.mint.client.base.MediaSender;
import com.dallevex.mint.common.capability.VideoCollect;
import com.dallevex.mint.common.logutils.MintLog;

import java.util.Arrays;

/**
 * Sends H.265 in Annex B form. The encoder's header frame (VPS, SPS and PPS with start codes) is
 * kept and sent, and prefixed to every key frame; parameter sets that come one by one are joined
 * with 4-byte start codes into that header. Frame type codes as in H264AnnexBMux: 7 header, 4 key
 * frame, 1 P frame.
 */
public class H265Mux extends IVideoMux {

    private final static String TAG = "H265Mux";

    private byte[] mSps;

    private byte[] mPps;

    private byte[] mHeader;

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
        mHeader = Arrays.copyOf(data, data.length);
        MintLog.info(TAG, "sendHeaderFrame, mHeader=%s", Arrays.toString(mHeader));
        sender.sendVideo(data, data.length, 0, 0, 7, videoCollect);
    }

    @Override
    protected void sendKeyFrame(MediaSender sender, byte[] data, long pts, long dts, VideoCollect videoCollect) {
        byte[] video = mHeader != null ? MuxUtils.composeData(mHeader, data) : data;
        sender.sendVideo(video, video.length, pts, dts, 4, videoCollect);
    }

    @Override
    protected void sendPFrame(MediaSender sender, byte[] data, long pts, long dts, VideoCollect videoCollect) {
        sender.sendVideo(data, data.length, pts, dts, 1, videoCollect);
    }

    private void trySendHeader(MediaSender sender) {
        if (mSps != null && mPps != null) {
            mHeader = MuxUtils.composeData(MuxUtils.START_CODE, mSps, MuxUtils.START_CODE, mPps);
            MintLog.info(TAG, "trySendHeader, mHeader=%s", Arrays.toString(mHeader));
            sender.sendVideo(mHeader, mHeader.length, 0, 0, 7, null);
        }
    }
}
