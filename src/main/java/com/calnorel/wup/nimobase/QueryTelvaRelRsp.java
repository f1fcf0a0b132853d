/*
 * Holds a response of thirteen fields (ints, longs and three strings) and converts it to and from
 * JCE bytes under tags 0 to 12, with Android parcels carrying that encoding as one byte array.
 * readFrom and writeTo visit the fields in the same tag order, and the full constructor, display,
 * equals and hashCode follow that order too. The three strings are the only fields that can be
 * left out of the encoding, because writeTo skips a string tag when its field is null. Numeric
 * fields keep their current value when their tag is missing on read.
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

public class QueryTelvaRelRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Restores an instance by decoding the single byte array from writeToParcel with readFrom; the
     * instance starts from the field initializers, so numeric tags missing from the bytes stay 0.
     */
    public static final Parcelable.Creator<QueryTelvaRelRsp> CREATOR = new Parcelable.Creator<QueryTelvaRelRsp>() {
        @Override // android.os.Parcelable.Creator
        public QueryTelvaRelRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            QueryTelvaRelRsp queryTelvaRelRsp = new QueryTelvaRelRsp();
            queryTelvaRelRsp.readFrom(jceInputStream);
            return queryTelvaRelRsp;
        }

        @Override // android.os.Parcelable.Creator
        public QueryTelvaRelRsp[] newArray(int size) {
            return new QueryTelvaRelRsp[size];
        }
    };
    public int iCode = 0;
    public int iStatus = 0;
    /**
     * String fields start as empty strings rather than null, so a default-built instance writes
     * all thirteen tags.
     */
    public String sBoxIcon = "";
    public int iBoxNum = 0;
    public int iCountDown = 0;
    public long lSenderUid = 0;
    public long lEndTime = 0;
    public long lDataTime = 0;
    public String sNickName = "";
    public String sAvatarUrl = "";
    public int iAwardingTime = 0;
    public long lCurSeqId = 0;
    public int iGiftId = 0;

    /**
     * Runs every initializer value back through its setter; the result is the same as the
     * initializers alone.
     */
    public QueryTelvaRelRsp() {
        setICode(this.iCode);
        setIStatus(this.iStatus);
        setSBoxIcon(this.sBoxIcon);
        setIBoxNum(this.iBoxNum);
        setICountDown(this.iCountDown);
        setLSenderUid(this.lSenderUid);
        setLEndTime(this.lEndTime);
        setLDataTime(this.lDataTime);
        setSNickName(this.sNickName);
        setSAvatarUrl(this.sAvatarUrl);
        setIAwardingTime(this.iAwardingTime);
        setLCurSeqId(this.lCurSeqId);
        setIGiftId(this.iGiftId);
    }

    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public String className() {
        return "Nimo.QueryTelvaRelRsp";
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.iStatus, "iStatus");
        jceDisplayer.display(this.sBoxIcon, "sBoxIcon");
        jceDisplayer.display(this.iBoxNum, "iBoxNum");
        jceDisplayer.display(this.iCountDown, "iCountDown");
        jceDisplayer.display(this.lSenderUid, "lSenderUid");
        jceDisplayer.display(this.lEndTime, "lEndTime");
        jceDisplayer.display(this.lDataTime, "lDataTime");
        jceDisplayer.display(this.sNickName, "sNickName");
        jceDisplayer.display(this.sAvatarUrl, "sAvatarUrl");
        jceDisplayer.display(this.iAwardingTime, "iAwardingTime");
        jceDisplayer.display(this.lCurSeqId, "lCurSeqId");
        jceDisplayer.display(this.iGiftId, "iGiftId");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only an object of exactly this class can be equal; subclass instances fail the getClass
        // check.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        QueryTelvaRelRsp queryTelvaRelRsp = (QueryTelvaRelRsp) obj;
        // Compares all thirteen fields; hashCode below uses the same set, so the two stay
        // consistent.
        return JceUtil.equals(this.iCode, queryTelvaRelRsp.iCode) && JceUtil.equals(this.iStatus, queryTelvaRelRsp.iStatus) && JceUtil.equals(this.sBoxIcon, queryTelvaRelRsp.sBoxIcon) && JceUtil.equals(this.iBoxNum, queryTelvaRelRsp.iBoxNum) && JceUtil.equals(this.iCountDown, queryTelvaRelRsp.iCountDown) && JceUtil.equals(this.lSenderUid, queryTelvaRelRsp.lSenderUid) && JceUtil.equals(this.lEndTime, queryTelvaRelRsp.lEndTime) && JceUtil.equals(this.lDataTime, queryTelvaRelRsp.lDataTime) && JceUtil.equals(this.sNickName, queryTelvaRelRsp.sNickName) && JceUtil.equals(this.sAvatarUrl, queryTelvaRelRsp.sAvatarUrl) && JceUtil.equals(this.iAwardingTime, queryTelvaRelRsp.iAwardingTime) && JceUtil.equals(this.lCurSeqId, queryTelvaRelRsp.lCurSeqId) && JceUtil.equals(this.iGiftId, queryTelvaRelRsp.iGiftId);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.QueryTelvaRelRsp";
    }

    public int getIAwardingTime() {
        return this.iAwardingTime;
    }

    public int getIBoxNum() {
        return this.iBoxNum;
    }

    public int getICode() {
        return this.iCode;
    }

    public int getICountDown() {
        return this.iCountDown;
    }

    public int getIGiftId() {
        return this.iGiftId;
    }

    public int getIStatus() {
        return this.iStatus;
    }

    public long getLCurSeqId() {
        return this.lCurSeqId;
    }

    public long getLDataTime() {
        return this.lDataTime;
    }

    public long getLEndTime() {
        return this.lEndTime;
    }

    public long getLSenderUid() {
        return this.lSenderUid;
    }

    public String getSAvatarUrl() {
        return this.sAvatarUrl;
    }

    public String getSBoxIcon() {
        return this.sBoxIcon;
    }

    public String getSNickName() {
        return this.sNickName;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Builds an int array of the per-field hashes in tag order and hashes that; a field added
        // to equals needs to be added here too.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.iStatus), JceUtil.hashCode(this.sBoxIcon), JceUtil.hashCode(this.iBoxNum), JceUtil.hashCode(this.iCountDown), JceUtil.hashCode(this.lSenderUid), JceUtil.hashCode(this.lEndTime), JceUtil.hashCode(this.lDataTime), JceUtil.hashCode(this.sNickName), JceUtil.hashCode(this.sAvatarUrl), JceUtil.hashCode(this.iAwardingTime), JceUtil.hashCode(this.lCurSeqId), JceUtil.hashCode(this.iGiftId)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Numeric reads pass the current value and required false, so a missing tag leaves that
        // field unchanged; for example bytes holding only tags 0 and 1 set iCode and iStatus and
        // leave iBoxNum at 0 on a fresh instance.
        setICode(jceInputStream.read(this.iCode, 0, false));
        setIStatus(jceInputStream.read(this.iStatus, 1, false));
        // Unlike the numeric reads, readString is not given the current value, so an absent tag 2
        // stores whatever readString returns for a missing optional tag instead of keeping the
        // empty string.
        setSBoxIcon(jceInputStream.readString(2, false));
        setIBoxNum(jceInputStream.read(this.iBoxNum, 3, false));
        setICountDown(jceInputStream.read(this.iCountDown, 4, false));
        setLSenderUid(jceInputStream.read(this.lSenderUid, 5, false));
        setLEndTime(jceInputStream.read(this.lEndTime, 6, false));
        setLDataTime(jceInputStream.read(this.lDataTime, 7, false));
        // Tags 8 and 9 are read the same way as tag 2, without the field's current value as a
        // fallback.
        setSNickName(jceInputStream.readString(8, false));
        setSAvatarUrl(jceInputStream.readString(9, false));
        setIAwardingTime(jceInputStream.read(this.iAwardingTime, 10, false));
        setLCurSeqId(jceInputStream.read(this.lCurSeqId, 11, false));
        setIGiftId(jceInputStream.read(this.iGiftId, 12, false));
    }

    public void setIAwardingTime(int iAwardingTime) {
        this.iAwardingTime = iAwardingTime;
    }

    public void setIBoxNum(int iBoxNum) {
        this.iBoxNum = iBoxNum;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setICountDown(int iCountDown) {
        this.iCountDown = iCountDown;
    }

    public void setIGiftId(int iGiftId) {
        this.iGiftId = iGiftId;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public void setLCurSeqId(long lCurSeqId) {
        this.lCurSeqId = lCurSeqId;
    }

    public void setLDataTime(long lDataTime) {
        this.lDataTime = lDataTime;
    }

    public void setLEndTime(long lEndTime) {
        this.lEndTime = lEndTime;
    }

    public void setLSenderUid(long lSenderUid) {
        this.lSenderUid = lSenderUid;
    }

    public void setSAvatarUrl(String sAvatarUrl) {
        this.sAvatarUrl = sAvatarUrl;
    }

    public void setSBoxIcon(String sBoxIcon) {
        this.sBoxIcon = sBoxIcon;
    }

    public void setSNickName(String sNickName) {
        this.sNickName = sNickName;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Numeric fields are always written, even when 0, so every numeric tag is present in every
        // encoding.
        jceOutputStream.write(this.iCode, 0);
        jceOutputStream.write(this.iStatus, 1);
        // A null string is skipped rather than written; with sBoxIcon null, for example, the
        // output goes straight from tag 1 to tag 3.
        if (this.sBoxIcon != null) {
            jceOutputStream.write(this.sBoxIcon, 2);
        }
        jceOutputStream.write(this.iBoxNum, 3);
        jceOutputStream.write(this.iCountDown, 4);
        jceOutputStream.write(this.lSenderUid, 5);
        jceOutputStream.write(this.lEndTime, 6);
        jceOutputStream.write(this.lDataTime, 7);
        // The same null rule applies to tags 8 and 9; the numeric tags 10 to 12 follow in any
        // case.
        if (this.sNickName != null) {
            jceOutputStream.write(this.sNickName, 8);
        }
        if (this.sAvatarUrl != null) {
            jceOutputStream.write(this.sAvatarUrl, 9);
        }
        jceOutputStream.write(this.iAwardingTime, 10);
        jceOutputStream.write(this.lCurSeqId, 11);
        jceOutputStream.write(this.iGiftId, 12);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel stores the whole JCE encoding as one byte array, which CREATOR reads back in
        // a single call.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Arguments follow tag order 0 to 12; string arguments may be null, in which case writeTo
     * leaves those tags out.
     */
    public QueryTelvaRelRsp(int iCode, int iStatus, String sBoxIcon, int iBoxNum, int iCountDown, long lSenderUid, long lEndTime, long lDataTime, String sNickName, String sAvatarUrl, int iAwardingTime, long lCurSeqId, int iGiftId) {
        setICode(iCode);
        setIStatus(iStatus);
        setSBoxIcon(sBoxIcon);
        setIBoxNum(iBoxNum);
        setICountDown(iCountDown);
        setLSenderUid(lSenderUid);
        setLEndTime(lEndTime);
        setLDataTime(lDataTime);
        setSNickName(sNickName);
        setSAvatarUrl(sAvatarUrl);
        setIAwardingTime(iAwardingTime);
        setLCurSeqId(lCurSeqId);
        setIGiftId(iGiftId);
    }
}
