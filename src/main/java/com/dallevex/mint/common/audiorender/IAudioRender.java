/*
 * Audio output contract: configure a stream by id, rate and channels, then write byte ranges,
 * stop, or set volume by type.
 */
package com.dallevex.mint.common.audiorender;

public interface IAudioRender {

    public void configure(int id, int sampleRate, int channelCount, boolean playWith);

    public void writeAudio(int type, byte[] buffer, int offsetInBytes, int sizeInBytes);

    public void stop(int type);

    public void setVolume(int type, int volume);

}
