/*
 * JCE (TAF) struct for a props-list request. It holds a user id, a language, a client type, an MD5
 * string and an integer version, each bound to a fixed tag from 0 to 4. writeTo encodes the fields
 * in tag order, and readFrom decodes them by the same tags as optional. equals compares all five
 * fields through JceUtil, and display prints them by name. fullClassName and className give the
 * names the JCE layer uses to identify this struct.
 */
package com.dallevex.nimogameassist.bean.request;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

public final class GetPropsListReq extends JceStruct implements Cloneable {

    /**
     * Shared prototype for decoding the nested UserId, created on the first readFrom and then
     * reused by every instance as the template passed to the stream's read.
     */
    static UserId cacheUser;
    public UserId user = null;

    public GetPropsListReq(UserId user, String sLang, String sClientType, String sMd5, int iVersion) {
        this.user = user;
        this.sLang = sLang;
        this.sClientType = sClientType;
        this.sMd5 = sMd5;
        this.iVersion = iVersion;
    }

    public String fullClassName() {
        return "com.duowan.Nimo.GetPropsListReq";
    }

    public String className() {
        return "Nimo.GetPropsListReq";
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.user, "user");
        _os.display(this.sLang, "sLang");
        _os.display(this.sClientType, "sClientType");
        _os.display(this.sMd5, "sMd5");
        _os.display(this.iVersion, "iVersion");
    }

    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(null == o) {
            return false;
        } else {
            Class otherClass = o.getClass();
            if(GetPropsListReq.class != otherClass) {
                return false;
            } else {
                GetPropsListReq other = (GetPropsListReq)o;
                return !JceUtil.equals(this.user, other.user)?false:(!JceUtil.equals(this.sLang, other.sLang)?false:(!JceUtil.equals(this.sClientType, other.sClientType)?false:(!JceUtil.equals(this.sMd5, other.sMd5)?false:JceUtil.equals(this.iVersion, other.iVersion))));
            }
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

    public UserId getUser() {
        return this.user;
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    /**
     * Field initializers run before this body, so the strings are already empty and iVersion is 0;
     * the setter calls keep those values, and user becomes null.
     */
    public GetPropsListReq() {
        this.setUser((UserId)null);
        this.setSLang(this.sLang);
        this.setSClientType(this.sClientType);
        this.setSMd5(this.sMd5);
        this.setIVersion(this.iVersion);
    }

    public String sLang = "";
    public String sClientType = "";
    public String sMd5 = "";
    public int iVersion = 0;

    public String getSLang() {
        return this.sLang;
    }

    public void setSLang(String sLang) {
        this.sLang = sLang;
    }

    public String getSClientType() {
        return this.sClientType;
    }

    public void setSClientType(String sClientType) {
        this.sClientType = sClientType;
    }

    public String getSMd5() {
        return this.sMd5;
    }

    public void setSMd5(String sMd5) {
        this.sMd5 = sMd5;
    }

    public int getIVersion() {
        return this.iVersion;
    }

    public void setIVersion(int iVersion) {
        this.iVersion = iVersion;
    }

    public void writeTo(JceOutputStream _os) {
        // A null user or null string is skipped, so its tag is absent from the output; iVersion is
        // a primitive and is always written at tag 4.
        if(null != this.user) {
            _os.write((JceStruct)this.user, 0);
        }

        if(null != this.sLang) {
            _os.write(this.sLang, 1);
        }

        if(null != this.sClientType) {
            _os.write(this.sClientType, 2);
        }

        if(null != this.sMd5) {
            _os.write(this.sMd5, 3);
        }

        _os.write(this.iVersion, 4);
    }

    public void readFrom(JceInputStream _is) {
        if(null == cacheUser) {
            cacheUser = new UserId();
        }

        // Every read passes required=false, so a missing tag does not fail the decode; for
        // iVersion the current value serves as the default.
        this.setUser((UserId)_is.read(cacheUser, 0, false));
        this.setSLang(_is.readString(1, false));
        this.setSClientType(_is.readString(2, false));
        this.setSMd5(_is.readString(3, false));
        this.setIVersion(_is.read(this.iVersion, 4, false));
    }
}
