/*
 * Parcelable bundle of audio settings: reverb, voice change, gender, a denoise flag and volume.
 * writeToParcel and the Parcel constructor must keep the same field order, because the values are
 * stored by position as four ints and one byte.
 */
package com.dallevex.svkit.basic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.dallevex.svkit.parcel.AudioEffectCreator;

@Keep
public class AudioEffect implements Parcelable {

    public Reverbs reverb; // 混响

    public Changes change; // 变声

    /**
     * Defaults to kAUTO, and the three-argument constructor leaves it at that value.
     */
    public Gender gender = Gender.kAUTO; // 性别

    /**
     * Only the Parcel constructor sets this flag, so other instances start with it off.
     */
    public boolean deNoise = false; //降噪

    public int volume; //音量

    public AudioEffect() {}

    public Reverbs getReverb() {
        return reverb;
    }

    public void setReverb(Reverbs reverb) {
        this.reverb = reverb;
    }

    public Changes getChange() {
        return change;
    }

    public void setChange(Changes change) {
        this.change = change;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public boolean isDeNoise() {
        return deNoise;
    }

    public void setDeNoise(boolean deNoise) {
        this.deNoise = deNoise;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the reverb, change and gender ordinals, then volume, then deNoise as
        // a single byte of 1 or 0. Reordering enum constants changes their ordinals.
        dest.writeInt(this.reverb.ordinal());
        dest.writeInt(this.change.ordinal());
        dest.writeInt(this.gender.ordinal());
        dest.writeInt(volume);
        dest.writeByte((byte) (deNoise ? 1 : 0));
    }

    public AudioEffect(Reverbs reverb, Changes change, int volume) {
        this.reverb = reverb;
        this.change = change;
        this.volume = volume;
    }

    public AudioEffect(Parcel in) {
        this.reverb = Reverbs.parseReverbs(in.readInt());
        this.change = Changes.parseChanges(in.readInt());
        this.gender = Gender.parse(in.readInt());
        this.volume = in.readInt();
        // Any nonzero byte reads as true, so the 1 written above round-trips to true.
        this.deNoise = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AudioEffect> CREATOR = new AudioEffectCreator();
}
