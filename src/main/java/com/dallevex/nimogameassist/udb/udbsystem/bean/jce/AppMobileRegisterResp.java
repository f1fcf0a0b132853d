/*
 * Holds three tagged JCE fields: a required ResponseHeader at tag 0, optional AppLoginData at tag
 * 1 and an optional sessionData string at tag 2. readFrom decodes them in tag order from a
 * JceInputStream. It uses lazily created static prototypes to tell the stream which struct to
 * build. writeTo encodes the fields back and skips the optional ones when they are null. equals
 * compares all three fields and display prints them with their labels.
 */
package com.dallevex.nimogameassist.udb.udbsystem.bean.jce;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.nimogameassist.udb.udbsystem.bean.jce.ResponseHeader;

public final class AppMobileRegisterResp extends JceStruct implements Cloneable {

    public ResponseHeader header = null;
    public AppLoginData loginData = null;
    public String sessionData = "";

    public AppMobileRegisterResp() {
    }

    public AppMobileRegisterResp(ResponseHeader header, AppLoginData loginData, String sessionData) {
        this.header = header;
        this.loginData = loginData;
        this.sessionData = sessionData;
    }

    /**
     * Object.clone makes a shallow copy, so header and loginData are shared with the original; the
     * result stays null only if cloning were refused, which implementing Cloneable prevents.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignored) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(this.header, "header");
        displayer.display(this.loginData, "loginData");
        displayer.display(this.sessionData, "sessionData");
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null != o && AppMobileRegisterResp.class == o.getClass()) {
            AppMobileRegisterResp obj = (AppMobileRegisterResp) o;
            return JceUtil.equals(this.header, obj.header)
                    && JceUtil.equals(this.loginData, obj.loginData)
                    && JceUtil.equals(this.sessionData, obj.sessionData);
        }

        return false;
    }

    /**
     * Prints a stack trace and returns 0 on every call, so every instance has the same hash code.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Each cache is built on the first readFrom and shared by all instances as the type template
     * handed to is.read.
     */
    static ResponseHeader cache_header;

    static AppLoginData cache_loginData;

    public void readFrom(JceInputStream is) {
        if (null == cache_header) {
            cache_header = new ResponseHeader();
        }
        // Tag 0 is required, so decoding fails when no header is present; tags 1 and 2 are read as
        // optional.
        this.header = (ResponseHeader) is.read(cache_header, 0, true);

        if (null == cache_loginData) {
            cache_loginData = new AppLoginData();
        }
        this.loginData = (AppLoginData) is.read(cache_loginData, 1, false);

        this.sessionData = is.readString(2, false);
    }

    public void writeTo(JceOutputStream os) {
        os.write(this.header, 0);
        if (null != this.loginData) {
            os.write(this.loginData, 1);
        }
        if (null != this.sessionData) {
            os.write(this.sessionData, 2);
        }
    }
}
