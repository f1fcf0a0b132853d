/*
 * Wraps an Android MediaCodec H.264 encoder that is fed through an EGL window surface and hands
 * out encoded frames as byte arrays. startEncoding creates the codec and builds its format: the
 * bitrate is clamped to the codec's range, the output size is stepped down until supported, and a
 * profile and level are picked. It then creates the input surface, with an egl.TaskExecutor
 * rendering into it, and starts the codec. Per frame the caller runs beginRender, draws, then
 * calls submitFrame, which queues a millisecond timestamp and swaps the surface. readEncodedFrame
 * dequeues one output buffer, pairs it with the oldest queued timestamp, stores the config data
 * and applies any bitrate change from DynamicBitrate; stopEncoding releases the codec so
 * startEncoding can run again.
 */
package com.dallevex.nimogameassist.rtmp.capture.encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Bundle;
import android.util.Range;
import android.view.Surface;

import log.core.LogManager;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Queue;

public class VideoHardEncoder {
    /**
     * Null until startEncoding succeeds and again after stopEncoding; readEncodedFrame returns -2
     * while it is null, and startEncoding does nothing while it is set.
     */
    private MediaCodec codec;
    private Surface inputSurface = null;
    /**
     * Latest codec-config output in Annex B form. It is prepended to every key frame and split at
     * its last start code into spsBuffer and ppsBuffer.
     */
    private byte[] configBuffer = null;
    private byte[] spsBuffer = null;
    private byte[] ppsBuffer = null;
    private long presentationTimeMs = 0;
    private long frameTimestamp = 0;
    private egl.TaskExecutor surfaceRenderer;
    private MediaCodec.BufferInfo bufferInfo = null;
    /**
     * When false, readEncodedFrame adds 500 ms to each presentation time.
     */
    private boolean adjustTimestamps = false;
    /**
     * Millisecond timestamps from submitFrame, polled once per non-empty output frame, so the
     * pairing holds only while output frames match submitted frames one for one and in order.
     */
    private Queue<Long> pendingTimestamps;
    private String mimeType = "";
    private int videoWidth;
    private int videoHeight;
    private int frameRate;
    private int bitrate;
    private int sourceFrameRate;


    static int[] supportedColorFormats;
    private static final String[] hardwareEncoderPrefixes = {"OMX.IMG.", "OMX.Exynos.AVC.Encoder", "OMX.qcom."};
    private static final String[] otherEncoderPrefixes = new String[0];

    VideoHardEncoder() {
        mimeType = "video/avc";
    }

    static {
        supportedColorFormats = new int[]{
            MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar
        };
    }

    /**
     * Maps the long side to a fixed output size by range; e.g. 2340 gives 1920x1080 and 1000 gives
     * 960x544. The second argument is not read, and every int falls in some range, so it always
     * returns true.
     */
    private boolean chooseResolution(int width, int height) {
        if (width < 480) {
            videoWidth = 400;
            videoHeight = 300;
            return true;
        }
        if (width < 800) {
            videoWidth = 640;
            videoHeight = 368;
            return true;
        }
        if (width < 960) {
            videoWidth = 864;
            videoHeight = 480;
            return true;
        }
        if (width < 1024) {
            videoWidth = 960;
            videoHeight = 544;
            return true;
        }
        if (width < 1280) {
            videoWidth = 960;
            videoHeight = 544;
            return true;
        }
        if (width < 1440) {
            videoWidth = 1280;
            videoHeight = 720;
            return true;
        }
        if (width < 1920) {
            videoWidth = 1280;
            videoHeight = 720;
            return true;
        }
        if (width >= 1920) {
            videoWidth = 1920;
            videoHeight = 1080;
            return true;
        }
        return false;
    }

