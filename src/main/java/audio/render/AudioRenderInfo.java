/*
 * Holds the fixed settings of one render id and its track renderer, which is created on first
 * start and kept across restarts. AudioRenderWrapper builds one per id on its first configure,
 * reads sampleRate, channelCount, bitDepth and musicKey when feeding data, and starts or stops the
 * track renderer through startRender and stopRender.
 */
package audio.render;

import com.dallevex.mint.capture.api.audio.IAudioCapture;

import app.log2.Logger2;
import com.dallevex.mint.common.audiorender.AudioTrackRender;

public class AudioRenderInfo {

    public int renderId;
    public int sampleRate;
    public int channelCount;
    public int bitDepth;
    public String musicKey;
    public AudioTrackRender trackRender;
    public volatile boolean playing;
    /**
     * Checked by AudioRenderWrapper.writeAudio after each write, which then stops the track
     * renderer; startRender and stopRender both clear it.
     */
    public volatile boolean pendingStop;

    public AudioRenderInfo(int renderId, int sampleRate, int channelCount, boolean mix) {
        Logger2.info("AudioRenderInfo", "new AudioRenderManager:" + renderId);
        this.renderId = renderId;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        // Always 16 bits; it is passed with each mixed write.
        this.bitDepth = 16;
        // The prefix depends on mix, and the render id is part of the flag, so two ids get
        // different keys.
        if (mix) {
            musicKey = IAudioCapture.getAudioDataKey("bgm_", "BkAudioFlg_" + renderId);
        } else {
            musicKey = IAudioCapture.getAudioDataKey("local_play_", "BkAudioFlg_" +renderId);
        }
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        Logger2.info("AudioRenderInfo", "setPlaying->" + playing);
    }

    public void startRender() {
        Logger2.info("AudioRenderInfo", "startAudioTrackRender." + renderId);
        // The track renderer is always configured without mixing, because the wrapper calls
        // startRender only on its non-mixing path.
        if (trackRender == null) {
            trackRender = new AudioTrackRender();
        }
        pendingStop = false;
        trackRender.configure(renderId, sampleRate, channelCount, false);
    }

    public void stopRender() {
        if (trackRender != null) {
            Logger2.info("AudioRenderInfo", "stop AudioTrackRender." + renderId);
            pendingStop = false;
            trackRender.stop(renderId);
        }
    }

}
