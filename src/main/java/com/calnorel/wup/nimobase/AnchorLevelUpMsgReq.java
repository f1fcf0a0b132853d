/*
 * Wraps a single UserId as a one-field JCE request under tag 0. writeTo emits the tag only when
 * tUser is set, and readFrom decodes it against a static UserId template that it creates on first
 * use.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class AnchorLevelUpMsgReq extends JceStruct implements Cloneable {

    /**
     * 用户的ID等信息
     */
    public UserId tUser = null;

    /**
     * tUser starts null, so a freshly built request writes nothing until a UserId is set.
     */
    public AnchorLevelUpMsgReq() {
        setTUser(tUser);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // The copy shares the same UserId reference with this instance.
            o = super.clone();
        } catch (CloneNotSupportedException e) {

        }
        return o;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AnchorLevelUpMsgReq t = (AnchorLevelUpMsgReq) o;
        return (JceUtil.equals(tUser, t.tUser));
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0 after a stack trace is printed, which still keeps equal
        // objects' hashes alike.
        try {
            throw new Exception("Need define key first!");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(tUser, "tUser");
    }

    public UserId getTUser() {
        return tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The template is static and shared by all instances; it only tells the stream which
        // struct type to build for tag 0.
        if (null == cache_tUser) {
            cache_tUser = new UserId();
        }
        this.setTUser((UserId) _is.read(cache_tUser, 0, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null tUser leaves the encoded struct empty.
        if (null != tUser) {
            _os.write(tUser, 0);
        }
    }

    static UserId cache_tUser;

    public String className() {
        return "Nimo.AnchorLevelUpMsgReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.AnchorLevelUpMsgReq";
    }

    public AnchorLevelUpMsgReq(UserId tUser) {
        this.setTUser(tUser);
    }

}
