/*
 * Carries a report that links a user, a room id and a viewer stream key, and converts it to and
 * from the tagged JCE binary form. writeTo and readFrom must agree on tags 0, 1 and 2 for the
 * user, room and stream key. display prints the same three fields, and equals compares them.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class ReportViewerUpMcReq extends JceStruct
        implements Cloneable {
    /**
     * Shared by all instances and created on the first readFrom; it only tells the stream which
     * struct type to decode for tag 0.
     */
    static UserId cache_tUser;
    public UserId tUser = null;
    public long lRoomId = 0L;
    public long uViewerStreamKey = 0L;

    /**
     * Routes the field defaults (null user, zero ids) through the setters, so both constructors
     * set state the same way.
     */
    public ReportViewerUpMcReq() {
        setTUser(this.tUser);
        setLRoomId(this.lRoomId);
        setUViewerStreamKey(this.uViewerStreamKey);
    }

    public ReportViewerUpMcReq(UserId user, long roomId, long viewerStreamKey) {
        setTUser(user);
        setLRoomId(roomId);
        setUViewerStreamKey(viewerStreamKey);
    }

    public Object clone() {
        // Stays null when the superclass refuses the copy, because the exception is swallowed.
        Object cloned = null;
        try {
            Object copy = super.clone();
            cloned = copy;
        } catch (CloneNotSupportedException e) {
        }
        return cloned;
    }

    public String className() {
        return "Nimo.ReportViewerUpMcReq";
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.tUser, "tUser");
        displayer.display(this.lRoomId, "lRoomId");
        displayer.display(this.uViewerStreamKey, "uViewerStreamKey");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ReportViewerUpMcReq req = (ReportViewerUpMcReq) other;
        return (JceUtil.equals(this.tUser, req.tUser)) && (JceUtil.equals(this.lRoomId, req.lRoomId)) && (JceUtil.equals(this.uViewerStreamKey, req.uViewerStreamKey));
    }

    public String fullClassName() {
        return "com.duowan.Nimo.ReportViewerUpMcReq";
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public long getUViewerStreamKey() {
        return this.uViewerStreamKey;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void readFrom(JceInputStream stream) {
        if (cache_tUser == null) cache_tUser = new UserId();
        // All three reads are optional; the current field values are handed in as the fallback for
        // tags 1 and 2 when those tags are missing from the stream.
        setTUser((UserId) stream.read(cache_tUser, 0, false));
        setLRoomId(stream.read(this.lRoomId, 1, false));
        setUViewerStreamKey(stream.read(this.uViewerStreamKey, 2, false));
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void setUViewerStreamKey(long uViewerStreamKey) {
        this.uViewerStreamKey = uViewerStreamKey;
    }

    public void writeTo(JceOutputStream stream) {
        // A null user is left out rather than written, so tag 0 can be absent on the wire and
        // readFrom must treat it as optional.
        if (this.tUser != null) stream.write(this.tUser, 0);
        stream.write(this.lRoomId, 1);
        stream.write(this.uViewerStreamKey, 2);
    }
}
