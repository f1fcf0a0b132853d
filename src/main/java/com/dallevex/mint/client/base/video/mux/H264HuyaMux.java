/*
 * Sends H.264 with SPS and PPS as separate messages of types 5 and 6 instead of one combined
 * header, and converts frames to length-prefixed form through H264Helper.copyFlvData. Parameter
 * sets either arrive one at a time and are sent at once, or come in a combined header frame that
 * saveSpsAndPps splits. Before every key frame, the cached SPS and PPS are sent again.
 */
package com.dallevex.mint.client.base.video.mux;

import com.dallevex.mint.client.base.MediaSender;
import com.dallevex.mint.common.capability.VideoCollect;
import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.mint.common.utils.H264Helper;

import java.util.Arrays;

public class H264HuyaMux extends IVideoMux {

    private final static String TAG = "H264HuyaMux";

    private byte[] mSps;

    private byte[] mPps;

    /**
     * Scratch buffer of 1920*1080*4 = 8,294,400 bytes, reused by every conversion, so calls on one
     * instance must not overlap.
     */
    private byte[] mFrameData = new byte[1920 * 1080 * 4];

    @Override
    protected void sendSpsFrame(MediaSender sender, byte[] sps) {
        mSps = sps;
        sender.sendVideo(sps, sps.length, 0, 0, 5, null);
    }

    @Override
    protected void sendPpsFrame(MediaSender sender, byte[] pps) {
        mPps = pps;
        sender.sendVideo(pps, pps.length, 0, 0, 6, null);
    }

    @Override
    protected void sendHeaderFrame(MediaSender sender, byte[] frame, long pts, long dts, VideoCollect videoCollect) {
        // The combined header itself is never sent; only the two parameter sets taken from it are.
        saveSpsAndPps(frame);
        sendSpsAndPps(sender);
    }

    @Override
    protected void sendKeyFrame(MediaSender sender, byte[] frame, long pts, long dts, VideoCollect videoCollect) {
        sendSpsAndPps(sender);
        byte[] avcc = toAvcc(frame);
        sender.sendVideo(avcc, avcc.length, pts, dts, 4, videoCollect);
    }

    @Override
    protected void sendPFrame(MediaSender sender, byte[] frame, long pts, long dts, VideoCollect videoCollect) {
        byte[] avcc = toAvcc(frame);
        sender.sendVideo(avcc, avcc.length, pts, dts, 1, videoCollect);
    }

    private void sendSpsAndPps(MediaSender sender) {
        if (mSps != null && mPps != null) {
            sender.sendVideo(mSps, mSps.length, 0, 0, 5, null);
            sender.sendVideo(mPps, mPps.length, 0, 0, 6, null);
        }
    }

    private byte[] toAvcc(byte[] frame) {
        int dataSize = H264Helper.copyFlvData(mFrameData, 0, frame);
        byte[] data = new byte[dataSize];
        System.arraycopy(mFrameData, 0, data, 0, dataSize);
        return data;
    }

    private void saveSpsAndPps(byte[] frame) {
        // position is treated as the index of the last start code, and the frame is read as start
        // code, SPS, start code, PPS, with each code 4 bytes. Example: a 22-byte frame with the
        // second code at 14 gives an SPS of bytes 4 to 13 and a PPS of 22-14-4 = 4 bytes starting
        // at 18.
        int position = H264Helper.reverseFindStartCode(frame);
        mSps = new byte[position - 4];
        System.arraycopy(frame, 4, mSps, 0, position - 4);

        mPps = new byte[frame.length - position - 4];
        System.arraycopy(frame, position + 4, mPps, 0, frame.length - position - 4);
        MintLog.info(TAG, "saveSpsAndPps, sps=%s, pps=%s", Arrays.toString(mSps), Arrays.toString(mPps));
    }
}
