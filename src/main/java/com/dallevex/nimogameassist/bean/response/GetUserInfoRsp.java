/*
 * Wraps an int code and an optional UserInfo as a Jce struct with tags 0 and 1. writeTo skips the
 * UserInfo when it is null. readFrom decodes it against a static UserInfo sample that is created
 * on first use and shared by all instances. equals compares both fields for an object of exactly
 * this class, and display lists them for debug output.
 */
package com.dallevex.nimogameassist.bean.response;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.nimogameassist.bean.tafbean.UserInfo;

public final class GetUserInfoRsp extends JceStruct implements Cloneable {
    public int iCode = 0;

    public UserInfo tUserInfo = null;

    /**
     * Leaves iCode at 0 and tUserInfo null, because the setters only store the initializer values
     * again.
     */
    public GetUserInfoRsp() {
        this.setICode(iCode);
        this.setTUserInfo(tUserInfo);
    }

    public String className() {
        return "Nimo.GetUserInfoRsp";
    }

    public String fullClassName() {
        return "com.dallevex.nimogameassist.bean.tafbean.GetUserInfoRsp";
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public int getICode() {
        return this.iCode;
    }

    public void setTUserInfo(UserInfo tUserInfo) {
        this.tUserInfo = tUserInfo;
    }

    public UserInfo getTUserInfo() {
        return this.tUserInfo;
    }

    public GetUserInfoRsp(int iCode, UserInfo tUserInfo) {
        this.setICode(iCode);
        this.setTUserInfo(tUserInfo);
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
        } else if(o != null && GetUserInfoRsp.class == o.getClass()) {
            GetUserInfoRsp t = (GetUserInfoRsp) o;
            return !JceUtil.equals(this.iCode, t.iCode)?false:JceUtil.equals(this.tUserInfo, t.tUserInfo);
        } else {
            return false;
        }
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * iCode is always written, but tag 1 is present only when tUserInfo is non-null.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if(null != this.tUserInfo) {
            _os.write(this.tUserInfo, 1);
        }

    }

    /**
     * Every tag is optional, so a missing tag 0 keeps the current iCode.
     */
    public void readFrom(JceInputStream _is) {
        this.setICode(_is.read(this.iCode, 0, false));
        // The sample is made once and kept in the static field. It tells the stream which struct
        // type to decode under tag 1.
        if(cache_tUserInfo == null) {
            cache_tUserInfo = new UserInfo();
        }

        // The decoded object is cast back to UserInfo before it is stored.
        this.setTUserInfo((UserInfo) _is.read(cache_tUserInfo, 1, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.tUserInfo, "tUserInfo");
    }

    static UserInfo cache_tUserInfo;

}
