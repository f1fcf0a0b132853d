/*
 * Carries the reply to a request that changes a message-center conversation's mute setting: a
 * result code, an error text and the id of the conversation concerned. writeTo and readFrom encode
 * the three fields as JCE tags 0, 1 and 2. The Parcelable methods wrap that same JCE byte encoding
 * inside an Android Parcel, so both paths depend on the tag numbering staying in step.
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
 * 消息中心对话免打扰调整响应包
 */
public class ChangeSessionMuteStatusRsp extends JceStruct implements Cloneable,Parcelable{

    /**
     * 错误码
     */
    public int iCode = 0;
    /**
     * 错误描述
     */
    public String sErrMsg = "";
    /**
     * 会话Id
     */
    public long lSessionId = 0;

    /**
     * Each setter stores the value the field already holds from its initializer, so a new instance
     * starts as code 0, an empty message and session id 0.
     */
    public ChangeSessionMuteStatusRsp() {
        setICode(0);
        setSErrMsg(sErrMsg);
        setLSessionId(lSessionId);

    }

    /**
     * Delegates to the superclass clone; a CloneNotSupportedException is caught and null is
     * returned, so callers must be ready for null.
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
        return "Nimo.ChangeSessionMuteStatusRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.ChangeSessionMuteStatusRsp";
    }

    
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os,_level);
        _ds.display(iCode, "iCode");
        _ds.display(sErrMsg, "sErrMsg");
        _ds.display(lSessionId, "lSessionId");
    }

    
    /**
     * The classes must match exactly, so a subclass instance never equals this type; after that
     * the three fields are compared through JceUtil.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChangeSessionMuteStatusRsp other = (ChangeSessionMuteStatusRsp) o;
        return (
            JceUtil.equals(iCode, other.iCode) &&
            JceUtil.equals(sErrMsg, other.sErrMsg) &&
            JceUtil.equals(lSessionId, other.lSessionId)        );
    }

    
    /**
     * Combines the per-field hashes through Arrays.hashCode over the same three fields that equals
     * compares, so equal replies hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(iCode), JceUtil.hashCode(sErrMsg),
                JceUtil.hashCode(lSessionId)});
    }

    /**
     * 错误码
     */
    public void setICode(int iCode)
    {
        this.iCode = iCode;
    }

    /**
     * 错误码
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
     * 会话Id
     */
    public void setLSessionId(long lSessionId)
    {
        this.lSessionId = lSessionId;
    }

    /**
     * 会话Id
     */
    public long getLSessionId()
    {
        return this.lSessionId;
    }

     
    public void readFrom(JceInputStream _is) {
        // Each tag is read as optional; for the numeric tags the current field value is passed in
        // as the value to keep when the tag is absent.
        this.setICode(_is.read(iCode, 0, false));
        this.setSErrMsg(_is.readString(1, false));
        this.setLSessionId(_is.read(lSessionId, 2, false));
    }

    
    public void writeTo(JceOutputStream _os) {
        _os.write(iCode, 0);
        // A null message is left out of the stream entirely, so a reader finds tag 1 missing
        // rather than an empty string.
        if (null != sErrMsg) {
            _os.write(sErrMsg, 1);
        }
        _os.write(lSessionId, 2);
    }
    
    public ChangeSessionMuteStatusRsp(int iCode, String sErrMsg, long lSessionId) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setLSessionId(lSessionId);
    }


    public static final Creator<ChangeSessionMuteStatusRsp> CREATOR = new Creator<ChangeSessionMuteStatusRsp>() {
        @Override
        public ChangeSessionMuteStatusRsp createFromParcel(Parcel in) {
            // Reads the single byte array that writeToParcel stored and decodes it with readFrom
            // into a default instance, so any tag absent from the bytes keeps its constructor
            // default.
            byte[] bytes = in.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(bytes);
            ChangeSessionMuteStatusRsp rsp = new ChangeSessionMuteStatusRsp();
            rsp.readFrom(inputStream);
            return rsp;
        }

        @Override
        public ChangeSessionMuteStatusRsp[] newArray(int size) {
            return new ChangeSessionMuteStatusRsp[size];
        }
    };

    @Override
    public int describeContents() {
        // Only a plain byte array is written to the parcel, with no file descriptors, so no
        // special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes through writeTo first, then stores the whole JCE buffer as one byte array;
        // createFromParcel must read it back with createByteArray in the same order.
        JceOutputStream out = new JceOutputStream();
        writeTo(out);
        dest.writeByteArray(out.toByteArray());
    }
}
