/*
 * Renders a set of music clips into one audio file through an editing timeline. A single image
 * clip from 0 to duration fills the video track, and each entity becomes a clip on one added audio
 * track. The context then saves only the audio to audioUrl, reports through callBack, and is
 * released.
 */
package com.dallevex.svkit.audioMix;

import android.content.Context;

import androidx.annotation.Keep;

import com.dallevex.svkit.basic.entity.MusicEffectEntity;
import com.dallevex.svkit.edit.PlayerContext;
import com.dallevex.svkit.edit.SvAudioTrack;
import com.dallevex.svkit.edit.SvTimeline;
import com.dallevex.svkit.edit.SvVideoTrack;
import com.dallevex.svkit.edit.videosave.TimelineSaveCallBack;

import java.util.List;

@Keep
public class AudioMixUtil {

    public static void mixMultiAudio(Context context, String audioUrl, long duration, List<MusicEffectEntity> musicEffectEntities, TimelineSaveCallBack callBack) {

        PlayerContext mPlayerContext = new PlayerContext(context.getApplicationContext());
        SvTimeline mSvTimeLine = mPlayerContext.createTimeline();
        mPlayerContext.bindTimeLineToSvPlayerWindow(null, mSvTimeLine);
        SvVideoTrack mSvVideoTrack = mSvTimeLine.getVideoTrack();

        SvAudioTrack svAudioTrack = mSvTimeLine.getAudioPlayer().appendAudioTrack();

        mSvVideoTrack.append("asset://svkit_default_black_bg.png",
                0,
                duration);

        for (MusicEffectEntity musicEffectEntity : musicEffectEntities) {
            // Passes the entity's start time, then its selected range as a start and an end; a
            // selection starting at 2000 ms and lasting 3000 ms gives 2000 and 5000.
            svAudioTrack.addClip(musicEffectEntity.getFilePath(),
                    musicEffectEntity.getStartTime(),
                    musicEffectEntity.getSelectedStartMs(),
                    musicEffectEntity.getSelectedStartMs() + musicEffectEntity.getSelectedDurationMs());
        }

        mPlayerContext.justSaveAudioToFile(audioUrl, callBack);
        mPlayerContext.release(null);
    }
}
