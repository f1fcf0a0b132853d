/*
 * A UrlAndKeyInfo variant that passes 0 to the base constructor, where the QUIC variant passes 1.
 * Its CREATOR rebuilds this subclass through the base Parcel constructor.
 */
package com.dallevex.nimogameassist.rtmp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RtmpUrlAndKeyInfo extends UrlAndKeyInfo {

    public RtmpUrlAndKeyInfo() {
        super(0);
    }

    protected RtmpUrlAndKeyInfo(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<RtmpUrlAndKeyInfo> CREATOR = new Parcelable.Creator<RtmpUrlAndKeyInfo>() {
        @Override
        public RtmpUrlAndKeyInfo createFromParcel(Parcel source) {
            return new RtmpUrlAndKeyInfo(source);
        }

        @Override
        public RtmpUrlAndKeyInfo[] newArray(int size) {
            return new RtmpUrlAndKeyInfo[size];
        }
    };
}
