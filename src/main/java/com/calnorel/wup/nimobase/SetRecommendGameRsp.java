/*
 * Carries the reply to a set call for recommended games: a numeric result code and a message,
 * encoded as JCE tags 0 and 1. writeTo and readFrom are the two halves of the wire format and must
 * use the same tag numbers. writeToParcel and CREATOR reuse those two methods, so an Android
 * parcel carries the same bytes as the JCE stream. equals, hashCode and display all cover the same
 * two fields, so changing the field set means changing all of them together.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 热门推荐游戏set接口返回数据对象
 */
public class SetRecommendGameRsp extends JceStruct implements Cloneable,
        Parcelable {
    /**
     * Result code at tag 0; being primitive, it is written on every writeTo, even when it is zero.
     */
    public int iCode = 0;

    /**
     * Message at tag 1; when it is null, writeTo leaves the tag out of the encoding instead of
     * writing it.
     */
    public String sMessage = "";

    public SetRecommendGameRsp() {
        setICode(iCode);
        setSMessage(sMessage);
    }

    public SetRecommendGameRsp(int iCode, String sMessage) {
        setICode(iCode);
        setSMessage(sMessage);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(iCode, 0);
        if (null != sMessage) {
            _os.write(sMessage, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tag 0 is read with the current iCode as the fallback value, and the false flag marks
        // both tags as optional.
        setICode(_is.read(iCode, 0, false));
        setSMessage(_is.readString(1, false));
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(iCode, "iCode");
        _ds.display(sMessage, "sMessage");
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public boolean equals(Object _o) {
        if (this == _o) {
            return true;
        }
        if (_o == null || getClass() != _o.getClass()) {
            return false;
        }
        SetRecommendGameRsp t = (SetRecommendGameRsp) _o;
        return (JceUtil.equals(this.iCode, t.iCode))
                && (JceUtil.equals(this.sMessage, t.sMessage));
    }

    public int hashCode() {
        int[] iRet = new int[] { JceUtil.hashCode(this.iCode),
                JceUtil.hashCode(this.sMessage) };
        return Arrays.hashCode(iRet);
    }

    public int getICode() {
        return iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public String getSMessage() {
        return sMessage;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The struct is encoded with writeTo, and only the resulting bytes go into the parcel, so
        // createFromParcel must read back exactly one byte array and decode it with readFrom.
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SetRecommendGameRsp> CREATOR = new Parcelable.Creator<SetRecommendGameRsp>() {

        @Override
        public SetRecommendGameRsp createFromParcel(Parcel in) {
            byte[] buf = in.createByteArray();
            // A fresh default instance is filled from the unwrapped bytes, so iCode stays 0 when
            // tag 0 is absent.
            SetRecommendGameRsp _disposableStaffID = new SetRecommendGameRsp();
            JceInputStream _is = new JceInputStream();
            _is.warp(buf);
            _disposableStaffID.readFrom(_is);
            return _disposableStaffID;
        }

        @Override
        public SetRecommendGameRsp[] newArray(int size) {
            return new SetRecommendGameRsp[size];
        }
    };

    /**
     * className and fullClassName return fixed strings that name the struct type; neither is
     * derived from the Java class at runtime.
     */
    public String className() {
        return "Nimo.SetRecommendGameRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.SetRecommendGameRsp";
    }
}
