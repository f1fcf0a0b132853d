/*
 * Holds a result code, a list of PrizeRecord entries, a total count, a sync id and a result type
 * as a JCE struct under tags 0 to 4. The same JCE encoding is also its Android Parcel form.
 * writeToParcel writes the encoded bytes as one byte array, and CREATOR reads that array back,
 * wraps it in a JceInputStream and runs readFrom on a new instance. Decoding the prize list relies
 * on a static one-element template list shared by all instances.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class LotteryRecordRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode;
    public ArrayList<PrizeRecord> vPrizeRecord;
    public int iTotalCount;
    public long lSyncId;

    public int iResultType;
    /**
     * The parcel must hold exactly one byte array written by writeToParcel, which createFromParcel
     * reads back with the matching createByteArray call.
     */
    public static final Parcelable.Creator<LotteryRecordRsp> CREATOR = new Parcelable.Creator<LotteryRecordRsp>() {
        @Override
        public LotteryRecordRsp createFromParcel(Parcel in) {
            byte[] data = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            LotteryRecordRsp jceStruct = new LotteryRecordRsp();
            jceStruct.readFrom(jis);
            return jceStruct;
        }

        @Override
        public LotteryRecordRsp[] newArray(int size) {
            return new LotteryRecordRsp[size];
        }
    };

    /**
     * Starts with zeros and a null prize list, so a default instance encodes tags 0, 2, 3 and 4
     * only.
     */
    public LotteryRecordRsp() {

        this.setICode(0);
        this.setVPrizeRecord(null);
        this.setITotalCount(0);
        this.setLSyncId(0L);
        this.setIResultType(0);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (null == other) return false;
        if (getClass() != other.getClass())
            return false;
        LotteryRecordRsp jceStruct = (LotteryRecordRsp) other;
        return JceUtil.equals(this.iCode, jceStruct.iCode)
                && JceUtil.equals(this.vPrizeRecord, jceStruct.vPrizeRecord)
                && JceUtil.equals(this.iTotalCount, jceStruct.iTotalCount)
                && JceUtil.equals(this.lSyncId, jceStruct.lSyncId)
                && JceUtil.equals(this.iResultType, jceStruct.iResultType);
    }

    /**
     * Combines the five field hashes with Arrays.hashCode over the same fields that equals
     * compares, so equal instances hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode)
                , JceUtil.hashCode(this.vPrizeRecord)
                , JceUtil.hashCode(this.iTotalCount)
                , JceUtil.hashCode(this.lSyncId)
                , JceUtil.hashCode(this.iResultType)});
    }

    public void display(StringBuilder display, int indent) {
        JceDisplayer jceDisplay = new JceDisplayer(display, indent);

        jceDisplay.display(this.iCode, "iCode");
        jceDisplay.display(this.vPrizeRecord, "vPrizeRecord");
        jceDisplay.display(this.iTotalCount, "iTotalCount");
        jceDisplay.display(this.lSyncId, "lSyncId");
        jceDisplay.display(this.iResultType, "iResultType");
    }

    /**
     * Numeric reads pass the current value as the default, so absent tags keep their prior values.
     * Every field is stored through its setter.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.setICode(jceInputStream.read(this.iCode, 0, false));


        // The shared template holds one default PrizeRecord so the stream knows which struct type
        // to build for each list element. It is made on the first call and reused after that.
        if (cache_vPrizeRecord == null) {
            cache_vPrizeRecord = new ArrayList();
            PrizeRecord prizeRecord = new PrizeRecord();
            cache_vPrizeRecord.add(prizeRecord);
        }
        this.setVPrizeRecord((ArrayList<PrizeRecord>) jceInputStream.read(cache_vPrizeRecord, 1, false));
        this.setITotalCount(jceInputStream.read(this.iTotalCount, 2, false));
        this.setLSyncId(jceInputStream.read(this.lSyncId, 3, false));
        this.setIResultType(jceInputStream.read(this.iResultType, 4, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        // A null list leaves tag 1 out of the output, which readFrom accepts because that tag is
        // read as optional.
        if (this.vPrizeRecord != null) {
            jceOutputStream.write(this.vPrizeRecord, 1);
        }
        jceOutputStream.write(this.iTotalCount, 2);
        jceOutputStream.write(this.lSyncId, 3);
        jceOutputStream.write(this.iResultType, 4);
    }

    /**
     * Returns 0 because the parcel carries only a byte array and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encoding through writeTo makes the parcel bytes the same as the JCE wire form. A field
        // change then needs only readFrom and writeTo updated to keep parcels in step.
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    public LotteryRecordRsp(int iCode, ArrayList<PrizeRecord> vPrizeRecord, int iTotalCount, long lSyncId, int iResultType) {
        this.setICode(iCode);
        this.setVPrizeRecord(vPrizeRecord);
        this.setITotalCount(iTotalCount);
        this.setLSyncId(lSyncId);
        this.setIResultType(iResultType);
    }

    public String className() {
        return "Nimo.LotteryRecordRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.LotteryRecordRsp";
    }


    public int getICode() {
        return iCode;
    }

    public int getIResultType() {
        return iResultType;
    }

    public int getITotalCount() {
        return iTotalCount;
    }

    public long getLSyncId() {
        return lSyncId;
    }

    public ArrayList<PrizeRecord> getVPrizeRecord() {
        return vPrizeRecord;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setIResultType(int iResultType) {
        this.iResultType = iResultType;
    }

    public void setITotalCount(int iTotalCount) {
        this.iTotalCount = iTotalCount;
    }

    public void setLSyncId(long lSyncId) {
        this.lSyncId = lSyncId;
    }

    public void setVPrizeRecord(ArrayList<PrizeRecord> vPrizeRecord) {
        this.vPrizeRecord = vPrizeRecord;
    }

    /**
     * The static prize-list template, shared by every instance. readFrom builds it on first use
     * and reuses it afterwards.
     */
    static ArrayList<PrizeRecord> cache_vPrizeRecord;
}
