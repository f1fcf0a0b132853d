/*
 * Carries a user identity and a list of message IDs as a JCE request, encoded under tags 0 and 1.
 * writeTo omits whichever field is null, and readFrom decodes each tag against a static template
 * so the stream knows the target type.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class AnchorLevelUpMsgReadReq extends JceStruct implements Cloneable {

    /**
     * 主播ID等信息
     */
    public UserId tUser = null;
    /**
     * 已读的消息ID列表
     */
    public java.util.ArrayList<Long> vMsgIDs = null;

    /**
     * Both fields start null, so an instance written before being filled produces no tags at all.
     */
    public AnchorLevelUpMsgReadReq() {
        setTUser(tUser);
        setVMsgIDs(vMsgIDs);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // The copy shares the same UserId and the same ID list with this instance, because
            // only the references are copied.
            o = super.clone();
        } catch (CloneNotSupportedException e) {

        }
        return o;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AnchorLevelUpMsgReadReq t = (AnchorLevelUpMsgReadReq) o;
        return (JceUtil.equals(tUser, t.tUser))
                && (JceUtil.equals(vMsgIDs, t.vMsgIDs));
    }

    @Override
    public int hashCode() {
        // Returns 0 for every instance after printing a stack trace, so objects that equals
        // accepts still share a hash.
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
        _ds.display(vMsgIDs, "vMsgIDs");
    }

    public UserId getTUser() {
        return tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public java.util.ArrayList<Long> getVMsgIDs() {
        return vMsgIDs;
    }

    public void setVMsgIDs(java.util.ArrayList<Long> vMsgIDs) {
        this.vMsgIDs = vMsgIDs;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // cache_tUser is a shared UserId template that tells the stream which struct type to
        // decode for tag 0; it is created only on the first readFrom call.
        if (null == cache_tUser) {
            cache_tUser = new UserId();
        }
        this.setTUser((UserId) _is.read(cache_tUser, 0, false));

        if (null == cache_vMsgIDs) {
            // The list holds one zero so the decoder sees Long elements for tag 1.
            cache_vMsgIDs = new java.util.ArrayList<Long>();
            long t = 0;
            cache_vMsgIDs.add(t);
        }
        this.setVMsgIDs((java.util.ArrayList<Long>) _is.read(cache_vMsgIDs, 1, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Null fields are skipped, so the receiver finds no tag 0 or 1 at all instead of an empty
        // value.
        if (null != tUser) {
            _os.write(tUser, 0);
        }

        if (null != vMsgIDs) {
            _os.write(vMsgIDs, 1);
        }
    }

    static UserId cache_tUser;
    static java.util.ArrayList<Long> cache_vMsgIDs;

    public String className() {
        return "Nimo.AnchorLevelUpMsgReadReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.AnchorLevelUpMsgReadReq";
    }

    public AnchorLevelUpMsgReadReq(UserId tUser, java.util.ArrayList<Long> vMsgIDs) {
        this.setTUser(tUser);
        this.setVMsgIDs(vMsgIDs);
    }

}
