/*
 * Decodes the video track of one file with MediaCodec straight into a caller-supplied Surface,
 * holding each frame until wall-clock time catches up with its presentation time. The constructor
 * reads stream info through SvMediaExtractor and builds the codec and format; setSurface and then
 * start configure the codec and launch a dedicated thread running decodeLoop. While that thread
 * runs, seekTo only posts a position for the loop, and stop only clears isDecoding; the loop's
 * exit path stops and releases the codec and extractor.
 */
package com.dallevex.svkit.pag;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.Keep;

import com.dallevex.svkit.edit.drawable.PacketInfo;
import com.dallevex.svkit.edit.drawable.SvMediaExtractor;
import com.dallevex.svkit.middle.MediaInfo;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

@Keep
public class PAGVideoDecoder {

    public static final String TAG = "PAGVideoDecoder";

    public SvMediaExtractor svMediaExtractor;
    public MediaCodec mediaCodec; //视频硬解码
    public MediaFormat videoFormat;

    public boolean isDecoding;

    /**
     * Pending seek target in microseconds, or -1 for none; several seekTo calls between two loop
     * iterations collapse into the last one because the loop takes the value with getAndSet.
     */
    private final AtomicLong pendingSeekUs = new AtomicLong(-1);

    public String path;
    public MediaInfo mediaInfo;
    public Surface surface;
    public long videoDuration;

    public String mime;

    /**
     * Cleared when the codec name maps to no mime or createDecoderByType throws an IOException.
     */
    public boolean mIsInitOk = true;

    /**
     * When mIsInitOk ends up false, mediaCodec and videoFormat are null, so start must not be
     * called.
     */
    public PAGVideoDecoder(String path) {
        this.path = path;
        init();
    }

    public long mVideoStartTime = 0;
    public long mVideoEndTime = 0;
    public int mVideoWidth;
    public int mVideoHeight;
    public int mVideoDisplayWidth;
    public int mVideoDisplayHeight;
    public int mVideoRate;
    public int mVideoRotation;
    public long mVideoDuration;

    public Runnable decodeRunnable = () -> decodeLoop();

    /**
     * Matches case-insensitively, so "H264" gives video/avc; any other name returns the empty
     * string, which init treats as unsupported.
     */
    private String getMimeType(String codecName){
        String mime = "";
        if (codecName.equalsIgnoreCase("h264")){
            mime = MediaFormat.MIMETYPE_VIDEO_AVC;
        }else if (codecName.equalsIgnoreCase("hevc")){
            mime = MediaFormat.MIMETYPE_VIDEO_HEVC;
        }else if (codecName.equalsIgnoreCase("mpeg4")){
            mime = MediaFormat.MIMETYPE_VIDEO_MPEG4;
        }else if (codecName.equalsIgnoreCase("wmv3")){
            mime = "video/x-ms-wmv";
        }
        return mime;
    }


    private void init() {
        svMediaExtractor = new SvMediaExtractor(path);
        mediaInfo = svMediaExtractor.getMediaInfo();

        try {
            mime = getMimeType(mediaInfo.decodeName);
            if (!TextUtils.isEmpty(mime)) {
                mediaCodec = MediaCodec.createDecoderByType(mime);
                videoFormat = MediaFormat.createVideoFormat(mime, mediaInfo.width, mediaInfo.height);
                // Allows one compressed sample of up to width times height bytes, e.g. 1920 x 1080
                // gives 2,073,600.
                videoFormat.setLong(MediaFormat.KEY_MAX_INPUT_SIZE, mediaInfo.width * mediaInfo.height);
                if (mediaInfo.duration > 0) {
                    videoFormat.setLong(MediaFormat.KEY_DURATION, mediaInfo.duration);
                    videoDuration = mediaInfo.duration;
                }
                // Frame rate is rounded up, so 29.97 fps is stored as 30.
                videoFormat.setInteger(MediaFormat.KEY_FRAME_RATE, (int) Math.ceil(mediaInfo.fps));
                videoFormat.setInteger(MediaFormat.KEY_ROTATION, mediaInfo.rotate);
                videoFormat.setByteBuffer("csd-0", ByteBuffer.wrap(mediaInfo.csd0));

                mVideoWidth = mediaInfo.width;
                mVideoHeight = mediaInfo.height;
                // Display width is height times displayRatio, truncated: a 1080-high stream with
                // ratio 1.7778 gives 1920.
                mVideoDisplayWidth = (int) (mediaInfo.height * mediaInfo.displayRatio);
                mVideoDisplayHeight = mediaInfo.height;
                mVideoRotation = mediaInfo.rotate;
                mVideoRate = (int) Math.ceil(mediaInfo.fps);
            } else {
                mIsInitOk = false;
            }

        } catch (IOException e) {
            mIsInitOk = false;
            e.printStackTrace();
        }
    }


