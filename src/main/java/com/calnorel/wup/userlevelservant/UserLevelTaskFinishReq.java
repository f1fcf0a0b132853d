/*
 * Carries one report that a user finished a task, as a Jce struct that can also cross Android
 * process boundaries as a Parcel. writeTo and readFrom encode the five fields under tags 0 to 4 in
 * declaration order. The Parcel path reuses them: writeToParcel stores the Jce bytes as one byte
 * array, and CREATOR decodes that array into a fresh instance. equals, hashCode and display all
 * cover the same five fields.
 */
package com.calnorel.wup.userlevelservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 用户完成任务请求
 */
public class UserLevelTaskFinishReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * 用户Uid
     */
    public long lUid = 0L;

    /**
     * 任务类型
     */
    public int iTaskType = 0;

    /**
     * 完成任务次数
     */
    public int iCount = 0;

    /**
     * 完成日期
     */
    public String sFinishDate = "";

    /**
     * 任务额外的数据
     */
    public String sPayload = "";

    /**
     * Re-applies each field's initializer value through its setter, so a new instance holds zero
     * numbers and empty strings.
     */
    public UserLevelTaskFinishReq() {
        setLUid(lUid);
        setITaskType(iTaskType);
        setICount(iCount);
        setSFinishDate(sFinishDate);
        setSPayload(sPayload);
    }

    public UserLevelTaskFinishReq(long lUid, int iTaskType, int iCount, String sFinishDate, String sPayload) {
        setLUid(lUid);
        setITaskType(iTaskType);
        setICount(iCount);
        setSFinishDate(sFinishDate);
        setSPayload(sPayload);
    }

    /**
     * Delegates to the superclass clone; if that throws CloneNotSupportedException, the caller
     * receives null instead of an exception.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lUid, "lUid");
        _ds.display(this.iTaskType, "iTaskType");
        _ds.display(this.iCount, "iCount");
        _ds.display(this.sFinishDate, "sFinishDate");
        _ds.display(this.sPayload, "sPayload");
    }

    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            UserLevelTaskFinishReq _t = (UserLevelTaskFinishReq) obj;
            // Returns true only when all five fields match, because any mismatch makes the
            // disjunction true and selects false. For example, equal uid, type, count and date
            // with payloads "a" and "b" still yields false.
            return !JceUtil.equals(this.lUid, _t.lUid)
                    || !JceUtil.equals(this.iTaskType, _t.iTaskType)
                    || !JceUtil.equals(this.iCount, _t.iCount)
                    || !JceUtil.equals(this.sFinishDate, _t.sFinishDate)
                    || !JceUtil.equals(this.sPayload, _t.sPayload)
                    ? false : true;
        } else {
            return false;
        }
    }

    public String className() {
        return "Nimo.UserLevelTaskFinishReq";
    }

    public long getLUid() {
        return this.lUid;
    }

    public int getITaskType() {
        return this.iTaskType;
    }

    public int getICount() {
        return this.iCount;
    }

    public String getSFinishDate() {
        return this.sFinishDate;
    }

    public String getSPayload() {
        return this.sPayload;
    }

    public String fullClassName() {
        return "com.calnorel.wup.userlevelservant.UserLevelTaskFinishReq";
    }

    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal requests always produce equal
        // hash codes.
        int[] _ha = new int[]{
                JceUtil.hashCode(this.lUid),
                JceUtil.hashCode(this.iTaskType),
                JceUtil.hashCode(this.iCount),
                JceUtil.hashCode(this.sFinishDate),
                JceUtil.hashCode(this.sPayload)
        };
        return Arrays.hashCode(_ha);
    }

    public void readFrom(JceInputStream _is) {
        // Each numeric read passes the current field as its fallback and false as not-required, so
        // a missing tag leaves the zero default in place. Tag numbers here must stay in step with
        // writeTo.
        setLUid(_is.read(this.lUid, 0, false));
        setITaskType(_is.read(this.iTaskType, 1, false));
        setICount(_is.read(this.iCount, 2, false));
        setSFinishDate(_is.readString(3, false));
        setSPayload(_is.readString(4, false));
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void setITaskType(int iTaskType) {
        this.iTaskType = iTaskType;
    }

    public void setICount(int iCount) {
        this.iCount = iCount;
    }

    public void setSFinishDate(String sFinishDate) {
        this.sFinishDate = sFinishDate;
    }

    public void setSPayload(String sPayload) {
        this.sPayload = sPayload;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUid, 0);
        _os.write(this.iTaskType, 1);
        _os.write(this.iCount, 2);
        // A null string is skipped rather than written, so tag 3 is then absent from the encoded
        // bytes.
        if (null != this.sFinishDate) {
            _os.write(this.sFinishDate, 3);
        }

        // Same rule for the payload: when it is null, tag 4 is left out of the output.
        if (null != this.sPayload) {
            _os.write(this.sPayload, 4);
        }

    }

    public static final Creator<UserLevelTaskFinishReq> CREATOR = new Creator<UserLevelTaskFinishReq>() {

        public UserLevelTaskFinishReq createFromParcel(Parcel source) {
            // Expects the single byte array written by writeToParcel. It decodes into a new
            // default instance, so numeric fields absent from the data keep zero.
            byte[] buffer = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(buffer);
            UserLevelTaskFinishReq result = new UserLevelTaskFinishReq();
            result.readFrom(jceInputStream);
            return result;
        }

        public UserLevelTaskFinishReq[] newArray(int size) {
            return new UserLevelTaskFinishReq[size];
        }
    };

    /**
     * Only a byte array is written and no file descriptors, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo and writes the bytes as one array, which createFromParcel reads
     * back with createByteArray; flags are ignored.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

}
