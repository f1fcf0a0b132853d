package com.dallevex.mint.client.base;

import com.dallevex.mint.common.capability.VideoCollect;
import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.mint.upload.api.IUpload;

public class MediaSender {

    public interface UploadFactory {
    }

    /**
     * Every stop call serializes on this private lock.
     */
    private final Object lock = new Object();

    /**
     * The uploader the muxed frames go to; until one is set, frames are dropped.
     */
    private IUpload mUpload;

    public void setUpload(IUpload upload) {
        synchronized (lock) {
            mUpload = upload;
        }
    }

    /**
     * Hands one muxed frame to the uploader. type is the frame type code of MuxUtils.videoFrameType
     * (7 header, 4 key frame, 1 P frame, 5 SPS, 6 PPS); the uploader takes dts before pts.
     */
    public void sendVideo(byte[] data, int size, long pts, long dts, int type, VideoCollect videoCollect) {
        synchronized (lock) {
            if (mUpload == null) {
                return;
            }
            mUpload.sendVideo(data, size, dts, pts, type, videoCollect);
        }
    }

    /**
     * Hands one encoded audio frame to the uploader.
     */
    public void sendAudio(byte[] data, int size, long pts) {
        synchronized (lock) {
            if (mUpload == null) {
                return;
            }
            mUpload.sendAudio(data, size, pts);
        }
    }

    public void stop() {
        synchronized (lock) {
            MintLog.debug("MediaSender", "stop, mHandler == null");
        }
    }
}
