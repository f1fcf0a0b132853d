/*
 * Routes the audio of each render id either to the shared AudioStream, when mixing, or to that
 * id's own AudioTrackRender. configure creates an AudioRenderInfo on the first call for an id and
 * starts the matching path; writeAudio forwards data along that path; setVolume reaches both; stop
 * removes the entry, clears its music key on the stream and stops its track renderer. Entries live
 * in a map keyed by render id.
 */
package audio.render;

import com.dallevex.mint.common.audiorender.IAudioRender;

import app.log2.Logger2;
import com.dallevex.mint.common.audiorender.AudioTrackRender;

import java.util.HashMap;
import java.util.Map;

public class AudioRenderWrapper implements IAudioRender {

    private AudioStream stream;
    /**
     * One flag for all ids: each newly created entry overwrites it, so an id configured with mix
     * true switches the routing of every id.
     */
    private boolean mixing = false;
    private final Map<Integer, AudioRenderInfo> renderers = new HashMap<>();

    public AudioRenderWrapper(AudioStream stream) {
        this.stream = stream;
    }

    @Override
    public void writeAudio(int renderId, byte[] buffer, int offset, int size) {
        AudioRenderInfo render = renderers.get(renderId);
        // Writes for an id that was never configured or was already stopped are dropped silently.
        if (render == null) {
            return;
        }
        if (mixing && stream != null) {
            stream.writeMusic(render.musicKey, buffer, size, render.sampleRate, render.channelCount, render.bitDepth);
        } else {
            AudioTrackRender trackRender = render.trackRender;
            if (trackRender != null) {
                trackRender.writeAudio(renderId, buffer, offset, size);
            } else {
                Logger2.error("AudioRenderWrapper", "mTrackRender is null!");
            }
        }

        // A pending stop takes effect only at the next write for this id, after that buffer has
        // been delivered.
        if (render.pendingStop) {
            render.stopRender();
        }
    }

    @Override
    public void configure(int renderId, int sampleRate, int channelCount, boolean mix) {
        Logger2.info("AudioRenderWrapper", "start,sampleRate:" + sampleRate + ",channelCount:" + channelCount + ",mix:" + mix);
        AudioRenderInfo render = renderers.get(renderId);
        // Settings are fixed at the first configure; a later call for the same id keeps the old
        // rate, channels and key and only restarts rendering.
        if (render == null) {
            render = new AudioRenderInfo(renderId, sampleRate, channelCount, mix);
            mixing = mix;
            renderers.put(renderId, render);
        }

        if (mixing) {
            if (stream != null) {
                stream.startRender();
            }
            Logger2.info("AudioRenderWrapper", "startRender.");
        } else {
            render.startRender();
        }
        render.setPlaying(true);
    }

    @Override
    public void setVolume(int renderId, int volume) {
        AudioRenderInfo render = renderers.get(renderId);
        if (render == null) {
            return;
        }

        // Volume goes to the stream and to the track renderer whenever each exists, whichever path
        // is active.
        if (stream != null) {
            stream.setMusicVolume(render.musicKey, volume);
        }

        AudioTrackRender trackRender = render.trackRender;
        if (trackRender != null) {
            trackRender.setVolume(renderId, volume);
        }
    }

    @Override
    public void stop(int renderId) {
        Logger2.info("AudioRenderWrapper", "stop");
        AudioRenderInfo render = renderers.get(renderId);
        // The entry is removed before the null check, so a second stop for the same id returns
        // early.
        renderers.remove(renderId);
        if (render == null) {
            return;
        }
        render.setPlaying(false);
        if (stream != null) {
            stream.clearMusic(render.musicKey);
        }
        render.stopRender();
    }
}
