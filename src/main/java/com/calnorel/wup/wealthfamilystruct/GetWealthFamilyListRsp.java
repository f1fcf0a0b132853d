/*
 * Holds the reply to a wealth-family list request as a JCE struct: result code and message, one
 * WealthFamilyInfo in tBelongedFamily, a list of WealthFamilyInfo in vWealthFamily, three int
 * fields and a string id, on tags 0 to 7. writeTo and readFrom mirror each other over those tags.
 * The Parcelable path wraps their bytes in one parcel byte array. Two static templates, one struct
 * and one list, are created on the first decode and passed to the reader on each one. equals,
 * hashCode and display cover the same eight fields.
 */
package com.calnorel.wup.wealthfamilystruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetWealthFamilyListRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Type template for tag 2, made once on the first readFrom and shared by all instances.
     */
    static WealthFamilyInfo cache_tBelongedFamily;
    /**
     * Template for the list at tag 3; it is seeded with one element so the element type is present
     * alongside the container.
     */
    static ArrayList<WealthFamilyInfo> cache_vWealthFamily;
    /**
     * Rebuilds a reply from the parcel's byte array via readFrom, the inverse of writeToParcel.
     */
    public static final Parcelable.Creator<GetWealthFamilyListRsp> CREATOR = new Parcelable.Creator<GetWealthFamilyListRsp>() {
        @Override
        public GetWealthFamilyListRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GetWealthFamilyListRsp jceStruct = new GetWealthFamilyListRsp();
            jceStruct.readFrom(jceInputStream);
            return jceStruct;
        }

        @Override
        public GetWealthFamilyListRsp[] newArray(int size) {
            return new GetWealthFamilyListRsp[size];
        }
    };
    /**
     * Field initializers are the starting state of a new object; the int values also serve as
     * defaults in readFrom.
     */
    public int iCode = 0;
    public String sErrMsg = "";
    public WealthFamilyInfo tBelongedFamily = null;
    public ArrayList<WealthFamilyInfo> vWealthFamily = null;
    public int iCreateFamilyAuth = 0;
    public int iFamilyNewApplyNum = 0;
    /**
     * Sent at tag 6 as a plain int; nothing here limits its range.
     */
    public int more = 0;
    public String sApplyFamilyId = "";

    /**
     * Puts each field through its setter with its initializer value, leaving both the family and
     * the list null.
     */
    public GetWealthFamilyListRsp() {
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
        setTBelongedFamily(this.tBelongedFamily);
        setVWealthFamily(this.vWealthFamily);
        setICreateFamilyAuth(this.iCreateFamilyAuth);
        setIFamilyNewApplyNum(this.iFamilyNewApplyNum);
        setMore(this.more);
        setSApplyFamilyId(this.sApplyFamilyId);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Uses the superclass clone; on CloneNotSupportedException it returns null instead of
     * throwing.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    /**
     * Keeps the list argument itself, not a copy, so later edits to that list appear in this reply
     * and in what writeTo sends.
     */
    public GetWealthFamilyListRsp(int iCode, String sErrMsg, WealthFamilyInfo tBelongedFamily, ArrayList<WealthFamilyInfo> vWealthFamily, int iCreateFamilyAuth, int iFamilyNewApplyNum, int more, String sApplyFamilyId) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setTBelongedFamily(tBelongedFamily);
        setVWealthFamily(vWealthFamily);
        setICreateFamilyAuth(iCreateFamilyAuth);
        setIFamilyNewApplyNum(iFamilyNewApplyNum);
        setMore(more);
        setSApplyFamilyId(sApplyFamilyId);
    }

    /**
     * Encodes via writeTo into one byte array; flags are not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * JCE type name, separate from the Java name returned by fullClassName.
     */
    public String className() {
        return "Nimo.GetWealthFamilyListRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.wealthfamilystruct.GetWealthFamilyListRsp";
    }

    /**
     * Labels and appends all eight fields at the given indent, the list included.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.sErrMsg, "sErrMsg");
        jceDisplayer.display(this.tBelongedFamily, "tBelongedFamily");
        jceDisplayer.display(this.vWealthFamily, "vWealthFamily");
        jceDisplayer.display(this.iCreateFamilyAuth, "iCreateFamilyAuth");
        jceDisplayer.display(this.iFamilyNewApplyNum, "iFamilyNewApplyNum");
        jceDisplayer.display(this.more, "more");
        jceDisplayer.display(this.sApplyFamilyId, "sApplyFamilyId");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetWealthFamilyListRsp getWealthFamilyListRsp = (GetWealthFamilyListRsp) obj;
        // True only when all eight fields match under JceUtil.equals, with the list compared as
        // one field.
        if (JceUtil.equals(this.iCode, getWealthFamilyListRsp.iCode) && JceUtil.equals(this.sErrMsg, getWealthFamilyListRsp.sErrMsg) && JceUtil.equals(this.tBelongedFamily, getWealthFamilyListRsp.tBelongedFamily) && JceUtil.equals(this.vWealthFamily, getWealthFamilyListRsp.vWealthFamily) && JceUtil.equals(this.iCreateFamilyAuth, getWealthFamilyListRsp.iCreateFamilyAuth) && JceUtil.equals(this.iFamilyNewApplyNum, getWealthFamilyListRsp.iFamilyNewApplyNum) && JceUtil.equals(this.more, getWealthFamilyListRsp.more) && JceUtil.equals(this.sApplyFamilyId, getWealthFamilyListRsp.sApplyFamilyId)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal replies hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.tBelongedFamily), JceUtil.hashCode(this.vWealthFamily), JceUtil.hashCode(this.iCreateFamilyAuth), JceUtil.hashCode(this.iFamilyNewApplyNum), JceUtil.hashCode(this.more), JceUtil.hashCode(this.sApplyFamilyId)});
    }

    /**
     * Writes tags 0 through 7 in order; ints always go out, references only when non-null. An
     * empty but non-null list is still written at tag 3, while a null list leaves tag 3 out.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        if (this.sErrMsg != null) {
            jceOutputStream.write(this.sErrMsg, 1);
        }
        if (this.tBelongedFamily != null) {
            jceOutputStream.write(this.tBelongedFamily, 2);
        }
        if (this.vWealthFamily != null) {
            jceOutputStream.write(this.vWealthFamily, 3);
        }
        jceOutputStream.write(this.iCreateFamilyAuth, 4);
        jceOutputStream.write(this.iFamilyNewApplyNum, 5);
        jceOutputStream.write(this.more, 6);
        if (this.sApplyFamilyId != null) {
            jceOutputStream.write(this.sApplyFamilyId, 7);
        }
    }

    /**
     * Decodes each tag as optional in the same order writeTo uses; the ints take their current
     * values as defaults.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setICode(jceInputStream.read(this.iCode, 0, false));
        setSErrMsg(jceInputStream.readString(1, false));
        if (cache_tBelongedFamily == null) {
            cache_tBelongedFamily = new WealthFamilyInfo();
        }
        setTBelongedFamily((WealthFamilyInfo) jceInputStream.read(cache_tBelongedFamily, 2, false));
        // Built only when first needed; the null check stops later decodes from rebuilding it.
        if (cache_vWealthFamily == null) {
            cache_vWealthFamily = new ArrayList<>();
            // The one placeholder WealthFamilyInfo gives the reader an element of the wanted type;
            // the template list is not filled further here.
            cache_vWealthFamily.add(new WealthFamilyInfo());
        }
        // The raw ArrayList cast passes the decoded list straight to the setter.
        setVWealthFamily((ArrayList) jceInputStream.read(cache_vWealthFamily, 3, false));
        setICreateFamilyAuth(jceInputStream.read(this.iCreateFamilyAuth, 4, false));
        setIFamilyNewApplyNum(jceInputStream.read(this.iFamilyNewApplyNum, 5, false));
        // Read from tag 6 with the current value of more as the default.
        setMore(jceInputStream.read(this.more, 6, false));
        setSApplyFamilyId(jceInputStream.readString(7, false));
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

    public WealthFamilyInfo getTBelongedFamily() {
        return this.tBelongedFamily;
    }

    public void setTBelongedFamily(WealthFamilyInfo tBelongedFamily) {
        this.tBelongedFamily = tBelongedFamily;
    }

    /**
     * Returns the stored list itself, so callers that change it change this reply.
     */
    public ArrayList<WealthFamilyInfo> getVWealthFamily() {
        return this.vWealthFamily;
    }

    public void setVWealthFamily(ArrayList<WealthFamilyInfo> vWealthFamily) {
        this.vWealthFamily = vWealthFamily;
    }

    public int getICreateFamilyAuth() {
        return this.iCreateFamilyAuth;
    }

    public void setICreateFamilyAuth(int iCreateFamilyAuth) {
        this.iCreateFamilyAuth = iCreateFamilyAuth;
    }

    public int getIFamilyNewApplyNum() {
        return this.iFamilyNewApplyNum;
    }

    public void setIFamilyNewApplyNum(int iFamilyNewApplyNum) {
        this.iFamilyNewApplyNum = iFamilyNewApplyNum;
    }

    public int getMore() {
        return this.more;
    }

    public void setMore(int more) {
        this.more = more;
    }

    public String getSApplyFamilyId() {
        return this.sApplyFamilyId;
    }

    /**
     * Stores the id as given; null makes writeTo omit tag 7.
     */
    public void setSApplyFamilyId(String sApplyFamilyId) {
        this.sApplyFamilyId = sApplyFamilyId;
    }
}
