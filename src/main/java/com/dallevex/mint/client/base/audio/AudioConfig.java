/*
 * Holds the parameters for audio capture and encoding as public mutable fields that callers set
 * directly. initMicRemix holds the only logic: it records the microphone volume. When remixing is
 * enabled, it also reports the remix start to ApmTrackerCore and fills in the loopback volume,
 * result intent, remix version and the set of AudioAttributes usage values to match.
 */
package com.dallevex.mint.client.base.audio;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaRecorder.AudioSource;
import android.media.projection.MediaProjection;

import com.dallevex.mint.common.apm.ApmTrackerCore;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

/**
 * 说明： AudioRecord相关参数
 */
public class AudioConfig {
    public boolean needDoubleCollectFrame = true;

    public AudioHandler.Listener listener;
    public WeakReference<Context> weakContext;
    public boolean mMicRemix = false;
    public boolean isLink = false;
    public String remixVersion = "2";
    public MediaProjection mediaProjection;
    public Intent resultData;
    public int micVolume = 100;
    public int loopBackVolume = 10;
    public Set<Integer> matchingUsageConfigs = new HashSet<>();
    public boolean isHardEncode;
    public boolean needAdts;

    public int bitsPerSample;
    public int sampleRate;
    public int channels;
    public int bitrateInbps;
    public boolean emptyCapture;
    public boolean linkReplaceCapture;
    public int sourceType = AudioSource.MIC;
    public boolean hwLcAac;

    /**
     * micVolume is written on every call, but the other remix fields change only when micRemix is
     * true, so a call with false keeps their earlier values.
     */
    public void initMicRemix(boolean micRemix, String remixVersion, Intent resultData, int micVolume, int loopBackVolume, boolean withBgm) {
        this.micVolume = micVolume;
        mMicRemix = micRemix;
        if (mMicRemix) {
            ApmTrackerCore.getInstance().onMicRemixStart();
            this.loopBackVolume = loopBackVolume;
            this.resultData = resultData;
            this.remixVersion = remixVersion;
            if (matchingUsageConfigs == null) {
                matchingUsageConfigs = new HashSet<>();
            }
            matchingUsageConfigs.add(AudioAttributes.USAGE_MEDIA);
            matchingUsageConfigs.add(AudioAttributes.USAGE_GAME);
            if (withBgm) {
                //国内版播放bgm 录制不了，加1后录制到了BGM，
                // 会和采集到的bgm声音会一起混合导致国内头部播放音乐和不播放差别不大
                matchingUsageConfigs.add(AudioAttributes.USAGE_VOICE_COMMUNICATION);
            } else {
                // Removing the value here lets a later call with withBgm false undo an earlier
                // true one; the media and game usages stay, and the HashSet ignores repeated adds.
                matchingUsageConfigs.remove(AudioAttributes.USAGE_VOICE_COMMUNICATION);
            }

        }
    }

    public void AudioConfig() {
    }
}
