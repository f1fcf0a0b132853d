/*
 * Extends the recording thread so each captured PCM chunk passes through optional noise
 * suppression and then an optional voice effect before it is dispatched. initAudioEffect
 * configures the effects and runs both when an effect is set and when the base thread reports its
 * read size; until that size is nonzero it does nothing. release frees both native wrappers and
 * nulls them before the base release notifies the listener. processAudio takes one of four paths,
 * depending on which wrappers exist, and copies the result into the shared direct outputBuffer.
 */
package com.dallevex.svkit.recorder;

import com.dallevex.audiokit.AudioKitWrapper;
import com.dallevex.svkit.audio.AudioDeNoiseWrapper;
import com.dallevex.svkit.basic.entity.AudioEffect;
import com.dallevex.svkit.basic.entity.Changes;
import com.dallevex.svkit.basic.entity.Reverbs;
import com.dallevex.svkit.basic.utils.ALog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AudioEffectThread extends AudioRecordThread {

    public final String logTag = "AudioEffectThread";
    public AudioKitWrapper audioKit;
    public AudioDeNoiseWrapper deNoise;

    public AudioEffect audioEffect;

    /**
     * Read size reported by onBufferSizeChanged; it is zero while the constructor runs, so the
     * constructor's call to initAudioEffect does nothing and the effect is applied once run()
     * reports the size.
     */
    public int bufferSize;

    public AudioEffectThread(AudioRecordListener listener, AudioEffect effect) {
        super(listener);
        setAudioEffect(effect);
    }

    public final void initAudioEffect(AudioEffect effect) {
        if (effect == null || bufferSize == 0) return;

        ALog.i(logTag, "initAudioEffect0 " + bufferSize);

        // The noise suppressor is created once and kept across later calls; setArg receives 44100,
        // the same value as the base thread's default sampleRate.
        if (effect.isDeNoise() && deNoise == null) {
            deNoise = new AudioDeNoiseWrapper();
            deNoise.init();
            deNoise.setArg(44100);
        }

        Reverbs reverb = effect.getReverb();
        Changes change = effect.getChange();
        // Reverb sets bit 0 and voice change sets bit 9, so with both enabled effectFlag is 1 |
        // 512 = 513, and with neither it is 0 and no effect wrapper is created.
        int reverbFlag = (reverb == null || reverb == Reverbs.None) ? 0 : 1;
        int changeFlag = (change == null || change == Changes.None) ? 0 : (1 << 9);
        int effectFlag = reverbFlag | changeFlag;


        if (effectFlag != 0) {

            if (audioKit == null) {
                audioKit = new AudioKitWrapper();
            }
            // init runs on every call with a nonzero flag, including when the wrapper already
            // exists from an earlier call.
            audioKit.init();

            audioKit.enableEffect(effectFlag);

            audioKit.setGender(effect.getGender().getType());

            ALog.i(logTag, "initAudioEffect3 " + effect.getGender());


            if (change != null && change != Changes.None) {

                // The change type is used as an index into ChangePlusType's constants, so it must
                // be within that enum's range or values() indexing throws.
                audioKit.setChangePlusType(AudioKitWrapper.ChangePlusType.values()[change.getType()]);
                ALog.i(logTag, "initAudioEffect4 " + change.getType());
            }

            if (reverb != null && reverb != Reverbs.None) {

                audioKit.setReverbType(reverb.getType());
                ALog.i(logTag, "initAudioEffect5 " + reverb.getType());
            }
        }

        ALog.i(logTag, "initAudioEffect6 " + bufferSize);

    }

    public void setAudioEffect(AudioEffect audioEffect) {
        this.audioEffect = audioEffect;
        initAudioEffect(audioEffect);
    }

    @Override
    public void release() {
        ALog.i(logTag, "onRelease()");
        if (audioKit != null) {
            audioKit.release();
            audioKit = null;
        }
        if (deNoise != null) {
            deNoise.destroy();
            deNoise = null;
        }
        super.release();
    }

    @Override
    public void onBufferSizeChanged(int bufferSize) {
        super.onBufferSizeChanged(bufferSize);
        ALog.i(logTag, "onBufferSizeChanged:" + bufferSize);
        // Stored before initAudioEffect so its nonzero-size check passes and the effect set in the
        // constructor is applied now.
        this.bufferSize = bufferSize;
        initAudioEffect(audioEffect);

    }

    @Override
    public ByteBuffer processAudio(byte[] buffer, final int size) {

        // A read that returned an error code or no data has nothing to process.
        if (size <= 0) {
            return ByteBuffer.allocate(0).order(ByteOrder.nativeOrder());
        }

        // Allocated once with the first positive read size and reused after that, so later chunks
        // must be no larger or put() throws.
        if (outputBuffer == null) {
            outputBuffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        }

        if (deNoise != null) {

            byte[] in = buffer;
            byte[] out = new byte[size];
            // Denoised samples go to a fresh array; a nonzero return is only logged and the output
            // is still used.
            int ret = deNoise.process10ms(2, in, out);
            if (ret != 0) {
                ALog.e(logTag, "DeNoiseWrapper:" + ret);
            }

            if (audioKit != null) {

                // With both stages active, the denoised data feeds the effect, and its result is
                // written back into the caller's buffer before copying.
                audioKit.setAudioData(out);

                audioKit.process();

                audioKit.getAudioOutputSize();

                audioKit.getAudioData(buffer);


                outputBuffer.clear();
                outputBuffer.put(buffer);
            } else {

                outputBuffer.clear();
                outputBuffer.put(out);
            }

        } else if (audioKit != null) {

            // Effect only: the input array is left untouched and the result goes to a new array of
            // the same size.
            byte[] out = new byte[size];
            audioKit.setAudioData(buffer);

            audioKit.process();

            audioKit.getAudioOutputSize();
            audioKit.getAudioData(out);


            outputBuffer.clear();
            outputBuffer.put(out);
        } else {

            // No processing: the raw samples are copied unchanged, and the caller then limits the
            // buffer to the bytes read.
            outputBuffer.clear();
            outputBuffer.put(buffer);
        }

        return outputBuffer;
    }
}