    private void decodeLoop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Process.setThreadPriority(Process.THREAD_PRIORITY_VIDEO);
        }
        try {

            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

            boolean keepExtract = true;
            boolean isFirst = true;
            long systemStartTime = 0;
            long presentationTimeUs = 0;
            long startPtsMs = 0;
            while (isDecoding) {
                long seekUs = pendingSeekUs.getAndSet(-1);
                if (seekUs >= 0) {
                    svMediaExtractor.seekTo(seekUs, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                    // Flushing drops input and output queued before the seek so no stale frame
                    // reaches the surface; keepExtract is re-enabled because the old position may
                    // already have hit end of stream, and startPtsMs -1 makes the next frame the
                    // new clock base.
                    mediaCodec.flush();
                    keepExtract = true;
                    isFirst = true;
                    startPtsMs = -1;
                }
                int inputIndex = -1;
                if (keepExtract) {
                    inputIndex = mediaCodec.dequeueInputBuffer(1000);
                }
                if (inputIndex >= 0) {
                    PacketInfo packetInfo = new PacketInfo();

                    ByteBuffer inputBuffer = mediaCodec.getInputBuffer(inputIndex);
                    packetInfo.buffer = inputBuffer;

                    // readSample fills the codec's input buffer through packetInfo and sets its
                    // pts; a size of zero or less is treated as end of stream.
                    int sampleSize = svMediaExtractor.readSample(packetInfo);
                    if (sampleSize > 0) {
                        mediaCodec.queueInputBuffer(inputIndex, 0, sampleSize, packetInfo.pts, 0);
                    } else {
                        mediaCodec.queueInputBuffer(inputIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        // End of stream is signalled once; no more input is dequeued until a seek
                        // resets keepExtract, while output keeps being drained.
                        keepExtract = false;
                    }
                }

                int outputIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 1000);

                if (outputIndex >= 0) {
                    switch (outputIndex) {
                        case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                            new StringBuilder().append("INFO_OUTPUT_FORMAT_CHANGED format : ")
                                    .append(mediaCodec.getOutputFormat());
                            break;
                        case MediaCodec.INFO_TRY_AGAIN_LATER:
                            break;
                        case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                            mediaCodec.getOutputBuffer(outputIndex);
                            break;
                        default:
                            // The first frame after start or a seek anchors the clock, with
                            // startPtsMs 0 on the first run. After a seek to 5000 ms that lands on
                            // a sync frame at 4800 ms, systemStartTime becomes now minus 4800, so
                            // a frame at 4833 ms is due about 33 ms later.
                            if (isFirst) {
                                if (startPtsMs < 0) {
                                    startPtsMs = bufferInfo.presentationTimeUs / 1000;
                                }
                                systemStartTime = System.currentTimeMillis() - startPtsMs;
                                isFirst = false;
                            }
                            // 用于尽量保持播放帧率和视频原动画一致
                            try {
                                presentationTimeUs = bufferInfo.presentationTimeUs / 1000;
                                // 用系统时间 - 开始播放视频的系统时间，其实就是模拟出了视频已播放的时长
                                // 然后这个时长和当前帧的 pts 时间做对比，前面算出的时长小于 pts 的话说明该帧还不能显示，线程休眠到两个时间一致
                                long endTime = System.currentTimeMillis() - systemStartTime;
                                // Positive sleepTime means the frame is early, e.g. pts 40 ms with
                                // 10 ms elapsed sleeps 30 ms; late frames are rendered at once,
                                // never dropped.
                                long sleepTime = presentationTimeUs - (endTime);

                                if (sleepTime > 0) {
                                    Thread.sleep(sleepTime);
                                }
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // Passing true renders the buffer to the configured surface as it is
                            // released.
                            mediaCodec.releaseOutputBuffer(outputIndex, true);
                            break;
                    }
                }
            }

        } catch (Exception e) {
            // Any exception ends decoding; the finally block then stops and releases the codec and
            // extractor, so this instance cannot decode again.
            Log.e(TAG, "decode thread error ", e);
        } finally {
            // 释放资源
            try {
                mediaCodec.stop();
            } catch (IllegalStateException e) {
                Log.e(TAG, "decode stop error ", e);
            }
            mediaCodec.release();
            svMediaExtractor.release();
        }


    }

    /**
     * 停止解码
     */
    public void stop() {
        // Only lowers the flag; the decode thread exits at its next loop check and frees the codec
        // there, so nothing is released yet when this returns.
        isDecoding = false;
    }

    /**
     * 释放所有资源
     */
    public void release() {
        // 释放资源
        mediaCodec.release();
        svMediaExtractor.release();
    }

    /**
     * seek
     */
    public void seekTo(long milliSeconds) {
        // Milliseconds become microseconds, e.g. 2500 becomes 2,500,000. While decoding, the seek
        // is handed to the loop so the flush happens on the decode thread; otherwise the extractor
        // moves directly to the closest sync sample.
        if (isDecoding) {
            pendingSeekUs.set(milliSeconds * 1000l);
        } else {
            svMediaExtractor.seekTo(milliSeconds * 1000l, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
        }
    }

    /**
     * 设置外部 surface
     */
    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    /**
     * Requires setSurface first, or requireNonNull throws; configure must precede MediaCodec
     * start, and isDecoding is set before the thread starts so the loop body runs.
     */
    public void start() {
        Objects.requireNonNull(surface, "surface is null !");
        mediaCodec.configure(videoFormat, surface, null, 0);
        mediaCodec.start();
        isDecoding = true;
        new Thread(decodeRunnable).start();
    }
}
