/*
 * Lets the beauty engine drive video playback. Each init builds a media player, registers its
 * decoded texture with the OpenGL ES engine under the given texture name, and returns the player's
 * id. Every later control or query call uses that id to find the player in mVideoDecodeRenderMap;
 * unknown ids are logged and ignored, and queries then return 0. Player events become key/value
 * callbacks fanned out to every listener in mBKCallback2Map, with the player id as option ID.
 * Prepare, file and config events are posted to the handler, while loop-end and decode-end are
 * delivered on the reporting thread.
 */
package com.dallevex.mint.filter.beauty;

import android.os.Handler;
import android.text.TextUtils;

import com.dallevex.beautykit.HBKCallback2;
import com.dallevex.beautykit.HBKOpenglesRenderEngine;
import com.dallevex.beautykit.IHBKMediaManager;
import com.dallevex.mint.common.audiorender.IAudioRender;
import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.mint.decode.MediaPlayer;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HBKMediaManagerImpl implements IHBKMediaManager, MediaPlayer.Callback {
    private final HBKOpenglesRenderEngine mBKEngine;
    private final String TAG = "HBKMediaManagerImpl";
    /**
     * Keyed by the id each player reports. A player stays here from init until uninit.
     */
    private final Map<Integer, MediaPlayer> mVideoDecodeRenderMap = new HashMap<>();
    /**
     * Listeners keyed by a caller-chosen id, so a repeated id replaces the earlier listener.
     */
    private final Map<Integer, HBKCallback2> mBKCallback2Map = new HashMap<>();
    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * this object, and async callbacks run there.
     */
    private final Handler mHandler = new Handler();
    /**
     * Held weakly, so this manager does not keep the audio render alive. Once it is collected,
     * get() yields null and the player receives no audio render.
     */
    private WeakReference<IAudioRender> mAudioRender;
    public HBKMediaManagerImpl(HBKOpenglesRenderEngine bkEngine) {
        super();
        mBKEngine = bkEngine;
    }

    public void setAudioRender(IAudioRender audioRender) {
        MintLog.info(TAG, "setAudioRender is null" + (audioRender == null));

        // A null argument is still wrapped, leaving mAudioRender non-null but yielding null.
        mAudioRender = new WeakReference<>(audioRender);
    }

    @Override
    public int init(String source, String textureName, String extraParams) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setCallback(this);

        // pushAudioStream is true without extra params, otherwise read from them (false if absent)
        boolean pushAudioStream = true;
        // Malformed JSON is rethrown as an unchecked exception before the player's init runs.
        // Valid JSON without the key turns the audio push off.
        if (!TextUtils.isEmpty(extraParams)) {
            try {
                JSONObject extraParamsJson = new JSONObject(extraParams);
                pushAudioStream = extraParamsJson.optBoolean("pushAudioStream", false);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

        MintLog.info(TAG, "init input, source=%s, textureName=%s, extraParams=%s. decoderId=%d,pushAudioStream=%s", source, textureName, extraParams, mediaPlayer.getId(), pushAudioStream);
        // The audio render is passed only when audio is pushed and one was set; otherwise null is
        // passed.
        int videoTextureId = mediaPlayer.init(source, pushAudioStream, mAudioRender!=null && pushAudioStream?mAudioRender.get():null);

        // set texture
        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();
        // The decoded texture is registered under the caller's texture name with the player's
        // size, read after the player's init.
        mBKEngine.putExternalTexture(videoTextureId, textureName, videoWidth, videoHeight, 2);

        int videoDecodeId = mediaPlayer.getId();

        mVideoDecodeRenderMap.put(videoDecodeId, mediaPlayer);

        MintLog.info(TAG, "init output, return decoderId=%d", videoDecodeId);
        return videoDecodeId;
    }

    @Override
    public void uninit(int decoderId) {
        MediaPlayer mediaPlayer = mVideoDecodeRenderMap.get(decoderId);
        if (mediaPlayer == null) {
            MintLog.error(TAG, "uninit, videoDecodeRender is null.");
            return;
        }
        MintLog.info(TAG, "uninit, decoderId=%d", decoderId);

        // remove player from map.
        mVideoDecodeRenderMap.remove(decoderId);

        // The entry is removed before uninit, so any call made with this id from then on finds no
        // player.
        mediaPlayer.uninit();
    }

    @Override
    public void play(int decoderId, int playCount) {
        MediaPlayer mediaPlayer = mVideoDecodeRenderMap.get(decoderId);
        if (mediaPlayer == null) {
            MintLog.error(TAG, "play, videoDecodeRender is null.");
            return;
        }
        MintLog.info(TAG, "play, decoderId=%d, loopCount=%d", decoderId, playCount);
        mediaPlayer.play(playCount);
    }

    @Override
    public void pause(int decoderId) {
        MediaPlayer mediaPlayer = mVideoDecodeRenderMap.get(decoderId);
        if (mediaPlayer == null) {
            MintLog.error(TAG, "pause, videoDecodeRender is null.");
            return;
        }
        MintLog.info(TAG, "pause, decoderId=%d", decoderId);
        mediaPlayer.pause();
    }

    @Override
    public void resume(int decoderId) {
        MediaPlayer mediaPlayer = mVideoDecodeRenderMap.get(decoderId);
        if (mediaPlayer == null) {
            MintLog.error(TAG, "resume, videoDecodeRender is null.");
            return;
        }
        MintLog.info(TAG, "resume, decoderId=%d", decoderId);
        mediaPlayer.resume();
    }

    @Override
    public void stop(int decoderId) {
        MediaPlayer mediaPlayer = mVideoDecodeRenderMap.get(decoderId);
        if (mediaPlayer == null) {
            MintLog.error(TAG, "stop, videoDecodeRender is null.");
            return;
        }
        MintLog.info(TAG, "stop, decoderId=%d", decoderId);
        mediaPlayer.stop();
    }

    @Override
    public void seek(int decoderId, long timeStampMs) {
        MediaPlayer mediaPlayer = mVideoDecodeRenderMap.get(decoderId);
        if (mediaPlayer == null) {
            MintLog.error(TAG, "seek, videoDecodeRender is null.");
            return;
        }
        MintLog.info(TAG, "seek, decoderId=%d, timestamp=%d", decoderId, timeStampMs);
        mediaPlayer.seek(timeStampMs);
    }

    @Override
    public void addMediaListener(int id, HBKCallback2 call2) {
        MintLog.info(TAG, "addMediaListener, listenerId=%d", id);
        // A null callback acts as removal, so the map never holds null values and
        // invokeBKCallback2 can call each entry without a check.
        if (call2 == null) {
            removeMediaListener(id);
        } else {
            mBKCallback2Map.put(id, call2);
        }
    }

    @Override
    public void removeMediaListener(int id) {
        MintLog.info(TAG, "removeMediaListener, listenerId=%d", id);

        mBKCallback2Map.remove(id);
    }

    @Override
    public int getVideoWidth(int decoderId) {
        MediaPlayer mediaPlayer = mVideoDecodeRenderMap.get(decoderId);
        if (mediaPlayer == null) {
            MintLog.error(TAG, "getVideoWidth, videoDecodeRender is null.");
            return 0;
        }
        MintLog.info(TAG, "getVideoWidth, decoderId=%d, videoWidth=%d", decoderId, mediaPlayer.getVideoWidth());

        return mediaPlayer.getVideoWidth();
    }

    @Override
    public int getVideoHeight(int decoderId) {
        MediaPlayer mediaPlayer = mVideoDecodeRenderMap.get(decoderId);
        if (mediaPlayer == null) {
            MintLog.error(TAG, "getVideoHeight, videoDecodeRender is null.");
            return 0;
        }
        MintLog.info(TAG, "getVideoHeight, decoderId=%d, videoHeight=%d", decoderId, mediaPlayer.getVideoHeight());

        return mediaPlayer.getVideoHeight();
    }

    @Override
    public long getMediaDuration(int decoderId) {
        MediaPlayer mediaPlayer = mVideoDecodeRenderMap.get(decoderId);
        if (mediaPlayer == null) {
            MintLog.error(TAG, "getMediaDuration, videoDecodeRender is null.");
            return 0;
        }
        MintLog.info(TAG, "getMediaDuration, decoderId=%d, duration=%d", decoderId, mediaPlayer.getVideoDuration());

        return mediaPlayer.getVideoDuration();
    }

    @Override
    public void setVolume(int decoderId, int volume) {
        MediaPlayer mediaPlayer = mVideoDecodeRenderMap.get(decoderId);
        if (mediaPlayer == null) {
            MintLog.error(TAG, "setVolume, videoDecodeRender is null.");
            return;
        }
        MintLog.info(TAG, "setVolume, decoderId=%d, value=%d", decoderId, volume);

        mediaPlayer.setVolume(volume);
    }

    @Override
    public void onVapcConfig(final MediaPlayer player, String vapc) {
        MintLog.info(TAG, "async callback onVapBoxData, decoderId=%d, vapc=%s", player.getId(), vapc);
        // The vapc string is forwarded unchanged under the key vapc.
        asyncInvokeBKCallback2("vapc", vapc, player.getId());
    }

    @Override
    public void onFileNotExist(MediaPlayer player) {
        MintLog.info(TAG, "async callback onFileNotExist, decoderId=%d", player.getId());
        // Status events share the key decoder and carry a JSON code: -1 file missing, -3 prepare
        // failed, 1 prepared, 2 one loop finished, 3 all loops finished.
        asyncInvokeBKCallback2("decoder", json(-1, "文件不存在"), player.getId());
    }

    @Override
    public void onPrepareFailed(MediaPlayer player) {
        MintLog.info(TAG, "async callback onCreateDecoderFail, decoderId=%d", player.getId());
        asyncInvokeBKCallback2("decoder", json(-3, "解码失败"), player.getId());
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        MintLog.info(TAG, "async callback onParseMediaComplete, decoderId=%d", player.getId());
        asyncInvokeBKCallback2("decoder", json(1, "解封装完成"), player.getId());
    }

    @Override
    public void onOneLoopEnd2(MediaPlayer player) {
        MintLog.info(TAG, "callback onOneLoopEnd, decoderId=%d", player.getId());
        // Loop-end and decode-end are delivered synchronously on the thread that reports them,
        // unlike the posted events above.
        invokeBKCallback2("decoder", json(2, "播放完成(一次loop)"),  player.getId());
    }

    @Override
    public void onDecodeEnd2(MediaPlayer player) {
        MintLog.info(TAG, "callback onPlayEnd, decoderId=%d", player.getId());
        invokeBKCallback2("decoder", json(3, "播放完成(所有loop)"),  player.getId());
    }

    private static String json(int code, String message) {
        // The message is inserted without escaping, so it must not contain quotes or backslashes.
        // For example, json(2, m) gives {"code" : 2, "message" : "m"}.
        return String.format("{\"code\" : %d, \"message\" : \"%s\"}", code, message);
    }

    private void invokeBKCallback2(String key, String value, int optionID) {
        MintLog.info(TAG, "invokeBKCallback2, key=%s, params=%s, decoderId=%d", key, value, optionID);
        // Every registered listener gets the same key, value and decoder id, in HashMap order,
        // which is not defined.
        for (Map.Entry<Integer, HBKCallback2> element : mBKCallback2Map.entrySet()) {
            element.getValue().hbkcallback(key, value, optionID);
        }
    }

    private void asyncInvokeBKCallback2(final String key, final String params, final int optionID) {
        // Posting defers delivery to the handler's thread, so these callbacks arrive after the
        // reporting call returns.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                invokeBKCallback2(key, params, optionID);
            }
        });
    }
}
