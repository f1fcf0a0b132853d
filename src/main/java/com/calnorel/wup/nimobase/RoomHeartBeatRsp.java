/*
 * Carries the result of a room heartbeat call, namely an integer return code, a JSON string and a
 * session-timeout flag, and encodes them as JCE tags 0, 1 and 2. writeTo and readFrom share that
 * numbering, and equals, hashCode and display cover the same three fields in that order.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class RoomHeartBeatRsp extends JceStruct implements Cloneable {
    /**
     * Defaults to true, so a response decoded into a fresh instance reports a timeout whenever tag
     * 2 is absent.
     */
    public boolean bSessionTimeout = true;
    public int iRet = 0;
    public String sJson = "";

    /**
     * Re-applies the field initializers, leaving iRet at 0, sJson empty and bSessionTimeout true.
     */
    public RoomHeartBeatRsp() {
        setIRet(this.iRet);
        setSJson(this.sJson);
        setBSessionTimeout(this.bSessionTimeout);
    }

    public RoomHeartBeatRsp(int iRet, String sJson, boolean bSessionTimeout) {
        setIRet(iRet);
        setSJson(sJson);
        setBSessionTimeout(bSessionTimeout);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because getClass must match exactly, a subclass instance never equals a
        // RoomHeartBeatRsp.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RoomHeartBeatRsp r = (RoomHeartBeatRsp) o;
        if (JceUtil.equals(this.iRet, r.iRet) && JceUtil.equals(this.sJson, r.sJson) && JceUtil.equals(this.bSessionTimeout, r.bSessionTimeout)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iRet), JceUtil.hashCode(this.sJson), JceUtil.hashCode(this.bSessionTimeout)});
    }

    @Override
    public Object clone() {
        try {
            // If cloning is refused, null is returned instead of the exception being thrown.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "Nimo.RoomHeartBeatRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.RoomHeartBeatRsp";
    }

    public int getIRet() {
        return this.iRet;
    }

    public void setIRet(int iRet) {
        this.iRet = iRet;
    }

    public String getSJson() {
        return this.sJson;
    }

    public void setSJson(String sJson) {
        this.sJson = sJson;
    }

    public boolean getBSessionTimeout() {
        return this.bSessionTimeout;
    }

    public void setBSessionTimeout(boolean bSessionTimeout) {
        this.bSessionTimeout = bSessionTimeout;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.iRet, "iRet");
        _ds.display(this.sJson, "sJson");
        _ds.display(this.bSessionTimeout, "bSessionTimeout");
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iRet, 0);
        // sJson is the only field that can be skipped. With sJson set to null, the stream holds
        // just tags 0 and 2.
        if (this.sJson != null) {
            _os.write(this.sJson, 1);
        }
        _os.write(this.bSessionTimeout, 2);
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // Each primitive read falls back to the field's current value when its tag is missing from
        // the stream.
        setIRet(_is.read(this.iRet, 0, false));
        setSJson(_is.readString(1, false));
        setBSessionTimeout(_is.read(this.bSessionTimeout, 2, false));
    }
}
