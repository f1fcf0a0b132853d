/*
 * Acts as the mixing target for an AudioRenderWrapper that it creates with itself as the stream.
 * Every method takes one lock for its whole body.
 */
package audio.render;

import app.log2.Logger2;

import java.nio.ByteBuffer;

/**
 * Music mixing stream. No handler is attached, so requests are only logged.
 */
public class AudioStream{

    private volatile AudioRenderWrapper renderWrapper;
    private ByteBuffer buffer;
    private final Object lock = new Object();

    public AudioStream() {
        // The wrapper built here points back to this stream, so the pair reference each other.
        renderWrapper = new AudioRenderWrapper(this);
        buffer = null;
    }

    public void setMusicVolume(String key, int volume) {
        synchronized (lock) {
            Logger2.error("AudioStream", "setMusicVol, mHandler == null");
        }
    }

    public int writeMusic(String key, byte[] musicData, int length, int sampleRate, int channelCount, int bitDepth) {
        int ret = 0;
        // The lock is entered and released with nothing done inside, and the result stays 0.
        synchronized (lock) {
        }
        return ret;
    }


    public void clearMusic(String key) {
        synchronized (lock) {
            Logger2.error("AudioStream", "clearMusic, mHandler == null");
        }
    }

    public void startRender() {
        synchronized (lock) {
            Logger2.error("AudioStream", "startRender, mHandler == null");
        }
    }

    public void stopStream() {
        synchronized (lock) {
            Logger2.error("AudioStream", "stopStream, mHandler == null");
        }
    }

}
