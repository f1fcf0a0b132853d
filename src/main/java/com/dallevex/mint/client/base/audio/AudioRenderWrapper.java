/*
 * Routes per-id audio playback either to each id's own track renderer or, while stream mode is on,
 * into the shared AudioStream keyed by the manager's mKey. configure creates or reuses an
 * AudioRenderManager per id in mRenderMap. writeAudio sends buffers down whichever path
 * mStartSteam selects, and stop tears the id down. streamStatus moves all playing ids between the
 * two paths, and each id's track renderer is released lazily on its next write.
 */
package com.dallevex.mint.client.base.audio;

import com.dallevex.mint.common.audiorender.IAudioRender;
import com.dallevex.mint.common.logutils.MintLog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class AudioRenderWrapper implements IAudioRender {
    private static final String TAG = "AudioRenderWrapper";
    public static final String BkAudioFlg = "BkAudioFlg";

    /**
     * True while the AudioStream path is active; only streamStatus writes it.
     */
    private boolean mStartSteam = false;

    private AudioStream mAudioStream;

    private final Map<Integer, AudioRenderManager> mRenderMap = new HashMap<>();

    public AudioRenderWrapper(AudioStream audioStream) {
        mAudioStream = audioStream;
    }

    @Override
    public void configure(int id, int sampleRate, int channelCount, boolean playWith) {
        MintLog.info(TAG, "start,sampleRate:" + sampleRate + ",channelCount:" + channelCount +
                ",mix:" + playWith);

        // A second configure for the same id keeps the first manager, so new sampleRate,
        // channelCount or playWith values are not applied.
        AudioRenderManager audioRenderManager = mRenderMap.get(id);
        if (audioRenderManager == null) {
            audioRenderManager = new AudioRenderManager(id, sampleRate, channelCount, playWith);
            mRenderMap.put(id, audioRenderManager);
        }
        if(mStartSteam) {
            if (mAudioStream != null) mAudioStream.startRender();
            MintLog.info(TAG, "startRender.");
        }else{
            audioRenderManager.startAudioTrackRender();
        }
        audioRenderManager.setPlaying(true);
    }

    @Override
    public void stop(int id) {
        MintLog.info(TAG, "stop");

        AudioRenderManager audioRenderManager = mRenderMap.get(id);
        // The entry is removed before the null check, so stopping an unknown id is a no-op.
        mRenderMap.remove(id);
        if (audioRenderManager == null) {
            return;
        }
        audioRenderManager.setPlaying(false);

        if (mAudioStream != null) mAudioStream.clearAudio(audioRenderManager.mKey);
        audioRenderManager.stopAudioTrackRender();
    }

    @Override
    public void setVolume(int id, int volume) {
        AudioRenderManager audioRenderManager = mRenderMap.get(id);
        if (audioRenderManager == null) {
            return;
        }
        if (mAudioStream != null) mAudioStream.setAudioVolume(audioRenderManager.mKey, volume);
        if (audioRenderManager.mTrackRender != null) audioRenderManager.mTrackRender.setVolume(id, volume);
    }

    @Override
    public void writeAudio(int id, byte[] buffer, int offsetInBytes, int sizeInBytes) {
        AudioRenderManager audioRenderManager = mRenderMap.get(id);
        if (audioRenderManager == null) {
            return;
        }
        if(mStartSteam && mAudioStream != null) {
            // A non-zero offset needs a copy because the stream overload reads from index 0; for
            // example, offset 4 with size 8 copies bytes 4 to 11.
            byte[] data = offsetInBytes == 0 ? buffer : Arrays.copyOfRange(buffer, offsetInBytes, offsetInBytes + sizeInBytes);
            mAudioStream.setAudioData(audioRenderManager.mKey, data, sizeInBytes, audioRenderManager.mSampleRate, audioRenderManager.mChannelCount, audioRenderManager.mBitsPerSample);
        }else if(audioRenderManager.mTrackRender != null){
            audioRenderManager.mTrackRender.writeAudio(id, buffer, offsetInBytes, sizeInBytes);
        }else{
            MintLog.error(TAG, "mTrackRender is null!");
        }
        // streamStatus(true) only sets this flag; the AudioTrack is stopped here, on the writing
        // thread, after the buffer has already gone to the stream.
        if (audioRenderManager.mWritingStop) {
            audioRenderManager.stopAudioTrackRender();
        }
    }

    public void streamStatus(boolean startSteam) {
        MintLog.info(TAG, "streamStatus " + startSteam);
        // Repeated calls with the same state do nothing, so startRender runs once per switch into
        // stream mode.
        if(mStartSteam == startSteam) return;
        if(startSteam){
            if (mAudioStream != null) mAudioStream.startRender();
        }
        for (Map.Entry<Integer, AudioRenderManager> entry : mRenderMap.entrySet()) {
            // Ids that are not playing keep their current renderer untouched.
            if (!entry.getValue().mPlaying) {
                MintLog.info(TAG, entry.getValue().mId + " is not Playing");
                continue;
            }
            if (startSteam && mAudioStream != null) {//release AudioTrack
                entry.getValue().setWritingStop(true);
            } else {
                entry.getValue().startAudioTrackRender();
                MintLog.info(TAG, "streamStatus false,startAudioTrackRender");
            }
        }
        // Set last; configure and writeAudio read it to pick the output path.
        mStartSteam = startSteam;
    }
}
