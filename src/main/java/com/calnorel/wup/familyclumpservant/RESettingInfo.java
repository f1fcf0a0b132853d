/*
 * Holds a six-field settings record: four ints at tags 0, 1, 3 and 5, an UnLockInfo at tag 2 and
 * an FCAwardInfo at tag 4. writeTo and readFrom walk the tags in ascending order, the two nested
 * structs are skipped on write when null and read with the help of static templates built on first
 * use, and a Parcel carries the whole record as one JCE byte array. equals, hashCode and display
 * all list the six fields in the same tag order.
 */
package com.calnorel.wup.familyclumpservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class RESettingInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Decodes a Parcel by wrapping the bytes stored by writeToParcel and calling readFrom on a
     * fresh default instance.
     */
    public static final Creator<RESettingInfo> CREATOR = new Creator<RESettingInfo>() {
        public RESettingInfo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            RESettingInfo jceStruct = new RESettingInfo();
            jceStruct.readFrom(jceInputStream);
            return jceStruct;
        }

        public RESettingInfo[] newArray(int size) {
            return new RESettingInfo[size];
        }
    };
    /**
     * Both templates are static, so every instance shares them; each is created on the first
     * readFrom and afterwards reused.
     */
    static FCAwardInfo cache_tAwardInfo;
    static UnLockInfo cache_tUnLockInfo;
    public FCAwardInfo tAwardInfo = null;
    public UnLockInfo tUnLockInfo = null;
    public int iAnimationId = 0;
    public int iLock = 0;
    public int iREType = 0;
    public int iWinnerNum = 0;

    /**
     * Reapplies the field initialisers, so a new record has all four ints at 0 and both nested
     * structs null.
     */
    public RESettingInfo() {
        setIREType(this.iREType);
        setILock(this.iLock);
        setTUnLockInfo(this.tUnLockInfo);
        setIWinnerNum(this.iWinnerNum);
        setTAwardInfo(this.tAwardInfo);
        setIAnimationId(this.iAnimationId);
    }

    /**
     * Stores the nested structs as given, so the record refers to the caller's objects rather than
     * copies of them.
     */
    public RESettingInfo(int reType, int lock, UnLockInfo tUnLockInfo, int winnerNum, FCAwardInfo awardInfo, int animationId) {
        setIREType(reType);
        setILock(lock);
        setTUnLockInfo(tUnLockInfo);
        setIWinnerNum(winnerNum);
        setTAwardInfo(awardInfo);
        setIAnimationId(animationId);
    }

    public String className() {
        return "Nimo.RESettingInfo";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void display(StringBuilder sb, int l) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, l);
        jceDisplayer.display(this.iREType, "iREType");
        jceDisplayer.display(this.iLock, "iLock");
        jceDisplayer.display(this.tUnLockInfo, "tUnLockInfo");
        jceDisplayer.display(this.iWinnerNum, "iWinnerNum");
        jceDisplayer.display(this.tAwardInfo, "tAwardInfo");
        jceDisplayer.display(this.iAnimationId, "iAnimationId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Only an object of exactly this class can be equal; the six fields are then compared in
        // tag order and the first mismatch ends the check.
        if (object != null && getClass() == object.getClass()) {
            RESettingInfo jceStruct = (RESettingInfo) object;
            return JceUtil.equals(this.iREType, jceStruct.iREType) && JceUtil.equals(this.iLock, jceStruct.iLock)
                    && JceUtil.equals(this.tUnLockInfo, jceStruct.tUnLockInfo)
                    && JceUtil.equals(this.iWinnerNum, jceStruct.iWinnerNum) && JceUtil.equals(this.tAwardInfo, jceStruct.tAwardInfo)
                    && JceUtil.equals(this.iAnimationId, jceStruct.iAnimationId);
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.familyclumpservant.RESettingInfo";
    }

    public int getIAnimationId() {
        return this.iAnimationId;
    }

    public int getILock() {
        return this.iLock;
    }

    public int getIREType() {
        return this.iREType;
    }

    public int getIWinnerNum() {
        return this.iWinnerNum;
    }

    public FCAwardInfo getTAwardInfo() {
        return this.tAwardInfo;
    }

    public UnLockInfo getTUnLockInfo() {
        return this.tUnLockInfo;
    }

    @Override
    public int hashCode() {
        // Combines the same six fields equals compares, keeping equal records at equal hashes.
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iREType), JceUtil.hashCode(this.iLock), JceUtil.hashCode(this.tUnLockInfo),
                JceUtil.hashCode(this.iWinnerNum), JceUtil.hashCode(this.tAwardInfo), JceUtil.hashCode(this.iAnimationId) });
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads follow tag order 0 to 5 with each tag optional, mirroring writeTo; changing a tag
        // number on one side without the other would put values in the wrong fields.
        setIREType(jceInputStream.read(this.iREType, 0, false));
        setILock(jceInputStream.read(this.iLock, 1, false));
        if (cache_tUnLockInfo == null) {
            cache_tUnLockInfo = new UnLockInfo();
        }
        // The stream's struct read returns a JceStruct, so the result is cast back to UnLockInfo.
        setTUnLockInfo((UnLockInfo) jceInputStream.read(cache_tUnLockInfo, 2, false));
        setIWinnerNum(jceInputStream.read(this.iWinnerNum, 3, false));
        if (cache_tAwardInfo == null) {
            cache_tAwardInfo = new FCAwardInfo();
        }
        setTAwardInfo((FCAwardInfo) jceInputStream.read(cache_tAwardInfo, 4, false));
        setIAnimationId(jceInputStream.read(this.iAnimationId, 5, false));
    }

    public void setIAnimationId(int iAnimationId) {
        this.iAnimationId = iAnimationId;
    }

    public void setILock(int iLock) {
        this.iLock = iLock;
    }

    public void setIREType(int iREType) {
        this.iREType = iREType;
    }

    public void setIWinnerNum(int iWinnerNum) {
        this.iWinnerNum = iWinnerNum;
    }

    public void setTAwardInfo(FCAwardInfo awardInfo) {
        this.tAwardInfo = awardInfo;
    }

    public void setTUnLockInfo(UnLockInfo tUnLockInfo) {
        this.tUnLockInfo = tUnLockInfo;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iREType, 0);
        jceOutputStream.write(this.iLock, 1);
        // A null nested struct leaves its tag out of the stream while the ints are always written,
        // so a record with award info but no unlock info writes tags 0, 1, 3, 4 and 5.
        if (this.tUnLockInfo != null) {
            jceOutputStream.write(this.tUnLockInfo, 2);
        }
        jceOutputStream.write(this.iWinnerNum, 3);
        if (this.tAwardInfo != null) {
            jceOutputStream.write(this.tAwardInfo, 4);
        }
        jceOutputStream.write(this.iAnimationId, 5);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
