/*
 * Abstract base for audio detectors: a subclass implements start, stop, release and detect on raw
 * audio buffers, and passes results to the one listener held in mListener. mListener and mHasStart
 * are protected state that subclasses share.
 */
package com.dallevex.mint.quatebex.api.audio;

import android.content.Context;

import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class IAudioDetect {

    /**
     * Int constants kept only in source, where NONE is -1 and the other two are 0 and 1.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AudioDetectType {
        int NONE = -1;
        int HUYA_SYNC = 0;
        int HUYA_ASYNC = 1;
    }

    protected Listener mListener;
    protected boolean mHasStart = false;

    /**
     * Replaces any earlier listener, since only one is held.
     */
    public void setListener(Listener l) {
        mListener = l;
    }

    public interface Listener {
        void onAudioDetectResult(HYDetectInfo detectInfo);
    }

    public abstract void start(Context context);

    public abstract void stop();

    public abstract void release();

    public abstract void detect(byte[] data, boolean stereo, int channelCount, int sampleRateInHz);


}
