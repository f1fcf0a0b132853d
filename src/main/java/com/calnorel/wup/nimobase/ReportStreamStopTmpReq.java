/*
 * Request struct holding one room id as a long at JCE tag 0; writeTo always emits it, and readFrom
 * stores whatever the stream's read call returns for that tag.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;

/**
 * Report that a room's stream stopped for a while (nimoui reportStreamStopTmp): the room id at tag 0.
 */
public final class ReportStreamStopTmpReq
        extends JceStruct
        implements Cloneable
{
    public long lRoomId = 0L;

    public ReportStreamStopTmpReq() {
    }

    public void setLRoomId(long lRoomId)
    {
        this.lRoomId = lRoomId;
    }

    public void display(StringBuilder stringBuilder, int level)
    {
        new JceDisplayer(stringBuilder, level).display(this.lRoomId, "lRoomId");
    }

    public void readFrom(JceInputStream jceInputStream)
    {
        // The current value and a false required flag go to the read call, so tag 0 may be absent.
        setLRoomId(jceInputStream.read(this.lRoomId, 0, false));
    }

    public void writeTo(JceOutputStream jceOutputStream)
    {
        // Written unconditionally, so a room id of 0 still produces tag 0.
        jceOutputStream.write(this.lRoomId, 0);
    }

    public String className() {
        return "Nimo.ReportStreamStopTmpReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.ReportStreamStopTmpReq";
    }
}
