/*
 * Forwards decode progress for one track to an AudioMixer, choosing the notify method by track
 * type and passing the track index with each value.
 */
package com.dallevex.svkit.progress;

import com.dallevex.svkit.audioMix.AudioMixer;
import com.dallevex.svkit.audioMix.Progresser;

public class DecodeProgressListener implements Progresser.ProgressListener {

    public final AudioMixer mixer;
    public final int trackIndex;
    public final int trackType;

    public DecodeProgressListener(AudioMixer mixer,int trackType,int trackIndex){
        this.mixer = mixer;
        this.trackType = trackType;
        this.trackIndex = trackIndex;
    }

    @Override
    public void onProgressChanged(int progrss) {
        // Type 0 goes to the music list; every other value, not just 1, goes to the record list.
        if (this.trackType == 0){
            mixer.notifyDecodeMusicList(trackIndex, progrss);
        }else {
            mixer.notifyDecodeRecordList(this.trackIndex,progrss);
        }
    }



}
