/*
 * Sends H.264 in Annex B form. SPS and PPS are cached as they arrive, and once both exist they are
 * joined with 4-byte start codes and sent as a header of type 7. A combined header frame from the
 * encoder replaces that cached header. Key frames go out with the cached header prepended, and P
 * frames go out unchanged. The codes passed to MediaSender are 7 for a header, 4 for a key frame
 * and 1 for a P frame.
 */
package com.dallevex.mint.client.base.video.mux;

import com.dallevex.mint.client.base.MediaSender;
import com.dallevex.mint.common.capability.VideoCollect;
import com.dallevex.mint.common.logutils.MintLog;

import java.util.Arrays;

public class H264AnnexBMux extends IVideoMux {

    private final static String TAG = "H264AnnexBMux";

    private byte[] mSps;

    private byte[] mSpsPps;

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
        // Keeps a copy, so the header prepended to later key frames is unaffected if the caller
        // reuses its buffer.
        mSpsPps = new byte[data.length];
        System.arraycopy(data, 0, mSpsPps, 0, data.length);
        MintLog.info(TAG, "hard encode, mSpsPps=%s", Arrays.toString(mSpsPps));
        // The header is sent with pts and dts of 0, ignoring the timestamps passed in.
        sender.sendVideo(data, data.length, 0, 0, 7, videoCollect);
    }

    @Override
    protected void sendKeyFrame(MediaSender sender, byte[] data, long pts, long dts, VideoCollect videoCollect) {
        byte[] annexBVideo = getAnnexBVideo(true, data);
        sender.sendVideo(annexBVideo, annexBVideo.length, pts, dts, 4, videoCollect);
    }

    @Override
    protected void sendPFrame(MediaSender sender, byte[] data, long pts, long dts, VideoCollect videoCollect) {
        byte[] annexBVideo = getAnnexBVideo(false, data);
        sender.sendVideo(annexBVideo, annexBVideo.length, pts, dts, 1, videoCollect);
    }

    /**
     * Runs after every SPS or PPS update. Once both are set, each later update resends the header
     * built from the newest pair.
     */
    private void trySendHeader(MediaSender sender) {
        if (mPps != null && mSps != null) {
            mSpsPps = MuxUtils.composeData(MuxUtils.START_CODE, mSps,
                    MuxUtils.START_CODE, mPps);
            MintLog.info(TAG, "trySendHeader, mSpsPps=%s", Arrays.toString(mSpsPps));
            sender.sendVideo(mSpsPps, mSpsPps.length, 0, 0, 7, null);
        }
    }

    private byte[] getAnnexBVideo(boolean header, byte[] frame) {
        // Until some header has been stored, key frames go out without one.
        if (header && mSpsPps != null) {
            return MuxUtils.composeData(mSpsPps, frame);
        }
        return frame;
    }
}
