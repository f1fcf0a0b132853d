/*
 * Stores the latest progress value and forwards each change to one optional listener, which gets
 * the stored value replayed as soon as it is set.
 */
package com.dallevex.svkit.audioMix;

import androidx.annotation.Keep;

public class Progresser {
    public ProgressListener listener;
    public int progrss;

    @Keep
    public void onProgressChanged(int progrss){
        this.progrss = progrss;
        if (this.listener != null){
            this.listener.onProgressChanged(progrss);
        }
    }

    @Keep
    public interface ProgressListener{
        public void onProgressChanged(int progrss);
    }

    /**
     * Only detaches the listener; progrss keeps its last value.
     */
    public void release(){
        this.listener = null;
    }

    public void setProgrssListener(ProgressListener listener){
        this.listener = listener;
        if (this.listener != null){
            this.listener.onProgressChanged(this.progrss);
        }
    }
}
