/*
 * Holds the reply to a wealth-family info request as a JCE struct: a result code and message, one
 * nested WealthFamilyInfo and three int fields, each bound to a fixed numeric tag from 0 to 5.
 * writeTo and readFrom are the two halves of the tag encoding. The Android Parcelable path reuses
 * them by carrying the encoded bytes as one byte array. equals, hashCode and display walk the same
 * six fields, so a new field needs adding to all of them and to both stream methods under a fresh
 * tag.
 */
package com.calnorel.wup.wealthfamilystruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetWealthFamilyInfoRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared template handed to the reader for tag 2 so it knows which struct type to decode; it
     * is created on the first readFrom and kept for every later call.
     */
    static WealthFamilyInfo cache_tFamilyInfo;
    /**
     * Rebuilds an instance by unwrapping the byte array written by writeToParcel and decoding it
     * with readFrom; both sides must agree on that single byte-array layout.
     */
    public static final Parcelable.Creator<GetWealthFamilyInfoRsp> CREATOR = new Parcelable.Creator<GetWealthFamilyInfoRsp>() {
        @Override
        public GetWealthFamilyInfoRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GetWealthFamilyInfoRsp jceStruct = new GetWealthFamilyInfoRsp();
            jceStruct.readFrom(jceInputStream);
            return jceStruct;
        }

        @Override
        public GetWealthFamilyInfoRsp[] newArray(int size) {
            return new GetWealthFamilyInfoRsp[size];
        }
    };
    /**
     * These initializers are the starting state of a new object, and readFrom passes the int
     * values in as defaults for tags that are absent.
     */
    public int iCode = 0;
    public String sErrMsg = "";
    public WealthFamilyInfo tFamilyInfo = null;
    public int iMemberType = 0;
    public int iMemberApplyInfo = 0;
    public int iFamilyApplyNum = 0;

    /**
     * Runs every field through its setter with its initializer value, so a new instance has code
     * 0, an empty message, null family info and zero counters.
     */
    public GetWealthFamilyInfoRsp() {
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
        setTFamilyInfo(this.tFamilyInfo);
        setIMemberType(this.iMemberType);
        setIMemberApplyInfo(this.iMemberApplyInfo);
        setIFamilyApplyNum(this.iFamilyApplyNum);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Defers to the superclass clone and yields null if that throws CloneNotSupportedException.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    /**
     * Sets all six fields through the setters; the string and nested struct are stored as given,
     * so passing null makes writeTo skip tag 1 or tag 2.
     */
    public GetWealthFamilyInfoRsp(int iCode, String sErrMsg, WealthFamilyInfo tFamilyInfo, int iMemberType, int iMemberApplyInfo, int iFamilyApplyNum) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setTFamilyInfo(tFamilyInfo);
        setIMemberType(iMemberType);
        setIMemberApplyInfo(iMemberApplyInfo);
        setIFamilyApplyNum(iFamilyApplyNum);
    }

    /**
     * Encodes the whole struct with writeTo and writes the result as one byte array; flags are not
     * used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Returns the JCE-side type name, which differs from the Java name returned by fullClassName.
     */
    public String className() {
        return "Nimo.GetWealthFamilyInfoRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.wealthfamilystruct.GetWealthFamilyInfoRsp";
    }

    /**
     * Appends each field with its label at the given indent level, in tag order.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.sErrMsg, "sErrMsg");
        jceDisplayer.display(this.tFamilyInfo, "tFamilyInfo");
        jceDisplayer.display(this.iMemberType, "iMemberType");
        jceDisplayer.display(this.iMemberApplyInfo, "iMemberApplyInfo");
        jceDisplayer.display(this.iFamilyApplyNum, "iFamilyApplyNum");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetWealthFamilyInfoRsp getWealthFamilyInfoRsp = (GetWealthFamilyInfoRsp) obj;
        // Two replies are equal only when all six fields match under JceUtil.equals, the same
        // fields hashCode mixes.
        if (JceUtil.equals(this.iCode, getWealthFamilyInfoRsp.iCode) && JceUtil.equals(this.sErrMsg, getWealthFamilyInfoRsp.sErrMsg) && JceUtil.equals(this.tFamilyInfo, getWealthFamilyInfoRsp.tFamilyInfo) && JceUtil.equals(this.iMemberType, getWealthFamilyInfoRsp.iMemberType) && JceUtil.equals(this.iMemberApplyInfo, getWealthFamilyInfoRsp.iMemberApplyInfo) && JceUtil.equals(this.iFamilyApplyNum, getWealthFamilyInfoRsp.iFamilyApplyNum)) {
            return true;
        }
        return false;
    }

    /**
     * Combines the per-field JceUtil hashes with Arrays.hashCode over the fields equals compares,
     * so equal objects hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.tFamilyInfo), JceUtil.hashCode(this.iMemberType), JceUtil.hashCode(this.iMemberApplyInfo), JceUtil.hashCode(this.iFamilyApplyNum)});
    }

    /**
     * Writes fields in tag order 0 to 5; ints always go out, while a null message or family info
     * is left out. For example iCode 0, sErrMsg null and tFamilyInfo set produce tags 0, 2, 3, 4
     * and 5.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        if (this.sErrMsg != null) {
            jceOutputStream.write(this.sErrMsg, 1);
        }
        if (this.tFamilyInfo != null) {
            jceOutputStream.write(this.tFamilyInfo, 2);
        }
        jceOutputStream.write(this.iMemberType, 3);
        jceOutputStream.write(this.iMemberApplyInfo, 4);
        jceOutputStream.write(this.iFamilyApplyNum, 5);
    }

    /**
     * Reads every tag as optional, so a missing tag does not fail the decode; for the int fields
     * the current value is handed in as the default.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setICode(jceInputStream.read(this.iCode, 0, false));
        setSErrMsg(jceInputStream.readString(1, false));
        if (cache_tFamilyInfo == null) {
            cache_tFamilyInfo = new WealthFamilyInfo();
        }
        // The cast relies on the reader returning an object of the template's type.
        setTFamilyInfo((WealthFamilyInfo) jceInputStream.read(cache_tFamilyInfo, 2, false));
        setIMemberType(jceInputStream.read(this.iMemberType, 3, false));
        setIMemberApplyInfo(jceInputStream.read(this.iMemberApplyInfo, 4, false));
        setIFamilyApplyNum(jceInputStream.read(this.iFamilyApplyNum, 5, false));
    }

    public int getICode() {
        return this.iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public WealthFamilyInfo getTFamilyInfo() {
        return this.tFamilyInfo;
    }

    /**
     * Stores the reference as given, so later changes to that object show through this reply.
     */
    public void setTFamilyInfo(WealthFamilyInfo tFamilyInfo) {
        this.tFamilyInfo = tFamilyInfo;
    }

    public int getIMemberType() {
        return this.iMemberType;
    }

    public void setIMemberType(int iMemberType) {
        this.iMemberType = iMemberType;
    }

    public int getIMemberApplyInfo() {
        return this.iMemberApplyInfo;
    }

    public void setIMemberApplyInfo(int iMemberApplyInfo) {
        this.iMemberApplyInfo = iMemberApplyInfo;
    }

    public int getIFamilyApplyNum() {
        return this.iFamilyApplyNum;
    }

    public void setIFamilyApplyNum(int iFamilyApplyNum) {
        this.iFamilyApplyNum = iFamilyApplyNum;
    }
}
