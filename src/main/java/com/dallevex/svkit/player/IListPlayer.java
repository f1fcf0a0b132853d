/*
 * Extends IPlayer with a list of VideoItem, set whole or with an index and count. Adds the current
 * video index, per-video volume, a loop video index, and seek and loop callbacks.
 */
package com.dallevex.svkit.player;

import androidx.annotation.Keep;

import com.dallevex.svkit.basic.entity.VideoItem;

import java.util.List;

@Keep
public interface IListPlayer extends IPlayer {

    void setDataSource(List<VideoItem> videos);

    void setDataSource(List<VideoItem> videos, int index, int count);

    int getCurrentVideoIndex();

    List<VideoItem> getVideoItems();

    void setVideoVolume(int videoIndex, int volume);


    void setSeekCompleteListener(ISeekListener listener);

    void setLoopVideoIndex(int loopIndex);

    void setLoopListener(ILoopListener listener);
}
