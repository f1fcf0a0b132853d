/*
 * Applies optional noise reduction and voice-change or reverb effects to PCM frames. Setters
 * lazily create the native wrappers under the object lock and record the chosen settings. For each
 * frame, process reads those settings to decide which stages run: denoise first, then the effect
 * chain on the denoised bytes. After release, both wrappers are freed once, process does nothing
 * and every setter logs and returns. Every public method synchronizes on the instance, so settings
 * changes and frame processing never interleave.
 */
package com.dallevex.svkit.edit;

import androidx.annotation.Keep;

import com.dallevex.audiokit.AudioKitWrapper;
import com.dallevex.svkit.audio.AudioDeNoiseWrapper;
import com.dallevex.svkit.basic.entity.Changes;
import com.dallevex.svkit.basic.entity.Gender;
import com.dallevex.svkit.basic.entity.Reverbs;
import com.dallevex.svkit.basic.entity.SvChangeParam;
import com.dallevex.svkit.basic.entity.SvReverbParam;
import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.timeline.IdGenerator;
import com.dallevex.svkit.middle.SpeFrame;

import java.util.Arrays;

@Keep
public class SvAudioFx extends SvFx {
    public static final String TAG = "SvAudioFx";
    public AudioKitWrapper audioKitWrapper;
    public AudioDeNoiseWrapper deNoiseWrapper;
    /**
     * Once true it stays true; process and the setters check it so nothing further is done with
     * the wrappers.
     */
    public boolean mIsRelease;
    /**
     * Starting at None, as mChange does below, keeps process from calling the effect wrapper until
     * a setter has created it. setChange and setReverbs both create the wrapper in the same locked
     * block that stores a new value.
     */
    public Reverbs mReverb = Reverbs.None;
    public Changes mChange = Changes.None;
    public Gender gender = Gender.kAUTO;
    /**
     * Only set by setDeNoise after it has created deNoiseWrapper, so process can use the wrapper
     * whenever this is true.
     */
    public boolean deNoise = false;

    public SvAudioFx(IdGenerator idGen) {
        super(idGen);
        synchronized (this) {
            this.mIsRelease = false;
        }
    }

    /**
     * Creates and initialises the effect wrapper on first use; callers already hold the lock, so
     * two threads can't both create one.
     */
    private void checkAudioKitWrapper() {
        if (this.audioKitWrapper == null) {
            this.audioKitWrapper = new AudioKitWrapper();
            this.audioKitWrapper.init();
        }
    }

    /**
     * Frames pass through unchanged when neither denoise nor an effect is active; a change of None
     * or AM_NoEffect together with reverb None counts as inactive.
     */
    public void process(SpeFrame frame) {
        byte[] out;
        synchronized (this) {
            if (!this.mIsRelease) {
                byte[] outData = frame.getData();
                if (this.deNoise) {
                    // Denoised bytes go to a fresh buffer of the same length; a nonzero return
                    // code is only logged and the buffer is used anyway.
                    byte[] outputByte = new byte[outData.length];
                    int ret = this.deNoiseWrapper.process10ms(2, outData, outputByte);
                    if (ret != 0) {
                        ALog.e(TAG, "DeNoiseWrapper:" + ret);
                    }
                    if ((this.mChange != Changes.None && this.mChange != Changes.AM_NoEffect) || this.mReverb != Reverbs.None) {
                        this.audioKitWrapper.setAudioData(outputByte);
                        this.audioKitWrapper.process();
                        int audioLen = this.audioKitWrapper.getAudioOutputSize();
                        if (audioLen > 0) {
                            // The effect output may be longer than the input. If so, a larger
                            // buffer replaces the frame's own array; otherwise the frame's array
                            // is cleared and overwritten.
                            if (audioLen > outData.length) {
                                outData = new byte[audioLen];
                            } else {
                                Arrays.fill(outData, (byte) 0);
                            }
                            this.audioKitWrapper.getAudioData(outData);
                        } else {
                            // No effect output leaves the frame at its old length but all zero.
                            Arrays.fill(outData, (byte) 0);
                        }
                        frame.setData(outData);
                    } else {
                        // With denoise alone, the frame takes the new buffer and its original
                        // array is no longer used.
                        frame.setData(outputByte);
                    }
                } else if ((this.mChange != Changes.None && this.mChange != Changes.AM_NoEffect) || this.mReverb != Reverbs.None) {
                    this.audioKitWrapper.setAudioData(outData);
                    this.audioKitWrapper.process();
                    int audioLen2 = this.audioKitWrapper.getAudioOutputSize();
                    // The output buffer is the larger of the input and the effect output. For
                    // example, a 1764-byte frame with 2000 bytes of effect output gets a 2000-byte
                    // array. Unlike the denoise path, this path never reuses the frame's own
                    // array.
                    if (outData.length < audioLen2) {
                        out = new byte[audioLen2];
                    } else {
                        out = new byte[outData.length];
                    }
                    if (audioLen2 > 0) {
                        this.audioKitWrapper.getAudioData(out);
                    } else {
                        Arrays.fill(out, (byte) 0);
                    }
                    frame.setData(out);
                }
            }
        }
    }

