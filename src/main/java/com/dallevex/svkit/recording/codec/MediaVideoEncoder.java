/*
 * Encodes video into H.264 from an OpenGL-drawn input Surface. Prepare finds an AVC encoder that
 * accepts surface input, builds the format, creates the input Surface and starts the codec. The
 * format's bitrate and frame rate get fallbacks when not positive, and a subclass adds further
 * keys. setEglContext then binds the GlRenderer to that Surface, and each frameAvailableSoon call
 * draws into it when the base class accepts the frame. The monitor on this guards inputSurface
 * between setEglContext and release.
 */
package com.dallevex.svkit.recording.codec;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.opengl.EGLContext;
import android.view.Surface;

import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.preview.recorder.interfaces.IMediaEncoderListener;
import com.dallevex.svkit.preview.recorder.interfaces.IMuxer;
import com.dallevex.svkit.preview.recorder.interfaces.IVideoEncoder;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * 通过输入 Surface 编码的视频编码器
 */
public class MediaVideoEncoder extends BaseMediaEncoder implements IVideoEncoder {
    /**
     * Only surface input is listed, so selectVideoCodec rejects any encoder whose capabilities for
     * the type lack COLOR_FormatSurface.
     */
    public static int[] supportedColorFormats = {
            MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface,
    };
    /**
     * 向编码器输入 Surface 绘制
     */
    public GlRenderer glRenderer;
    /**
     * 帧率
     */
    public int frameRate = -1;

    /**
     * 码率
     */
    public int bitRate = -1;
    public int width;
    public int height;

    /**
     * 编码器的输入 Surface
     */
    public Surface inputSurface;


    public MediaVideoEncoder(final IMuxer muxer, final IMediaEncoderListener listener,
                             Integer width, Integer height, Integer frameRate, Integer bitRate) {
        super(muxer, listener);
        ALog.i("MediaVideoEncoder","MediaVideoEncoder: ");
        // Null arguments keep the field defaults: 0 for the size and -1 for frame rate and
        // bitrate, which prepare replaces.
        this.width = width == null ? this.width : width;
        this.height = height == null ? this.height : height;
        this.frameRate = frameRate == null ? this.frameRate : frameRate;
        this.bitRate = bitRate == null ? this.bitRate : bitRate;

        // Created eagerly, the renderer has no draw target until setEglContext supplies the input
        // Surface.
        glRenderer = GlRenderer.create("MediaVideoEncoder");
    }