    /**
     * Besides returning the format, records frameRate and the clamped bitrate in fields and leaves
     * videoWidth and videoHeight at the chosen size.
     */
    private MediaFormat createMediaFormat(int screenWidth, int screenHeight, int frameRate, int bitrate) {
        this.frameRate = frameRate;
        this.bitrate = bitrate;

        MediaCodecInfo codecInfo = null;
        int count = MediaCodecList.getCodecCount();
        // Capabilities come from the first encoder in MediaCodecList order that lists the MIME
        // type, not from the codec created in startEncoding.
        for (int i = 0; i < count && codecInfo == null; ++i) {
            MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
            if (!info.isEncoder()) {
                continue;
            }
            boolean valid = false;
            String[] types = info.getSupportedTypes();
            for (int j = 0; j < types.length && !valid; ++j) {
                if (types[j].equals(this.mimeType)) {
                    valid = true;
                    LogManager.info(4, "ScreenCapture", String.format(Locale.US, "find the %s encoder.", mimeType));
                }
            }
            if (!valid) {
                // try next
                continue;
            }
            codecInfo = info;
        }
        LogManager.info(4, "ScreenCapture", "Found " + (codecInfo != null ? codecInfo.getName() : "null")
                + " supporting " + mimeType);

        MediaCodecInfo.CodecCapabilities codecCapabilities = codecInfo.getCapabilitiesForType(mimeType);
        codecCapabilities.getEncoderCapabilities();
        MediaCodecInfo.VideoCapabilities videoCapabilities = codecCapabilities.getVideoCapabilities();
        Range<Integer> bitrateRange = videoCapabilities.getBitrateRange();
        // The argument is scaled by 1024 and then clamped to the codec's range; e.g. 2000 becomes
        // 2,048,000 and is raised to the range's lower end if it falls below it.
        this.bitrate = bitrate * 1024;
        if (!bitrateRange.contains(this.bitrate)) {
            if (bitrateRange.getLower() > this.bitrate) {
                this.bitrate = bitrateRange.getLower();
            } else {
                this.bitrate = bitrateRange.getUpper();
            }
        }
        LogManager.info(4, "ScreenCapture", "support bitrate is " + this.bitrate);
        int longSide;
        int shortSide;
        if (screenWidth > screenHeight) {
            longSide = screenWidth;
            shortSide = screenHeight;
        } else {
            longSide = screenHeight;
            shortSide = screenWidth;
        }
        this.chooseResolution(longSide, shortSide);
        // The support test here uses the screen size itself. If it fails, the loop below walks the
        // long side down in steps of 10 and retries whatever size chooseResolution gives; e.g. a
        // 2400-wide screen whose 1920x1080 is refused drops to 1280x720 once the long side falls
        // below 1920.
        if (!videoCapabilities.areSizeAndRateSupported(screenWidth, screenHeight, frameRate)) {
            // not support, change.
            LogManager.warn(4, "ScreenCapture", "current device is not support width:"
                    + screenWidth + " height:" + screenHeight + " fps:" + frameRate + ". Start to change.");
            if (screenWidth > screenHeight) {
                longSide = screenWidth;
                shortSide = screenHeight;
            } else {
                longSide = screenHeight;
                shortSide = screenWidth;
            }
            boolean found = true;
            do {
                // Since chooseResolution never returns false, the loop gives up only when the long
                // side reaches 0, leaving the last size tried.
                if (longSide <= 0 || !this.chooseResolution(longSide, shortSide)) {
                    found = false;
                    break;
                }
                longSide -= 10;
            } while (!videoCapabilities.areSizeAndRateSupported(videoWidth, videoHeight, this.frameRate));
            if (found) {
                LogManager.info(4, "ScreenCapture", "find suitable size width:"
                        + videoWidth + " height:" + videoHeight);
            }
        } else {
            LogManager.info(4, "ScreenCapture", "current device is support width:"
                    + videoWidth + " height:" + videoHeight + " fps:" + this.frameRate);
            this.frameRate = frameRate;
        }
        LogManager.info(4, "ScreenCapture", "support width:"
                + videoWidth + " height:" + videoHeight + " fps:" + this.frameRate);
        // Sizes are chosen landscape, so portrait screens get them swapped; e.g. 1920x1080 becomes
        // 1080x1920.
        if (screenWidth < screenHeight) {
            int tmp = videoWidth;
            videoWidth = videoHeight;
            videoHeight = tmp;
        }
        MediaFormat format = MediaFormat.createVideoFormat(mimeType, videoWidth, videoHeight);
        format.setInteger(MediaFormat.KEY_BIT_RATE, this.bitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, this.frameRate);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        // The key-frame interval is in seconds, so a key frame is requested every 3 s, in constant
        // bitrate mode.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 3);//强制关键帧间隔
        format.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
        return format;
    }

