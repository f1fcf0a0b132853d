/*
 * Bridges the beauty render engine's media interface to MediaPlayer decoders. init creates a
 * player, registers its output texture with the render engine under the given uniform name, and
 * returns the player's id. Every later playback call uses that id to look the player up. Player
 * events come back through the MediaPlayer.Callback methods, are turned into small JSON result
 * strings and are sent to every registered listener with the decoder id attached. The players and
 * listeners maps are shared state with no locking, and an audio render set beforehand reaches only
 * players created afterwards.
 */
package app.beauty2;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;

import com.dallevex.beautykit.HBKCallback2;
import com.dallevex.beautykit.HBKOpenglesRenderEngine;
import com.dallevex.beautykit.IHBKMediaManager;
import com.dallevex.mint.common.audiorender.IAudioRender;
import com.dallevex.mint.decode.MediaPlayer;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.log2.Logger2;

public class BeautyMediaManager implements IHBKMediaManager, MediaPlayer.Callback {
    private final HBKOpenglesRenderEngine renderEngine;

    private final String logTag = "HBKMediaManagerImpl";

    /**
     * Live decoders keyed by MediaPlayer.getId(), filled by init and emptied by uninit, so for an
     * id not in this map every playback method only logs and returns.
     */
    private final Map<Integer, MediaPlayer> players = new HashMap<>();

    /**
     * Listeners keyed by the caller's listenerId; putting the same id again replaces the earlier
     * listener.
     */
    private final Map<Integer, HBKCallback2> callbacks = new HashMap<>();

    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs
     * this manager; that thread must have a Looper or construction throws.
     */
    private final Handler handler = new Handler();

    /**
     * Held weakly and read only in init, so init may receive null if the render has been
     * collected.
     */
    private WeakReference<IAudioRender> audioRenderRef;

    public BeautyMediaManager(HBKOpenglesRenderEngine engine) {
        renderEngine = engine;
    }

