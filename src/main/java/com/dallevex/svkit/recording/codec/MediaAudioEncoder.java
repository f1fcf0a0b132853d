/*
 * Sets up an AAC encoder for PCM audio. Prepare resets the per-session state, checks that some
 * encoder lists the AAC type, sizes the input chunk from channel count and sample rate, then
 * configures and starts MediaCodec and reports to the listener. The sample rate and channel count
 * come from the constructor, while the bitrate stays at 64000.
 */
package com.dallevex.svkit.recording.codec;

import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.preview.recorder.interfaces.IMediaEncoderListener;
import com.dallevex.svkit.preview.recorder.interfaces.IMuxer;

import java.io.IOException;

/**
 * AudioEncoder for {@link com.dallevex.svkit.recorder.MediaMuxerWrapper}
 */
public class MediaAudioEncoder extends BaseMediaEncoder {

    /**
     * Static, so every instance shares it, and each prepare overwrites it with the computed chunk
     * size. The initial 1764 equals that size for 44100 Hz stereo 16-bit.
     */
    public static int bufferSize = 1764;
    private static final String MIME_TYPE = MediaFormat.MIMETYPE_AUDIO_AAC; // "audio/mp4a-latm"
    /**
     * 采样率
     */
    public int sampleRate = 44100;
    /**
     * 比特率
     */
    public int bitRate = 64000;
    /**
     * 声道数量
     */
    public int channelCount = 2;

    public MediaAudioEncoder(final IMuxer muxer, final IMediaEncoderListener listener, int sampleRate, int channelCount) {
        super(muxer, listener);

        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
    }

    /**
     * select the first codec that match a specific MIME type
     *
     * @param mimeType
     * @return null if no codec matched
     */
    public static final MediaCodecInfo selectAudioCodec(final String mimeType) {
        ALog.v("MediaAudioEncoder","selectAudioCodec:");
        // get the list of available codecs
        final int numCodecs = MediaCodecList.getCodecCount();
        for (int i = 0; i < numCodecs; i++) {
            final MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            if (!codecInfo.isEncoder()) {    // skipp decoder
                continue;
            }
            // select first codec that matches the MIME type
            final String[] types = codecInfo.getSupportedTypes();
            for (int j = 0; j < types.length; j++) {
                if (types[j].equalsIgnoreCase(mimeType)) {
                    return codecInfo;
                }
            }
        }
        return null;
    }

    /**
     * Bytes of PCM for 10 ms: rate times channels over 1000 gives samples per ms, times 10 gives
     * 10 ms, and bitDepth over 8 gives bytes per sample. Float math defers truncation to the final
     * cast, so 44100 Hz stereo 16-bit goes 88.2, 882, 110.25 and ends at 1764.
     */
    public final int calculateBufferSize(int channelCount, int sampleRate, int bitDepth) {
        return (int) (1.0f * sampleRate * channelCount / 1000 * 10 / 8 * bitDepth);
    }

    @Override
    public void prepare() throws IOException {
        ALog.v("MediaAudioEncoder","prepare:");
        // These resets happen before any early return, so a reused encoder starts with no track,
        // no end-of-stream flag and an unstarted muxer.
        trackIndex = -1;
        endOfStream = false;
        muxerStarted = false;
        // prepare MediaCodec for AAC encoding of audio data from internal mic.
        final MediaCodecInfo audioCodecInfo = selectAudioCodec(MIME_TYPE); // MediaCodecList
        // Without a matching encoder, prepare returns quietly, leaving mediaCodec unset and the
        // listener uncalled.
        if (audioCodecInfo == null) {
            ALog.e("MediaAudioEncoder","Unable to find an appropriate codec for " + MIME_TYPE);
            return;
        }
        ALog.i("MediaAudioEncoder","selected codec: " + audioCodecInfo.getName());

        bufferSize = calculateBufferSize(channelCount, sampleRate, 16);
        final MediaFormat audioFormat = MediaFormat.createAudioFormat(MIME_TYPE, sampleRate, channelCount);
        audioFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        // Any channel count other than 1 is marked as stereo.
        audioFormat.setInteger(MediaFormat.KEY_CHANNEL_MASK, channelCount == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO);
        audioFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        audioFormat.setInteger(MediaFormat.KEY_CHANNEL_COUNT, channelCount);
        ALog.i("MediaAudioEncoder","format: " + audioFormat);

        // The codec is created by type, so the info found above serves only as an availability
        // check and for logging.
        mediaCodec = MediaCodec.createEncoderByType(MIME_TYPE);
        mediaCodec.configure(audioFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        mediaCodec.start();
        ALog.i("MediaAudioEncoder","prepare finishing");
        // Listener exceptions are logged and swallowed, so a failing callback does not fail
        // prepare.
        if (listener != null) {
            try {
                listener.onPrepared(this);
            } catch (final Exception e) {
                ALog.e("MediaAudioEncoder","prepare:", e);
            }
        }
    }
}