    /*
     Converts Annex B start codes to 4-byte length prefixes.
     */
    private int annexBToLengthPrefixed(byte[] dst, int dstMax, int dstOffset, byte[] src) {
        int srcPos = findStartCode(src, 0);
        int dstCount = 0;

        while (srcPos < src.length) {
            int prefixPos = srcPos;
            while (srcPos < src.length && src[srcPos++] != (byte) 0x01) {
            }
            // No 0x01 after the prefix means no complete unit remains, so writing stops.
            if (srcPos == src.length) {
                break;
            }
            int prefixSize = srcPos - prefixPos;
            srcPos = findStartCode(src, srcPos);
            int chunkSize = srcPos - prefixPos;
            // ByteBuffer writes big-endian by default, so sizeBytes[0] is the most significant
            // byte.
            ByteBuffer size = ByteBuffer.allocate(4).putInt(chunkSize - prefixSize);
            byte[] sizeBytes = size.array();
            dst[dstCount + dstOffset] = sizeBytes[0];
            ++dstCount;
            dst[dstCount + dstOffset] = sizeBytes[1];
            ++dstCount;
            dst[dstCount + dstOffset] = sizeBytes[2];
            ++dstCount;
            dst[dstCount + dstOffset] = sizeBytes[3];
            ++dstCount;
            System.arraycopy(src, srcPos - chunkSize + prefixSize, dst, dstCount + dstOffset, chunkSize - prefixSize);
            dstCount += chunkSize - prefixSize;
        }
        return dstCount;
    }

    /**
     * Finds only four-byte codes and returns frame.length when none is found, which ends the
     * caller's loop.
     */
    private int findStartCode(byte[] frame, int offset) {
        for (int i = offset; i < frame.length - 3; ++i)
            if (frame[i] == 0x00 && frame[i + 1] == 0x00 && frame[i + 2] == 0x00 && frame[i + 3] == 0x01) {
                return i;
            }
        return frame.length;
    }

    /**
     * Scans backward for a three- or four-byte start code and returns -1 if there is none. Index
     * i+1 is visited first and matches the three-byte pattern, so when the last code is 00 00 00
     * 01 at p, the result is p+1.
     */
    private int findLastStartCode(byte[] frame) {
        for (int i = frame.length - 4; i >= 0; --i)
            if (frame[i] == 0x00 && frame[i + 1] == 0x00 && frame[i + 2] == 0x00 && frame[i + 3] == 0x01) {
                return i;
            } else if (frame[i] == 0x00 && frame[i + 1] == 0x00 && frame[i + 2] == 0x01) {
                return i;
            }
        return -1;
    }

    /**
     * Applies the new rate between frames via setParameters. It then writes it back with
     * setBitrate, so DynamicBitrate's next increase or decrease starts from the applied value.
     */
    private void updateBitrate() {
        int newBitrate = DynamicBitrate.getInstance().getTargetBitrate();
        if (newBitrate == bitrate) {
            return;
        }

        Bundle params = new Bundle();
        params.putInt(MediaCodec.PARAMETER_KEY_VIDEO_BITRATE, newBitrate);
        codec.setParameters(params);
        LogManager.error(4, "ScreenCapture", "updateBitrate old:" + bitrate + " new:" + newBitrate);
        bitrate = newBitrate;
        DynamicBitrate.getInstance().setBitrate(newBitrate);
    }