    /**
     * Defers dispatch to the handler's thread; used for the prepared, missing-file, prepare-failed
     * and vapc events, while the two loop-end events are dispatched directly.
     */
    private void postCallback(final String key, final String params, final int decoderId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchCallback(key, params, decoderId);
            }
        });
    }

    /**
     * Every listener receives every event, so the decoderId argument is the only way for a
     * listener to tell which player an event came from.
     */
    private void dispatchCallback(String key, String params, int decoderId) {
        Logger2.i(logTag, "invokeBKCallback2, key=%s, params=%s, decoderId=%d", key, params, decoderId);
        for (Map.Entry<Integer, HBKCallback2> callback : callbacks.entrySet()) {
            callback.getValue().hbkcallback(key, params, decoderId);
        }
    }

    /**
     * message is inserted without escaping, so it must not contain quotes or backslashes; for
     * example code 2 produces {"code" : 2, "message" : "..."} with the fixed text.
     */
    @SuppressLint("DefaultLocale")
    private static String buildResultJson(int code, String message) {
        return String.format("{\"code\" : %d, \"message\" : \"%s\"}", code, message);
    }

    /**
     * A null listener acts as removal for that id, so no null entry ever ends up in callbacks for
     * dispatchCallback to call.
     */
    @Override
    public void addMediaListener(int listenerId, HBKCallback2 listener) {
        Logger2.i(logTag, "addMediaListener, listenerId=%d", listenerId);
        if (listener == null) {
            removeMediaListener(listenerId);
        } else {
            callbacks.put(listenerId, listener);
        }
    }

    /**
     * Returns 0 when no player has this id, otherwise the player's video duration; getVideoHeight
     * and getVideoWidth below follow the same 0-on-unknown-id pattern.
     */
    @Override
    public long getMediaDuration(int decoderId) {
        MediaPlayer mediaPlayer = players.get(decoderId);
        long result = 0;
        if (mediaPlayer == null) {
            Logger2.d(logTag, "getMediaDuration, videoDecodeRender is null.");
        } else {
            result = mediaPlayer.getVideoDuration();
            Logger2.i(logTag, "getMediaDuration, decoderId=%d, duration=%d", decoderId, result);
        }
        return result;
    }

    @Override
    public int getVideoHeight(int decoderId) {
        int result = 0;
        MediaPlayer mediaPlayer = players.get(decoderId);
        if (mediaPlayer == null) {
            Logger2.d(logTag, "getVideoHeight, videoDecodeRender is null.");
        } else {
            result = mediaPlayer.getVideoHeight();
            Logger2.i(logTag, "getVideoHeight, decoderId=%d, videoHeight=%d", decoderId, result);
        }
        return result;
    }

    @Override
    public int getVideoWidth(int decoderId) {
        int result = 0;
        MediaPlayer mediaPlayer = players.get(decoderId);
        if (mediaPlayer == null) {
            Logger2.d(logTag, "getVideoWidth, videoDecodeRender is null.");
        } else {
            result = mediaPlayer.getVideoWidth();
            Logger2.i(logTag, "getVideoWidth, decoderId=%d, videoWidth=%d", decoderId, result);
        }
        return result;
    }

    /**
     * Builds and registers one decoder per call. pushAudioStream stays true only when param is
     * null or empty; once param is given it must be a JSON object and a missing key means false,
     * e.g. {} gives false while {"pushAudioStream":true} gives true. Malformed param is rethrown
     * as a RuntimeException before the player is initialised or stored.
     */
    @Override
    public int init(String path, String uniformUrl, String param) {
        MediaPlayer decodeRender = new MediaPlayer();
        decodeRender.setCallback(this);
        boolean pushAudioStream = true;
        String AUDIO_STREAM = "pushAudioStream";
        if (!TextUtils.isEmpty(param)) {
            try {
                JSONObject jsonObject = new JSONObject(param);
                pushAudioStream = jsonObject.optBoolean(AUDIO_STREAM, false);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }

        }

        Logger2.i(logTag, "init input, source=%s, textureName=%s, extraParams=%s. decoderId=%d,pushAudioStream=%s", path, uniformUrl, param, decodeRender.getId(), pushAudioStream);
        // The audio render is passed only when audio pushing is on and setAudioRender was called
        // earlier, and even then the weak reference can yield null.
        int textureId = decodeRender.init(path, pushAudioStream, audioRenderRef != null && pushAudioStream ? audioRenderRef.get() : null);
        // Size is read after decodeRender.init so the texture is registered with the render engine
        // under uniformUrl together with the video's dimensions.
        int width = decodeRender.getVideoWidth();
        int height = decodeRender.getVideoHeight();
        renderEngine.putExternalTexture(textureId, uniformUrl, width, height, 2);
        int returnDecoderId = decodeRender.getId();
        // Stored only after the texture is registered; the returned id is the key for all later
        // calls, including uninit.
        players.put(returnDecoderId, decodeRender);
        Logger2.i(logTag, "init output, return decoderId=%d", returnDecoderId);
        return returnDecoderId;
    }

    /**
     * Result codes sent under key "decoder" are -1 missing file, 1 prepared, 2 one loop finished,
     * 3 all loops finished, -3 prepare failed; -1, 1 and -3 are posted to the handler, 2 and 3 are
     * dispatched at once.
     */
    @Override
    public void onFileNotExist(MediaPlayer mediaPlayer) {
        Logger2.i(logTag, "async callback onFileNotExist, decoderId=%d", mediaPlayer.getId());
        postCallback("decoder", buildResultJson(-1, "文件不存在"), mediaPlayer.getId());
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        Logger2.i(logTag, "async callback onParseMediaComplete, decoderId=%d", mediaPlayer.getId());
        postCallback("decoder", buildResultJson(1, "解封装完成"), mediaPlayer.getId());
    }

    @Override
    public void onDecodeEnd2(MediaPlayer mediaPlayer) {
        Logger2.i(logTag, "callback onPlayEnd, decoderId=%d", mediaPlayer.getId());
        // Dispatched synchronously, so listeners run on whatever thread MediaPlayer invokes this
        // from, not on the handler's thread.
        dispatchCallback("decoder", buildResultJson(3, "播放完成(所有loop)"), mediaPlayer.getId());
    }

    @Override
    public void onOneLoopEnd2(MediaPlayer mediaPlayer) {
        Logger2.i(logTag, "callback onOneLoopEnd, decoderId=%d", mediaPlayer.getId());
        dispatchCallback("decoder", buildResultJson(2, "播放完成(一次loop)"), mediaPlayer.getId());
    }

    @Override
    public void onPrepareFailed(MediaPlayer mediaPlayer) {
        Logger2.i(logTag, "async callback onCreateDecoderFail, decoderId=%d", mediaPlayer.getId());
        postCallback("decoder", buildResultJson(-3, "解码失败"), mediaPlayer.getId());
    }

    /**
     * Forwards the config string unchanged under key "vapc" instead of wrapping it in a result
     * JSON.
     */
    @Override
    public void onVapcConfig(MediaPlayer mp, String config) {
        Logger2.i(logTag, "async callback onVapBoxData, decoderId=%d, vapc=%s", mp.getId(), config);
        postCallback("vapc", config, mp.getId());
    }

    @Override
    public void pause(int decoderId) {
        MediaPlayer mediaPlayer = players.get(decoderId);
        if (mediaPlayer == null) {
            Logger2.d(logTag, "pause, videoDecodeRender is null.");
        } else {
            Logger2.i(logTag, "pause, decoderId=%d", decoderId);
            mediaPlayer.pause();
        }
    }

    /**
     * loopCount is passed straight to MediaPlayer.play, which decides what zero or negative counts
     * mean.
     */
    @Override
    public void play(int decoderId, int loopCount) {
        MediaPlayer mediaPlayer = players.get(decoderId);
        if (mediaPlayer == null) {
            Logger2.d(logTag, "play, videoDecodeRender is null.");
        } else {
            Logger2.i(logTag, "play, decoderId=%d, loopCount=%d", decoderId, loopCount);
            mediaPlayer.play(loopCount);
        }
    }

    @Override
    public void removeMediaListener(int listenerId) {
        Logger2.i(logTag, "removeMediaListener, listenerId=%d", listenerId);
        callbacks.remove(listenerId);
    }

    @Override
    public void resume(int decoderId) {
        MediaPlayer mediaPlayer = players.get(decoderId);
        if (mediaPlayer == null) {
            Logger2.d(logTag, "resume, videoDecodeRender is null.");
        } else {
            Logger2.i(logTag, "resume, decoderId=%d", decoderId);
            mediaPlayer.resume();
        }
    }

    @Override
    public void seek(int decoderId, long timeUs) {
        MediaPlayer mediaPlayer = players.get(decoderId);
        if (mediaPlayer == null) {
            Logger2.d(logTag, "seek, videoDecodeRender is null.");
        } else {
            Logger2.i(logTag, "seek, decoderId=%d, timestamp=%d", decoderId, timeUs);
            mediaPlayer.seek(timeUs);
        }
    }

    @Override
    public void setVolume(int decoderId, int volume) {
        MediaPlayer mediaPlayer = players.get(decoderId);
        if (mediaPlayer == null) {
            Logger2.d(logTag, "setVolume, videoDecodeRender is null.");
        } else {
            Logger2.i(logTag, "setVolume, decoderId=%d, value=%d", decoderId, volume);
            mediaPlayer.setVolume(volume);
        }
    }

    @Override
    public void stop(int decoderId) {
        MediaPlayer mediaPlayer = players.get(decoderId);
        if (mediaPlayer == null) {
            Logger2.d(logTag, "stop, videoDecodeRender is null.");
        } else {
            Logger2.i(logTag, "stop, decoderId=%d", decoderId);
            mediaPlayer.stop();
        }
    }

    /**
     * Removed from the map before the player is released, so any later call with this id,
     * including a second uninit, only logs.
     */
    @Override
    public void uninit(int decoderId) {
        MediaPlayer mediaPlayer = players.get(decoderId);
        if (mediaPlayer == null) {
            Logger2.d(logTag, "uninit, videoDecodeRender is null.");
        } else {
            Logger2.i(logTag, "uninit, decoderId=%d", decoderId);
            players.remove(decoderId);
            mediaPlayer.uninit();
        }
    }


    /**
     * Affects only players created by later init calls; a null render is still wrapped, which
     * makes those inits pass null.
     */
    public void setAudioRender(IAudioRender audioRender) {
        Logger2.log(logTag, "setAudioRender is null" + (audioRender == null));
        audioRenderRef = new WeakReference<>(audioRender);
    }
}
