/*
 * Holds a request with a user id, language, client type, an sMd5 string and a version number at
 * JCE tags 0 to 4. readFrom decodes the five tags in ascending order through the setters. writeTo
 * writes the version at tag 4 unconditionally and skips any of the four reference fields that is
 * null. equals requires the exact class and matching values in all five fields.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class GetPropsListReq extends JceStruct implements Cloneable {
    /**
     * This template UserId is static and shared by all instances. readFrom creates it lazily and
     * passes it to the stream to name the struct type expected at tag 0.
     */
    static UserId cache_user;
    public int iVersion = 0;
    /**
     * The string fields default to "" rather than null, so unlike user they are written even on a
     * fresh request.
     */
    public String sClientType = "";
    public String sLang = "";
    public String sMd5 = "";
    public UserId user = null;

    /**
     * Re-applies each field's default through its setter, leaving user null, the strings empty and
     * iVersion 0.
     */
    public GetPropsListReq() {
        setUser(this.user);
        setSLang(this.sLang);
        setSClientType(this.sClientType);
        setSMd5(this.sMd5);
        setIVersion(this.iVersion);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.user, "user");
        jceDisplayer.display(this.sLang, "sLang");
        jceDisplayer.display(this.sClientType, "sClientType");
        jceDisplayer.display(this.sMd5, "sMd5");
        jceDisplayer.display(this.iVersion, "iVersion");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, this exact-class test accepts the same objects an instanceof
        // check would, minus null.
        if (obj != null && GetPropsListReq.class == obj.getClass()) {
            GetPropsListReq getPropsListReq = (GetPropsListReq) obj;
            if (!(JceUtil.equals(this.user, getPropsListReq.user) && JceUtil.equals(this.sLang, getPropsListReq.sLang) && JceUtil.equals(this.sClientType, getPropsListReq.sClientType) && JceUtil.equals(this.sMd5, getPropsListReq.sMd5) && JceUtil.equals(this.iVersion, getPropsListReq.iVersion))) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int getIVersion() {
        return this.iVersion;
    }

    public String getSClientType() {
        return this.sClientType;
    }

    public String getSLang() {
        return this.sLang;
    }

    public String getSMd5() {
        return this.sMd5;
    }

    public UserId getUser() {
        return this.user;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception exception) {
            exception.printStackTrace();
            return 0;
        }
    }

    /**
     * Every tag is read as not required. iVersion passes its current value as the fallback, and
     * the cast is needed because the struct read returns a general JceStruct.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_user == null) {
            cache_user = new UserId();
        }
        setUser((UserId) jceInputStream.read((JceStruct) cache_user, 0, false));
        setSLang(jceInputStream.readString(1, false));
        setSClientType(jceInputStream.readString(2, false));
        setSMd5(jceInputStream.readString(3, false));
        setIVersion(jceInputStream.read(this.iVersion, 4, false));
    }

    public void setIVersion(int iVersion) {
        this.iVersion = iVersion;
    }

    public void setSClientType(String sClientType) {
        this.sClientType = sClientType;
    }

    public void setSLang(String sLang) {
        this.sLang = sLang;
    }

    public void setSMd5(String sMd5) {
        this.sMd5 = sMd5;
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    /**
     * A fresh request built with the no-arg constructor has a null user, so it encodes tags 1, 2,
     * 3 and 4 but not tag 0.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.user != null) {
            jceOutputStream.write(this.user, 0);
        }
        if (this.sLang != null) {
            jceOutputStream.write(this.sLang, 1);
        }
        if (this.sClientType != null) {
            jceOutputStream.write(this.sClientType, 2);
        }
        if (this.sMd5 != null) {
            jceOutputStream.write(this.sMd5, 3);
        }
        jceOutputStream.write(this.iVersion, 4);
    }

    /**
     * Stores the arguments unchanged, so null strings given here later drop their tags from
     * writeTo's output.
     */
    public GetPropsListReq(UserId user, String sLang, String sClientType, String sMd5, int iVersion) {
        setUser(user);
        setSLang(sLang);
        setSClientType(sClientType);
        setSMd5(sMd5);
        setIVersion(iVersion);
    }

    public String className() {
        return "Nimo.GetPropsListReq";
    }

    /**
     * Returns a fixed qualified name whose package prefix differs from this class's own Java
     * package.
     */
    public String fullClassName() {
        return "com.duowan.Nimo.GetPropsListReq";
    }
}
