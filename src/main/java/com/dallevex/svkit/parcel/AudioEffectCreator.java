/*
 * Rebuilds AudioEffect objects from a Parcel through the AudioEffect Parcel constructor, which
 * does all the field reading, and makes typed AudioEffect arrays.
 */
package com.dallevex.svkit.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.basic.entity.AudioEffect;

public final class AudioEffectCreator implements Parcelable.Creator<AudioEffect> {

    @Override
    public AudioEffect createFromParcel(Parcel source) {
        return new AudioEffect(source);
    }

    @Override
    public AudioEffect[] newArray(int size) {
        return new AudioEffect[size];
    }

}
