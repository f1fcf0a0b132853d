/*
 * Builds the request that creates a message-center fan group: the caller's UserId, a title, a
 * description, an optional list of member uids to add and an integer join-verification mode,
 * carried as JCE tags 0 through 4. writeTo skips any null object field. readFrom decodes each tag
 * as optional, using static templates for the struct and list types. The Parcelable methods carry
 * that same JCE encoding inside a Parcel as one byte array.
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

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 消息中心创建粉丝群包
 */
public class CreateMsgGroupReq extends JceStruct implements Cloneable,Parcelable{

    /**
     * Identity of the caller, carried as tag 0 and omitted from the encoding when null.
     */
    public UserId tUserId = null;
    /**
     * 群组标题
     */
    public String sTitle = "";
    /**
     * 群组描述
     */
    public String sDescribe = "";
    /**
     * 创建群添加的成员uid
     */
    public ArrayList<Long> vUids = null;
    /**
     * 入群验证方式
     */
    public int iAuthType = 0;

    /**
     * The user and uid list start null and the strings empty, so a default request encodes only
     * the title, the description and the auth type.
     */
    public CreateMsgGroupReq() {
        setTUserId(null);
        setSTitle(sTitle);
        setSDescribe(sDescribe);
        setVUids(vUids);
        setIAuthType(iAuthType);

    }

    /**
     * Uses the superclass clone; if it throws CloneNotSupportedException the result is null.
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
        return "Nimo.CreateMsgGroupReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.CreateMsgGroupReq";
    }

    
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os,_level);
        _ds.display(tUserId, "tUserId");
        _ds.display(sTitle, "sTitle");
        _ds.display(sDescribe, "sDescribe");
        _ds.display(vUids, "vUids");
        _ds.display(iAuthType, "iAuthType");
    }

    
    /**
     * Exact class match first, then all five fields through JceUtil, including the uid list, so
     * two requests differ if their lists differ.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CreateMsgGroupReq other = (CreateMsgGroupReq) o;
        return (
            JceUtil.equals(tUserId, other.tUserId) &&
            JceUtil.equals(sTitle, other.sTitle) &&
            JceUtil.equals(sDescribe, other.sDescribe) &&
            JceUtil.equals(vUids, other.vUids) &&
            JceUtil.equals(iAuthType, other.iAuthType)        );
    }

    
    public int hashCode() {
        // Hashes the same five fields as equals, keeping the equals and hashCode contract.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(tUserId), JceUtil.hashCode(sTitle),
                JceUtil.hashCode(sDescribe), JceUtil.hashCode(vUids), JceUtil.hashCode(iAuthType)});
    }

    public void setTUserId(UserId tUserId)
    {
        this.tUserId = tUserId;
    }

    public UserId getTUserId()
    {
        return this.tUserId;
    }

    /**
     * 群组标题
     */
    public void setSTitle(String sTitle)
    {
        this.sTitle = sTitle;
    }

    /**
     * 群组标题
     */
    public String getSTitle()
    {
        return this.sTitle;
    }

    /**
     * 群组描述
     */
    public void setSDescribe(String sDescribe)
    {
        this.sDescribe = sDescribe;
    }

    /**
     * 群组描述
     */
    public String getSDescribe()
    {
        return this.sDescribe;
    }

    /**
     * 创建群添加的成员uid
     */
    public void setVUids(ArrayList<Long> vUids)
    {
        this.vUids = vUids;
    }

    /**
     * 创建群添加的成员uid
     */
    public ArrayList<Long> getVUids()
    {
        return this.vUids;
    }

    /**
     * 入群验证方式
     */
    public void setIAuthType(int iAuthType)
    {
        this.iAuthType = iAuthType;
    }

    /**
     * 入群验证方式
     */
    public int getIAuthType()
    {
        return this.iAuthType;
    }

     
    public void readFrom(JceInputStream _is) {
        // The static user template is created on first decode and shared by all instances; it only
        // tells read which struct type tag 0 holds.
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        this.setTUserId((UserId) _is.read(cache_tUserId, 0, false));
        this.setSTitle(_is.readString(1, false));
        this.setSDescribe(_is.readString(2, false));
        // The single 0L element is not data; it tells read that tag 3 is a list of longs, and the
        // list is built once and kept statically.
        if (cache_vUids == null) {
            cache_vUids = new ArrayList<Long>();
            long _elem0 = 0;
            cache_vUids.add(_elem0);
        }
        // The cast assumes the decoded list holds Long values, matching the template element.
        this.setVUids((ArrayList<Long>) _is.read(cache_vUids, 3, false));
        this.setIAuthType(_is.read(iAuthType, 4, false));
    }

    
    public void writeTo(JceOutputStream _os) {
        if (null != tUserId) {
            _os.write(tUserId, 0);
        }
        if (null != sTitle) {
            _os.write(sTitle, 1);
        }
        if (null != sDescribe) {
            _os.write(sDescribe, 2);
        }
        // A null uid list omits tag 3, while a non-null empty list is still written.
        if (null != vUids) {
            _os.write(vUids, 3);
        }
        // The auth type is always written, even when 0.
        _os.write(iAuthType, 4);
    }

    /**
     * Type templates for readFrom, shared across every instance of the class.
     */
    static UserId cache_tUserId;
    static ArrayList<Long> cache_vUids;
    
    /**
     * Stores the given references directly, so later changes the caller makes to the uid list show
     * up in this request.
     */
    public CreateMsgGroupReq(UserId tUserId, String sTitle, String sDescribe, ArrayList<Long> vUids, int iAuthType) {
        setTUserId(tUserId);
        setSTitle(sTitle);
        setSDescribe(sDescribe);
        setVUids(vUids);
        setIAuthType(iAuthType);
    }


    public static final Creator<CreateMsgGroupReq> CREATOR = new Creator<CreateMsgGroupReq>() {
        @Override
        public CreateMsgGroupReq createFromParcel(Parcel in) {
            // Reads the byte array written by writeToParcel and decodes it into a default
            // instance; absent tags keep the constructor defaults.
            byte[] bytes = in.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(bytes);
            CreateMsgGroupReq req = new CreateMsgGroupReq();
            req.readFrom(inputStream);
            return req;
        }

        @Override
        public CreateMsgGroupReq[] newArray(int size) {
            return new CreateMsgGroupReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serializes through writeTo so the parcel carries exactly the JCE layout that readFrom
        // expects.
        JceOutputStream out = new JceOutputStream();
        writeTo(out);
        dest.writeByteArray(out.toByteArray());
    }
}
