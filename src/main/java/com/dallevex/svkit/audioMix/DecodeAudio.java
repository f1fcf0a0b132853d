/*
 * Holds one audio source description: a file path plus sample rate, channel count and sample
 * format, readable through public fields or matching getters and setters. Nothing here checks or
 * converts the values.
 */
package com.dallevex.svkit.audioMix;

import androidx.annotation.Keep;

@Keep
public class DecodeAudio {
    public String filepath;
    public int sampleRate;
    public int channels;
    public int sampleFmt;

    /**
     * Leaves filepath null and the three numbers at zero until the setters fill them.
     */
    public DecodeAudio(){

    }

    public int getChannels() {
        return channels;
    }

    public String getFilepath() {
        return filepath;
    }

    public int getSampleFmt() {
        return sampleFmt;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setChannels(int channels) {
        this.channels = channels;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setSampleFmt(int sampleFmt) {
        this.sampleFmt = sampleFmt;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }




    /**
     * Parameters come in the order path, rate, channels, format, and each lands in the field of
     * the same name.
     */
    public DecodeAudio(String filepath,
                       int sampleRate,
                       int channels,
                       int sampleFmt){
        this.channels = channels;
        this.filepath = filepath;
        this.sampleFmt = sampleFmt;
        this.sampleRate = sampleRate;
    }
}
