/*
 * Wraps a gateway response header at tag 0 (required), a nested AppLoginData at tag 1 and session
 * data at tag 2, both optional. writeTo leaves out the last two when they are null. readFrom
 * decodes the two struct fields against static templates that are created on first use and then
 * shared by all instances.
 */
package com.dallevex.nimo.login.server.bean;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.udbgateway.ResponseHeader;

public final class AppMobileRegisterResp extends JceStruct implements Cloneable {

    public ResponseHeader header = null;

    public AppLoginData loginData = null;

    public String sessionData = "";

    public AppMobileRegisterResp() {	}

    /**
     * Returns whatever super.clone yields, or null when that call throws
     * CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }
        return o;
    }

    /**
     * display
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(header, "header");
        _ds.display(loginData, "loginData");
        _ds.display(sessionData, "sessionData");
    }

    /**
     * equals
     */
    public boolean equals(Object _o) {
        if (this == _o) return true;
        if (null == _o) return false;
        // Only another AppMobileRegisterResp can be equal; then header, loginData and sessionData
        // are compared in that order with JceUtil.equals.
        if (AppMobileRegisterResp.class != _o.getClass()) return false;

        AppMobileRegisterResp _t = (AppMobileRegisterResp) _o;
        return true
                && JceUtil.equals(header, _t.header)
                && JceUtil.equals(loginData, _t.loginData)
                && JceUtil.equals(sessionData, _t.sessionData);
    }

    /**
     * hashCode
     */
    public int hashCode() {
        // Prints a stack trace on each call and returns 0, so every instance hashes alike.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * readFrom
     */
    public void readFrom(JceInputStream _is) {
        if (null == cache_header) {
            cache_header = new ResponseHeader();
        }
        header = (ResponseHeader) _is.read(cache_header, 0, true);

        // Tag 1 nests a whole AppLoginData laid out by its own tags 0 to 11, so whenever tag 1 is
        // present its uid and hyid must be present too.
        if (null == cache_loginData) {
            cache_loginData = new AppLoginData();
        }
        loginData = (AppLoginData) _is.read(cache_loginData, 1, false);
        sessionData = _is.readString(2, false);
    }

    /**
     * writeTo
     */
    public void writeTo(JceOutputStream _os) {
        // header is written unconditionally, matching its required read, so it should be set
        // before writeTo.
        _os.write(header, 0);
        if (null != loginData) {
            _os.write(loginData, 1);
        }
        if (null != sessionData) {
            _os.write(sessionData, 2);
        }
    }

    /**
     * full constructor
     */
    public AppMobileRegisterResp
    (
            ResponseHeader header,
            AppLoginData loginData,
            String sessionData
    )
    {
        // References are stored as given, so the caller's header and login data are shared with
        // this object.
        this.header = header;
        this.loginData = loginData;
        this.sessionData = sessionData;
    }

    static ResponseHeader cache_header;
    static AppLoginData cache_loginData;
}
