/*
 * Holds three optional JCE fields: AppLoginData at tag 1, a refreshToken string at tag 2 and an
 * openId string at tag 3. No tag 0 is used. readFrom accepts a stream missing any of the three
 * tags, and writeTo leaves out any field that is null. A static AppLoginData prototype is created
 * on the first decode and shared by all instances; it tells the stream which struct to build for
 * tag 1.
 */
package com.dallevex.nimogameassist.udb.udbsystem.bean.jce;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class AppThirdLoginResp extends JceStruct
        implements Cloneable {
    public AppLoginData loginData = null;
    public String refreshToken = "";
    public String openId = "";

    public AppThirdLoginResp() {
    }

    public AppThirdLoginResp(AppLoginData loginData, String refreshToken, String openId) {
        this.loginData = loginData;
        this.refreshToken = refreshToken;
        this.openId = openId;
    }

    /**
     * Shallow copy via Object.clone, so loginData is shared with the original.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignored) {
        }
        return o;
    }


    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.loginData, "loginData");
        _os.display(this.refreshToken, "refreshToken");
        _os.display(this.openId, "openId");
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        // An exact class match rejects null and every other type before the cast.
        if ((null == o) || (AppThirdLoginResp.class != o.getClass())) {
            return false;
        }
        AppThirdLoginResp t = (AppThirdLoginResp) o;
        return (JceUtil.equals(this.loginData, t.loginData)) &&
                (JceUtil.equals(this.refreshToken, t.refreshToken)) &&
                (JceUtil.equals(this.openId, t.openId));
    }

    /**
     * Every call prints a stack trace and returns 0, so all instances share one hash code.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    static AppLoginData cache_loginData;

    public void readFrom(JceInputStream _is) {
        if (null == cache_loginData) {
            cache_loginData = new AppLoginData();
        }
        // Tag 1 is optional, so loginData may be left by the stream without failing the decode.
        this.loginData = ((AppLoginData) _is.read(cache_loginData, 1, false));
        this.refreshToken = _is.readString(2, false);
        this.openId = _is.readString(3, false);
    }


    public void writeTo(JceOutputStream _os) {
        if (null != this.loginData) {
            _os.write(this.loginData, 1);
        }
        if (null != this.refreshToken) {
            _os.write(this.refreshToken, 2);
        }
        if (null != this.openId)
            _os.write(this.openId, 3);
    }
}
