/*
 * Holds a LiveInfo and a GalneNex as one message that is encoded to and decoded from the Jce
 * tagged binary format. It can also be passed through an Android Parcel. writeTo and readFrom both
 * use tag 0 for tLiveInfo and tag 1 for tLiveSet, and the two must keep those tags in step. The
 * Parcel path wraps that same Jce encoding in a byte array, so writeToParcel and CREATOR rely on
 * writeTo and readFrom instead of writing each field to the parcel.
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

public class LiveBeginNotice extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template instances, created lazily by readFrom and shared by all instances, that tell the
     * input stream which struct type to decode at each tag.
     */
    static LiveInfo cache_tLiveInfo;
    static GalneNex cache_tLiveSet;
    public LiveInfo tLiveInfo = null;
    public GalneNex tLiveSet = null;

    public LiveBeginNotice() {
        // Reassigns the field defaults through the setters, so both fields stay null.
        setTLiveInfo(this.tLiveInfo);
        setTLiveSet(this.tLiveSet);
    }

    public LiveBeginNotice(LiveInfo tLiveInfo, GalneNex tLiveSet) {
        setTLiveInfo(tLiveInfo);
        setTLiveSet(tLiveSet);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Shallow copy through the superclass; null comes back if cloning is refused.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void display(StringBuilder sb, int indent) {
        JceDisplayer displayer = new JceDisplayer(sb, indent);
        displayer.display(this.tLiveInfo, "tLiveInfo");
        displayer.display(this.tLiveSet, "tLiveSet");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LiveBeginNotice that = (LiveBeginNotice) o;
        return JceUtil.equals(this.tLiveInfo, that.tLiveInfo) && JceUtil.equals(this.tLiveSet, that.tLiveSet);
    }

    public LiveInfo getTLiveInfo() {
        return this.tLiveInfo;
    }

    public GalneNex getTLiveSet() {
        return this.tLiveSet;
    }

    @Override
    public int hashCode() {
        // Combines the per-field hashes in field order, so two notices that are equal under equals
        // also hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tLiveInfo), JceUtil.hashCode(this.tLiveSet)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_tLiveInfo == null) {
            cache_tLiveInfo = new LiveInfo();
        }
        // Both tags are read as optional (false), so an encoding where writeTo left out a null
        // field still decodes.
        setTLiveInfo((LiveInfo) _is.read(cache_tLiveInfo, 0, false));
        if (cache_tLiveSet == null) {
            cache_tLiveSet = new GalneNex();
        }
        setTLiveSet((GalneNex) _is.read(cache_tLiveSet, 1, false));
    }

    public void setTLiveInfo(LiveInfo tLiveInfo) {
        this.tLiveInfo = tLiveInfo;
    }

    public void setTLiveSet(GalneNex tLiveSet) {
        this.tLiveSet = tLiveSet;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null field is left out of the encoding entirely instead of being written as an empty
        // struct.
        if (this.tLiveInfo != null) {
            _os.write(this.tLiveInfo, 0);
        }
        if (this.tLiveSet != null) {
            _os.write(this.tLiveSet, 1);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream bos = new JceOutputStream();
        writeTo(bos);
        // The whole Jce encoding goes in as one byte array, which createFromParcel reads back with
        // createByteArray, so the two calls must stay paired.
        parcel.writeByteArray(bos.toByteArray());
    }

    public String className() {
        return "Nimo.LiveBeginNotice";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.LiveBeginNotice";
    }

    public static final Parcelable.Creator<LiveBeginNotice> CREATOR = new Parcelable.Creator<LiveBeginNotice>() {
        @Override
        public LiveBeginNotice createFromParcel(Parcel parcel) {
            // Reverses writeToParcel: the byte array is wrapped in a Jce input stream and decoded
            // into a fresh instance through readFrom.
            byte[] bytes = parcel.createByteArray();
            JceInputStream bis = new JceInputStream();
            bis.warp(bytes);
            LiveBeginNotice result = new LiveBeginNotice();
            result.readFrom(bis);
            return result;
        }

        @Override
        public LiveBeginNotice[] newArray(int size) {
            return new LiveBeginNotice[size];
        }
    };
}
