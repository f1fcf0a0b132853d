/*
 * Relays progress for one track to the mixer's notifyMergerAudioList, the same target
 * MergeProgressListener uses, with the track index set at construction passed alongside each
 * value.
 */
package com.dallevex.svkit.progress;

import com.dallevex.svkit.audioMix.AudioMixer;
import com.dallevex.svkit.audioMix.Progresser;

public class MergeTrackListener implements Progresser.ProgressListener {

    public final AudioMixer mixer;
    public final int trackIndex;

    public MergeTrackListener(AudioMixer mixer,int trackIndex){
        this.mixer = mixer;
        this.trackIndex = trackIndex;
    }

    @Override
    public void onProgressChanged(int progrss) {
        mixer.notifyMergerAudioList(this.trackIndex,progrss);
    }
}
