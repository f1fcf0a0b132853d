/*
 * Describes an animation notice for a room: three AnimationContent values, an int type, a data
 * string and a long room id. writeTo encodes them under JCE tags 0 to 5 in declaration order,
 * omitting any null content or null string. readFrom reads the same tags through the setters. The
 * Android parcel path stores the JCE bytes as one array and rebuilds a new object from them. The
 * three static AnimationContent samples are shared across instances and are only created on the
 * first read.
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

public class RoomAnimationNotice extends JceStruct implements Cloneable, Parcelable {

    /**
     * This cache and the two below it are each built once in readFrom and shared by every
     * instance. They serve only as type samples for tags 0, 1 and 2.
     */
    static AnimationContent cache_tAdrAnimContent;
    static AnimationContent cache_tIosAnimContent;
    static AnimationContent cache_tWebAnimContent;
    public int iType;
    public long lRoomId;
    public String sData;
    public AnimationContent tAdrAnimContent;
    public AnimationContent tIosAnimContent;
    public AnimationContent tWebAnimContent;

    /**
     * Defaults are null for the three contents, 0 for the numbers and the empty string for sData.
     * The first setter receives a literal null, and the others receive the field's own default, so
     * the result is the same.
     */
    public RoomAnimationNotice() {
        this.tAdrAnimContent = null;
        this.tIosAnimContent = null;
        this.tWebAnimContent = null;
        this.iType = 0;
        this.sData = "";
        this.lRoomId = 0;
        setTAdrAnimContent(null);
        setTIosAnimContent(tIosAnimContent);
        setTWebAnimContent(tWebAnimContent);
        setIType(iType);
        setSData(sData);
        setLRoomId(lRoomId);
    }

    /**
     * Fields are reset first and then set from the arguments through the setters. Null contents
     * are kept and later skipped by writeTo.
     */
    public RoomAnimationNotice(AnimationContent tAdrAnimContent, AnimationContent tIosAnimContent, AnimationContent tWebAnimContent, int iType, String sData, long lRoomId) {
        this.tAdrAnimContent = null;
        this.tIosAnimContent = null;
        this.tWebAnimContent = null;
        this.iType = 0;
        this.sData = "";
        this.lRoomId = 0;
        setTAdrAnimContent(tAdrAnimContent);
        setTIosAnimContent(tIosAnimContent);
        setTWebAnimContent(tWebAnimContent);
        setIType(iType);
        setSData(sData);
        setLRoomId(lRoomId);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tAdrAnimContent, "tAdrAnimContent");
        jceDisplayer.display(this.tIosAnimContent, "tIosAnimContent");
        jceDisplayer.display(this.tWebAnimContent, "tWebAnimContent");
        jceDisplayer.display(this.iType, "iType");
        jceDisplayer.display(this.sData, "sData");
        jceDisplayer.display(this.lRoomId, "lRoomId");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RoomAnimationNotice roomAnimationNotice = (RoomAnimationNotice) obj;
        // All six fields take part, in the same order hashCode uses, and the classes must match
        // exactly.
        if (JceUtil.equals(this.tAdrAnimContent, roomAnimationNotice.tAdrAnimContent) && JceUtil.equals(this.tIosAnimContent, roomAnimationNotice.tIosAnimContent) && JceUtil.equals(this.tWebAnimContent, roomAnimationNotice.tWebAnimContent) && JceUtil.equals(this.iType, roomAnimationNotice.iType) && JceUtil.equals(this.sData, roomAnimationNotice.sData) && JceUtil.equals(this.lRoomId, roomAnimationNotice.lRoomId)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        // This method returns a package-qualified name, while className returns a different,
        // dotted string. Code that looks structs up by name must use whichever one it expects.
        return "com.calnorel.wup.nimobase.RoomAnimationNotice";
    }

    public int getIType() {
        return this.iType;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public String getSData() {
        return this.sData;
    }

    public AnimationContent getTAdrAnimContent() {
        return this.tAdrAnimContent;
    }

    public AnimationContent getTIosAnimContent() {
        return this.tIosAnimContent;
    }

    public AnimationContent getTWebAnimContent() {
        return this.tWebAnimContent;
    }

    public int hashCode() {
        // Six field hashes are combined with Arrays.hashCode, so for field hashes h0 to h5 the
        // result is 31^6 plus h0 times 31^5 and so on down to h5.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tAdrAnimContent), JceUtil.hashCode(this.tIosAnimContent), JceUtil.hashCode(this.tWebAnimContent), JceUtil.hashCode(this.iType), JceUtil.hashCode(this.sData), JceUtil.hashCode(this.lRoomId)});
    }

    /**
     * Reads follow the write order, tags 0 to 5, and each one is optional. The three content tags
     * use their own shared samples.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tAdrAnimContent == null) {
            cache_tAdrAnimContent = new AnimationContent();
        }
        setTAdrAnimContent((AnimationContent) jceInputStream.read(cache_tAdrAnimContent, 0, false));
        if (cache_tIosAnimContent == null) {
            cache_tIosAnimContent = new AnimationContent();
        }
        setTIosAnimContent((AnimationContent) jceInputStream.read(cache_tIosAnimContent, 1, false));
        if (cache_tWebAnimContent == null) {
            cache_tWebAnimContent = new AnimationContent();
        }
        setTWebAnimContent((AnimationContent) jceInputStream.read(cache_tWebAnimContent, 2, false));
        // The current iType and lRoomId are the fallbacks for missing tags 3 and 5, so a fresh
        // object reading bytes without them keeps 0.
        setIType(jceInputStream.read(this.iType, 3, false));
        // readString gets no fallback, so if tag 4 is absent the empty default is replaced by
        // whatever readString returns.
        setSData(jceInputStream.readString(4, false));
        setLRoomId(jceInputStream.read(this.lRoomId, 5, false));
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setSData(String sData) {
        this.sData = sData;
    }

    public void setTAdrAnimContent(AnimationContent tAdrAnimContent) {
        this.tAdrAnimContent = tAdrAnimContent;
    }

    public void setTIosAnimContent(AnimationContent tIosAnimContent) {
        this.tIosAnimContent = tIosAnimContent;
    }

    public void setTWebAnimContent(AnimationContent tWebAnimContent) {
        this.tWebAnimContent = tWebAnimContent;
    }

    /**
     * Contents and sData are written only when non-null, while iType and lRoomId are always
     * written. A notice with only a room id of 42 set therefore still encodes tag 3 as 0, tag 4 as
     * the empty string and tag 5 as 42.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tAdrAnimContent != null) {
            jceOutputStream.write(this.tAdrAnimContent, 0);
        }
        if (this.tIosAnimContent != null) {
            jceOutputStream.write(this.tIosAnimContent, 1);
        }
        if (this.tWebAnimContent != null) {
            jceOutputStream.write(this.tWebAnimContent, 2);
        }
        jceOutputStream.write(this.iType, 3);
        if (this.sData != null) {
            jceOutputStream.write(this.sData, 4);
        }
        jceOutputStream.write(this.lRoomId, 5);
    }

    public String className() {
        return "Nimo.RoomAnimationNotice";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is unused. The encoded bytes from writeTo become a single byte array in
     * the parcel, which createFromParcel decodes with readFrom.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<RoomAnimationNotice> CREATOR = new Parcelable.Creator<RoomAnimationNotice>() {
        @Override
        public RoomAnimationNotice createFromParcel(Parcel parcel){
            byte b[] = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(b);
            RoomAnimationNotice RoomAnimationNotice = new RoomAnimationNotice();
            RoomAnimationNotice.readFrom(jceInputStream);
            return RoomAnimationNotice;
        }

        @Override
        public RoomAnimationNotice[] newArray(int size){
            return new RoomAnimationNotice[size];
        }
    };
}
