/*
 * A UrlAndKeyInfo variant that passes 1 to the base constructor, where the RTMP variant passes 0.
 * Its own CREATOR makes unparceling return this subclass.
 */
package com.dallevex.nimogameassist.rtmp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * URL 和 密钥
 */
public class QuicUrlAndKeyInfo extends UrlAndKeyInfo {
    public QuicUrlAndKeyInfo() {
        super(1);
    }

    protected QuicUrlAndKeyInfo(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<QuicUrlAndKeyInfo> CREATOR = new Parcelable.Creator<QuicUrlAndKeyInfo>() {
        @Override
        public QuicUrlAndKeyInfo createFromParcel(Parcel source) {
            return new QuicUrlAndKeyInfo(source);
        }

        @Override
        public QuicUrlAndKeyInfo[] newArray(int size) {
            return new QuicUrlAndKeyInfo[size];
        }
    };
}
