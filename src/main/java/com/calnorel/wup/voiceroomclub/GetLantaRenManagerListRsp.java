/*
 * Holds a result code and error text, an owner uid, paging numbers and a list of MemberInfo
 * entries, and converts them to and from JCE bytes and Android parcels. writeTo puts the seven
 * fields under tags 0 to 6 in order, and readFrom decodes the same tags, so any added field needs
 * the same new tag in both methods. Parcels carry writeTo's output as one byte array, which
 * CREATOR decodes into a fresh instance through readFrom.
 */
package com.calnorel.wup.voiceroomclub;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetLantaRenManagerListRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public String sErrMsg = "";
    public long lOwnerUid = 0;
    public int iPageSize = 0;
    public int iMaxPage = 0;
    public int iCurPage = 0;
    public ArrayList<MemberInfo> vMemList = null;
    public static final Creator<GetLantaRenManagerListRsp> CREATOR;
    /**
     * Template list shared by all instances and built on the first readFrom call; its single
     * MemberInfo element tells the stream what type each decoded entry has.
     */
    static ArrayList<MemberInfo> cache_vMemList;

    /**
     * Passes each default through its setter, leaving iCode and the paging numbers at 0, sErrMsg
     * empty and vMemList null.
     */
    public GetLantaRenManagerListRsp() {
        this.setICode(this.iCode);
        this.setSErrMsg(this.sErrMsg);
        this.setLOwnerUid(this.lOwnerUid);
        this.setIPageSize(this.iPageSize);
        this.setIMaxPage(this.iMaxPage);
        this.setICurPage(this.iCurPage);
        this.setVMemList(this.vMemList);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // A CloneNotSupportedException yields null instead of a copy.
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(this.iCode, "iCode");
        displayer.display(this.sErrMsg, "sErrMsg");
        displayer.display(this.lOwnerUid, "lOwnerUid");
        displayer.display(this.iPageSize, "iPageSize");
        displayer.display(this.iMaxPage, "iMaxPage");
        displayer.display(this.iCurPage, "iCurPage");
        displayer.display(this.vMemList, "vMemList");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            GetLantaRenManagerListRsp other = (GetLantaRenManagerListRsp)o;
            // Compares the seven fields in tag order and stops at the first difference; for
            // vMemList, ArrayList equality compares the entries pairwise in order.
            return !JceUtil.equals(this.iCode, other.iCode) ? false : (!JceUtil.equals(this.sErrMsg, other.sErrMsg) ? false : (!JceUtil.equals(this.lOwnerUid, other.lOwnerUid) ? false : (!JceUtil.equals(this.iPageSize, other.iPageSize) ? false : (!JceUtil.equals(this.iMaxPage, other.iMaxPage) ? false : (!JceUtil.equals(this.iCurPage, other.iCurPage) ? false : JceUtil.equals(this.vMemList, other.vMemList))))));
        } else {
            return false;
        }
    }
    public int getICode() {
        return this.iCode;
    }

    public int getICurPage() {
        return this.iCurPage;
    }

    public int getIMaxPage() {
        return this.iMaxPage;
    }

    public int getIPageSize() {
        return this.iPageSize;
    }

    public long getLOwnerUid() {
        return this.lOwnerUid;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public ArrayList<MemberInfo> getVMemList() {
        return this.vMemList;
    }

    public int hashCode() {
        // Uses the same seven fields as equals, so objects that are equal hash alike.
        int[] hashes = new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.lOwnerUid), JceUtil.hashCode(this.iPageSize), JceUtil.hashCode(this.iMaxPage), JceUtil.hashCode(this.iCurPage), JceUtil.hashCode(this.vMemList)};
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream stream) {
        this.setICode(stream.read(this.iCode, 0, false));
        // No current value is passed for the string, so whatever readString returns for a missing
        // tag 1 replaces sErrMsg rather than keeping the old text.
        this.setSErrMsg(stream.readString(1, false));
        this.setLOwnerUid(stream.read(this.lOwnerUid, 2, false));
        this.setIPageSize(stream.read(this.iPageSize, 3, false));
        this.setIMaxPage(stream.read(this.iMaxPage, 4, false));
        this.setICurPage(stream.read(this.iCurPage, 5, false));
        // The template list is built once, and every later decode in any instance reuses it.
        if (cache_vMemList == null) {
            cache_vMemList = new ArrayList();
            MemberInfo info = new MemberInfo();
            cache_vMemList.add(info);
        }
        // Tag 6 is decoded against the template, and the resulting list replaces vMemList.
        this.setVMemList((ArrayList)stream.read(cache_vMemList, 6, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setICurPage(int iCurPage) {
        this.iCurPage = iCurPage;
    }

    public void setIMaxPage(int iMaxPage) {
        this.iMaxPage = iMaxPage;
    }

    public void setIPageSize(int iPageSize) {
        this.iPageSize = iPageSize;
    }

    public void setLOwnerUid(long lOwnerUid) {
        this.lOwnerUid = lOwnerUid;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public void setVMemList(ArrayList<MemberInfo> vMemList) {
        this.vMemList = vMemList;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.iCode, 0);
        // A null sErrMsg or a null vMemList is skipped, so that tag is absent from the output; the
        // five numeric tags are always written.
        if (this.sErrMsg != null)
            stream.write(this.sErrMsg, 1);
        stream.write(this.lOwnerUid, 2);
        stream.write(this.iPageSize, 3);
        stream.write(this.iMaxPage, 4);
        stream.write(this.iCurPage, 5);
        if (this.vMemList != null)
            stream.write(this.vMemList, 6);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the struct is stored as one JCE byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public GetLantaRenManagerListRsp(int iCode, String sErrMsg, long lOwnerUid, int iPageSize, int iMaxPage, int iCurPage, ArrayList<MemberInfo> vMemList) {
        this.setICode(iCode);
        this.setSErrMsg(sErrMsg);
        this.setLOwnerUid(lOwnerUid);
        this.setIPageSize(iPageSize);
        this.setIMaxPage(iMaxPage);
        this.setICurPage(iCurPage);
        this.setVMemList(vMemList);
    }

    static {
        CREATOR = new Creator<GetLantaRenManagerListRsp>() {
            public GetLantaRenManagerListRsp createFromParcel(Parcel parcel) {
                byte[] data = parcel.createByteArray();
                JceInputStream stream = new JceInputStream();
                // Loads the parcel's bytes into the stream so that readFrom can decode them.
                stream.warp(data);
                GetLantaRenManagerListRsp result = new GetLantaRenManagerListRsp();
                result.readFrom(stream);
                return result;
            }

            public GetLantaRenManagerListRsp[] newArray(int size) {
                return new GetLantaRenManagerListRsp[size];
            }
        };
    }

    /**
     * Returns fixed type names, a short prefixed one here and the full Java class path below.
     */
    public String className() {
        return "Nimo.GetLantaRenManagerListRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.voiceroomclub.GetLantaRenManagerListRsp";
    }
}
