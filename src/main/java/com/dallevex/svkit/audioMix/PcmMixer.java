/*
 * Mixes two audio frames through a native mixer created in the constructor and addressed by
 * nativeHandle. Each frame goes down as its native address, with -1 standing for a missing track,
 * and the mixed frame comes back as an address. Bytes handed to onMixing are passed on to callback
 * while it is set.
 */
package com.dallevex.svkit.audioMix;

import androidx.annotation.Keep;

import com.dallevex.svkit.middle.SpeFrame;

import org.wysaid.nativePort.NativeLibraryLoader;

public class PcmMixer {

    public MixCallback callback;

    public long nativeHandle;

    static {
        NativeLibraryLoader.load();
    }

    public PcmMixer() {
        this.nativeHandle = nativeCreate();
    }

    /**
     * Returns null when the native call answers -1; otherwise it wraps the returned address in a
     * new SpeFrame. Either track may be null.
     */
    public SpeFrame mixFrames(SpeFrame track1, SpeFrame track2) {
        long info = this.mixFrame(this.nativeHandle, track1 != null ? track1.getAddr() : -1, track2 != null ? track2.getAddr() : -1);
        if (info == -1){
            return null;
        }
        return new SpeFrame(info);
    }

    /**
     * Makes the same native call as mixFrames but returns the raw address, including -1, without
     * wrapping it.
     */
    public long mixFrameAddress(SpeFrame track1,SpeFrame track2){
        return this.mixFrame(this.nativeHandle,  track1 != null ? track1.getAddr() : -1, track2 != null ? track2.getAddr() : -1);
    }

    public final native long nativeCreate();

    public final native long mixFrame(long handle, long track1, long track2);

    /**
     * Drops the callback before freeing the native mixer, so later onMixing calls forward nothing;
     * nativeHandle keeps its old value.
     */
    public int releaseMixer(){
        this.callback = null;
        return release(this.nativeHandle);
    }

    @Keep
    public void onMixing(byte[] data){
        if (this.callback != null){
            this.callback.onMixData(data);
        }
    }

    public interface MixCallback{
        public void onMixData(byte[] data);
    }

    public final native int release(long handle);
}
