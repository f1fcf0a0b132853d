/*
 * Decodes the video track of a file path or file-descriptor range with MediaCodec and renders each
 * decoded frame straight onto a caller-supplied Surface. Callers set a source, surface and
 * callback, then call start(), which blocks on the calling thread: startDecoder opens the
 * extractor and codec, decodeFrames feeds samples and drains output at roughly the stream's frame
 * rate, and closeDecoder tears both down. The volatile stop flag lets another thread end the loop
 * through stop() or release(); cleanup and onFinishDecode then run on the decoding thread.
 */
package com.duowan.kiwi.alphavideo.decoder;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.view.Surface;

import java.io.FileDescriptor;
import java.nio.ByteBuffer;

import logging.AlphaLog;
import source.FileDataSource;

public class EffectDecoder {

    private IVideoCallback videoCallback;
    private MediaExtractor extractor = null;
    private MediaCodec codec = null;
    private FileDataSource fileDataSource;
    private String dataSourcePath;
    private Surface surface;
    /**
     * Volatile because stop() or release() may write it from another thread while start() is
     * blocked inside the decode loop.
     */
    private volatile boolean stopRequested = false;
    private int videoWidth;
    private int videoHeight;
    private int outputWidth;
    private int outputHeight;
    private ByteBuffer[] inputBuffers;
    /**
     * Makes onVideoSizeChanged fire once per decode run; closeDecoder resets it so a later start()
     * reports the sizes again.
     */
    private boolean firstFrameNotified = false;

    private EffectDecoder() {
    }

