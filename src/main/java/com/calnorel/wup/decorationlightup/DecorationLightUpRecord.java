/*
 * Holds the thirteen fields of one light-up record, eight numeric and five strings. It converts
 * them to and from the JCE tagged format and, by wrapping those bytes, to and from an Android
 * Parcel. writeTo and readFrom share tags 0 to 12, in constructor argument order, which is also
 * the order used by display, equals and hashCode. Unlike the request classes, it has no nested
 * struct, so decoding needs no cached prototype.
 */
package com.calnorel.wup.decorationlightup;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class DecorationLightUpRecord extends JceStruct implements Cloneable, Parcelable {
    /**
     * Reads back the byte array that writeToParcel wrote, wraps it in a JceInputStream and decodes
     * it into a new instance through readFrom.
     */
    public static final Creator<DecorationLightUpRecord> CREATOR = new Creator<DecorationLightUpRecord>() {
        @Override
        public DecorationLightUpRecord createFromParcel(Parcel parcel) {
            byte[] buf = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buf);
            DecorationLightUpRecord decorationLightUpRecord = new DecorationLightUpRecord();
            decorationLightUpRecord.readFrom(jis);
            return decorationLightUpRecord;
        }

        @Override
        public DecorationLightUpRecord[] newArray(int size) {
            return new DecorationLightUpRecord[size];
        }
    };
    public int iAppId = 0;
    public int iBuss = 0;
    public int iIsEnd = 0;
    public int iRank = 0;
    public int iType = 0;
    public int iWeight = 0;
    public long lLightUpTime = 0;
    public long lUid = 0;
    /**
     * The string fields start as empty strings rather than null, so a newly built record writes
     * all five of them. Only a caller who sets one to null makes writeTo omit that string's tag.
     */
    public String sDesc = "";
    public String sDynamicIcon = "";
    public String sIcon = "";
    public String sLink = "";
    public String sName = "";

    /**
     * Arguments follow tag order, 0 for lUid through 12 for iWeight, matching writeTo and
     * readFrom.
     */
    public DecorationLightUpRecord(long lUid, int iType, int iBuss, int iAppId, int iRank, String sIcon, String sDynamicIcon, String sName, String sDesc, long lLightUpTime, int iIsEnd, String sLink, int iWeight) {
        setLUid(lUid);
        setIType(iType);
        setIBuss(iBuss);
        setIAppId(iAppId);
        setIRank(iRank);
        setSIcon(sIcon);
        setSDynamicIcon(sDynamicIcon);
        setSName(sName);
        setSDesc(sDesc);
        setLLightUpTime(lLightUpTime);
        setIIsEnd(iIsEnd);
        setSLink(sLink);
        setIWeight(iWeight);
    }

    /**
     * Each setter gets the field's own initializer value, leaving the numbers at 0 and the strings
     * empty. CREATOR builds the object this way before readFrom overwrites it.
     */
    public DecorationLightUpRecord() {
        setLUid(this.lUid);
        setIType(this.iType);
        setIBuss(this.iBuss);
        setIAppId(this.iAppId);
        setIRank(this.iRank);
        setSIcon(this.sIcon);
        setSDynamicIcon(this.sDynamicIcon);
        setSName(this.sName);
        setSDesc(this.sDesc);
        setLLightUpTime(this.lLightUpTime);
        setIIsEnd(this.iIsEnd);
        setSLink(this.sLink);
        setIWeight(this.iWeight);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Object.clone copies every field. The fields are primitives and immutable Strings, so
            // the copy stands on its own. The catch branch, which would return null, is not
            // reached because the class implements Cloneable.
            o = super.clone();
            return o;
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    public String className() {
        return "Nimo.DecorationLightUpRecord";
    }

    public String fullClassName() {
        return "com.calnorel.wup.decorationlightup.DecorationLightUpRecord";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lUid, "lUid");
        jceDisplayer.display(this.iType, "iType");
        jceDisplayer.display(this.iBuss, "iBuss");
        jceDisplayer.display(this.iAppId, "iAppId");
        jceDisplayer.display(this.iRank, "iRank");
        jceDisplayer.display(this.sIcon, "sIcon");
        jceDisplayer.display(this.sDynamicIcon, "sDynamicIcon");
        jceDisplayer.display(this.sName, "sName");
        jceDisplayer.display(this.sDesc, "sDesc");
        jceDisplayer.display(this.lLightUpTime, "lLightUpTime");
        jceDisplayer.display(this.iIsEnd, "iIsEnd");
        jceDisplayer.display(this.sLink, "sLink");
        jceDisplayer.display(this.iWeight, "iWeight");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DecorationLightUpRecord decorationLightUpRecord = (DecorationLightUpRecord) o;
        // Joins thirteen JceUtil.equals checks with or, so the first field that differs makes the
        // result false, and only a full match returns true.
        return !JceUtil.equals(this.lUid, decorationLightUpRecord.lUid) || !JceUtil.equals(this.iType, decorationLightUpRecord.iType) || !JceUtil.equals(this.iBuss, decorationLightUpRecord.iBuss) || !JceUtil.equals(this.iAppId, decorationLightUpRecord.iAppId) || !JceUtil.equals(this.iRank, decorationLightUpRecord.iRank) || !JceUtil.equals(this.sIcon, decorationLightUpRecord.sIcon) || !JceUtil.equals(this.sDynamicIcon, decorationLightUpRecord.sDynamicIcon) || !JceUtil.equals(this.sName, decorationLightUpRecord.sName) || !JceUtil.equals(this.sDesc, decorationLightUpRecord.sDesc) || !JceUtil.equals(this.lLightUpTime, decorationLightUpRecord.lLightUpTime) || !JceUtil.equals(this.iIsEnd, decorationLightUpRecord.iIsEnd) || !JceUtil.equals(this.sLink, decorationLightUpRecord.sLink) || !JceUtil.equals(this.iWeight, decorationLightUpRecord.iWeight) ? false : true;
    }

    @Override
    public int hashCode() {
        // Reduces the same thirteen fields to ints with JceUtil.hashCode and combines them with
        // Arrays.hashCode, so records that are equal by equals hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.iType), JceUtil.hashCode(this.iBuss), JceUtil.hashCode(this.iAppId), JceUtil.hashCode(this.iRank), JceUtil.hashCode(this.sIcon), JceUtil.hashCode(this.sDynamicIcon), JceUtil.hashCode(this.sName), JceUtil.hashCode(this.sDesc), JceUtil.hashCode(this.lLightUpTime), JceUtil.hashCode(this.iIsEnd), JceUtil.hashCode(this.sLink), JceUtil.hashCode(this.iWeight)});
    }

    public int getIAppId() {
        return this.iAppId;
    }

    public int getIBuss() {
        return this.iBuss;
    }

    public int getIIsEnd() {
        return this.iIsEnd;
    }

    public int getIRank() {
        return this.iRank;
    }

    public int getIType() {
        return this.iType;
    }

    public int getIWeight() {
        return this.iWeight;
    }

    public long getLLightUpTime() {
        return this.lLightUpTime;
    }

    public long getLUid() {
        return this.lUid;
    }

    public String getSDesc() {
        return this.sDesc;
    }

    public String getSDynamicIcon() {
        return this.sDynamicIcon;
    }

    public String getSIcon() {
        return this.sIcon;
    }

    public String getSLink() {
        return this.sLink;
    }

    public String getSName() {
        return this.sName;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Numeric reads pass the current field value as the default for an absent tag. The string
        // reads at tags 5 to 8 and 11 take no default. No tag is marked required.
        setLUid(jceInputStream.read(this.lUid, 0, false));
        setIType(jceInputStream.read(this.iType, 1, false));
        setIBuss(jceInputStream.read(this.iBuss, 2, false));
        setIAppId(jceInputStream.read(this.iAppId, 3, false));
        setIRank(jceInputStream.read(this.iRank, 4, false));
        setSIcon(jceInputStream.readString(5, false));
        setSDynamicIcon(jceInputStream.readString(6, false));
        setSName(jceInputStream.readString(7, false));
        setSDesc(jceInputStream.readString(8, false));
        setLLightUpTime(jceInputStream.read(this.lLightUpTime, 9, false));
        setIIsEnd(jceInputStream.read(this.iIsEnd, 10, false));
        setSLink(jceInputStream.readString(11, false));
        setIWeight(jceInputStream.read(this.iWeight, 12, false));
    }

    public void setIAppId(int iAppId) {
        this.iAppId = iAppId;
    }

    public void setIBuss(int iBuss) {
        this.iBuss = iBuss;
    }

    public void setIIsEnd(int iIsEnd) {
        this.iIsEnd = iIsEnd;
    }

    public void setIRank(int iRank) {
        this.iRank = iRank;
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public void setIWeight(int iWeight) {
        this.iWeight = iWeight;
    }

    public void setLLightUpTime(long lLightUpTime) {
        this.lLightUpTime = lLightUpTime;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void setSDesc(String sDesc) {
        this.sDesc = sDesc;
    }

    public void setSDynamicIcon(String sDynamicIcon) {
        this.sDynamicIcon = sDynamicIcon;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public void setSLink(String sLink) {
        this.sLink = sLink;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        jceOutputStream.write(this.iType, 1);
        jceOutputStream.write(this.iBuss, 2);
        jceOutputStream.write(this.iAppId, 3);
        jceOutputStream.write(this.iRank, 4);
        // Each string is written only when it is non-null, while the numeric tags 0 to 4, 9, 10
        // and 12 are always present. For example, a null sIcon leaves tag 5 out of the bytes, and
        // the stream goes on with tag 6.
        if (this.sIcon != null) {
            jceOutputStream.write(this.sIcon, 5);
        }
        if (this.sDynamicIcon != null) {
            jceOutputStream.write(this.sDynamicIcon, 6);
        }
        if (this.sName != null) {
            jceOutputStream.write(this.sName, 7);
        }
        if (this.sDesc != null) {
            jceOutputStream.write(this.sDesc, 8);
        }
        // These keep their fixed tags 9 and 10 even when some of tags 5 to 8 were skipped, so the
        // numbering never shifts for the reader.
        jceOutputStream.write(this.lLightUpTime, 9);
        jceOutputStream.write(this.iIsEnd, 10);
        if (this.sLink != null) {
            jceOutputStream.write(this.sLink, 11);
        }
        jceOutputStream.write(this.iWeight, 12);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only a byte array and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes through writeTo and stores the bytes as one Parcel byte array, the form
        // createFromParcel expects; flags are ignored.
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }
}
