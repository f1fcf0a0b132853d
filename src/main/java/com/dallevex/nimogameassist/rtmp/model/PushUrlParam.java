/*
 * Carries the stream name, live id and list of push URL and key entries as a Parcelable.
 */
package com.dallevex.nimogameassist.rtmp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PushUrlParam implements Parcelable {

    /**
     * 推流所需的 QUIC、RTMP 协议的URL 和密钥
     */
    private ArrayList<UrlAndKeyInfo> urlAndKeyInfoList;
    private String streamName;

    /**
     * 直播间id
     */
    public long liveId;

    /**
     * Leaves the list and stream name null until the setters run.
     */
    public PushUrlParam() {

    }

    public String getStreamName() {
        return streamName;
    }

    public ArrayList<UrlAndKeyInfo> getUrlAndKeyInfoList() {
        return urlAndKeyInfoList;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public void setUrlAndKeyInfoList(ArrayList<UrlAndKeyInfo> urlAndKeyInfoList) {
        this.urlAndKeyInfoList = urlAndKeyInfoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order streamName, liveId, list, and the Parcel constructor
        // must read them in exactly that order.
        dest.writeString(this.streamName);
        dest.writeLong(this.liveId);
        // writeList writes each Parcelable element with its class name, so entries come back as
        // their own subclass, and a null list reads back as null.
        dest.writeList(this.urlAndKeyInfoList);
    }

    protected PushUrlParam(Parcel in) {
        this.streamName = in.readString();
        this.liveId = in.readLong();
        // The class loader lets readArrayList find the UrlAndKeyInfo subclasses when it recreates
        // them.
        this.urlAndKeyInfoList = in.readArrayList(getClass().getClassLoader());
    }

    public static final Creator<PushUrlParam> CREATOR = new Creator<PushUrlParam>() {
        @Override
        public PushUrlParam createFromParcel(Parcel source) {
            return new PushUrlParam(source);
        }

        @Override
        public PushUrlParam[] newArray(int size) {
            return new PushUrlParam[size];
        }
    };
}
