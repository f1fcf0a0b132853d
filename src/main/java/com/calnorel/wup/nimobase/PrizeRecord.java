/*
 * Holds one prize record as thirteen public fields and converts it to and from the JCE tagged
 * binary format. readFrom and writeTo share one tag numbering, 0 to 12 in field declaration order,
 * so both must change together for a record to round-trip. Parcelable support reuses that
 * encoding: writeToParcel stores the JCE bytes as a single byte array, and CREATOR rebuilds a
 * record by passing that array back through readFrom. equals, hashCode and display each walk all
 * thirteen fields in the same order.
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

public class PrizeRecord extends JceStruct implements Cloneable, Parcelable {
    public long lRecordId = 0L;
    /**
     * String fields start as empty strings rather than null, so a freshly built record writes
     * every tag; writeTo leaves out any string later set to null.
     */
    public String sOrderBatchId = "";
    public long lUid = 0L;
    public int iClientType = 0;
    public int iPrizeId = 0;
    public int iStatus = 0;
    public String sName = "";
    public String sIcon = "";
    public int iPrizeType = 0;
    public int iLotteryType = 0;
    public String sCDKey = "";
    public int iTime = 0;
    public int iAmount = 0;

    @Override
    public Object clone() {
        try {
            // Object.clone makes a shallow field-by-field copy. Because the class implements
            // Cloneable, the catch is not expected to run, and if it did the method would return
            // null.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder paramStringBuilder, int level) {
        // Appends each field with its name label to the given builder at the given indent level,
        // in tag order.
        JceDisplayer mJceDisplayer = new JceDisplayer(paramStringBuilder, level);
        mJceDisplayer.display(lRecordId, "lRecordId");
        mJceDisplayer.display(sOrderBatchId, "sOrderBatchId");
        mJceDisplayer.display(lUid, "lUid");
        mJceDisplayer.display(iClientType, "iClientType");
        mJceDisplayer.display(iPrizeId, "iPrizeId");
        mJceDisplayer.display(iStatus, "iStatus");
        mJceDisplayer.display(sName, "sName");
        mJceDisplayer.display(sIcon, "sIcon");
        mJceDisplayer.display(iPrizeType, "iPrizeType");
        mJceDisplayer.display(iLotteryType, "iLotteryType");
        mJceDisplayer.display(sCDKey, "sCDKey");
        mJceDisplayer.display(iTime, "iTime");
        mJceDisplayer.display(iAmount, "iAmount");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass is never
        // equal to a plain PrizeRecord.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PrizeRecord that = (PrizeRecord) object;
        // Two records are equal only when all thirteen fields match, with strings compared through
        // JceUtil rather than by reference.
        return JceUtil.equals(this.lRecordId, that.lRecordId)
                && JceUtil.equals(this.sOrderBatchId, that.sOrderBatchId)
                && JceUtil.equals(this.lUid, that.lUid)
                && JceUtil.equals(this.iClientType, that.iClientType)
                && JceUtil.equals(this.iPrizeId, that.iPrizeId)
                && JceUtil.equals(this.iStatus, that.iStatus)
                && JceUtil.equals(this.sName, that.sName)
                && JceUtil.equals(this.sIcon, that.sIcon)
                && JceUtil.equals(this.iPrizeType, that.iPrizeType)
                && JceUtil.equals(this.iLotteryType, that.iLotteryType)
                && JceUtil.equals(this.sCDKey, that.sCDKey)
                && JceUtil.equals(this.iTime, that.iTime)
                && JceUtil.equals(this.iAmount, that.iAmount);
    }

    public int getIAmount() {
        return this.iAmount;
    }

    public int getIClientType() {
        return this.iClientType;
    }

    public int getILotteryType() {
        return this.iLotteryType;
    }

    public int getIPrizeId() {
        return this.iPrizeId;
    }

    public int getIPrizeType() {
        return this.iPrizeType;
    }

    public int getIStatus() {
        return this.iStatus;
    }

    public int getITime() {
        return this.iTime;
    }

    public long getLRecordId() {
        return this.lRecordId;
    }

    public long getLUid() {
        return this.lUid;
    }

    public String getSCDKey() {
        return this.sCDKey;
    }

    public String getSIcon() {
        return this.sIcon;
    }

    public String getSName() {
        return this.sName;
    }

    public String getSOrderBatchId() {
        return this.sOrderBatchId;
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, so equal records always give equal
        // hash codes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRecordId), JceUtil.hashCode(this.sOrderBatchId), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.iClientType), JceUtil.hashCode(this.iPrizeId), JceUtil.hashCode(this.iStatus), JceUtil.hashCode(this.sName), JceUtil.hashCode(this.sIcon), JceUtil.hashCode(this.iPrizeType), JceUtil.hashCode(this.iLotteryType),
                JceUtil.hashCode(this.sCDKey), JceUtil.hashCode(this.iTime), JceUtil.hashCode(this.iAmount)});
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        // Every read passes false for the required flag, so a missing tag does not abort decoding.
        // Numeric reads also pass the current field value as the fallback, which keeps the
        // existing value when that tag is absent.
        this.setLRecordId(paramJceInputStream.read(this.lRecordId, 0, false));
        // String reads pass no current value, so what an absent string tag produces depends on
        // readString and not on the value sOrderBatchId held before.
        this.setSOrderBatchId(paramJceInputStream.readString(1, false));
        this.setLUid(paramJceInputStream.read(this.lUid, 2, false));
        this.setIClientType(paramJceInputStream.read(this.iClientType, 3, false));
        this.setIPrizeId(paramJceInputStream.read(this.iPrizeId, 4, false));
        this.setIStatus(paramJceInputStream.read(this.iStatus, 5, false));
        this.setSName(paramJceInputStream.readString(6, false));
        this.setSIcon(paramJceInputStream.readString(7, false));
        this.setIPrizeType(paramJceInputStream.read(this.iPrizeType, 8, false));
        this.setILotteryType(paramJceInputStream.read(this.iLotteryType, 9, false));
        this.setSCDKey(paramJceInputStream.readString(10, false));
        this.setITime(paramJceInputStream.read(this.iTime, 11, false));
        this.setIAmount(paramJceInputStream.read(this.iAmount, 12, false));
    }

    public void setIAmount(int aIAmount) {
        this.iAmount = aIAmount;
    }

    public void setIClientType(int aIClientType) {
        this.iClientType = aIClientType;
    }

    public void setILotteryType(int aILotteryType) {
        this.iLotteryType = aILotteryType;
    }

    public void setIPrizeId(int aIPrizeId) {
        this.iPrizeId = aIPrizeId;
    }

    public void setIPrizeType(int aIPrizeType) {
        this.iPrizeType = aIPrizeType;
    }

    public void setIStatus(int aIStatus) {
        this.iStatus = aIStatus;
    }

    public void setITime(int aITime) {
        this.iTime = aITime;
    }

    public void setLRecordId(long aLRecordId) {
        this.lRecordId = aLRecordId;
    }

    public void setLUid(long aLUid) {
        this.lUid = aLUid;
    }

    public void setSCDKey(String aSCDKey) {
        this.sCDKey = aSCDKey;
    }

    public void setSIcon(String aSIcon) {
        this.sIcon = aSIcon;
    }

    public void setSName(String aSName) {
        this.sName = aSName;
    }

    public void setSOrderBatchId(String aSOrderBatchId) {
        this.sOrderBatchId = aSOrderBatchId;
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        // Tag numbers here must match those in readFrom. Numeric fields are written on every call,
        // even when they are zero.
        paramJceOutputStream.write(this.lRecordId, 0);
        // A null string is skipped, so its tag is missing from the output. Since readFrom treats
        // every tag as optional, such a record still decodes.
        if (this.sOrderBatchId != null) {
            paramJceOutputStream.write(this.sOrderBatchId, 1);
        }
        paramJceOutputStream.write(this.lUid, 2);
        paramJceOutputStream.write(this.iClientType, 3);
        paramJceOutputStream.write(this.iPrizeId, 4);
        paramJceOutputStream.write(this.iStatus, 5);
        if (this.sName != null) {
            paramJceOutputStream.write(this.sName, 6);
        }
        if (this.sIcon != null) {
            paramJceOutputStream.write(this.sIcon, 7);
        }
        paramJceOutputStream.write(this.iPrizeType, 8);
        paramJceOutputStream.write(this.iLotteryType, 9);
        if (this.sCDKey != null) {
            paramJceOutputStream.write(this.sCDKey, 10);
        }
        paramJceOutputStream.write(this.iTime, 11);
        paramJceOutputStream.write(this.iAmount, 12);
    }

    public static final Creator<PrizeRecord> CREATOR = new Creator<PrizeRecord>() {

        @Override
        public PrizeRecord createFromParcel(Parcel source) {
            // Expects exactly the one byte array that writeToParcel wrote. The bytes are decoded
            // with readFrom into a new record, so any tag missing from the array is handled by
            // readFrom's optional reads.
            byte[] src = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(src);
            PrizeRecord _entry = new PrizeRecord();
            _entry.readFrom(_is);
            return _entry;
        }

        @Override
        public PrizeRecord[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new PrizeRecord[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only a plain byte array and no special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each call encodes the record into a fresh stream, so repeated parcelling always reflects
        // the current field values.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    public PrizeRecord() {
        // Passes each field's initial value back through its setter, so every number stays 0 and
        // every string stays empty.
        this.setLRecordId(this.lRecordId);
        this.setSOrderBatchId(this.sOrderBatchId);
        this.setLUid(this.lUid);
        this.setIClientType(this.iClientType);
        this.setIPrizeId(this.iPrizeId);
        this.setIStatus(this.iStatus);
        this.setSName(this.sName);
        this.setSIcon(this.sIcon);
        this.setIPrizeType(this.iPrizeType);
        this.setILotteryType(this.iLotteryType);
        this.setSCDKey(this.sCDKey);
        this.setITime(this.iTime);
        this.setIAmount(this.iAmount);
    }

    /**
     * Assigns every field through its setter in tag order. Null strings are accepted here, and
     * writeTo will then omit their tags.
     */
    public PrizeRecord(long aLRecordId, String aSOrderBatchId, long aLUid, int aIClientType, int aIPrizeId, int aIStatus, String aSName, String aSIcon, int aIPrizeType, int aILotteryType, String aSCDKey, int aITime, int aIAmount) {
        this.setLRecordId(aLRecordId);
        this.setSOrderBatchId(aSOrderBatchId);
        this.setLUid(aLUid);
        this.setIClientType(aIClientType);
        this.setIPrizeId(aIPrizeId);
        this.setIStatus(aIStatus);
        this.setSName(aSName);
        this.setSIcon(aSIcon);
        this.setIPrizeType(aIPrizeType);
        this.setILotteryType(aILotteryType);
        this.setSCDKey(aSCDKey);
        this.setITime(aITime);
        this.setIAmount(aIAmount);
    }

    public String className() {
        // Returns a fixed name string; it does not depend on any field value.
        return "Nimo.PrizeRecord";
    }

    public String fullClassName() {
        // Returns the package-qualified Java name of this class as a fixed string.
        return "com.calnorel.wup.nimobase.PrizeRecord";
    }
}
