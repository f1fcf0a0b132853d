/*
 * Routes each encoded frame by its frameType to one of five send steps, so subclasses decide only
 * how SPS, PPS, header, key and P frames are packaged. uploadVideo is final, so every subclass
 * shares this routing and its null checks.
 */
package com.dallevex.mint.client.base.video.mux;

import com.dallevex.mint.client.base.MediaSender;
import com.dallevex.mint.common.capability.VideoCollect;
import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.mint.encode.api.video.EncodeData;

public abstract class IVideoMux {

    public final void uploadVideo(MediaSender sender, EncodeData encData) {
        if (encData == null) {
            MintLog.error(this, "uploadVideo, data is null.");
            return;
        }

        byte[] data = encData.getData();

        // Types 0 and 4 count as key frames, 1 and 2 as P frames, 7 as a combined header, 5 as SPS
        // and 6 as PPS. Any other value is logged and dropped.
        switch (encData.frameType) {
            case 0:
            case 4:
                MintLog.info(this, "uploadVideo, isKeyFrame");
                // Null payloads are skipped for key, header and P frames, while the SPS and PPS
                // cases pass data on without a check.
                if (data != null) {
                    sendKeyFrame(sender, data, encData.pts, encData.dts, encData.videoCollect);
                }
                break;
            case 7:
                MintLog.info(this, "uploadVideo, header frame");
                if (data != null) {
                    sendHeaderFrame(sender, data, encData.pts, encData.dts, encData.videoCollect);
                }
                break;
            case 5:
                MintLog.info(this, "uploadVideo, sps frame");
                sendSpsFrame(sender, data);
                break;
            case 1:
            case 2:
                if (data != null) {
                    sendPFrame(sender, data, encData.pts, encData.dts, encData.videoCollect);
                }
                break;
            case 6:
                MintLog.info(this, "uploadVideo, psp frame");
                sendPpsFrame(sender, data);
                break;
            default:
                MintLog.error(this, "uploadVideo, frameType is unknown.");
                break;
        }
    }

    protected abstract void sendSpsFrame(MediaSender sender, byte[] sps);

    protected abstract void sendPpsFrame(MediaSender sender, byte[] pps);

    /**
     * Called only for frameType 7 with a non-null payload, together with its timestamps.
     */
    protected abstract void sendHeaderFrame(MediaSender sender, byte[] frame, long pts, long dts, VideoCollect videoCollect);

    protected abstract void sendKeyFrame(MediaSender sender, byte[] frame, long pts, long dts, VideoCollect videoCollect);

    protected abstract void sendPFrame(MediaSender sender, byte[] frame, long pts, long dts, VideoCollect videoCollect);
}
