/*
 * Holds a UserId and an anchor uid and converts them to and from Jce tags 0 and 1. readFrom and
 * writeTo must stay in step on those two tags. Decoding the nested UserId relies on a static
 * prototype that all instances share.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

/**
 * 查询主播认证请求
 */
public final class QueryAnchorAuthReq extends JceStruct implements Cloneable {
    /**
     * This prototype tells readFrom that tag 0 holds a UserId struct. It is created on the first
     * decode and reused by every instance afterwards.
     */
    static UserId cacheUser;

    public UserId user = null;

    public long lAnchorUid = 0;

    /**
     * Passes the defaults, a null user and a uid of 0, through the setters.
     */
    public QueryAnchorAuthReq() {
        setUser(this.user);
        setLAnchorUid(this.lAnchorUid);
    }

    public QueryAnchorAuthReq(UserId user, long lAnchorUid) {
        setUser(user);
        setLAnchorUid(lAnchorUid);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public boolean equals(Object o) {
        // Two requests are equal only when they have the same exact class, an equal user and the
        // same lAnchorUid.
        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;

        QueryAnchorAuthReq that = (QueryAnchorAuthReq) o;

        if (!JceUtil.equals(this.user, that.user)) return false;
        if (!JceUtil.equals(this.lAnchorUid, that.lAnchorUid)) return false;

        return true;
    }

    public long getLAnchorUid() {
        return (this.lAnchorUid);
    }

    public UserId getUser() {
        return (this.user);
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Builds the shared UserId prototype on first use. Both tags are read as optional, and the
        // current lAnchorUid is passed as the default for tag 1.
        if (null == cacheUser) {
            cacheUser = new UserId();
        }
        this.setUser((UserId) _is.read(cacheUser, 0, false));

        this.setLAnchorUid(_is.read(this.lAnchorUid, 1, false));
    }

    public void setLAnchorUid(long lAnchorUid) {
        this.lAnchorUid = lAnchorUid;
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // user is written only when non-null, while lAnchorUid is always written under tag 1.
        if (null != this.user) {
            _os.write(this.user, 0);
        }
        _os.write(this.lAnchorUid, 1);
    }

    public String className() {
        return "Nimo.QueryAnchorAuthReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.QueryAnchorAuthReq";
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.user, "user");
        _ds.display(this.lAnchorUid, "lAnchorUid");
    }

}
