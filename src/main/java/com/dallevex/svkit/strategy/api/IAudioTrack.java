/*
 * The contract for an audio track holding clips that are placed at a track time, appended at the
 * end or inserted at an index.
 */
package com.dallevex.svkit.strategy.api;

import androidx.annotation.Keep;

/**
 * 一条音轨：按位置或顺序放置的音频片段
 */
@Keep
public interface IAudioTrack {
    IAudioClip addClip(String path, long inPoint);

    IAudioClip appendClip(String path);

    void clearClips();

    IAudioClip getClipByIdentify(int identify);

    /**
     * Clips are looked up or removed either by list index or by their identify value.
     */
    IAudioClip getClipByIndex(int clipIndex);

    IAudioClip insertClip(String path, int index);

    void removeAndReleaseClip(int clipIndex, boolean keepSpace);

    void removeAndReleaseClipById(int identify, boolean keepSpace);

    IAudioClip addClip(String path, long inPoint, long trimIn, long trimOut);

    IAudioClip appendClip(String path, long trimIn, long trimOut);

    IAudioClip insertClip(String path, long trimIn, long trimOut, int index);

    IAudioClip appendClip(String path, long trimIn, long trimOut, float speed);

    IAudioClip insertClip(String path, long trimIn, long trimOut, int index, float speed);

    /**
     * Only this overload also takes a byte array.
     */
    IAudioClip addClip(String path, long inPoint, long trimIn, long trimOut, float speed, byte[] data);
}
