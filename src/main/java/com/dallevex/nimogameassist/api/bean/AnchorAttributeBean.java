/*
 * Parcelable pair of region code and language, so it can travel inside a Parcel, for example
 * across a Binder call.
 */
package com.dallevex.nimogameassist.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class AnchorAttributeBean implements Parcelable {
    public String regionCode;
    public String language;

    public AnchorAttributeBean(String regionCode, String language) {
        this.regionCode = regionCode;
        this.language = language;
    }

    @Override
    public String toString() {
        return "AnchorAttributeBean{" +
                "regionCode='" + regionCode + '\'' +
                ", language='" + language + '\'' +
                '}';
    }

    /**
     * 0 means the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes regionCode and then language; the Parcel constructor must read them in this same
     * order, or the two values come back swapped.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.regionCode);
        dest.writeString(this.language);
    }

    public AnchorAttributeBean(Parcel in) {
        this.regionCode = in.readString();
        this.language = in.readString();
    }

    /**
     * Android requires this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<AnchorAttributeBean> CREATOR = new Parcelable.Creator<AnchorAttributeBean>() {
        @Override
        public AnchorAttributeBean createFromParcel(Parcel source) {
            return new AnchorAttributeBean(source);
        }

        @Override
        public AnchorAttributeBean[] newArray(int size) {
            return new AnchorAttributeBean[size];
        }
    };
}
