/*
 * Get/set pairs for two lists of MusicEffectEntity: a music list and a record list, whose getter
 * is getRecordItems.
 */
package com.dallevex.svkit.player;

import androidx.annotation.Keep;

import com.dallevex.svkit.basic.entity.MusicEffectEntity;

import java.util.List;

@Keep
public interface IAudioPlayer {

    void setMusicList(List<MusicEffectEntity> musicEffects);

    List<MusicEffectEntity> getMusicList();

    void setRecordList(List<MusicEffectEntity> recordList);

    List<MusicEffectEntity> getRecordItems();
}