    /**
     * JAVA 读取已经编码的视频帧
     *
     * @param timeout          timeout in microseconds
     * @param buffer           out buffer
     * @param maxLen           out buffer 可用长度
     * @param annexB           是否按 annexB format读取
     * @param is_key_frame_ref is key frame or not
     * @return out buffer length or <b>error code</b>.
     * error code: <p/>
     * -2: encoder is not started or dequeue failed;<br/>
     * -3: no frame available or format is changed;<br/>
     * -4: specified output buffer is not enough.<br/>
     */
    public int readEncodedFrame(long timeout, byte[] buffer, int maxLen, boolean annexB,
                                boolean[] is_key_frame_ref) {
        if (codec == null) {
            return -2;
        }
        // Runs on every read, so a new target from DynamicBitrate reaches the codec before the
        // next output buffer is taken.
        updateBitrate();
        int index = codec.dequeueOutputBuffer(bufferInfo, timeout);
        int outSize = -3;
        // output format is changed.
        if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            LogManager.info(4, "ScreenCapture", "Video format is changed.");
            return -3;
        }
        if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
            return -3;
        }
        if (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
            return -3;
        }
        // Any other negative index is treated as a failure and reports -2.
        if (index < 0) {
            return -2;
        }

        // Config output is stored instead of returned: the call reports 0 and no frame data.
        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            configBuffer = new byte[bufferInfo.size];
            codec.getOutputBuffer(index).get(configBuffer);
            // E.g. a 30-byte config whose last start code is found at 20 yields a 20-byte
            // spsBuffer and a 10-byte ppsBuffer.
            int last = findLastStartCode(configBuffer);
            spsBuffer = new byte[last];
            ppsBuffer = new byte[configBuffer.length - last];
            System.arraycopy(configBuffer, 0, spsBuffer, 0, last);
            System.arraycopy(configBuffer, last, ppsBuffer, 0, configBuffer.length - last);
            bufferInfo.size = 0;
            outSize = 0;
        }
        if (bufferInfo.size != 0) {
            ByteBuffer data;
            try {
                data = codec.getOutputBuffer(index);
            } catch (OutOfMemoryError e) {
                LogManager.error(4, "VideoHardEncoder", "Create video memory failed.");
                System.gc();
                data = codec.getOutputBuffer(index);
            }

            byte[] buf;
            try {
                buf = new byte[bufferInfo.size];
            } catch (OutOfMemoryError e) {
                LogManager.error(4, "VideoHardEncoder", "Create video memory failed.");
                System.gc();
                buf = new byte[bufferInfo.size];
            }

            // 将h264帧拷贝到buffer中
            data.get(buf);
            //精度是ms
            presentationTimeMs = bufferInfo.presentationTimeUs / 1000;


            // Takes the oldest submitted timestamp, matched to this frame by order alone.
            frameTimestamp = pendingTimestamps.poll();//ms

            if (!adjustTimestamps) {
                presentationTimeMs += 500; // why need this ?
            }

            // get frame type.
            is_key_frame_ref[0] = (buf[4] & 0x1F) == 0x05;
            // if is key frame, prepend config buffer.
            if (is_key_frame_ref[0]) {
                // Key frames get the config bytes in front, converted to the same Annex B or
                // length-prefixed form as the frame.
                if (configBuffer.length + buf.length <= maxLen) {
                    if (annexB) {
                        System.arraycopy(configBuffer, 0, buffer, 0, configBuffer.length);
                        System.arraycopy(buf, 0, buffer, configBuffer.length, buf.length);
                        outSize = configBuffer.length + buf.length;
                    } else {
                        outSize = annexBToLengthPrefixed(buffer, maxLen, 0, configBuffer);
                        outSize += annexBToLengthPrefixed(buffer, maxLen, outSize, buf);
                    }
                } else {
                    LogManager.warn(4, "ScreenCapture", "Out frame length is not enough, need "
                            + (configBuffer.length + buf.length) + ", but only have " + maxLen);
                    outSize = -4;
                }
            } else if (configBuffer.length + buf.length <= maxLen) {
                if (annexB) {
                    System.arraycopy(buf, 0, buffer, 0, buf.length);
                    outSize = buf.length;
                } else {
                    outSize = annexBToLengthPrefixed(buffer, maxLen, 0, buf);
                }
            } else {
                LogManager.warn(4, "ScreenCapture", "Video out frame length is not enough, need "
                        + (configBuffer.length + buf.length) + ", but only have " + maxLen);
                outSize = -4;
            }
        }
        // Reached by config, data and -4 cases alike, so every dequeued buffer goes back to the
        // codec.
        codec.releaseOutputBuffer(index, false);
        return outSize;
    }

    public long getFrameTimestamp() {
        return frameTimestamp;
    }

    public long getPresentationTimeMs() {
        return presentationTimeMs;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public byte[] getPpsBuffer() {
        return ppsBuffer;
    }

    public byte[] getSpsBuffer() {
        return spsBuffer;
    }

    /**
     * Returns 0 before any config output. With dst null and sz 0 it returns the length needed;
     * otherwise it returns -1 if sz is below that length. E.g. a 30-byte config gives 30 for the
     * query, -1 for sz 20, and a 30-byte copy for sz 64.
     */
    public int copyConfigData(byte[] dst, int sz) {
        if (configBuffer == null) {
            return 0;
        }
        int len = configBuffer.length;
        if (dst == null && sz == 0) {
            return len;
        }
        if (sz < 0 || sz < len) {
            return -1;
        }
        if (len > 0) {
            System.arraycopy(configBuffer, 0, dst, 0, len);
        }
        return len;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public byte[] getConfigBuffer() {
        return configBuffer;
    }

    /**
     * timeStamp is divided by 1,000,000 before queueing, so 5,000,000,000 becomes 5000 ms.
     * Queueing before the swap means the entry exists before the frame can be read.
     */
    public void submitFrame(long timeStamp) {
        pendingTimestamps.offer(timeStamp / 1000000);
        surfaceRenderer.setPresentationTime(timeStamp);
        surfaceRenderer.swapBuffers();
    }

    /**
     * Binds the encoder surface's context and sets the viewport to the output size; needs a prior
     * startEncoding, which creates surfaceRenderer.
     */
    public void beginRender() {
        surfaceRenderer.makeCurrent();
        GLES20.glViewport(0, 0, videoWidth, videoHeight);
    }

    /**
     * Does nothing if a codec exists. Errors are logged, not thrown. A failure after creation
     * releases the codec and its input surface, so a later call can start again.
     */
    public void startEncoding(egl.EglCore2 eglCore, int screenWidth, int screenHeight, int frameRate,
                              int bitrate, int sourceFrameRate, boolean adjustTimestamps)
            throws IOException {
        if (this.codec != null) {
            LogManager.warn(4, "ScreenCapture", "Encoder is exist.");
            return;
        }

        this.adjustTimestamps = adjustTimestamps;

        try {
            this.sourceFrameRate = sourceFrameRate;
            this.codec = MediaCodec.createEncoderByType(this.mimeType);
            // Static, so it keeps the name of the last codec created by any instance.
            lastCodecName = this.codec.getName();
            MediaFormat mediaFormat =
                    this.createMediaFormat(screenWidth, screenHeight, frameRate, bitrate);

            // On matching device models the format is rebuilt at 400x300 (300x400 in portrait),
            // 1,024,000 bps and a 2-second key-frame interval. This overrides createMediaFormat's
            // size and bitrate but keeps its frame rate.
            String currentDeviceModel = Build.MODEL;
            if (currentDeviceModel.startsWith("vivo X5Pro")) {
                LogManager.info(4, "ScreenCapture", "Current device is " + currentDeviceModel);
                if (screenWidth > screenHeight) {
                    this.videoWidth = 400;
                    this.videoHeight = 300;
                } else {
                    this.videoWidth = 300;
                    this.videoHeight = 400;
                }
                this.bitrate = 1024 * 1000;
                mediaFormat = MediaFormat.createVideoFormat(this.mimeType, this.videoWidth, this.videoHeight);
                mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, this.bitrate);
                mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, this.frameRate);
                mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
                mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 2);//强制关键帧间隔
                mediaFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
            }

            try {
                MediaCodecInfo codecInfo = this.codec.getCodecInfo();
                MediaCodecInfo.CodecCapabilities cc = codecInfo.getCapabilitiesForType(mimeType);
                MediaCodecInfo.CodecProfileLevel[] pbLvls = cc.profileLevels;
                int level = 0;
                int profile = 0;
                // 选择不超过64的最高profile及其最高level
                for (MediaCodecInfo.CodecProfileLevel newLevel : pbLvls) {
                    if (newLevel.profile <= 64) {
                        if (profile < newLevel.profile) {
                            profile = newLevel.profile;
                            level = newLevel.level;
                        } else if (profile == newLevel.profile && level < newLevel.level) {
                            profile = newLevel.profile;
                            level = newLevel.level;
                        }
                    }
                }
                this.level = level;
                this.profile = profile;
                // When no entry qualifies, profile stays 0 and neither KEY_PROFILE nor KEY_LEVEL
                // is set; otherwise the level is capped, e.g. 16384 becomes 8192.
                if (profile > 0) {
                    this.level = level > 8192 ? 8192 : level;
                    mediaFormat.setInteger(MediaFormat.KEY_PROFILE, profile);
                    mediaFormat.setInteger(MediaFormat.KEY_LEVEL, this.level);
                }
            } catch (Throwable e) {
                LogManager.error(4, "ScreenCapture", "getCodecInfo error " + e.getMessage());
            }

            // The input surface can only be created after configure and before start, which fixes
            // this order.
            this.codec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            this.inputSurface = this.codec.createInputSurface();
            if (!this.inputSurface.isValid()) {
                LogManager.error(4, "ScreenCapture", " Encode input surface is not valid.");
            }
            this.surfaceRenderer = new egl.TaskExecutor(eglCore, this.inputSurface, true);
            this.surfaceRenderer.makeCurrent();

            // A fresh queue on each start drops timestamps left over from an earlier session.
            this.pendingTimestamps = new LinkedList<Long>();
            this.bufferInfo = new MediaCodec.BufferInfo();
            this.presentationTimeMs = 0;
            this.frameTimestamp = 0;
            this.codec.start();

            LogManager.error(4, "ScreenCapture", "Start video hard encode.");
        } catch (Exception e) {
            LogManager.error(4, "ScreenCapture", "Start video hard encode failed, msg:" + e.getMessage());
            if (this.inputSurface != null) {
                this.inputSurface.release();
                this.inputSurface = null;
            }
            if (this.codec != null) {
                this.codec.release();
                this.codec = null;
            }
        }
    }

    public void stopEncoding() throws IOException {
        if (this.codec == null) {
            LogManager.warn(4, "ScreenCapture", " mediacodec is null, can not stop.");
            return;
        }

        // Clearing surfaceRenderer means beginRender and submitFrame need a new startEncoding.
        if (this.surfaceRenderer != null) {
            this.surfaceRenderer = null;
        }
        this.presentationTimeMs = 0;
        this.frameTimestamp = 0;
        // Errors from stop are logged, and release still runs in finally, so codec always ends
        // null.
        try {
            this.codec.stop();
        } catch (Throwable e) {
            LogManager.error(4, "ScreenCapture", "Stop hard encode failed, msg:" + e.getMessage());
        } finally {
            this.codec.release();
            this.codec = null;
            this.inputSurface = null;

            LogManager.info(4, "ScreenCapture", "Stop video hard encode.");
        }
    }

    /**
     * Profile and level chosen in startEncoding, with the level after capping.
     */
    int level, profile;
    static String lastCodecName;

    public enum BitrateControllMethod {
        UNKNOWN,            //未知
        ADJUST_TIMESTAMP,   //调整时间戳
        ADJUST_FRAMERATE    //调整帧率
    }

}
