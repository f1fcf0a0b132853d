/*
 * Passes each encode progress value straight to the mixer's notifyEncodeAudioList, with no track
 * index attached.
 */
package com.dallevex.svkit.progress;

import com.dallevex.svkit.audioMix.AudioMixer;
import com.dallevex.svkit.audioMix.Progresser;

public class EncodeProgressListener implements Progresser.ProgressListener {

    public final AudioMixer mixer;

    public EncodeProgressListener(AudioMixer mixer){
        this.mixer = mixer;
    }

    @Override
    public void onProgressChanged(int progrss) {
        mixer.notifyEncodeAudioList(progrss);
    }

}