    /**
     * Returns the index of the first track whose MIME type starts with "video/", or -1 if none
     * does, as with an audio-only file.
     */
    private static int findVideoTrack(MediaExtractor extractor) {
        int trackCount = extractor.getTrackCount();
        for (int i = 0; i < trackCount; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime.startsWith("video/")) {
                return i;
            }
        }
        return -1;

    }

    private void decodeFrames(MediaFormat mediaFormat) {
        AlphaLog.d("EffectDecoder", "decodeFrames start");
        long now, timeDifference;
        boolean outputDone = false;
        boolean inputDone = false;
        // Dequeue timeouts are in microseconds, so each wait lasts at most 10 ms.
        int timeOut = 10000;//10 ms;
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        codec.configure(mediaFormat, surface, null, 0);
        codec.start();
        inputBuffers = codec.getInputBuffers();
        videoWidth = mediaFormat.getInteger(MediaFormat.KEY_WIDTH);
        videoHeight = mediaFormat.getInteger(MediaFormat.KEY_HEIGHT);
        outputWidth = videoWidth;
        outputHeight = videoHeight;
        // Default pacing of 30 fps, kept when the format has no frame-rate key and getInteger
        // throws.
        int frameRate = 30;
        try {
            frameRate = mediaFormat.getInteger(MediaFormat.KEY_FRAME_RATE);
        } catch (Exception e) {
            // frame-rate field may not exist. use a fake value;
        }

        // Each pass feeds at most one input sample and drains at most one output buffer, until the
        // end-of-stream buffer comes out of the codec or a stop is requested.
        while (outputDone == false && stopRequested == false) {
            now = System.currentTimeMillis();

            if (inputDone == false) {
                //送数据到解码器
                int inIndex = codec.dequeueInputBuffer(timeOut);
                if (inIndex >= 0) {
                    ByteBuffer buffer = inputBuffers[inIndex];
                    int sampleSize = extractor.readSampleData(buffer, 0);
                    // A negative size means the extractor has no more samples, so an empty buffer
                    // flagged end-of-stream is queued and feeding stops.
                    if (sampleSize < 0) {
                        codec.queueInputBuffer(inIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputDone = true;
                    } else {
                        long presentationTimeUs = extractor.getSampleTime();
                        codec.queueInputBuffer(inIndex, 0, sampleSize, presentationTimeUs, 0);
                        extractor.advance();
                    }
                }
            }

            //读取数据
            int outputIndex = codec.dequeueOutputBuffer(info, timeOut);
            if (outputIndex >= 0) {
                // Sizes are reported on the first output buffer rather than at configure time, so
                // a format change that arrives earlier is already in the output size.
                if (firstFrameNotified == false) {
                    firstFrameNotified = true;
                    if (videoCallback != null) {
                        videoCallback.onVideoSizeChanged(videoWidth, videoHeight, outputWidth, outputHeight);
                    }
                }

                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    outputDone = true;
                }

                //渲染到surface上
                codec.releaseOutputBuffer(outputIndex, true);
                // Fires for every released buffer, the final end-of-stream one included, since
                // each is released with render set to true onto the configured surface.
                if (videoCallback != null) {
                    videoCallback.onFrameRendered();
                }
            } else if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // Only the output dimensions are updated from the codec's format; the input-format
                // dimensions stay as read at start.
                mediaFormat = codec.getOutputFormat();
                outputWidth = mediaFormat.getInteger(MediaFormat.KEY_WIDTH);
                outputHeight = mediaFormat.getInteger(MediaFormat.KEY_HEIGHT);
            } else {
                // Other negative codes, such as the try-again-later result when no output is ready
                // within 10 ms, are only logged and the loop carries on.
                AlphaLog.d("EffectDecoder", "decodeFrames failed : " + outputIndex);
            }

            timeDifference = System.currentTimeMillis() - now;
            // Pads each pass to one frame interval with integer division: at 30 fps the interval
            // is 33 ms, so a pass that took 10 ms sleeps 23 ms. The frameRate > 0 check avoids
            // division by zero, and passes slower than the interval do not sleep.
            if (frameRate > 0 && timeDifference < (1000 / frameRate)) {
                // give time to put next frame;
                try {
                    Thread.sleep((1000 / frameRate) - timeDifference);
                } catch (Exception e) {

                }
            }

        }
    }

    /**
     * Stops and releases the codec before the extractor and nulls each, so a repeated call skips
     * them; any exception is logged, not thrown.
     */
    private void closeDecoder() {
        try {
            AlphaLog.d("EffectDecoder", "close start");
            firstFrameNotified = false;

            if (codec != null) {
                codec.stop();
                codec.release();
                codec = null;
            }

            if (extractor != null) {
                extractor.release();
                extractor = null;
            }

            AlphaLog.d("EffectDecoder", "close end");
        } catch (Exception e) {
            AlphaLog.d("EffectDecoder", "close error : " + e);
        }
    }

    /**
     * Runs a whole decode session synchronously. It closes any leftovers first, prefers the path
     * over the descriptor, and throws if neither is set or no video track exists. Exceptions go to
     * onError, and the finally block closes the decoder and then calls onFinishDecode, so on
     * failure onError comes before onFinishDecode.
     */
    private void startDecoder() {
        try {
            AlphaLog.d("EffectDecoder", "startDecoder");
            closeDecoder();

            extractor = new MediaExtractor();
            if (dataSourcePath != null) {
                extractor.setDataSource(dataSourcePath);
            } else if (fileDataSource != null) {
                extractor.setDataSource(fileDataSource.fileDescriptor, fileDataSource.offset, fileDataSource.length);
            } else {
                throw new RuntimeException("No video data source");
            }

            int videoTrackIndex = findVideoTrack(extractor);
            if (videoTrackIndex >= 0) {
                extractor.selectTrack(videoTrackIndex);
            } else {
                throw new RuntimeException("No video track found");
            }

            MediaFormat mediaFormat = extractor.getTrackFormat(videoTrackIndex);
            codec = MediaCodec.createDecoderByType(mediaFormat.getString(MediaFormat.KEY_MIME));
            decodeFrames(mediaFormat);
        } catch (Exception e) {
            if (videoCallback != null) {
                videoCallback.onError(e);
            }

            AlphaLog.d("EffectDecoder", "decodeFrame error : " + e);
        } finally {
            closeDecoder();

            if (videoCallback != null) {
                videoCallback.onFinishDecode();
                AlphaLog.d("EffectDecoder", "onFinishDecode");
            }
        }
    }

    public static EffectDecoder create() {
        return new EffectDecoder();
    }

    /**
     * Only requests a stop and drops the sources; the codec and extractor are closed by the
     * decoding thread's finally block once the loop ends.
     */
    public void release() {
        stopRequested = true;

        dataSourcePath = null;

        if (fileDataSource != null) {
            fileDataSource.release();
            fileDataSource = null;
        }

        AlphaLog.d("EffectDecoder", "release");
    }

    /**
     * Clears the path, since startDecoder checks the path first and would otherwise ignore this
     * source.
     */
    public void setFileDataSource(FileDescriptor fileDescriptor, long offset, long length) {
        dataSourcePath = null;
        fileDataSource = new FileDataSource();
        fileDataSource.fileDescriptor = fileDescriptor;
        fileDataSource.offset = offset;
        fileDataSource.length = length;
    }

    public void setDataSource(String dataSourcePath) {
        fileDataSource = null;
        this.dataSourcePath = dataSourcePath;
        AlphaLog.d("EffectDecoder", "setDataSource : " + dataSourcePath);
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        AlphaLog.d("EffectDecoder", "setSurface : " + surface);
    }

    public void setVideoCallback(IVideoCallback listener) {
        this.videoCallback = listener;
        AlphaLog.d("EffectDecoder", "setVideoCallback : " + listener);
    }

    /**
     * Blocks until decoding ends, so it belongs on a worker thread; an earlier stop request is
     * cleared first.
     */
    public void start() {
        stopRequested = false;
        startDecoder();
    }

    public void stop() {
        stopRequested = true;
    }

    /**
     * Per run, onVideoSizeChanged comes once before the first onFrameRendered, onFrameRendered
     * follows each rendered buffer, and onFinishDecode comes last, after onError when one occurs.
     */
    public interface IVideoCallback {
        void onVideoSizeChanged(int videoWidth, int videoHeight, int outputWidth, int outputHeight);
        void onFrameRendered();
        void onError(Exception e);
        void onFinishDecode();
    }
}
