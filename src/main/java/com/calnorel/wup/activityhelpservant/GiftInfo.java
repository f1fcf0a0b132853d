/*
 * Holds a single gift item id, encoded to the Jce tagged stream at tag 0, with Parcels carrying
 * those same bytes. GetActivityHelpDataRsp uses it as the element type of its gift map's value
 * lists, and its readFrom template builds one GiftInfo as a sample.
 */
package com.calnorel.wup.activityhelpservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 返回的礼物信息
 */
public class GiftInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * 礼物id
     */
    public long lItemId = 0;
    public GiftInfo() {
        setLItemId(lItemId);
    }
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        // Returns null if super.clone threw CloneNotSupportedException.
        return o;
    }
    public String className() {
        return "Nimo.GiftInfo";
    }
    public String fullClassName() {
        return "com.calnorel.wup.activityhelpservant.GiftInfo";
    }
    @SuppressWarnings("all")
    @Override
    public void readFrom(JceInputStream _is) {
            // If tag 0 is absent, the current lItemId is kept, which is 0 on a fresh instance.
            setLItemId(_is.read(lItemId, 0, false));
    }
    @Override
    public void writeTo(JceOutputStream _os) {
            // Always written, even when 0, because a long field has no null case to skip.
            _os.write(lItemId, 0);
    }
    @Override
    public void display(StringBuilder _os, int level) {
            JceDisplayer _ds = new JceDisplayer(_os, level);
        _ds.display(lItemId, "lItemId");
    }
    @Override
    public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            GiftInfo e = (GiftInfo) o;
            return (JceUtil.equals(lItemId, e.lItemId));
    }
    @Override
    public int hashCode() {
            // The result is Arrays.hashCode of a one-element array, not the field's raw hash.
            return Arrays.hashCode(new int[]{JceUtil.hashCode(lItemId)});
    }
    public long getLItemId() {
            return lItemId;
    }
    public void setLItemId(long lItemId) {
            this.lItemId = lItemId;
    }
    public GiftInfo(long lItemId) {
            setLItemId(lItemId);
    }
    @Override
    public int describeContents() {
            return 0;
    }
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
            JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
    public static final Creator<GiftInfo> CREATOR = new Creator<GiftInfo>() {
        // Reads the byte array written by writeToParcel and decodes it into a default-constructed
        // GiftInfo.
        public GiftInfo createFromParcel(Parcel parcel) {
                    byte[] recData = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(recData);
            GiftInfo proto = new GiftInfo();
            proto.readFrom(stream);
            return proto;
        }

            public GiftInfo[] newArray(int size) {
                return new GiftInfo[size];
            }
    };
}
