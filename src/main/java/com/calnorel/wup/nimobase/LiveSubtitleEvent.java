/*
 * Holds two integers, an event type and a language code, and serializes them as JCE tags 0 and 1.
 * Parcel support wraps that JCE encoding: writeToParcel writes the bytes from writeTo as one
 * array, and CREATOR reads the array back into a new instance through readFrom. The two stay
 * compatible only while their tags match.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 *直播字幕事件
 */
public class LiveSubtitleEvent extends JceStruct implements Cloneable, Parcelable {

    /**
     * Must read exactly what writeToParcel wrote: one byte array, decoded by readFrom into an
     * instance whose fields start at 0.
     */
    public static final Parcelable.Creator<LiveSubtitleEvent> CREATOR = new Parcelable.Creator<LiveSubtitleEvent>() {
        public LiveSubtitleEvent createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            LiveSubtitleEvent liveSubtitleEvent = new LiveSubtitleEvent();
            liveSubtitleEvent.readFrom(jceInputStream);
            return liveSubtitleEvent;
        }

        public LiveSubtitleEvent[] newArray(int size) {
            return new LiveSubtitleEvent[size];
        }
    };

    /**
     * Both fields start at 0, and readFrom keeps these values for any tag missing from the stream.
     */
    public LiveSubtitleEvent() {
        this.iEventType = 0;
        this.iLang = 0;
        setIEventType(this.iEventType);
        setILang(this.iLang);
    }

    public LiveSubtitleEvent(int iEventType, int iLang) {
        this.iEventType = 0;
        this.iLang = 0;
        setIEventType(iEventType);
        setILang(iLang);
    }

    public String className() {
        return "Nimo.LiveSubtitleEvent";
    }

    @Override // com.duowan.taf.jce.JceStruct
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iEventType, "iEventType");
        jceDisplayer.display(this.iLang, "iLang");
    }

    @Override // com.duowan.taf.jce.JceStruct
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LiveSubtitleEvent liveSubtitleEvent = (LiveSubtitleEvent) obj;
        // Compares only iEventType and iLang, the same fields that hashCode mixes.
        return JceUtil.equals(this.iEventType, liveSubtitleEvent.iEventType) && JceUtil.equals(this.iLang, liveSubtitleEvent.iLang);
    }

    public String fullClassName() {
        return "com.duowan.Nimo.LiveSubtitleEvent";
    }

    public int getIEventType() {
        return this.iEventType;
    }

    public int getILang() {
        return this.iLang;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iEventType), JceUtil.hashCode(this.iLang)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Both reads are optional and use the current value as the default. An empty stream leaves
        // both fields unchanged, which is 0 for a freshly built event.
        setIEventType(jceInputStream.read(this.iEventType, 0, false));
        setILang(jceInputStream.read(this.iLang, 1, false));
    }

    public void setIEventType(int iEventType) {
        this.iEventType = iEventType;
    }

    public void setILang(int iLang) {
        this.iLang = iLang;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Both ints are always written, so this encoding never omits a tag.
        jceOutputStream.write(this.iEventType, 0);
        jceOutputStream.write(this.iLang, 1);
    }
    public int describeContents() {
        return 0;
    }


    /**
     * Serialized under tag 0. No method in this class interprets its values.
     */
    public int iEventType;
    public int iLang;

    /**
     * Serializes through writeTo into a new JCE stream on each call and ignores flags.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
