/*
 * Pairs a recommendType and an abTestGroup number with an optional Card, and serializes them for
 * JCE streams and Android parcels. writeTo emits recommendType as tag 0, abTestGroup as tag 1 and
 * the Card as tag 3, leaving tag 2 unused. readFrom reads the same three tags, so both methods
 * must change together and any new field must avoid these numbers. writeToParcel stores the JCE
 * bytes as one byte array, which CREATOR decodes through readFrom.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AutoplayLiveRoom extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<AutoplayLiveRoom> CREATOR = new Creator<AutoplayLiveRoom>() {
        public AutoplayLiveRoom createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            AutoplayLiveRoom autoplayLiveRoom = new AutoplayLiveRoom();
            autoplayLiveRoom.readFrom(jceInputStream);
            return autoplayLiveRoom;
        }

        public AutoplayLiveRoom[] newArray(int size) {
            return new AutoplayLiveRoom[size];
        }
    };
    /**
     * Shared Card template, created on the first readFrom and passed to the stream when reading
     * tag 3.
     */
    static Card cache_data;
    public int abTestGroup = 0;
    public Card data = null;
    public int recommendType = 0;

    /**
     * Setters receive the fields' own defaults, leaving both ints at 0 and data null.
     */
    public AutoplayLiveRoom() {
        setRecommendType(this.recommendType);
        setAbTestGroup(this.abTestGroup);
        setData(this.data);
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.AutoplayLiveRoom";
    }

    public String className() {
        return "NimoBuss.AutoplayLiveRoom";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Shallow copy: the clone refers to the same Card as the original, so changes inside that Card
     * show through both.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public int getAbTestGroup() {
        return this.abTestGroup;
    }

    public Card getData() {
        return this.data;
    }

    public int getRecommendType() {
        return this.recommendType;
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.recommendType, "recommendType");
        jceDisplayer.display(this.abTestGroup, "abTestGroup");
        jceDisplayer.display(this.data, "data");
    }

    /**
     * The data argument (a Card) is stored in the data field.
     */
    public AutoplayLiveRoom(int recommendType, int abTestGroup, Card data) {
        setRecommendType(recommendType);
        setAbTestGroup(abTestGroup);
        setData(data);
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public void setAbTestGroup(int abTestGroup) {
        this.abTestGroup = abTestGroup;
    }

    public void setData(Card data) {
        this.data = data;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AutoplayLiveRoom autoplayLiveRoom = (AutoplayLiveRoom) obj;
        // All three fields must match through JceUtil, and the runtime classes must be identical;
        // hashCode combines the same three values.
        if (!JceUtil.equals(this.recommendType, autoplayLiveRoom.recommendType) || !JceUtil.equals(this.abTestGroup, autoplayLiveRoom.abTestGroup) || !JceUtil.equals(this.data, autoplayLiveRoom.data)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(JceUtil.hashCode(this.recommendType)), Integer.valueOf(JceUtil.hashCode(this.abTestGroup)), Integer.valueOf(JceUtil.hashCode(this.data))});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0 and 1 fall back to the current field values when absent, since the required flag
        // is false.
        setRecommendType(jceInputStream.read(this.recommendType, 0, false));
        setAbTestGroup(jceInputStream.read(this.abTestGroup, 1, false));
        if (cache_data == null) {
            cache_data = new Card();
        }
        // The tag read here must match the tag writeTo uses for data, which is 3.
        setData((Card) jceInputStream.read(cache_data, 3, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.recommendType, 0);
        jceOutputStream.write(this.abTestGroup, 1);
        // A null Card is left out, so tag 3 is absent from the encoded bytes.
        if (this.data != null) {
            jceOutputStream.write(this.data, 3);
        }
    }
}
