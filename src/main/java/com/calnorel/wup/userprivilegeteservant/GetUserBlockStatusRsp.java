/*
 * Response reporting a result code, a message and two integer status values. It is sent as tagged
 * JCE binary and passed through Android Parcels in that byte form. Tags run from 0 to 3 in field
 * order: code, message, block status, be-blocked status. Only the message can be null and so left
 * out by writeTo; the three ints are always written. With no nested struct fields, it needs no
 * static decode template.
 */
package com.calnorel.wup.userprivilegeteservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * GetUserBlockStaus 接口定义
 *
 * iBlockStatus 通知 A是否屏蔽了 B
 * iBeBlockedStatus 通知 B是否被A屏蔽了
 *
 */
public class GetUserBlockStatusRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<GetUserBlockStatusRsp> CREATOR = new Creator<GetUserBlockStatusRsp>() {
        @Override
        public GetUserBlockStatusRsp createFromParcel(Parcel p) {
            // Decodes the JCE bytes written by writeToParcel; the Parcel holds nothing else for
            // this object.
            byte[] data = p.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(data);
            GetUserBlockStatusRsp out = new GetUserBlockStatusRsp();
            out.readFrom(jceInputStream);
            return out;
        }

        @Override
        public GetUserBlockStatusRsp[] newArray(int size) { return new GetUserBlockStatusRsp[size]; }
    };
    public int iCode = 0;
    public String sMessage = "";
    public int iBlockStatus = 0;
    public int iBeBlockedStatus = 0;

    public GetUserBlockStatusRsp() {
        // Reassigns the initial values, giving code 0, message "" and both statuses 0.
        this.setICode(iCode);
        this.setSMessage(sMessage);
        this.setIBlockStatus(iBlockStatus);
        this.setIBeBlockedStatus(iBeBlockedStatus);
    }

    /**
     * Arguments follow tag order; three of them are ints, so swapping two compiles without warning
     * and sends values under the wrong tags.
     */
    public GetUserBlockStatusRsp(int iCode, String sMessage, int iBlockStatus, int iBeBlockedStatus) {
        this.setICode(iCode);
        this.setSMessage(sMessage);
        this.setIBlockStatus(iBlockStatus);
        this.setIBeBlockedStatus(iBeBlockedStatus);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        out.writeByteArray(jceOutputStream.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String className() {
        return "Nimo.GetUserBlockStatusRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.GetUserBlockStatusRsp";
    }

    public int hashCode() {
        // Hash of all four fields in declaration order, matching the fields equals compares.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.iBlockStatus), JceUtil.hashCode(this.iBeBlockedStatus)});
    }

    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o == null) {
            return false;
        } else if(this.getClass() != o.getClass()) {
            return false;
        } else {
            GetUserBlockStatusRsp other = (GetUserBlockStatusRsp)o;
            // Equal only when code, message and both statuses all match.
            return JceUtil.equals(this.iCode, other.iCode) && JceUtil.equals(this.sMessage, other.sMessage) && JceUtil.equals(this.iBlockStatus, other.iBlockStatus) && JceUtil.equals(this.iBeBlockedStatus, other.iBeBlockedStatus);
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _jd = new JceDisplayer(sb, level);
        _jd.display(this.iCode, "iCode");
        _jd.display(this.sMessage, "sMessage");
        _jd.display(this.iBlockStatus, "iBlockStatus");
        _jd.display(this.iBeBlockedStatus, "iBeBlockedStatus");
    }

    public int getICode() {
        return this.iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public int getIBlockStatus() {
        return this.iBlockStatus;
    }

    public void setIBlockStatus(int iBlockStatus) {
        this.iBlockStatus = iBlockStatus;
    }

    public int getIBeBlockedStatus() {
        return this.iBeBlockedStatus;
    }

    public void setIBeBlockedStatus(int iBeBlockedStatus) {
        this.iBeBlockedStatus = iBeBlockedStatus;
    }

    public void readFrom(JceInputStream _is) {
        // Each int read passes the current field value as its fallback for an absent tag.
        this.setICode(_is.read(this.iCode, 0, false));
        // The string read takes no fallback argument, unlike the int fields around it.
        this.setSMessage(_is.readString(1, false));
        this.setIBlockStatus(_is.read(this.iBlockStatus, 2, false));
        // Tag 3 is read last, matching the order writeTo emits them.
        this.setIBeBlockedStatus(_is.read(this.iBeBlockedStatus, 3, false));
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        // A null message is skipped, so tag 1 is absent from the output.
        if(this.sMessage != null) {
            _os.write(this.sMessage, 1);
        }

        // Both statuses are written even when 0, so a reader always finds tags 2 and 3.
        _os.write(this.iBlockStatus, 2);
        _os.write(this.iBeBlockedStatus, 3);
    }
}
