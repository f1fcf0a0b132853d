/*
 * Holds a result code, an error message, a left-time count, a state code and a room id, encoded as
 * JCE tags 0 to 4 in that order. For Parcel transport, the same encoding is wrapped in one byte
 * array. writeTo and readFrom are the only places where the tag numbers appear, so any change to
 * one must be mirrored in the other. equals, hashCode and display each cover all five fields.
 */
package com.calnorel.wup.bossgameservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetBossGameLeftTimeRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<GetBossGameLeftTimeRsp> CREATOR = new Creator<GetBossGameLeftTimeRsp>() {
        public GetBossGameLeftTimeRsp[] newArray(int size) {
            return new GetBossGameLeftTimeRsp[size];
        }

        // Decodes the byte array that writeToParcel produced into a fresh default instance by
        // calling readFrom.
        public GetBossGameLeftTimeRsp createFromParcel(Parcel _os) {
            byte[] _arr = _os.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_arr);
            GetBossGameLeftTimeRsp _jce = new GetBossGameLeftTimeRsp();
            _jce.readFrom(_is);
            return _jce;
        }
    };
    public int iCode = 0;
    /**
     * Starts as an empty string rather than null, so a default instance still writes tag 1. If it
     * is set to null, writeTo skips that tag.
     */
    public String sErrMsg = "";
    public int iLeftTime = 0;
    public int iState = 0;
    public long lRoomId = 0;

    /**
     * Produces iCode, iLeftTime, iState and lRoomId as 0 and sErrMsg as an empty string, matching
     * the field initializers.
     */
    public GetBossGameLeftTimeRsp() {
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setILeftTime(iLeftTime);
        setIState(iState);
        setLRoomId(lRoomId);
    }

    public GetBossGameLeftTimeRsp(int iCode, String sErrMsg, int iLeftTime, int iState, long lRoomId) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setILeftTime(iLeftTime);
        setIState(iState);
        setLRoomId(lRoomId);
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

    public int getILeftTime() {
        return this.iLeftTime;
    }

    public void setILeftTime(int iLeftTime) {
        this.iLeftTime = iLeftTime;
    }

    public int getIState() {
        return this.iState;
    }

    public void setIState(int iState) {
        this.iState = iState;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    /**
     * Everything passes through the JCE encoding, so the parcel holds exactly the bytes that
     * writeTo produces.
     */
    public void writeToParcel(Parcel _os, int _flags) {
        JceOutputStream _jos = new JceOutputStream();
        writeTo(_jos);
        byte[] _arr = _jos.toByteArray();
        _os.writeByteArray(_arr);
    }

    public int describeContents() {
        return 0;
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Only sErrMsg is conditional. The four numeric fields are always written, so even a default
     * instance carries tags 0, 2, 3 and 4 with the value 0.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (this.sErrMsg != null) {
            _os.write(this.sErrMsg, 1);
        }
        _os.write(this.iLeftTime, 2);
        _os.write(this.iState, 3);
        _os.write((long) this.lRoomId, 4);
    }

    /**
     * Numeric reads pass the current field as the default, so a missing tag leaves that field
     * unchanged.
     */
    public void readFrom(JceInputStream _is) {
        setICode(_is.read(this.iCode, 0, false));
        // readString takes no default argument, so the previous sErrMsg value is not used as a
        // fallback when tag 1 is missing.
        setSErrMsg(_is.readString(1, false));
        setILeftTime(_is.read(this.iLeftTime, 2, false));
        setIState(_is.read(this.iState, 3, false));
        setLRoomId(_is.read(this.lRoomId, 4, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sErrMsg, "sErrMsg");
        _ds.display(this.iLeftTime, "iLeftTime");
        _ds.display(this.iState, "iState");
        _ds.display(this.lRoomId, "lRoomId");
    }

    /**
     * True only when all five fields match. Objects of another class, including subclasses, are
     * rejected before any field is compared.
     */
    public boolean equals(Object o) {
        boolean same = true;
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetBossGameLeftTimeRsp _jce = (GetBossGameLeftTimeRsp) o;
        return (JceUtil.equals(this.iCode, _jce.iCode) && JceUtil.equals(this.sErrMsg, _jce.sErrMsg) && JceUtil.equals(this.iLeftTime, _jce.iLeftTime) && JceUtil.equals(this.iState, _jce.iState) && JceUtil.equals(this.lRoomId, _jce.lRoomId)) ? same : false;
    }

    public int hashCode() {
        // Folds the five field hashes in order with Arrays.hashCode, where each step computes
        // result = 31 * result + h starting from 1. For example, an array of five zeros hashes to
        // 31^5 = 28629151.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.iLeftTime), JceUtil.hashCode(this.iState), JceUtil.hashCode(this.lRoomId)});
    }

    /**
     * Gives the JCE-side struct name, a different string from the Java-style path that
     * fullClassName returns.
     */
    public String className() {
        return "Nimo.GetBossGameLeftTimeRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.bossgameservant.GetBossGameLeftTimeRsp";
    }
}
