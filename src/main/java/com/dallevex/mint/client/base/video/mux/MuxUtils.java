/*
 * Helpers for building mux payloads: joining byte arrays in order and mapping frame flags to the
 * type codes given to MediaSender.
 */
package com.dallevex.mint.client.base.video.mux;

public class MuxUtils {

    public static final byte[] START_CODE = {0, 0, 0, 1};

    /**
     * Sums all lengths first, then copies each array after the previous one. START_CODE followed
     * by a 10-byte SPS yields 14 bytes.
     */
    public static byte[] composeData(byte[]... args) {
        int length = 0;
        for (byte[] arg : args) {
            length += arg.length;
        }

        byte[] spsPps = new byte[length];
        int position = 0;
        for (byte[] arg : args) {
            position += appendBytes(arg, spsPps, position);
        }

        return spsPps;
    }

    /**
     * Returns the number of bytes copied so the caller can advance its write position; dest needs
     * room from pos onward.
     */
    public static int appendBytes(byte[] src, byte[] dest, int pos) {
        System.arraycopy(src, 0, dest, pos, src.length);
        return src.length;
    }

    // 7: sps/pps header, 4: key frame, 1: P frame
    public static int videoFrameType(boolean isKeyFrame, boolean isHeaderFrame) {
        // Header is checked first, so a frame flagged as both header and key maps to 7.
        if (isHeaderFrame) {
            return 7;
        } else if (isKeyFrame) {
            return 4;
        } else {
            return 1;
        }
    }
}
