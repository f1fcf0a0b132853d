/*
 * A query request whose only payload is the caller's UserId, carried as optional JCE tag 0.
 * writeTo and readFrom handle the JCE encoding, and the Parcelable methods pass that same encoding
 * through an Android Parcel as one byte array.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

/**
 * 查询超级助手入口开关
 */
public class CheckVIPAssistReq extends JceStruct implements Cloneable,Parcelable{

    /**
     * 用户认证信息
     */
    public UserId tUserId = null;

    /**
     * Starts with no user, in which case writeTo writes nothing and the encoding is empty.
     */
    public CheckVIPAssistReq() {
        setTUserId(null);

    }

    public Object clone()
    {
        try {
            return super.clone();
        } catch (CloneNotSupportedException Exception) {
            return null;
        }
    }
    
    public String className() {
        return "Nimo.CheckVIPAssistReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.CheckVIPAssistReq";
    }

    
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os,_level);
        _ds.display(tUserId, "tUserId");
    }

    
    /**
     * Requires an exact class match, then compares the user structs through JceUtil; two requests
     * without a user are compared on their null fields.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CheckVIPAssistReq other = (CheckVIPAssistReq) o;
        return (
            JceUtil.equals(tUserId, other.tUserId)        );
    }

    
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(tUserId)});
    }

    /**
     * 用户认证信息
     */
    public void setTUserId(UserId tUserId)
    {
        this.tUserId = tUserId;
    }

    /**
     * 用户认证信息
     */
    public UserId getTUserId()
    {
        return this.tUserId;
    }

     
    public void readFrom(JceInputStream _is) {
        // The static template is created on the first decode and then shared by every instance of
        // this class; it is only handed to read as the type to decode tag 0 into.
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        this.setTUserId((UserId) _is.read(cache_tUserId, 0, false));
    }

    
    public void writeTo(JceOutputStream _os) {
        // Without a user the tag is omitted rather than written as an empty struct.
        if (null != tUserId) {
            _os.write(tUserId, 0);
        }
    }

    /**
     * Filled lazily by readFrom; being static, it outlives and is shared by all instances.
     */
    static UserId cache_tUserId;
    
    public CheckVIPAssistReq(UserId tUserId) {
        setTUserId(tUserId);
    }


    public static final Creator<CheckVIPAssistReq> CREATOR = new Creator<CheckVIPAssistReq>() {
        @Override
        public CheckVIPAssistReq createFromParcel(Parcel in) {
            // Mirrors writeToParcel: the parcel holds one byte array of JCE data, which is decoded
            // into a fresh instance.
            byte[] bytes = in.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(bytes);
            CheckVIPAssistReq req = new CheckVIPAssistReq();
            req.readFrom(inputStream);
            return req;
        }

        @Override
        public CheckVIPAssistReq[] newArray(int size) {
            return new CheckVIPAssistReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serializes through writeTo so the parcel and the network format stay identical.
        JceOutputStream out = new JceOutputStream();
        writeTo(out);
        dest.writeByteArray(out.toByteArray());
    }
}
