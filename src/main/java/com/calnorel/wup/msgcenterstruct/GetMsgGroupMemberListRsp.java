/*
 * Carries a response of an int code, a message string and a list of UserInfo, serialized with JCE
 * tags 0, 1 and 2. writeTo skips null members, and readFrom reads each tag as optional. Parcel
 * transport wraps those same JCE bytes, and CREATOR decodes them through readFrom into a new
 * instance. A static list holding one UserInfo, created lazily and shared by every instance, tells
 * the decoder what each element of the member list should be.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;

public class GetMsgGroupMemberListRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Holds a single UserInfo used only as the element prototype when decoding tag 2; it is
     * created on first use and shared by all instances.
     */
    static ArrayList<UserInfo> cache_vMemberList;
    public static final Creator<GetMsgGroupMemberListRsp> CREATOR;
    public int iCode = 0;
    public String sErrMsg = "";
    public ArrayList<UserInfo> vMemberList = null;

    /**
     * Sets code 0, an empty message and a null list via the setters, the starting state that
     * createFromParcel decodes into.
     */
    public GetMsgGroupMemberListRsp() {
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
        setVMemberList(this.vMemberList);
    }

    public GetMsgGroupMemberListRsp(int iCode, String sErrMsg, ArrayList<UserInfo> vMemberList) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setVMemberList(vMemberList);
    }

    /**
     * The copy is shallow, so changes to the member list through either object show in both.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream output = new JceOutputStream();
        writeTo(output);
        parcel.writeByteArray(output.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetMsgGroupMemberListRsp t = (GetMsgGroupMemberListRsp) o;
        // The same fields feed hashCode, so instances that compare equal produce the same hash.
        if (JceUtil.equals(this.iCode, t.iCode) && JceUtil.equals(this.sErrMsg, t.sErrMsg) && JceUtil.equals(this.vMemberList, t.vMemberList)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(JceUtil.hashCode(this.iCode)), Integer.valueOf(JceUtil.hashCode(this.sErrMsg)), Integer.valueOf(JceUtil.hashCode(this.vMemberList))});
    }

    public void writeTo(JceOutputStream os) {
        // The code is written unconditionally; the message and member list appear in the stream
        // only when non-null, so a reader may find those tags missing.
        os.write(this.iCode, 0);
        if (this.sErrMsg != null) {
            os.write(this.sErrMsg, 1);
        }
        if (this.vMemberList != null) {
            os.write(this.vMemberList, 2);
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sErrMsg, "sErrMsg");
        _ds.display(this.vMemberList, "vMemberList");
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

    public ArrayList<UserInfo> getVMemberList() {
        return this.vMemberList;
    }

    public void setVMemberList(ArrayList<UserInfo> vMemberList) {
        this.vMemberList = vMemberList;
    }

    public void readFrom(JceInputStream is) {
        // The existing iCode doubles as the default, and each tag is read as optional.
        setICode(is.read(this.iCode, 0, false));
        setSErrMsg(is.readString(1, false));
        // The prototype list is built once and reused by every later decode.
        if (cache_vMemberList == null) {
            cache_vMemberList = new ArrayList();
            cache_vMemberList.add(new UserInfo());
        }
        // Each entry at tag 2 is decoded using the template's first UserInfo as its type.
        setVMemberList((ArrayList) is.read((Object) cache_vMemberList, 2, false));
    }

    static {
        CREATOR = new Creator<GetMsgGroupMemberListRsp>() {
            public GetMsgGroupMemberListRsp createFromParcel(Parcel parcel) {
                // Decodes the byte array produced by writeToParcel into a newly constructed
                // instance.
                byte[] sz = parcel.createByteArray();
                JceInputStream is = new JceInputStream();
                is.warp(sz);
                GetMsgGroupMemberListRsp result = new GetMsgGroupMemberListRsp();
                result.readFrom(is);
                return result;
            }

            public GetMsgGroupMemberListRsp[] newArray(int size) {
                return new GetMsgGroupMemberListRsp[size];
            }
        };
    }

    public String className() {
        return "Nimo.GetMsgGroupMemberListRsp";
    }

    public String fullClassName() {
        return GetMsgGroupMemberListRsp.class.getName();
    }
}
