/*
 * Carries the reply to a fan-group creation request: a result code, an error text and the id of
 * the new group, encoded as JCE tags 0, 1 and 2. writeTo and readFrom define the layout. The
 * Parcelable methods move those same JCE bytes through an Android Parcel, so the tag numbers must
 * match on both sides.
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
 * 消息中心创建粉丝群响应包
 */
public class CreateMsgGroupRsp extends JceStruct implements Cloneable,Parcelable{

    /**
     * 错误码
     */
    public int iCode = 0;
    /**
     * 错误描述
     */
    public String sErrMsg = "";
    /**
     * 群组id
     */
    public long lMsgGroupId = 0;

    /**
     * The setters reassign the initializer values, so a default reply is code 0, an empty message
     * and group id 0.
     */
    public CreateMsgGroupRsp() {
        setICode(0);
        setSErrMsg(sErrMsg);
        setLMsgGroupId(lMsgGroupId);

    }

    /**
     * Relies on the superclass clone; a CloneNotSupportedException yields null rather than
     * propagating.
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
        return "Nimo.CreateMsgGroupRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.CreateMsgGroupRsp";
    }

    
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os,_level);
        _ds.display(iCode, "iCode");
        _ds.display(sErrMsg, "sErrMsg");
        _ds.display(lMsgGroupId, "lMsgGroupId");
    }

    
    /**
     * Requires an exact class match, then compares code, message and group id through JceUtil.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CreateMsgGroupRsp other = (CreateMsgGroupRsp) o;
        return (
            JceUtil.equals(iCode, other.iCode) &&
            JceUtil.equals(sErrMsg, other.sErrMsg) &&
            JceUtil.equals(lMsgGroupId, other.lMsgGroupId)        );
    }

    
    /**
     * Combines the hashes of the three fields compared by equals, so equal replies hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(iCode), JceUtil.hashCode(sErrMsg),
                JceUtil.hashCode(lMsgGroupId)});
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
     * 群组id
     */
    public void setLMsgGroupId(long lMsgGroupId)
    {
        this.lMsgGroupId = lMsgGroupId;
    }

    /**
     * 群组id
     */
    public long getLMsgGroupId()
    {
        return this.lMsgGroupId;
    }

     
    public void readFrom(JceInputStream _is) {
        // Tags are read as optional; a missing numeric tag keeps the value passed in, here the
        // field's current value.
        this.setICode(_is.read(iCode, 0, false));
        this.setSErrMsg(_is.readString(1, false));
        this.setLMsgGroupId(_is.read(lMsgGroupId, 2, false));
    }

    
    public void writeTo(JceOutputStream _os) {
        _os.write(iCode, 0);
        // A null message leaves tag 1 out, while code and group id are always written, even when
        // 0.
        if (null != sErrMsg) {
            _os.write(sErrMsg, 1);
        }
        _os.write(lMsgGroupId, 2);
    }
    
    public CreateMsgGroupRsp(int iCode, String sErrMsg, long lMsgGroupId) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setLMsgGroupId(lMsgGroupId);
    }


    public static final Creator<CreateMsgGroupRsp> CREATOR = new Creator<CreateMsgGroupRsp>() {
        @Override
        public CreateMsgGroupRsp createFromParcel(Parcel in) {
            // Decodes the single byte array stored by writeToParcel into a fresh default instance,
            // so missing tags keep their defaults.
            byte[] bytes = in.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(bytes);
            CreateMsgGroupRsp rsp = new CreateMsgGroupRsp();
            rsp.readFrom(inputStream);
            return rsp;
        }

        @Override
        public CreateMsgGroupRsp[] newArray(int size) {
            return new CreateMsgGroupRsp[size];
        }
    };

    @Override
    public int describeContents() {
        // Reports no special contents because only a byte array is written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes with writeTo and stores the buffer as one byte array, which createFromParcel
        // reads back in the same form.
        JceOutputStream out = new JceOutputStream();
        writeTo(out);
        dest.writeByteArray(out.toByteArray());
    }
}
