/*
 * Plays raw 16-bit PCM through one streaming AudioTrack that configure creates and stop tears
 * down. configure must run before writeAudio or setVolume do anything, because both read the
 * shared track field once into a local and skip the call while it is null. stop clears that field
 * before stopping and releasing the track. After that, later writes and volume changes fall
 * through the null check instead of reaching a released track.
 */
package com.dallevex.mint.common.audiorender;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.dallevex.mint.common.logutils.MintLog;

public class AudioTrackRender implements IAudioRender {

    private static final String TAG = "AudioTrackRender";
    private AudioTrack mAudioTrack;

    @Override
    public void configure(int format, int samplesPerSec, int channels, boolean earSing) {
        MintLog.info(TAG, "AudioTrackRender start.");

        // A second configure call while a track exists is ignored, so a new sample rate or channel
        // count only takes effect after stop.
        if(mAudioTrack == null) {
            int channelConfig = getChannelConfig(channels);
            int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
            // The buffer is sized to the platform minimum for this sample rate, channel mask and
            // 16-bit encoding.
            int bufferSize = AudioTrack.getMinBufferSize(samplesPerSec, channelConfig, audioFormat);
            mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, samplesPerSec, channelConfig, audioFormat, bufferSize, AudioTrack.MODE_STREAM);
            // Playback starts only if construction succeeded; otherwise the uninitialised track
            // stays in the field until stop releases it.
            if (mAudioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
                mAudioTrack.play();
                MintLog.info("AudioTrackRender is play.");
            } else {
                MintLog.error("mAudioTrack init fail.");
            }
        }
    }

    @Override
    public void stop(int format) {
        // The track is copied to a local and the field is cleared before stop and release. From
        // then on, writeAudio and setVolume read null.
        AudioTrack audioTrack = mAudioTrack;
        mAudioTrack = null;
        if(audioTrack != null) {
            if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                audioTrack.stop();
            }
            audioTrack.release();
            MintLog.info(TAG, "AudioTrackRender stop.");
        }
    }

    @Override
    public void setVolume(int format, int volume) {
        AudioTrack audioTrack = mAudioTrack;

        if (audioTrack != null) {
            // Volume is a percentage of the track's maximum gain, with no clamping: 50 with a
            // maximum of 1.0 gives 0.5.
            audioTrack.setVolume((float) (AudioTrack.getMaxVolume() * volume) / 100);
        }
    }

    @Override
    public void writeAudio(int format, byte[] buf, int offset, int size) {
        AudioTrack audioTrack = mAudioTrack;

        if (audioTrack != null) {
            audioTrack.write(buf, offset, size);
        }
    }

    /**
     * Maps a channel count of 1 to 7 to an output channel mask; any other count is logged and
     * played as stereo, e.g. 8 gives CHANNEL_OUT_STEREO.
     */
    private int getChannelConfig(int channels) {
        switch (channels) {
            case 1:
                return AudioFormat.CHANNEL_CONFIGURATION_MONO;
            case 2:
                return AudioFormat.CHANNEL_OUT_STEREO;
            case 3:
                return AudioFormat.CHANNEL_OUT_FRONT_LEFT | AudioFormat.CHANNEL_OUT_FRONT_RIGHT |
                        AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 4:
                return AudioFormat.CHANNEL_OUT_QUAD;
            case 5:
                return AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 6:
                return AudioFormat.CHANNEL_OUT_5POINT1;
            case 7:
                return AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER;
            default:
                MintLog.error(TAG, "getChannelConfig, channelCount=%d", channels);
                return AudioFormat.CHANNEL_OUT_STEREO;
        }
    }
}
