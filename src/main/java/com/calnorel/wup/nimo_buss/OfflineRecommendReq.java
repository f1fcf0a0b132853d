/*
 * Carries ten request fields and moves them between Java objects and the JCE tagged binary
 * encoding, with each field bound to a fixed tag from 0 to 9. writeTo emits the fields in tag
 * order and skips null objects and strings. readFrom reads the same tags back as optional, so the
 * two methods must stay in step whenever a field is added or renumbered. Android parcels reuse
 * this encoding: writeToParcel stores the encoded bytes as one byte array, and CREATOR decodes
 * them into a new instance through readFrom. equals, hashCode and display all walk the same ten
 * fields.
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

public class OfflineRecommendReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template that readFrom passes to the stream when decoding tag 0. It is created on the first
     * readFrom and, being static, is then shared by every instance of the class.
     */
    static BaseParam cache_baseParam;

    public BaseParam baseParam = null;
    public long roomType = 0;
    public long roomId = 0;
    public int licd = 0;
    public String group = "";
    public long anchorId = 0;
    public String region = "";
    public String mid = "";
    public String language = "";
    public String groupOfGameType = "";

    /**
     * Calls each setter with the field's own initializer value, so a new object holds null for
     * baseParam, 0 for every number and "" for every string. Of these defaults, only baseParam is
     * left out by writeTo until it is set.
     */
    public OfflineRecommendReq() {
        setBaseParam(baseParam);
        setRoomType(roomType);
        setRoomId(roomId);
        setLicd(licd);
        setGroup(group);
        setAnchorId(anchorId);
        setRegion(region);
        setMid(mid);
        setLanguage(language);
        setGroupOfGameType(groupOfGameType);
    }

    /**
     * Stores the arguments without checking them. A null string or a null baseParam is kept as
     * given, and writeTo then omits that field's tag.
     */
    public OfflineRecommendReq(BaseParam baseParam, long roomType, long roomId, int licd, String group, long anchorId, String region, String mid, String language, String groupOfGameType) {
        setBaseParam(baseParam);
        setRoomType(roomType);
        setRoomId(roomId);
        setLicd(licd);
        setGroup(group);
        setAnchorId(anchorId);
        setRegion(region);
        setMid(mid);
        setLanguage(language);
        setGroupOfGameType(groupOfGameType);
    }

    /**
     * Returns whatever super.clone gives. If super.clone throws CloneNotSupportedException, the
     * exception is dropped and null is returned, so any caller that clones must handle null.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Appends each field with its label to stringBuilder at the given indent level, in the same
     * order as the wire tags, to produce a readable dump.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.roomType, "roomType");
        jceDisplayer.display(this.roomId, "roomId");
        jceDisplayer.display(this.licd, "licd");
        jceDisplayer.display(this.group, "group");
        jceDisplayer.display(this.anchorId, "anchorId");
        jceDisplayer.display(this.region, "region");
        jceDisplayer.display(this.mid, "mid");
        jceDisplayer.display(this.language, "language");
        jceDisplayer.display(this.groupOfGameType, "groupOfGameType");
    }

    /**
     * Two requests are equal only when both are exactly this class, not a subclass, and all ten
     * fields match under JceUtil.equals. hashCode below uses the same ten fields, so equal objects
     * hash alike.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OfflineRecommendReq offlineRecommendReq = (OfflineRecommendReq) obj;
        return JceUtil.equals(this.baseParam, offlineRecommendReq.baseParam) && JceUtil.equals(this.roomType, offlineRecommendReq.roomType) && JceUtil.equals(this.roomId, offlineRecommendReq.roomId) && JceUtil.equals(this.licd, offlineRecommendReq.licd) && JceUtil.equals(this.group, offlineRecommendReq.group) && JceUtil.equals(this.anchorId, offlineRecommendReq.anchorId) && JceUtil.equals(this.region, offlineRecommendReq.region) && JceUtil.equals(this.mid, offlineRecommendReq.mid) && JceUtil.equals(this.language, offlineRecommendReq.language) && JceUtil.equals(this.groupOfGameType, offlineRecommendReq.groupOfGameType);
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public String getGroup() {
        return this.group;
    }

    public String getGroupOfGameType() {
        return this.groupOfGameType;
    }

    public String getLanguage() {
        return this.language;
    }

    public int getLicd() {
        return this.licd;
    }

    public String getMid() {
        return this.mid;
    }

    public String getRegion() {
        return this.region;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public long getRoomType() {
        return this.roomType;
    }

    /**
     * Folds the ten per-field hashes with Arrays.hashCode, which starts at 1 and applies result =
     * 31 * result + h for each one. The array order therefore matters: swapping the values of two
     * fields of the same type changes the result.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.roomType), JceUtil.hashCode(this.roomId), JceUtil.hashCode(this.licd), JceUtil.hashCode(this.group), JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.region), JceUtil.hashCode(this.mid), JceUtil.hashCode(this.language), JceUtil.hashCode(this.groupOfGameType)});
    }

    /**
     * Reads tags 0 to 9 in order, marking each one as not required, so a missing tag does not fail
     * the read. For numeric fields the current value is passed as the fallback, so an absent tag
     * leaves that field unchanged.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Ensures the shared template exists before it is handed to the stream for tag 0.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
        setRoomType(jceInputStream.read(this.roomType, 1, false));
        setRoomId(jceInputStream.read(this.roomId, 2, false));
        setLicd(jceInputStream.read(this.licd, 3, false));
        // Strings are read without a fallback argument, so whatever the stream yields for an
        // absent tag replaces the "" default.
        setGroup(jceInputStream.readString(4, false));
        setAnchorId(jceInputStream.read(this.anchorId, 5, false));
        setRegion(jceInputStream.readString(6, false));
        setMid(jceInputStream.readString(7, false));
        setLanguage(jceInputStream.readString(8, false));
        setGroupOfGameType(jceInputStream.readString(9, false));
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setGroupOfGameType(String groupOfGameType) {
        this.groupOfGameType = groupOfGameType;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLicd(int licd) {
        this.licd = licd;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomType(long roomType) {
        this.roomType = roomType;
    }

    /**
     * Writes fields in ascending tag order. baseParam and the five strings are written only when
     * non-null, while the four numeric fields are always written, even when they are 0.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        jceOutputStream.write(this.roomType, 1);
        jceOutputStream.write(this.roomId, 2);
        jceOutputStream.write(this.licd, 3);
        if (this.group != null) {
            jceOutputStream.write(this.group, 4);
        }
        jceOutputStream.write(this.anchorId, 5);
        if (this.region != null) {
            jceOutputStream.write(this.region, 6);
        }
        if (this.mid != null) {
            jceOutputStream.write(this.mid, 7);
        }
        if (this.language != null) {
            jceOutputStream.write(this.language, 8);
        }
        if (this.groupOfGameType != null) {
            jceOutputStream.write(this.groupOfGameType, 9);
        }
    }

    /**
     * Returns the dotted struct name, unlike fullClassName, which returns the Java
     * package-qualified name.
     */
    public String className() {
        return "NimoBuss.OfflineRecommendReq";
    }

    /**
     * 0 means the parcel holds no file descriptors; writeToParcel writes only a byte array.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.OfflineRecommendReq";
    }

    /**
     * Encodes through writeTo into a fresh stream and writes the result as a single
     * length-prefixed byte array. flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        out.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Rebuilds instances from parcels produced by writeToParcel, so it must read back exactly the
     * one byte array written there.
     */
    public static final Creator<OfflineRecommendReq> CREATOR = new Creator<OfflineRecommendReq>() {
        @Override
        public OfflineRecommendReq createFromParcel(Parcel parcel) {
            // Reads back the array that writeToParcel wrote, wraps a stream around it and decodes
            // it into a default-constructed object. Any numeric tag missing from the bytes
            // therefore keeps its constructor default of 0.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            OfflineRecommendReq offlineRecommendReq = new OfflineRecommendReq();
            offlineRecommendReq.readFrom(jceInputStream);
            return offlineRecommendReq;
        }

        @Override
        public OfflineRecommendReq[] newArray(int size) {
            return new OfflineRecommendReq[size];
        }
    };
}
