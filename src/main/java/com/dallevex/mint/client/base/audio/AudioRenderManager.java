/*
 * Holds the format and state of one background-music or local-play track and drives an
 * AudioTrackRender for it. startAudioTrackRender creates the renderer if needed and configures it,
 * and stopAudioTrackRender stops it by id.
 */
package com.dallevex.mint.client.base.audio;

import com.dallevex.mint.capture.api.audio.IAudioCapture;
import com.dallevex.mint.common.audiorender.AudioTrackRender;
import com.dallevex.mint.common.logutils.MintLog;

public class AudioRenderManager {

    public static final String BkAudioFlg = "BkAudioFlg_";
    public static final String TAG = "AudioRenderInfo";


    public int mId;
    public String mKey;
    public int mSampleRate;
    public int mChannelCount;
    public int mBitsPerSample;
    public AudioTrackRender mTrackRender;
    /**
     * volatile makes writes to these flags visible to threads other than the writer.
     */
    public volatile boolean mWritingStop;
    public volatile boolean mPlaying;



    public AudioRenderManager(int id, int sampleRate, int channel, boolean bgmAudio) {
        MintLog.info(TAG, "new AudioRenderManager:" + id);
        mId = id;
        mSampleRate = sampleRate;
        mChannelCount = channel;
        // Fixed at 16 and not passed to AudioTrackRender.configure().
        mBitsPerSample = 16;
        if (bgmAudio) {
            // The id forms both the key suffix and the renderer id; for id 3 the second argument
            // is "BkAudioFlg_3".
            mKey = IAudioCapture.getAudioDataKey("bgm_", BkAudioFlg + id);
        } else {
            mKey = IAudioCapture.getAudioDataKey("local_play_", BkAudioFlg + id);
        }
    }

    public void setPlaying(boolean playing) {
        mPlaying = playing;
        MintLog.info(TAG, "setPlaying->" + playing);
    }

    public void startAudioTrackRender() {
        MintLog.info(TAG, "startAudioTrackRender." + mId);
        // The renderer is reused across stop and start, and is reconfigured on each start.
        if (mTrackRender == null) {
            mTrackRender = new AudioTrackRender();
        }
        mWritingStop = false;
        mTrackRender.configure(mId, mSampleRate, mChannelCount, false);
    }

    public void stopAudioTrackRender() {
        AudioTrackRender trackRender = mTrackRender;
        if (trackRender != null) {
            MintLog.info(TAG, "stop AudioTrackRender." + mId);
            // Stopping also resets mWritingStop to false.
            mWritingStop = false;
            trackRender.stop(mId);
        }
    }

    public void setWritingStop(boolean writingStop) {
        mWritingStop = writingStop;
        MintLog.info(TAG, "setWritingStop:" + writingStop + ",mId：" + mId);
    }


}
