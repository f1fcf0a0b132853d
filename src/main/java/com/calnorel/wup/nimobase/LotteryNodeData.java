/*
 * Holds one record of eleven numeric and text fields and converts it to and from the JCE tagged
 * binary format, using tags 0 through 10 in declaration order. writeTo and readFrom are the two
 * halves of that format, and each field must keep the same tag in both. Android Parcel transport
 * reuses them: writeToParcel encodes the struct to a byte array, and CREATOR decodes that array
 * into a new instance. equals, hashCode and display each cover the same eleven fields, so adding a
 * field means updating every one of these methods.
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
 * Fields are public and are also exposed through plain getters and setters that do no checking, so
 * callers may write them either way.
 */
public class LotteryNodeData extends JceStruct implements Cloneable,
        Parcelable {
    /**
     * Rebuilds an instance from a parcel written by writeToParcel; the parcel must hold exactly
     * one byte array in this struct's JCE form.
     */
    public final static Parcelable.Creator<LotteryNodeData> CREATOR = new Parcelable.Creator<LotteryNodeData>() {
        public LotteryNodeData createFromParcel(Parcel _os) {
            JceInputStream _is = new JceInputStream();
            // createByteArray reads the single length-prefixed array that writeToParcel wrote with
            // writeByteArray, so the two calls must stay paired.
            byte []_bs = _os.createByteArray();
            _is.warp(_bs);
            LotteryNodeData _jceStruct = new LotteryNodeData();
            _jceStruct.readFrom(_is);
            return _jceStruct;
        }

        public LotteryNodeData[] newArray(int len) {
            return new LotteryNodeData[len];
        }
    };
    /**
     * These defaults of zero and empty text are what a fresh instance holds, and readFrom keeps
     * them for numeric tags missing from the stream.
     */
    public int iNodeId = 0;
    ;
    public int iNodeStatus = 0;
    public long lCountDown = 0L;
    ;
    public int iLotteryCond = 0;
    public long lGiftId = 0L;
    ;
    public String sGiftNames = "";
    public long lAimCount = 0L;
    ;
    public long lAddCount = 0L;
    public int iAwardType = 0;
    ;
    public String sCustomAwardDesc = "";
    public long lAwardAmount = 0L;

    /**
     * Re-assigns each field its own default through the setters, which leaves the initial values
     * unchanged.
     */
    public LotteryNodeData() {
        setINodeId(iNodeId);
        setINodeStatus(iNodeStatus);
        setLCountDown(lCountDown);
        setILotteryCond(iLotteryCond);
        setLGiftId(lGiftId);
        setSGiftNames(sGiftNames);
        setLAimCount(lAimCount);
        setLAddCount(lAddCount);
        setIAwardType(iAwardType);
        setSCustomAwardDesc(sCustomAwardDesc);
        setLAwardAmount(lAwardAmount);
    }

    /**
     * Sets all eleven fields in tag order; text arguments are stored as given, including null.
     */
    public LotteryNodeData(int iNodeId, int iNodeStatus, long lCountDown, int iLotteryCond, long lGiftId, String sGiftNames, long lAimCount, long lAddCount, int iAwardType, String sCustomAwardDesc, long lAwardAmount) {
        setINodeId(iNodeId);
        setINodeStatus(iNodeStatus);
        setLCountDown(lCountDown);
        setILotteryCond(iLotteryCond);
        setLGiftId(lGiftId);
        setSGiftNames(sGiftNames);
        setLAimCount(lAimCount);
        setLAddCount(lAddCount);
        setIAwardType(iAwardType);
        setSCustomAwardDesc(sCustomAwardDesc);
        setLAwardAmount(lAwardAmount);
    }

    public String className() {
        return "Nimo.LotteryNodeData";
    }

    /**
     * Any CloneNotSupportedException is swallowed, so a caller gets null instead of an exception
     * in that case.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Appends each field with its name at the given indent level, in the same order as the tags.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
        ds.display(iNodeId, "iNodeId");
        ds.display(iNodeStatus, "iNodeStatus");
        ds.display(lCountDown, "lCountDown");
        ds.display(iLotteryCond, "iLotteryCond");
        ds.display(lGiftId, "lGiftId");
        ds.display(sGiftNames, "sGiftNames");
        ds.display(lAimCount, "lAimCount");
        ds.display(lAddCount, "lAddCount");
        ds.display(iAwardType, "iAwardType");
        ds.display(sCustomAwardDesc, "sCustomAwardDesc");
        ds.display(lAwardAmount, "lAwardAmount");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class comparison means a subclass instance never equals a LotteryNodeData,
        // even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        LotteryNodeData lotteryNodeData = (LotteryNodeData) o;
        // Uses the same eleven fields that feed hashCode, which keeps equal objects hashing alike.
        return (JceUtil.equals(iNodeId, lotteryNodeData.iNodeId) && JceUtil.equals(iNodeStatus, lotteryNodeData.iNodeStatus) && JceUtil.equals(lCountDown, lotteryNodeData.lCountDown) && JceUtil.equals(iLotteryCond, lotteryNodeData.iLotteryCond) && JceUtil.equals(lGiftId, lotteryNodeData.lGiftId) && JceUtil.equals(sGiftNames, lotteryNodeData.sGiftNames) && JceUtil.equals(lAimCount, lotteryNodeData.lAimCount) && JceUtil.equals(lAddCount, lotteryNodeData.lAddCount) && JceUtil.equals(iAwardType, lotteryNodeData.iAwardType) && JceUtil.equals(sCustomAwardDesc, lotteryNodeData.sCustomAwardDesc) && JceUtil.equals(lAwardAmount, lotteryNodeData.lAwardAmount));
    }

    public int getIAwardType() {
        return iAwardType;
    }

    public int getILotteryCond() {
        return iLotteryCond;
    }

    public int getINodeId() {
        return iNodeId;
    }

    public int getINodeStatus() {
        return iNodeStatus;
    }

    public long getLAddCount() {
        return lAddCount;
    }

    public long getLAimCount() {
        return lAimCount;
    }

    public long getLAwardAmount() {
        return lAwardAmount;
    }

    public long getLCountDown() {
        return lCountDown;
    }

    public long getLGiftId() {
        return lGiftId;
    }

    public String getSCustomAwardDesc() {
        return sCustomAwardDesc;
    }

    public String getSGiftNames() {
        return sGiftNames;
    }

    public int hashCode() {
        // Arrays.hashCode folds the per-field hashes as 31 times the running value plus the next
        // hash, starting from 1; for example, two elements 2 and 3 give (31*1+2)*31+3 = 1026.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(iNodeId), JceUtil.hashCode(iNodeStatus),
                JceUtil.hashCode(lCountDown), JceUtil.hashCode(iLotteryCond), JceUtil.hashCode(lGiftId),
                JceUtil.hashCode(sGiftNames), JceUtil.hashCode(lAimCount), JceUtil.hashCode(lAddCount),
                JceUtil.hashCode(iAwardType), JceUtil.hashCode(sCustomAwardDesc), JceUtil.hashCode(lAwardAmount)});
    }

    /**
     * Reads every field as optional; for a numeric tag absent from the stream, the value passed in
     * comes back, which is the field's current value, so missing tags keep whatever the object
     * already held.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setINodeId(jceInputStream.read(iNodeId, 0, false));
        setINodeStatus(jceInputStream.read(iNodeStatus, 1, false));
        setLCountDown(jceInputStream.read(lCountDown, 2, false));
        setILotteryCond(jceInputStream.read(iLotteryCond, 3, false));
        setLGiftId(jceInputStream.read(lGiftId, 4, false));
        // Unlike the numeric reads, readString is given no current value to fall back on, so what
        // an absent tag stores depends on JceInputStream alone.
        setSGiftNames(jceInputStream.readString(5, false));
        setLAimCount(jceInputStream.read(lAimCount, 6, false));
        setLAddCount(jceInputStream.read(lAddCount, 7, false));
        setIAwardType(jceInputStream.read(iAwardType, 8, false));
        setSCustomAwardDesc(jceInputStream.readString(9, false));
        setLAwardAmount(jceInputStream.read(lAwardAmount, 10, false));
    }

    public void setIAwardType(int iAwardType) {
        this.iAwardType = iAwardType;
    }

    public void setILotteryCond(int iLotteryCond) {
        this.iLotteryCond = iLotteryCond;
    }

    public void setINodeId(int iNodeId) {
        this.iNodeId = iNodeId;
    }

    public void setINodeStatus(int iNodeStatus) {
        this.iNodeStatus = iNodeStatus;
    }

    public void setLAddCount(long lAddCount) {
        this.lAddCount = lAddCount;
    }

    public void setLAimCount(long lAimCount) {
        this.lAimCount = lAimCount;
    }

    public void setLAwardAmount(long lAwardAmount) {
        this.lAwardAmount = lAwardAmount;
    }

    public void setLCountDown(long lCountDown) {
        this.lCountDown = lCountDown;
    }

    public void setLGiftId(long lGiftId) {
        this.lGiftId = lGiftId;
    }

    public void setSCustomAwardDesc(String sCustomAwardDesc) {
        this.sCustomAwardDesc = sCustomAwardDesc;
    }

    public void setSGiftNames(String sGiftNames) {
        this.sGiftNames = sGiftNames;
    }

    /**
     * Writes tags 0 to 10 in ascending order to match readFrom; changing a tag number here without
     * the same change there breaks decoding between the two.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(iNodeId, 0);
        jceOutputStream.write(iNodeStatus, 1);
        jceOutputStream.write(lCountDown, 2);
        jceOutputStream.write(iLotteryCond, 3);
        jceOutputStream.write(lGiftId, 4);
        // A null string is skipped entirely, so tag 5 is absent from the output rather than
        // written as empty.
        if (null != sGiftNames) {
            jceOutputStream.write(sGiftNames, 5);
        }
        jceOutputStream.write(lAimCount, 6);
        jceOutputStream.write(lAddCount, 7);
        jceOutputStream.write(iAwardType, 8);
        // The same rule applies to tag 9: a null description leaves the tag out of the stream.
        if (null != sCustomAwardDesc) {
            jceOutputStream.write(sCustomAwardDesc, 9);
        }
        jceOutputStream.write(lAwardAmount, 10);
    }

    /**
     * Zero reports no special objects such as file descriptors in the parcel contents, since the
     * struct travels only as bytes.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo into a fresh stream and writes the result as one byte array; flags
     * are ignored.
     */
    public void writeToParcel(Parcel _os, int flags) {
        JceOutputStream _jos = new JceOutputStream();
        writeTo(_jos);
        byte []_bs = _jos.toByteArray();
        _os.writeByteArray(_bs);
    }

    /**
     * Unlike className, this returns the Java package-qualified name.
     */
    public String fullClassName() {
        return "com.calnorel.wup.nimobase.LotteryNodeData";
    }
}