    /**
     * @param mimeType
     * @return null if no codec matched
     */
    public static final MediaCodecInfo selectVideoCodec(final String mimeType) {
        ALog.i("MediaVideoEncoder","selectVideoCodec:");

        // get the list of available codecs
        final int numCodecs = MediaCodecList.getCodecCount();
        // Unlike the audio search, a type match counts only when selectColorFormat returns a
        // recognized, positive format.
        for (int i = 0; i < numCodecs; i++) {
            final MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            if (!codecInfo.isEncoder()) {    // skipp decoder
                continue;
            }
            final String[] types = codecInfo.getSupportedTypes();
            for (int j = 0; j < types.length; j++) {
                if (types[j].equalsIgnoreCase(mimeType)) {
                    final int format = selectColorFormat(codecInfo, mimeType);
                    if (format > 0) {
                        return codecInfo;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public boolean frameAvailableSoon(final int texId, final float[] tex_matrix) {
        if (super.frameAvailableSoon()) {
            glRenderer.drawTexture(texId, tex_matrix);
            return true;
        }
        return false;
    }

    /**
     * Prepare calls this hook after the common keys are set, so a subclass can add or override
     * keys.
     */
    public void configureFormat(MediaFormat format) {
        // 由子类实现
        throw null;
    }

    /**
     * Prepare calls this only when bitRate is not positive.
     */
    public int computeBitRate() {
        // 由子类实现
        throw null;
    }

    @Override
    public void prepare() throws IOException {
        ALog.i("MediaVideoEncoder","prepare: ");
        // The reset runs before the codec lookup, so even a failed prepare leaves a fresh session
        // state.
        trackIndex = -1;
        endOfStream = false;
        muxerStarted = false;
        // prepare MediaCodec for AVC/H.264 encoding
        final MediaCodecInfo codecInfo = selectVideoCodec("video/avc");
        if (codecInfo == null) {
            ALog.e("MediaVideoEncoder","Unable to find an appropriate codec for video/avc");
            return;
        }
        ALog.i("MediaVideoEncoder","selected codec: " + codecInfo.getName());

        // 配置参数
        final MediaFormat format = MediaFormat.createVideoFormat("video/avc", width, height);
        // 颜色格式：Surface 输入
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        // With the defaults of -1, the bitrate comes from computeBitRate and the frame rate
        // becomes 25.
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate > 0 ? bitRate : computeBitRate());
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate > 0 ? frameRate : 25);
        configureFormat(format);
        ALog.i("MediaVideoEncoder","format: " + format);
        mediaCodec = MediaCodec.createEncoderByType("video/avc");
        mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        // MediaCodec requires createInputSurface after configure and before start, and this
        // Surface is what GlRenderer draws into.
        inputSurface = mediaCodec.createInputSurface();
        //得到编码器的surface
        mediaCodec.start();
        if (listener != null) {
            try {
                listener.onPrepared(this);
            } catch (final Exception e) {
                ALog.e("MediaVideoEncoder","prepare:", e);
            }
        }
    }

    @Override
    public void release() {
        ALog.i("MediaVideoEncoder","release:");
        // Synchronized with setEglContext, so that method cannot bind the renderer to a Surface
        // while it is being released and cleared.
        synchronized (this) {
            if (inputSurface != null) {
                inputSurface.release();
                inputSurface = null;
            }
        }

        if (glRenderer != null) {
            glRenderer.release();
            glRenderer = null;
        }

        // The base resources are released last, after the Surface and renderer that feed the
        // codec.
        super.release();
    }

    @Override
    public int getEncodeType() {
        return 0;
    }

    @Override
    public ByteBuffer getBuffer(int index, int type) {
        // 输入来自 Surface，不使用 ByteBuffer
        return null;
    }

    @Override
    public void setEglContext(EGLContext context, int tex_id) {
        // This does nothing if prepare has not created the Surface or release has cleared it, so
        // it must follow a successful prepare.
        synchronized (this) {
            if (inputSurface != null) {
                glRenderer.setEglContext(context, tex_id, inputSurface, true);
            }
        }
    }

    @Override
    public void signalEndOfInputStream() {
        ALog.i("MediaVideoEncoder","sending EOS to encoder");
        // signalEndOfInputStream is onl avalable for Surface input mode
        mediaCodec.signalEndOfInputStream();
        endOfStream = true;
    }

    @Override
    public boolean frameAvailableSoon() {
        if (super.frameAvailableSoon()) {
            // Redraws without a new texture id, unlike the overload that takes one.
            glRenderer.drawFrame(null);
            return true;
        }
        return false;
    }

    /**
     * @param codecInfo
     * @param mimeType
     * @return 0 if no recognized color format, else the first recognized one
     */
    public static final int selectColorFormat(final MediaCodecInfo codecInfo, final String mimeType) {
        ALog.i("MediaVideoEncoder","selectColorFormat: ");
        int result = 0;
        final MediaCodecInfo.CodecCapabilities caps;
        try {
            // Priority is raised only around the capabilities query and is reset to normal in
            // finally, even if the query throws.
            Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
            caps = codecInfo.getCapabilitiesForType(mimeType);
        } finally {
            Thread.currentThread().setPriority(Thread.NORM_PRIORITY);
        }
        int colorFormat;
        // The first recognized entry in the codec's list wins, and result stays 0 if none matches.
        for (int i = 0; i < caps.colorFormats.length; i++) {
            colorFormat = caps.colorFormats[i];
            if (isRecognizedColorFormat(colorFormat)) {
                result = colorFormat;
                break;
            }
        }
        if (result == 0) {
            ALog.e("MediaVideoEncoder","couldn't find a good color format for " + codecInfo.getName() + " / " + mimeType);
        }
        return result;
    }

    public static final boolean isRecognizedColorFormat(final int colorFormat) {
        ALog.i("MediaVideoEncoder","isRecognizedViewoFormat:colorFormat=" + colorFormat);
        // A null table counts as empty, so then no format is recognized.
        final int n = (supportedColorFormats != null) ? supportedColorFormats.length : 0;
        for (int i = 0; i < n; i++) {
            if (supportedColorFormats[i] == colorFormat) {
                return true;
            }
        }
        return false;
    }

}
