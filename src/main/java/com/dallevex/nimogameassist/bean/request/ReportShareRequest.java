/*
 * Carries a user and a room id as a JCE struct, with the user at tag 0 and the room id at tag 1.
 * writeTo and readFrom must keep the same tag numbers so that a written request reads back into
 * the same fields. display, equals and clone cover the same two fields.
 */
package com.dallevex.nimogameassist.bean.request;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

public final class ReportShareRequest extends JceStruct implements Cloneable {
    /**
     * Shared by all instances: it is created once, on the first readFrom, and passed to
     * stream.read as the template for decoding tag 0.
     */
    static UserId cache_user;
    public long lRoomId = 0;
    public UserId user = null;

    /**
     * Passes the field defaults (room 0, null user) back through the setters, so a new request
     * starts with no user.
     */
    public ReportShareRequest() {
        this.setUser(this.user);
        this.setLRoomId(this.lRoomId);
    }

    public ReportShareRequest(UserId user, long lRoomId) {
        this.setUser(user);
        this.setLRoomId(lRoomId);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }

    }

    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.user, "user");
        displayer.display(this.lRoomId, "lRoomId");
    }

    @Override
    public boolean equals(Object o) {
        if (this == (o)) {
            return true;
        }

        if (o != null && this.getClass() == o.getClass()) {
            ReportShareRequest other = (ReportShareRequest) o;
            // Equal only when both the user and the room id match under JceUtil.equals.
            return !JceUtil.equals(this.user, other.user) || !JceUtil.equals(this.lRoomId, other.lRoomId) ? false : true;
        }

        return false;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public UserId getUser() {
        return this.user;
    }

    @Override
    public int hashCode() {
        // Prints the stack trace of an exception it throws itself, then returns 0 for every
        // instance.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(JceInputStream stream) {
        if (cache_user == null) {
            cache_user = new UserId();
        }

        // Both tags are read as optional (false); for tag 1 the current lRoomId is passed as the
        // value to fall back on.
        this.setUser((UserId) stream.read(cache_user, 0, false));
        this.setLRoomId(stream.read(this.lRoomId, 1, false));
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // A null user is left out of the output, while tag 1 is always written; readFrom accepts
        // the missing tag because it reads it as optional.
        if (this.user != null) {
            stream.write(this.user, 0);
        }

        stream.write(this.lRoomId, 1);
    }

    public String className() {
        return "Nimo.ReportShareRequest";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.ReportShareRequest";
    }
}
