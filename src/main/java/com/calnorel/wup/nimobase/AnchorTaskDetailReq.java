/*
 * Request struct with one optional UserId at JCE tag 0. writeTo emits the tag only when a user is
 * set, and readFrom decodes it against a shared template object.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;

/**
 * Request of the anchor's history and daily tasks (nimoui getAnchorTaskDetail): the user at tag 0.
 */
public final class AnchorTaskDetailReq
        extends JceStruct
        implements Cloneable
{
    /**
     * Template of the field's type for the stream's read call; every instance shares it, and it is
     * built on the first readFrom.
     */
    static UserId cache_tUser;
    public UserId tUser = null;

    public AnchorTaskDetailReq() {
    }

    public void setTUser(UserId tUser)
    {
        this.tUser = tUser;
    }

    public void display(StringBuilder stringBuilder, int level)
    {
        new JceDisplayer(stringBuilder, level).display(this.tUser, "tUser");
    }

    public void readFrom(JceInputStream jceInputStream)
    {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // The false flag marks tag 0 as optional when decoding.
        setTUser((UserId) jceInputStream.read(cache_tUser, 0, false));
    }

    public void writeTo(JceOutputStream jceOutputStream)
    {
        // With no user set, tag 0 is left out of the encoding entirely.
        if (this.tUser != null) {
            jceOutputStream.write(this.tUser, 0);
        }
    }

    public String className() {
        return "Nimo.AnchorTaskDetailReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.AnchorTaskDetailReq";
    }
}
