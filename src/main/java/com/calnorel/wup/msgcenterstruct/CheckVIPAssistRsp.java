/*
 * Carries the reply to the assist entry query: a status code, an error text and an integer
 * visibility flag, encoded as JCE tags 0, 1 and 2. writeTo and readFrom define that layout, and
 * the Parcelable methods pass the same JCE bytes through an Android Parcel, so a field added to
 * one path must be added to the other.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 查询超级助手入口开关
 */
public class CheckVIPAssistRsp extends JceStruct implements Cloneable,Parcelable{

    /**
     * 状态码
     */
    public int iCode = 0;
    /**
     * 错误描述
     */
    public String sErrMsg = "";
    /**
     * 是否可见
     */
    public int iEnable = 0;

    /**
     * The setters reassign the initializer values, so a default reply has code 0, an empty message
     * and iEnable 0.
     */
    public CheckVIPAssistRsp() {
        setICode(0);
        setSErrMsg(sErrMsg);
        setIEnable(iEnable);

    }

    /**
     * Relies on the superclass clone; a CloneNotSupportedException is swallowed and null returned.
     */
    public Object clone()
    {
        try {
            return super.clone();
        } catch (CloneNotSupportedException Exception) {
            return null;
        }
    }
    
    public String className() {
        return "Nimo.CheckVIPAssistRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.CheckVIPAssistRsp";
    }

    
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os,_level);
        _ds.display(iCode, "iCode");
        _ds.display(sErrMsg, "sErrMsg");
        _ds.display(iEnable, "iEnable");
    }

    
    /**
     * A subclass instance is never equal because getClass must match; otherwise code, message and
     * flag must all be equal through JceUtil.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CheckVIPAssistRsp other = (CheckVIPAssistRsp) o;
        return (
            JceUtil.equals(iCode, other.iCode) &&
            JceUtil.equals(sErrMsg, other.sErrMsg) &&
            JceUtil.equals(iEnable, other.iEnable)        );
    }

    
    /**
     * Hashes the same three fields that equals compares, so equal replies produce equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(iCode), JceUtil.hashCode(sErrMsg), JceUtil.hashCode(iEnable)});
    }

    /**
     * 状态码
     */
    public void setICode(int iCode)
    {
        this.iCode = iCode;
    }

    /**
     * 状态码
     */
    public int getICode()
    {
        return this.iCode;
    }

    /**
     * 错误描述
     */
    public void setSErrMsg(String sErrMsg)
    {
        this.sErrMsg = sErrMsg;
    }

    /**
     * 错误描述
     */
    public String getSErrMsg()
    {
        return this.sErrMsg;
    }

    /**
     * 是否可见
     */
    public void setIEnable(int iEnable)
    {
        this.iEnable = iEnable;
    }

    /**
     * 是否可见
     */
    public int getIEnable()
    {
        return this.iEnable;
    }

     
    public void readFrom(JceInputStream _is) {
        // All three tags are optional; an absent numeric tag keeps the value passed in, here the
        // current field value.
        this.setICode(_is.read(iCode, 0, false));
        this.setSErrMsg(_is.readString(1, false));
        this.setIEnable(_is.read(iEnable, 2, false));
    }

    
    public void writeTo(JceOutputStream _os) {
        _os.write(iCode, 0);
        // A null message omits tag 1; the two integers are always written, even when 0.
        if (null != sErrMsg) {
            _os.write(sErrMsg, 1);
        }
        _os.write(iEnable, 2);
    }
    
    public CheckVIPAssistRsp(int iCode, String sErrMsg, int iEnable) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setIEnable(iEnable);
    }


    public static final Creator<CheckVIPAssistRsp> CREATOR = new Creator<CheckVIPAssistRsp>() {
        @Override
        public CheckVIPAssistRsp createFromParcel(Parcel in) {
            // Decodes the byte array stored by writeToParcel into a new default instance, so
            // missing tags keep the constructor defaults.
            byte[] bytes = in.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(bytes);
            CheckVIPAssistRsp rsp = new CheckVIPAssistRsp();
            rsp.readFrom(inputStream);
            return rsp;
        }

        @Override
        public CheckVIPAssistRsp[] newArray(int size) {
            return new CheckVIPAssistRsp[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, only a byte array.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole JCE encoding goes in as one byte array, which createFromParcel reads back with
        // createByteArray.
        JceOutputStream out = new JceOutputStream();
        writeTo(out);
        dest.writeByteArray(out.toByteArray());
    }
}
