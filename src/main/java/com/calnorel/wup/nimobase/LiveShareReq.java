/*
 * Holds a user identifier struct, two long ids, an int type and a URL string, and encodes them to
 * and from the JCE wire format. writeTo and readFrom use tags 0, 1, 2, 3 and 6, with the URL on
 * tag 6, and the two methods must agree on every tag. The static UserId prototype is shared by all
 * instances and is created on the first readFrom.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class LiveShareReq extends JceStruct implements Cloneable {
    /**
     * Sample UserId that tag 0 is decoded against; it is built once on the first readFrom and
     * reused afterwards by every instance.
     */
    static UserId cache_tUser;
    public UserId tUser = null;
    public long lPid = 0L;
    public long lLiveId = 0L;
    public int iType = 0;
    public String sUrl = "";

    public LiveShareReq() {
        this.setTUser(this.tUser);
        this.setLPid(this.lPid);
        this.setLLiveId(this.lLiveId);
        this.setIType(this.iType);
        this.setSUrl(this.sUrl);
    }

    /**
     * Shallow copy, so the clone and the original share one UserId object.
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

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.tUser, "tUser");
        _os.display(this.lPid, "lPid");
        _os.display(this.lLiveId, "lLiveId");
        _os.display(this.iType, "iType");
        _os.display(this.sUrl, "sUrl");
    }

    /**
     * Equal only for the same class with all five fields matching; the nested UserId comparison
     * goes through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            LiveShareReq other = (LiveShareReq)o;
            return JceUtil.equals(this.tUser, other.tUser) && JceUtil.equals(this.lPid, other.lPid) && JceUtil.equals(this.lLiveId, other.lLiveId) && JceUtil.equals(this.iType, other.iType) && JceUtil.equals(this.sUrl, other.sUrl);
        } else {
            return false;
        }
    }

    public int getIType() {
        return this.iType;
    }

    public long getLLiveId() {
        return this.lLiveId;
    }

    public long getLPid() {
        return this.lPid;
    }

    public String getSUrl() {
        return this.sUrl;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lPid), JceUtil.hashCode(this.lLiveId), JceUtil.hashCode(this.iType), JceUtil.hashCode(this.sUrl)});
    }

    /**
     * Every scalar read supplies the current field value as its default, so an absent tag leaves
     * that field unchanged.
     */
    public void readFrom(JceInputStream _is) {
        if(cache_tUser == null) {
            cache_tUser = new UserId();
        }

        this.setTUser((UserId)_is.read(cache_tUser, 0, false));
        this.setLPid(_is.read(this.lPid, 1, false));
        this.setLLiveId(_is.read(this.lLiveId, 2, false));
        this.setIType(_is.read(this.iType, 3, false));
        // The URL is read from tag 6, matching writeTo; tags 4 and 5 are not used by this struct.
        this.setSUrl(_is.readString(6, false));
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public void setLLiveId(long lLiveId) {
        this.lLiveId = lLiveId;
    }

    public void setLPid(long lPid) {
        this.lPid = lPid;
    }

    public void setSUrl(String sUrl) {
        this.sUrl = sUrl;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    /**
     * The user struct and the URL are left out when null, while both ids and the type are always
     * written, even when zero.
     */
    public void writeTo(JceOutputStream _os) {
        if(this.tUser != null) {
            _os.write(this.tUser, 0);
        }

        _os.write(this.lPid, 1);
        _os.write(this.lLiveId, 2);
        _os.write(this.iType, 3);
        if(this.sUrl != null) {
            _os.write(this.sUrl, 6);
        }

    }

    public LiveShareReq(UserId tUser, long lPid, long lLiveId, int iType, String sUrl) {
        this.setTUser(tUser);
        this.setLPid(lPid);
        this.setLLiveId(lLiveId);
        this.setIType(iType);
        this.setSUrl(sUrl);
    }

    public String className() {
        return "Nimo.LiveShareReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.LiveShareReq";
    }
}