    /**
     * Repeat calls do nothing; the wrappers are freed but the fields still reference them.
     */
    public void release() {
        synchronized (this) {
            if (!this.mIsRelease) {
                this.mIsRelease = true;
                if (this.audioKitWrapper != null) {
                    this.audioKitWrapper.release();
                }
                if (this.deNoiseWrapper != null) {
                    this.deNoiseWrapper.destroy();
                }
            }
        }
    }

    public void setChange(Changes change) {
        synchronized (this) {
            if (this.mIsRelease) {
                ALog.e(TAG, "this SvAudioFx has released!:" + hashCode());
                return;
            }
            // Effect ids 512 and 32768 exclude each other: the change's mode enables one and
            // disables the other, while None or AM_NoEffect disables both. A mode matching neither
            // case only records the value.
            if (this.mChange != change) {
                checkAudioKitWrapper();
                this.mChange = change;
                if (this.mChange == Changes.None || this.mChange == Changes.AM_NoEffect) {
                    this.audioKitWrapper.disableEffect(512);
                    this.audioKitWrapper.disableEffect(32768);
                } else {
                    switch (this.mChange.getMode()) {
                        case 512:
                            this.audioKitWrapper.enableEffect(512);
                            this.audioKitWrapper.disableEffect(32768);
                            // change.getType() is used as an ordinal into the wrapper's enum, so
                            // it must lie within that enum's range or values()[...] throws.
                            this.audioKitWrapper.setChangePlusType(AudioKitWrapper.ChangePlusType.values()[change.getType()]);
                            break;
                        case 32768:
                            this.audioKitWrapper.enableEffect(32768);
                            this.audioKitWrapper.disableEffect(512);
                            this.audioKitWrapper.setAudioEffectType(AudioKitWrapper.AudioModEffectType.values()[change.getType()]);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Forwarded on every call, even with an unchanged value, unlike setChange and setGender.
     */
    public void setChangeParam(SvChangeParam param, int progress) {
        synchronized (this) {
            if (this.mIsRelease) {
                ALog.e(TAG, "this SvAudioFx has released!:" + hashCode());
                return;
            }
            checkAudioKitWrapper();
            this.audioKitWrapper.setChangeParamValue(param.getChangeParam(), progress);
        }
    }

    public void setDeNoise(boolean deNoise) {
        synchronized (this) {
            if (this.mIsRelease) {
                ALog.e(TAG, "this SvAudioFx has released!:" + hashCode());
                return;
            }
            // The denoiser is built once, configured with the player's output sample rate, and
            // kept. Turning denoise off only clears the flag; the wrapper lives until release.
            if (this.deNoiseWrapper == null) {
                this.deNoiseWrapper = new AudioDeNoiseWrapper();
                this.deNoiseWrapper.init();
                this.deNoiseWrapper.setArg(SvAudioPlayer.OUT_SAMPLE_RATE);
            }
            this.deNoise = deNoise;
        }
    }

    public void setGender(Gender gender) {
        synchronized (this) {
            if (this.mIsRelease) {
                ALog.e(TAG, "this SvAudioFx has released!:" + hashCode());
                return;
            }
            if (this.gender != gender) {
                this.gender = gender;
                checkAudioKitWrapper();
                this.audioKitWrapper.setGender(this.gender.getType());
            }
        }
    }

    public void setReverbParam(SvReverbParam param, int progress) {
        synchronized (this) {
            if (this.mIsRelease) {
                ALog.e(TAG, "this SvAudioFx has released!:" + hashCode());
                return;
            }
            checkAudioKitWrapper();
            this.audioKitWrapper.setReverbParamValue(param.getReverbParam(), progress);
        }
    }

    public void setReverbs(Reverbs mReverb) {
        synchronized (this) {
            if (this.mIsRelease) {
                ALog.e(TAG, "this SvAudioFx has released!:" + hashCode());
                return;
            }
            if (this.mReverb != mReverb) {
                this.mReverb = mReverb;
                checkAudioKitWrapper();
                // Effect id 1 is enabled for any reverb other than None, and the reverb type is
                // passed to the wrapper in both cases.
                if (this.mReverb != Reverbs.None) {
                    this.audioKitWrapper.enableEffect(1);
                } else {
                    this.audioKitWrapper.disableEffect(1);
                }
                this.audioKitWrapper.setReverbType(mReverb.getType());
            }
        }
    }
}
