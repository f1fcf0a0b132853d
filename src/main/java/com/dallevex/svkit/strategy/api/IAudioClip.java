/*
 * The contract for one clip on an audio track: trim bounds, in and out points on the track, speed,
 * looping, left and right volume, and a list of audio effects reached by index or id.
 */
package com.dallevex.svkit.strategy.api;

import androidx.annotation.Keep;

import com.dallevex.svkit.basic.entity.SvVolume;
import com.dallevex.svkit.edit.SvAudioFx;

/**
 * 音轨上的一段音频
 */
@Keep
public interface IAudioClip {
    SvAudioFx addAudioFx();

    void changeSpeed(float speed);

    long changeTrimInPoint(long delta, boolean isDraft);

    long changeTrimOutPoint(long delta, boolean isDraft);

    SvAudioFx getAudioFxByIndex(int index);

    int getAudioFxCount();

    long getClipDuration();

    long getDuration();

    String getFilePath();

    int getIdentify();

    long getInPoint();

    int getIndex();

    long getOutPoint();

    float getSpeed();

    long getTrimIn();

    long getTrimOut();

    long getTrimStart();

    SvVolume getVolumeGain();

    boolean isInited();

    boolean isLoop();

    void release();

    void removeAllAudioFx();

    boolean removeAudioFxByID(int id);

    boolean removeAudioFxByIndex(int index);

    void seekTo(long trackTimeUs);

    /**
     * setInPoint and setOutPoint each come with and without the isDraft flag; both trim changers
     * take it and return a long.
     */
    void setInPoint(long delta, boolean isDraft);

    void setInPoint(long delta);

    void setLoop(boolean value);

    void setOutPoint(long delta, boolean isDraft);

    void setOutPoint(long delta);

    void setVolumeGain(float left, float right);
}
