/*
 * Carries a result code, a message and a list of AudienceSytaToUserInfo entries as a JCE struct,
 * at tags 0, 1 and 2. writeTo encodes them in tag order, skipping null object fields, and readFrom
 * decodes them with every tag optional. A static list template lets the stream know which element
 * type to build for tag 2. The Parcelable side stores the encoded bytes as one byte array, and
 * equals, hashCode and display each walk all three fields.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetAudienceSytaToWaitListRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Turns the byte array written by writeToParcel back into an instance through readFrom.
     */
    public static final Creator<GetAudienceSytaToWaitListRsp> CREATOR = new Creator<GetAudienceSytaToWaitListRsp>() {
        public GetAudienceSytaToWaitListRsp createFromParcel(Parcel src) {
            byte[] data = src.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            GetAudienceSytaToWaitListRsp _rsp = new GetAudienceSytaToWaitListRsp();
            _rsp.readFrom(is);
            return _rsp;
        }

        public GetAudienceSytaToWaitListRsp[] newArray(int size) {
            return new GetAudienceSytaToWaitListRsp[size];
        }
    };
    /**
     * Template list shared by all instances; readFrom fills it once with a blank element and never
     * replaces it after that.
     */
    static ArrayList<AudienceSytaToUserInfo> cache_vWaitUserInfo;
    public int iCode = 0;
    public String sMessage = "";
    /**
     * Null by default, so a fresh response writes no tag 2, whereas an empty but non-null list is
     * still written.
     */
    public ArrayList<AudienceSytaToUserInfo> vWaitUserInfo = null;

    public GetAudienceSytaToWaitListRsp() {
        setICode(this.iCode);
        setSMessage(this.sMessage);
        setVWaitUserInfo(this.vWaitUserInfo);
    }

    public GetAudienceSytaToWaitListRsp(int iCode, String sMessage, ArrayList<AudienceSytaToUserInfo> vWaitUserInfo) {
        setICode(iCode);
        setSMessage(sMessage);
        setVWaitUserInfo(vWaitUserInfo);
    }

    public String className() {
        return "Nimo.GetAudienceSytaToWaitListRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.GetAudienceSytaToWaitListRsp";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Shallow copy: the clone holds the same ArrayList, so adding or removing entries on one is
     * visible through the other.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            return o;
        }
        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sMessage, "sMessage");
        _ds.display(this.vWaitUserInfo, "vWaitUserInfo");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetAudienceSytaToWaitListRsp _cmp = (GetAudienceSytaToWaitListRsp) o;
        if (JceUtil.equals(this.iCode, _cmp.iCode) && JceUtil.equals(this.sMessage, _cmp.sMessage)
                && JceUtil.equals(this.vWaitUserInfo, _cmp.vWaitUserInfo)) {
            return true;
        }
        return false;
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public ArrayList<AudienceSytaToUserInfo> getVWaitUserInfo() {
        return this.vWaitUserInfo;
    }

    /**
     * Folds three field hashes with Arrays.hashCode, 31*(31*(31+h0)+h1)+h2; with h0=1, h1=0 and
     * h2=0 that is 31*992 = 30752.
     */
    public int hashCode() {
        int[] arr = new int[3];
        arr[0] = JceUtil.hashCode(this.iCode);
        arr[1] = JceUtil.hashCode(this.sMessage);
        arr[2] = JceUtil.hashCode(this.vWaitUserInfo);
        return Arrays.hashCode(arr);
    }

    public void readFrom(JceInputStream _is) {
        // Tags are read in the order writeTo writes them; passing false keeps each one optional.
        setICode(_is.read(this.iCode, 0, false));
        setSMessage(_is.readString(1, false));
        // The template holds one blank AudienceSytaToUserInfo so the stream knows what to build
        // for each element. It is built once, on the first read.
        if (cache_vWaitUserInfo == null) {
            cache_vWaitUserInfo = new ArrayList();
            cache_vWaitUserInfo.add(new AudienceSytaToUserInfo());
        }
        // The raw cast relies on the stream building a list whose elements match the template's
        // type.
        setVWaitUserInfo((ArrayList) _is.read(cache_vWaitUserInfo, 2, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public void setVWaitUserInfo(ArrayList<AudienceSytaToUserInfo> vWaitUserInfo) {
        this.vWaitUserInfo = vWaitUserInfo;
    }

    /**
     * iCode always goes out, while sMessage and vWaitUserInfo are only written when non-null.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (this.sMessage != null) {
            _os.write(this.sMessage, 1);
        }
        if (this.vWaitUserInfo != null) {
            _os.write(this.vWaitUserInfo, 2);
        }
    }
}
