/*
 * Holds a flat record of twelve long and int fields and converts it to and from the JCE tagged
 * binary encoding. writeTo emits each field under a fixed tag from 0 to 11, and readFrom reads the
 * same tags back, so the two methods must keep the same field-to-tag pairing. Android parceling
 * reuses that encoding: writeToParcel serialises through writeTo into one byte array, and CREATOR
 * wraps that array in a JceInputStream and fills a default-built instance through readFrom. equals
 * and hashCode cover all twelve fields, and display appends each one with its name to a
 * StringBuilder.
 */
package com.calnorel.wup.guardianbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GuardianInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Declaration order matches tag order, so lUID is tag 0 and lNowLevelStartPoint is tag 11.
     * Every field starts at zero, and readFrom keeps that zero for any tag missing from the input.
     */
    public long lUID = 0;
    public long lAnchorUID = 0;
    public int iStatus = 0;
    public int iBizStatus = 0;
    public long lExpireTime = 0;
    public int iTotalDay = 0;
    public long lNowPoint = 0;
    public int iLevel = 0;
    public int iIsMaxLevel = 0;
    public long lNextLevelStartPoint = 0;
    public int iNextLevel = 0;
    public long lNowLevelStartPoint = 0;

    /**
     * Passes each field's own initial value back through its setter, so every field ends as zero.
     * CREATOR relies on this blank state before readFrom overwrites the tags that are present.
     */
    public GuardianInfo() {
        setLUID(0L);
        setLAnchorUID(this.lAnchorUID);
        setIStatus(this.iStatus);
        setIBizStatus(this.iBizStatus);
        setLExpireTime(this.lExpireTime);
        setITotalDay(this.iTotalDay);
        setLNowPoint(this.lNowPoint);
        setILevel(this.iLevel);
        setIIsMaxLevel(this.iIsMaxLevel);
        setLNextLevelStartPoint(this.lNextLevelStartPoint);
        setINextLevel(this.iNextLevel);
        setLNowLevelStartPoint(this.lNowLevelStartPoint);
    }

    /**
     * Parameters follow tag order 0 through 11, which here is also declaration order, so a call
     * lists values in the same sequence as the encoded bytes.
     */
    public GuardianInfo(long lUID, long lAnchorUID, int iStatus, int iBizStatus, long lExpireTime, int iTotalDay, long lNowPoint, int iLevel, int iIsMaxLevel, long lNextLevelStartPoint, int iNextLevel, long lNowLevelStartPoint) {
        setLUID(lUID);
        setLAnchorUID(lAnchorUID);
        setIStatus(iStatus);
        setIBizStatus(iBizStatus);
        setLExpireTime(lExpireTime);
        setITotalDay(iTotalDay);
        setLNowPoint(lNowPoint);
        setILevel(iLevel);
        setIIsMaxLevel(iIsMaxLevel);
        setLNextLevelStartPoint(lNextLevelStartPoint);
        setINextLevel(iNextLevel);
        setLNowLevelStartPoint(lNowLevelStartPoint);
    }

    public String className() {
        return "Nimo.GuardianInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.guardianbase.GuardianInfo";
    }

    /**
     * Writes every field unconditionally, since primitives cannot be null, each under the tag that
     * readFrom expects. Renumbering a tag here without the same change in readFrom makes bytes
     * written earlier, such as parceled ones, decode into the wrong fields.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUID, 0);
        jceOutputStream.write(this.lAnchorUID, 1);
        jceOutputStream.write(this.iStatus, 2);
        jceOutputStream.write(this.iBizStatus, 3);
        jceOutputStream.write(this.lExpireTime, 4);
        jceOutputStream.write(this.iTotalDay, 5);
        jceOutputStream.write(this.lNowPoint, 6);
        jceOutputStream.write(this.iLevel, 7);
        jceOutputStream.write(this.iIsMaxLevel, 8);
        jceOutputStream.write(this.lNextLevelStartPoint, 9);
        jceOutputStream.write(this.iNextLevel, 10);
        jceOutputStream.write(this.lNowLevelStartPoint, 11);
    }

    /**
     * Appends the fields in tag order at the indentation level the caller passes, each labelled
     * with its field name string.
     */
    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lUID, "lUID");
        jceDisplayer.display(this.lAnchorUID, "lAnchorUID");
        jceDisplayer.display(this.iStatus, "iStatus");
        jceDisplayer.display(this.iBizStatus, "iBizStatus");
        jceDisplayer.display(this.lExpireTime, "lExpireTime");
        jceDisplayer.display(this.iTotalDay, "iTotalDay");
        jceDisplayer.display(this.lNowPoint, "lNowPoint");
        jceDisplayer.display(this.iLevel, "iLevel");
        jceDisplayer.display(this.iIsMaxLevel, "iIsMaxLevel");
        jceDisplayer.display(this.lNextLevelStartPoint, "lNextLevelStartPoint");
        jceDisplayer.display(this.iNextLevel, "iNextLevel");
        jceDisplayer.display(this.lNowLevelStartPoint, "lNowLevelStartPoint");
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a GuardianInfo.
     * It then compares all twelve fields by value through JceUtil, the same fields hashCode uses,
     * so equal objects get equal hashes.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GuardianInfo guardianInfo = (GuardianInfo) obj;
        return JceUtil.equals(this.lUID, guardianInfo.lUID) && JceUtil.equals(this.lAnchorUID, guardianInfo.lAnchorUID) && JceUtil.equals(this.iStatus, guardianInfo.iStatus) && JceUtil.equals(this.iBizStatus, guardianInfo.iBizStatus) && JceUtil.equals(this.lExpireTime, guardianInfo.lExpireTime) && JceUtil.equals(this.iTotalDay, guardianInfo.iTotalDay) && JceUtil.equals(this.lNowPoint, guardianInfo.lNowPoint) && JceUtil.equals(this.iLevel, guardianInfo.iLevel) && JceUtil.equals(this.iIsMaxLevel, guardianInfo.iIsMaxLevel) && JceUtil.equals(this.lNextLevelStartPoint, guardianInfo.lNextLevelStartPoint) && JceUtil.equals(this.iNextLevel, guardianInfo.iNextLevel) && JceUtil.equals(this.lNowLevelStartPoint, guardianInfo.lNowLevelStartPoint);
    }

    /**
     * Object.clone makes a shallow copy, and because every field is primitive the copy shares no
     * state with the original.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    /**
     * Feeds the twelve per-field hashes to Arrays.hashCode. That call starts at 1 and, for each
     * element, takes 31 times the running value plus the element, so field order affects the
     * result.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUID), JceUtil.hashCode(this.lAnchorUID), JceUtil.hashCode(this.iStatus), JceUtil.hashCode(this.iBizStatus), JceUtil.hashCode(this.lExpireTime), JceUtil.hashCode(this.iTotalDay), JceUtil.hashCode(this.lNowPoint), JceUtil.hashCode(this.iLevel), JceUtil.hashCode(this.iIsMaxLevel), JceUtil.hashCode(this.lNextLevelStartPoint), JceUtil.hashCode(this.iNextLevel), JceUtil.hashCode(this.lNowLevelStartPoint)});
    }

    /**
     * Each read gets the field's current value as the fallback and false as the required flag. A
     * tag absent from the input therefore leaves that field unchanged instead of raising an error;
     * on a fresh instance that means zero.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        setLUID(jceInputStream.read(this.lUID, 0, false));
        setLAnchorUID(jceInputStream.read(this.lAnchorUID, 1, false));
        setIStatus(jceInputStream.read(this.iStatus, 2, false));
        setIBizStatus(jceInputStream.read(this.iBizStatus, 3, false));
        setLExpireTime(jceInputStream.read(this.lExpireTime, 4, false));
        setITotalDay(jceInputStream.read(this.iTotalDay, 5, false));
        setLNowPoint(jceInputStream.read(this.lNowPoint, 6, false));
        setILevel(jceInputStream.read(this.iLevel, 7, false));
        setIIsMaxLevel(jceInputStream.read(this.iIsMaxLevel, 8, false));
        setLNextLevelStartPoint(jceInputStream.read(this.lNextLevelStartPoint, 9, false));
        setINextLevel(jceInputStream.read(this.iNextLevel, 10, false));
        setLNowLevelStartPoint(jceInputStream.read(this.lNowLevelStartPoint, 11, false));
    }

    /**
     * Returns 0 because the parcel holds only a byte array and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags and stores the whole struct as one byte array, so the parcel layout is set by
     * the JCE tags in writeTo rather than by any parcel write order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Reverses writeToParcel: reads back the byte array, decodes it through readFrom and returns a
     * new instance. newArray only allocates an empty array of the requested size.
     */
    public static final Creator<GuardianInfo> CREATOR = new Creator<GuardianInfo>() {
        @Override
        public GuardianInfo createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            GuardianInfo guardianInfo = new GuardianInfo();
            guardianInfo.readFrom(jceInputStream);
            return guardianInfo;
        }

        @Override
        public GuardianInfo[] newArray(int size) {
            return new GuardianInfo[size];
        }
    };

    /**
     * Accessors assign and return the public fields directly with no range checks, so any value,
     * negatives included, reaches writeTo unchanged.
     */
    public void setLUID(long lUID) {
        this.lUID = lUID;
    }

    public long getLUID() {
        return this.lUID;
    }

    public void setLAnchorUID(long lAnchorUID) {
        this.lAnchorUID = lAnchorUID;
    }

    public long getLAnchorUID() {
        return this.lAnchorUID;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public int getIStatus() {
        return this.iStatus;
    }

    public void setIBizStatus(int iBizStatus) {
        this.iBizStatus = iBizStatus;
    }

    public int getIBizStatus() {
        return this.iBizStatus;
    }

    public void setLExpireTime(long lExpireTime) {
        this.lExpireTime = lExpireTime;
    }

    public long getLExpireTime() {
        return this.lExpireTime;
    }

    public void setITotalDay(int iTotalDay) {
        this.iTotalDay = iTotalDay;
    }

    public int getITotalDay() {
        return this.iTotalDay;
    }

    public void setLNowPoint(long lNowPoint) {
        this.lNowPoint = lNowPoint;
    }

    public long getLNowPoint() {
        return this.lNowPoint;
    }

    public void setILevel(int iLevel) {
        this.iLevel = iLevel;
    }

    public int getILevel() {
        return this.iLevel;
    }

    public void setIIsMaxLevel(int iIsMaxLevel) {
        this.iIsMaxLevel = iIsMaxLevel;
    }

    public int getIIsMaxLevel() {
        return this.iIsMaxLevel;
    }

    public void setLNextLevelStartPoint(long lNextLevelStartPoint) {
        this.lNextLevelStartPoint = lNextLevelStartPoint;
    }

    public long getLNextLevelStartPoint() {
        return this.lNextLevelStartPoint;
    }

    public void setINextLevel(int iNextLevel) {
        this.iNextLevel = iNextLevel;
    }

    public int getINextLevel() {
        return this.iNextLevel;
    }

    public void setLNowLevelStartPoint(long lNowLevelStartPoint) {
        this.lNowLevelStartPoint = lNowLevelStartPoint;
    }

    public long getLNowLevelStartPoint() {
        return this.lNowLevelStartPoint;
    }
}
