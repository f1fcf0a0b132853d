/*
 * Holds a reply made of an integer code, a text message and a nested CheckRoomStatus, and converts
 * it to and from the JCE tagged binary format under tags 0, 1 and 2. writeTo and readFrom are the
 * two halves of that format and must agree on every tag number. writeToParcel and CREATOR reuse
 * them, so an Android Parcel carries the same JCE bytes. equals, hashCode and display all cover
 * the same three fields, so equal objects also get equal hashes.
 */
package com.calnorel.wup.checkroombase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetCheckRoomStatusRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;

    public String sMessage = "";

    public CheckRoomStatus tStatus = null;

    /**
     * Field initializers have already run by this point, so these calls only store the defaults
     * again through the setters: iCode 0, sMessage empty, tStatus null.
     */
    public GetCheckRoomStatusRsp() {
        setICode(iCode);
        setSMessage(sMessage);
        setTStatus(tStatus);
    }

    public String className() {
        return "Nimo.GetCheckRoomStatusRsp";
    }

    /**
     * Returns whatever super.clone yields, or null if that call throws CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _jd = new JceDisplayer(sb, level);
        _jd.display(iCode, "iCode");
        _jd.display(sMessage, "sMessage");
        _jd.display(tStatus, "tStatus");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com.calnorel.wup.checkroombase.GetCheckRoomStatusRsp t = (GetCheckRoomStatusRsp) o;
        return (JceUtil.equals(iCode, t.iCode) && JceUtil.equals(sMessage, t.sMessage) && JceUtil.equals(tStatus, t.tStatus));
    }

    public int getICode() {
        return iCode;
    }

    public String getSMessage() {
        return sMessage;
    }

    public CheckRoomStatus getTStatus() {
        return tStatus;
    }

    public int hashCode() {
        int[] result = new int[3];
        result[0] = JceUtil.hashCode((int) iCode);
        result[1] = JceUtil.hashCode(sMessage);
        result[2] = JceUtil.hashCode(tStatus);
        // Arrays.hashCode folds the three per-field hashes in order, so swapping values between
        // fields changes the result.
        return Arrays.hashCode(result);
    }

    public static final Creator<GetCheckRoomStatusRsp> CREATOR = new Creator<GetCheckRoomStatusRsp>() {
        public GetCheckRoomStatusRsp createFromParcel(Parcel _p) {
            GetCheckRoomStatusRsp _o = new GetCheckRoomStatusRsp();
            JceInputStream _ci = new JceInputStream();
            // The byte array must be the one writeToParcel wrote; wrapping it lets readFrom decode
            // it as ordinary JCE data.
            _ci.warp(_p.createByteArray());
            _o.readFrom(_ci);
            return _o;
        }

        public GetCheckRoomStatusRsp[] newArray(int size) {
            return new GetCheckRoomStatusRsp[size];
        }
    };

    public void readFrom(JceInputStream _is) {
        // Every tag is read as optional, and the current iCode is passed as the fallback, so a
        // missing tag 0 leaves the value unchanged.
        setICode(_is.read(iCode, 0, false));
        setSMessage(_is.readString(1, false));
        // The template is created on the first read and then shared by all instances; it is only
        // passed to read to stand for the type stored under tag 2.
        if (cache_tStatus == null) {
            cache_tStatus =  new CheckRoomStatus();
        }
        setTStatus((CheckRoomStatus) _is.read(cache_tStatus, 2, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public void setTStatus(CheckRoomStatus tStatus) {
        this.tStatus = tStatus;
    }

    static CheckRoomStatus cache_tStatus;

    public void writeTo(JceOutputStream _os) {
        _os.write(iCode, 0);
        // A null field is skipped, so its tag is simply absent from the output; iCode is a
        // primitive and is written unconditionally.
        if (null != sMessage) {
            _os.write(sMessage, 1);
        }
        if (null != tStatus) {
            _os.write(tStatus, 2);
        }
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel _p, int flags) {
        JceOutputStream _co = new JceOutputStream();
        writeTo(_co);
        _p.writeByteArray(_co.toByteArray());
    }

    public GetCheckRoomStatusRsp(int iCode, String sMessage, CheckRoomStatus tStatus) {
        setICode(iCode);
        setSMessage(sMessage);
        setTStatus(tStatus);
    }

    public String fullClassName() {
        return "com.calnorel.wup.checkroombase.GetCheckRoomStatusRsp";
    }
}
