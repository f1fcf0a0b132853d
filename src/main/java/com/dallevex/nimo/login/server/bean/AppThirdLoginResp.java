/*
 * Holds the response to a third-party login: a header, login data, a refresh token and an open id,
 * read from and written to tagged JCE streams under tags 0 to 3. readFrom and writeTo must use the
 * same tag for each field. Only the header is required on read; the other three fields may be
 * absent. The static cache fields are created on the first readFrom and passed to the stream as
 * templates for the nested types. The fields are public and mutable, and any caller may set them
 * directly.
 */
package com.dallevex.nimo.login.server.bean;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.udbgateway.ResponseHeader;

public final class AppThirdLoginResp extends JceStruct implements Cloneable {

    public ResponseHeader header = null;
    public AppLoginData loginData = null;
    public String refreshToken = "";
    public String openId = "";

    public AppThirdLoginResp() {

    }

    /**
     * Returns null if super.clone throws CloneNotSupportedException, because the catch block
     * discards the exception.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _ds = new JceDisplayer(sb, l);
        _ds.display(this.header, "header");
        _ds.display(this.loginData, "loginData");
        _ds.display(this.refreshToken, "refreshToken");
        _ds.display(this.openId, "openId");

    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // The classes must match exactly, so an instance of any other class is never equal, even
        // if its field values match.
        if (AppThirdLoginResp.class != o.getClass()) {
            return false;
        }
        AppThirdLoginResp t = (AppThirdLoginResp) o;

        return (JceUtil.equals(this.header, t.header))
                && (JceUtil.equals(this.loginData, t.loginData))
                && (JceUtil.equals(this.refreshToken, t.refreshToken))
                && (JceUtil.equals(this.openId, t.openId));
    }

    /**
     * Every call prints a stack trace and returns 0. All instances therefore share one hash value,
     * which stays consistent with equals.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Created lazily by readFrom and shared by every instance of the class. Each one is passed to
     * the stream as the template for its nested field.
     */
    static ResponseHeader cache_header;

    static AppLoginData cache_loginData;

    public void readFrom(JceInputStream _jis) {
        if (null == cache_header) {
            cache_header = new ResponseHeader();
        }
        // Tag 0 is read with the required flag set; loginData, refreshToken and openId below are
        // not.
        this.header = ((ResponseHeader) _jis.read(cache_header, 0, true));

        if (null == cache_loginData) {
            cache_loginData = new AppLoginData();
        }
        this.loginData = ((AppLoginData) _jis.read(cache_loginData, 1, false));

        this.refreshToken = _jis.readString(2, false);

        this.openId = _jis.readString(3, false);
    }

    /**
     * Null optional fields are skipped, not written. For example, with loginData null only tags 0,
     * 2 and 3 are emitted, and readFrom accepts this because tag 1 is optional.
     */
    public void writeTo(JceOutputStream _jos) {
        _jos.write(this.header, 0);
        if (null != this.loginData) {
            _jos.write(this.loginData, 1);
        }
        if (null != this.refreshToken) {
            _jos.write(this.refreshToken, 2);
        }
        if (null != this.openId) {
            _jos.write(this.openId, 3);
        }
    }

    public AppThirdLoginResp(ResponseHeader header, AppLoginData loginData, String refreshToken, String openId) {
        this.header = header;
        this.loginData = loginData;
        this.refreshToken = refreshToken;
        this.openId = openId;
    }
}
