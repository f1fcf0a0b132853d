/*
 * Holds where a stream is pushed (url, key, CDN number and protocol number) and carries it across
 * Android Parcels. writeToParcel and the Parcel constructor handle the fields in the same order:
 * url, key, cdn, protocol. The two orders must stay in step, or values land in the wrong fields.
 * setUrlBase and setStreamKey only forward to setUrl and setKey.
 */
package com.dallevex.nimogameassist.rtmp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a stream is pushed: the base url, the stream key, the CDN and the push protocol. The
 * server's push address names the url and key urlBase and streamKey.
 */
public class UrlAndKeyInfo implements Parcelable {
    /**
     * Both start as empty strings, but a Parcel read can leave them null if null was written.
     */
    private String url = "";
    private String key = "";
    private int cdn;
    private int protocol;

    public UrlAndKeyInfo() {
    }

    /**
     * The push protocol: 0 RTMP, 1 QUIC.
     */
    protected UrlAndKeyInfo(int protocol) {
        this.protocol = protocol;
    }

    /**
     * Reads in exactly the order writeToParcel writes; a new field must be added at the same place
     * in both.
     */
    protected UrlAndKeyInfo(Parcel in) {
        url = in.readString();
        key = in.readString();
        cdn = in.readInt();
        protocol = in.readInt();
    }

    /**
     * Android finds a Parcelable's factory through this public static field, which must be named
     * CREATOR.
     */
    public static final Creator<UrlAndKeyInfo> CREATOR = new Creator<UrlAndKeyInfo>() {
        @Override
        public UrlAndKeyInfo createFromParcel(Parcel in) {
            return new UrlAndKeyInfo(in);
        }

        @Override
        public UrlAndKeyInfo[] newArray(int size) {
            return new UrlAndKeyInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(key);
        dest.writeInt(cdn);
        dest.writeInt(protocol);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlBase(String urlBase) {
        setUrl(urlBase);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setStreamKey(String streamKey) {
        setKey(streamKey);
    }

    public int getCdn() {
        return cdn;
    }

    public void setCdn(int cdn) {
        this.cdn = cdn;
    }

    /**
     * There is no setter. The value comes from the protected constructor or a Parcel, and the
     * public constructor leaves it 0.
     */
    public int getProtocol() {
        return protocol;
    }
}
