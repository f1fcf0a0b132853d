/*
 * Holds a response made of an int code, a message string and a list of MsgGroupMemberInfo, and
 * converts it to and from the JCE tagged binary form. writeTo and readFrom use tags 0, 1 and 2 for
 * the three fields in that order. The Parcelable methods reuse this encoding: writeToParcel packs
 * writeTo's bytes into the Parcel, and CREATOR feeds them back through readFrom. A static
 * one-element list, built on the first decode and shared by all instances, acts as the element
 * template for the list.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetMsgGroupMemberInfoListRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by every instance; its single MsgGroupMemberInfo tells the stream reader which
     * element type to build for tag 2. It is only a template and is never handed out as a result.
     */
    static ArrayList<MsgGroupMemberInfo> cache_vMemberList;
    public static final Creator<GetMsgGroupMemberInfoListRsp> CREATOR;
    public int iCode = 0;
    public String sErrMsg = "";
    public ArrayList<MsgGroupMemberInfo> vMemberList = null;

    /**
     * Reassigns the field initializers through the setters, so a new instance starts with code 0,
     * an empty message and a null list; createFromParcel builds this state before readFrom
     * overwrites it.
     */
    public GetMsgGroupMemberInfoListRsp() {
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
        setVMemberList(this.vMemberList);
    }

    public GetMsgGroupMemberInfoListRsp(int iCode, String sErrMsg, ArrayList<MsgGroupMemberInfo> vMemberList) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setVMemberList(vMemberList);
    }

    /**
     * Object.clone copies fields one by one, so the clone and the original share the same member
     * list and its elements.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * The whole struct goes into the Parcel as one byte array, which createFromParcel reads back
     * with createByteArray.
     */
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
        GetMsgGroupMemberInfoListRsp t = (GetMsgGroupMemberInfoListRsp) o;
        // Uses the same three fields that hashCode mixes, so equal instances also hash equal.
        if (JceUtil.equals(this.iCode, t.iCode) && JceUtil.equals(this.sErrMsg, t.sErrMsg) && JceUtil.equals(this.vMemberList, t.vMemberList)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(JceUtil.hashCode(this.iCode)), Integer.valueOf(JceUtil.hashCode(this.sErrMsg)), Integer.valueOf(JceUtil.hashCode(this.vMemberList))});
    }

    public void writeTo(JceOutputStream os) {
        // Tags must match readFrom and the other side's schema; the code is always written, while
        // a null message or list is left out of the stream.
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

    public ArrayList<MsgGroupMemberInfo> getVMemberList() {
        return this.vMemberList;
    }

    public void setVMemberList(ArrayList<MsgGroupMemberInfo> vMemberList) {
        this.vMemberList = vMemberList;
    }

    public void readFrom(JceInputStream is) {
        // The current iCode is passed as the fallback value, and false marks the tag optional.
        setICode(is.read(this.iCode, 0, false));
        setSErrMsg(is.readString(1, false));
        // The template is built once, on the first decode by any instance, and then reused.
        if (cache_vMemberList == null) {
            cache_vMemberList = new ArrayList();
            cache_vMemberList.add(new MsgGroupMemberInfo());
        }
        // The reader uses the template's first element as the prototype for each decoded entry.
        setVMemberList((ArrayList) is.read((Object) cache_vMemberList, 2, false));
    }

    static {
        CREATOR = new Creator<GetMsgGroupMemberInfoListRsp>() {
            public GetMsgGroupMemberInfoListRsp createFromParcel(Parcel parcel) {
                byte[] sz = parcel.createByteArray();
                JceInputStream is = new JceInputStream();
                is.warp(sz);
                GetMsgGroupMemberInfoListRsp result = new GetMsgGroupMemberInfoListRsp();
                result.readFrom(is);
                return result;
            }

            public GetMsgGroupMemberInfoListRsp[] newArray(int size) {
                return new GetMsgGroupMemberInfoListRsp[size];
            }
        };
    }

    public String className() {
        return "Nimo.GetMsgGroupMemberInfoListRsp";
    }

    public String fullClassName() {
        return GetMsgGroupMemberInfoListRsp.class.getName();
    }
}
