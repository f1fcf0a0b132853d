/*
 * Holds a push-info response, made of a URL base, codes, blacklist interception values, a list of
 * CdnPushInfo entries and an error message, and converts it to and from JCE tags 0 through 6.
 * writeTo skips null strings and a null list but always writes the four int fields, and readFrom
 * reads every tag as optional through the setters. Parceling stores the writeTo bytes as one
 * array, and CREATOR decodes them into a fresh default instance. equals and hashCode cover the
 * same seven fields.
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

public class GetPushInfoRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared prototype list, built once by readFrom with a single CdnPushInfo element, so the list
     * read at tag 4 has an element of the expected type to decode with.
     */
    static ArrayList<CdnPushInfo> cache_vInfos;

    public String sUrlBase = "";
    public String sCode = "";
    public int iBlacklistInterceptType = 0;
    public int iBlacklistInterceptFinishTime = 0;
    /**
     * Starts null, so a default response writes no tag 4.
     */
    public ArrayList<CdnPushInfo> vInfos = null;
    public int iCode = 0;
    public String sErrMsg = "";

    /**
     * Re-applies the initializers through the setters, so a new instance has empty strings, zero
     * ints and a null list.
     */
    public GetPushInfoRsp() {
        setSUrlBase(sUrlBase);
        setSCode(sCode);
        setIBlacklistInterceptType(iBlacklistInterceptType);
        setIBlacklistInterceptFinishTime(iBlacklistInterceptFinishTime);
        setVInfos(vInfos);
        setICode(iCode);
        setSErrMsg(sErrMsg);
    }

    /**
     * setVInfos stores the given list reference itself. Null arguments are accepted, and writeTo
     * then skips their tags.
     */
    public GetPushInfoRsp(String sUrlBase, String sCode, int iBlacklistInterceptType, int iBlacklistInterceptFinishTime, ArrayList<CdnPushInfo> vInfos, int iCode, String sErrMsg) {
        setSUrlBase(sUrlBase);
        setSCode(sCode);
        setIBlacklistInterceptType(iBlacklistInterceptType);
        setIBlacklistInterceptFinishTime(iBlacklistInterceptFinishTime);
        setVInfos(vInfos);
        setICode(iCode);
        setSErrMsg(sErrMsg);
    }

    public String className() {
        return "Nimo.GetPushInfoRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetPushInfoRsp";
    }

    public void setSUrlBase(String sUrlBase) {
        this.sUrlBase = sUrlBase;
    }

    public String getSUrlBase() {
        return this.sUrlBase;
    }

    public void setSCode(String sCode) {
        this.sCode = sCode;
    }

    public String getSCode() {
        return this.sCode;
    }

    public void setIBlacklistInterceptType(int iBlacklistInterceptType) {
        this.iBlacklistInterceptType = iBlacklistInterceptType;
    }

    public int getIBlacklistInterceptType() {
        return this.iBlacklistInterceptType;
    }

    public void setIBlacklistInterceptFinishTime(int iBlacklistInterceptFinishTime) {
        this.iBlacklistInterceptFinishTime = iBlacklistInterceptFinishTime;
    }

    public int getIBlacklistInterceptFinishTime() {
        return this.iBlacklistInterceptFinishTime;
    }

    public void setVInfos(ArrayList<CdnPushInfo> vInfos) {
        this.vInfos = vInfos;
    }

    public ArrayList<CdnPushInfo> getVInfos() {
        return this.vInfos;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public int getICode() {
        return this.iCode;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    /**
     * Tags must stay in step with readFrom. Example: a default response writes tags 0, 1, 2, 3, 5
     * and 6, and omits tag 4 because vInfos is null.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.sUrlBase != null) {
            jceOutputStream.write(this.sUrlBase, 0);
        }
        if (this.sCode != null) {
            jceOutputStream.write(this.sCode, 1);
        }
        jceOutputStream.write(this.iBlacklistInterceptType, 2);
        jceOutputStream.write(this.iBlacklistInterceptFinishTime, 3);
        if (this.vInfos != null) {
            jceOutputStream.write(this.vInfos, 4);
        }
        jceOutputStream.write(this.iCode, 5);
        if (this.sErrMsg != null) {
            jceOutputStream.write(this.sErrMsg, 6);
        }
    }

    /**
     * All tags are optional; the int reads pass the current field value as the fallback argument.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setSUrlBase(jceInputStream.readString(0, false));
        setSCode(jceInputStream.readString(1, false));
        setIBlacklistInterceptType(jceInputStream.read(this.iBlacklistInterceptType, 2, false));
        setIBlacklistInterceptFinishTime(jceInputStream.read(this.iBlacklistInterceptFinishTime, 3, false));
        // Builds the prototype only on the first call from any instance; later reads reuse the
        // same one-element list.
        if (cache_vInfos == null) {
            cache_vInfos = new ArrayList<>();
            CdnPushInfo cdnPushInfo = new CdnPushInfo();
            cache_vInfos.add(cdnPushInfo);
        }
        // The read result is cast to a raw ArrayList and stored as the list of CdnPushInfo.
        setVInfos((ArrayList) jceInputStream.read(cache_vInfos, 4, false));
        setICode(jceInputStream.read(this.iCode, 5, false));
        setSErrMsg(jceInputStream.readString(6, false));
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.sUrlBase, "sUrlBase");
        jceDisplayer.display(this.sCode, "sCode");
        jceDisplayer.display(this.iBlacklistInterceptType, "iBlacklistInterceptType");
        jceDisplayer.display(this.iBlacklistInterceptFinishTime, "iBlacklistInterceptFinishTime");
        jceDisplayer.display(this.vInfos, "vInfos");
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.sErrMsg, "sErrMsg");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetPushInfoRsp getPushInfoRsp = (GetPushInfoRsp) obj;
        // Requires an exact class match, then compares field by field with JceUtil in tag order;
        // the list is compared as a whole.
        return JceUtil.equals(this.sUrlBase, getPushInfoRsp.sUrlBase) && JceUtil.equals(this.sCode, getPushInfoRsp.sCode) && JceUtil.equals(this.iBlacklistInterceptType, getPushInfoRsp.iBlacklistInterceptType) && JceUtil.equals(this.iBlacklistInterceptFinishTime, getPushInfoRsp.iBlacklistInterceptFinishTime) && JceUtil.equals(this.vInfos, getPushInfoRsp.vInfos) && JceUtil.equals(this.iCode, getPushInfoRsp.iCode) && JceUtil.equals(this.sErrMsg, getPushInfoRsp.sErrMsg);
    }

    public int hashCode() {
        // Seven per-field hashes, in the same order as equals, combined by Arrays.hashCode.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sUrlBase), JceUtil.hashCode(this.sCode), JceUtil.hashCode(this.iBlacklistInterceptType), JceUtil.hashCode(this.iBlacklistInterceptFinishTime), JceUtil.hashCode(this.vInfos), JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg)});
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Uses the same path as the request: one byte array holding the writeTo encoding.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<GetPushInfoRsp> CREATOR = new Creator<GetPushInfoRsp>() {
        // Decodes the byte array from writeToParcel into a new default instance through readFrom.
        public GetPushInfoRsp createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            GetPushInfoRsp getPushInfoRsp = new GetPushInfoRsp();
            getPushInfoRsp.readFrom(jceInputStream);
            return getPushInfoRsp;
        }

        public GetPushInfoRsp[] newArray(int size) {
            return new GetPushInfoRsp[size];
        }
    };
}
