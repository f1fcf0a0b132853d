/*
 * Decodes one audio track into PCM and streams it to an AudioTrack. initSpecParams reads sample
 * rate and channel count from the track format, and initRender builds and starts the AudioTrack
 * from them, so it must run after. render copies each decoded buffer into a reused byte array and
 * writes it. doneDecode stops and drops the track, and a seek moves the extractor and rebases the
 * wall-clock start used for sync.
 */
package com.dallevex.svkit.pag.decode;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaFormat;

import androidx.annotation.Keep;

import com.dallevex.svkit.codec.BasePlayer;
import com.dallevex.svkit.codec.MediaTrackSource;
import com.dallevex.svkit.pag.extractor.AudioExtractor;

import java.nio.ByteBuffer;

/**
 * Decodes the audio track of a file and plays the PCM through an AudioTrack, paced like the
 * video decoder beside it.
 */
@Keep
public class AudioDecoder extends BasePlayer {
    public int sampleRate;
    public int channelCount;
    public AudioTrack audioTrack;
    public byte[] pcm;

    public AudioDecoder(String source) {
        super(source);
    }

    @Override
    public MediaTrackSource initExtractor(String source) {
        return new AudioExtractor(source);
    }

    @Override
    public boolean configCodec(MediaCodec codec, MediaFormat format) {
        // No output surface is given, because the decoded PCM is read back as bytes in render.
        codec.configure(format, null, null, 0);
        return true;
    }

    @Override
    public String getTAG() {
        return "AudioDecoder";
    }

    @Override
    public boolean initRender() {
        // A channel count of 1 gives mono; every other count, including 0 or 6, is played as
        // stereo.
        int channelConfig = channelCount == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
        int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
        // getMinBufferSize returns a negative error code for values it rejects, such as a sample
        // rate of 0 when initSpecParams has not run.
        if (minBufferSize <= 0) {
            return false;
        }
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channelConfig,
                AudioFormat.ENCODING_PCM_16BIT, minBufferSize, AudioTrack.MODE_STREAM);
        audioTrack.play();
        return true;
    }

    @Override
    public void initSpecParams(MediaFormat format) {
        this.sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        this.channelCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
    }

    @Override
    public boolean check() {
        return true;
    }

    @Override
    public long doSeekTo(long seekPosition) {
        realSeekStartTimeUs = mExtractor.seekTo(seekPosition);
        // This is the wall-clock millis at which stream time 0 would have played: seeking to
        // 5,000,000 us at 100,000 ms gives 95,000.
        mStartTimeForSync = System.currentTimeMillis() - realSeekStartTimeUs / 1000;
        if (audioTrack != null) {
            // Drops PCM queued before the seek, so old audio is not heard after it.
            audioTrack.flush();
        }
        return realSeekStartTimeUs;
    }

    @Override
    public void render(ByteBuffer buffer, MediaCodec.BufferInfo info) {
        if (audioTrack == null || buffer == null || info.size <= 0) {
            return;
        }
        // The array only grows and is reused: sizes 4096 then 2048 both use the 4096-byte array.
        if (pcm == null || pcm.length < info.size) {
            pcm = new byte[info.size];
        }
        buffer.get(pcm, 0, info.size);
        buffer.position(info.offset);
        // In streaming mode this write blocks while the track's buffer is full, which paces
        // decoding to playback speed.
        audioTrack.write(pcm, 0, info.size);
    }

    @Override
    public void doneDecode() {
        if (audioTrack != null) {
            audioTrack.stop();
            audioTrack.release();
            // Null makes later render calls return at once.
            audioTrack = null;
        }
    }

    /**
     * Audio has no dependent frames: every seek flushes and starts from the sample found.
     */
    @Override
    public boolean needReSeek(long seekPosition) {
        return true;
    }
}
