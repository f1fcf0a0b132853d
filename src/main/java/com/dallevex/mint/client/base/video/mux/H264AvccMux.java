/*
 * Sends H.264 frames with 4-byte big-endian length prefixes (AVCC) in place of start codes, while
 * the headers it sends itself still use start codes. SPS and PPS are cached, and once both exist
 * they become a length-prefixed mSpsPps plus a start-code header sent as type 7. Every frame
 * conversion goes through H264Helper.copyFlvData into the one scratch buffer mFrameData, so
 * conversions on one instance must run one at a time.
 */
package com.dallevex.mint.client.base.video.mux;

import com.dallevex.mint.client.base.MediaSender;
import com.dallevex.mint.common.capability.VideoCollect;
import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.mint.common.utils.H264Helper;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class H264AvccMux extends IVideoMux {

    private final static String TAG = "H264AvccMux";

    // spsL sps ppsL pps
    private byte[] mSpsPps;

    private byte[] mSps;

    private byte[] mPps;

    /**
     * Scratch buffer of 1920*1080*2*2 = 8,294,400 bytes; a converted frame has to fit inside it.
     */
    private byte[] mFrameData = new byte[1920 * 1080 * 2 * 2];

    private static final int LEN_SIZE = 4;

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
    protected void sendHeaderFrame(MediaSender sender, byte[] frame, long pts, long dts, VideoCollect videoCollect) {
        // Replaces mSpsPps with the converted header, but sends the original frame bytes with
        // their own timestamps.
        mSpsPps = toAvcc(frame);
        sender.sendVideo(frame, frame.length, pts, dts, 7, videoCollect);
    }

    @Override
    protected void sendKeyFrame(MediaSender sender, byte[] frame, long pts, long dts, VideoCollect videoCollect) {
        // Passes header as false, so key frames are converted alone and carry no prepended
        // mSpsPps.
        byte[] avccVideo = getAvccVideo(false, frame);
        sender.sendVideo(avccVideo, avccVideo.length, pts, dts, 4, videoCollect);
    }

    @Override
    protected void sendPFrame(MediaSender sender, byte[] frame, long pts, long dts, VideoCollect videoCollect) {
        byte[] avccVideo = getAvccVideo(false, frame);
        sender.sendVideo(avccVideo, avccVideo.length, pts, dts, 1, videoCollect);
    }

    private void trySendHeader(MediaSender sender) {
        if (mPps != null && mSps != null) {
            // ByteBuffer writes big-endian, so a 25-byte SPS gets the prefix 0,0,0,25.
            byte[] spsL = ByteBuffer.allocate(LEN_SIZE).putInt(mSps.length).array();
            byte[] ppsL = ByteBuffer.allocate(LEN_SIZE).putInt(mPps.length).array();
            mSpsPps = MuxUtils.composeData(spsL, mSps, ppsL, mPps);
            MintLog.info(TAG, "trySendHeader, mSpsPps=%s", Arrays.toString(mSpsPps));

            byte[] avccHead = MuxUtils.composeData(MuxUtils.START_CODE, mSps, MuxUtils.START_CODE, mPps);
            MintLog.info(TAG, "trySendHeader, avccHeader=%s", Arrays.toString(avccHead));
            // This header is sent with timestamps of 0 and no VideoCollect.
            sender.sendVideo(avccHead, avccHead.length, 0, 0, 7, null);

        }
    }

    private byte[] getAvccVideo(boolean header, byte[] frame) {
        if (header && mSpsPps != null) {
            int dataSize = H264Helper.copyFlvData(mFrameData, 0, mSpsPps);
            dataSize += H264Helper.copyFlvData(mFrameData, 0, frame);
            byte[] data = new byte[dataSize];
            System.arraycopy(mFrameData, 0, data, 0, dataSize);
            return data;
        }
        return toAvcc(frame);
    }

    /**
     * Converts at offset 0 and copies out exactly the size returned, so the result no longer
     * depends on the scratch buffer.
     */
    private byte[] toAvcc(byte[] frame) {
        int dataSize = H264Helper.copyFlvData(mFrameData, 0, frame);
        byte[] data = new byte[dataSize];
        System.arraycopy(mFrameData, 0, data, 0, dataSize);
        return data;
    }
}
