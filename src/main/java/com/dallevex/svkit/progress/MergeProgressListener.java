/*
 * Relays merge progress for one track to the mixer's notifyMergerAudioList, passing the track
 * index fixed at construction alongside each progress value unchanged.
 */
package com.dallevex.svkit.progress;

import com.dallevex.svkit.audioMix.AudioMixer;
import com.dallevex.svkit.audioMix.Progresser;

public class MergeProgressListener implements Progresser.ProgressListener {

    public final AudioMixer mixer;
    public final int trackIndex;

    public MergeProgressListener(AudioMixer mixer,int trackIndex){
        this.mixer = mixer;
        this.trackIndex = trackIndex;
    }

    @Override
    public void onProgressChanged(int progrss) {
        mixer.notifyMergerAudioList(this.trackIndex,progrss);
    }
}
