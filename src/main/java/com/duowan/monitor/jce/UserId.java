/*
 * Identifies who sent a monitor report and converts that identity to and from the JCE tagged
 * binary form: the long uid goes under tag 0, then the guid, token and UA strings under tags 1 to
 * 3. MetricDetailSet nests one under its own tag 1. equals and hashCode compare all four fields.
 */
package com.duowan.monitor.jce;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * The identity that monitor reports carry: uid, device guid, login token and client UA.
 */
public class UserId extends JceStruct implements Cloneable {

    /**
     * A numeric uid; 0 is the default for a new UserId.
     */
    public long lUid = 0L;

    public String sGuid = "";

    public String sToken = "";

    public String sHuYaUA = "";

    /**
     * Leaves the uid at 0 and the three strings empty, so all four tags are written if this object
     * is encoded unchanged.
     */
    public UserId() {
        setLUid(this.lUid);
        setSGuid(this.sGuid);
        setSToken(this.sToken);
        setSHuYaUA(this.sHuYaUA);
    }

    public UserId(long lUid, String sGuid, String sToken, String sHuYaUA) {
        setLUid(lUid);
        setSGuid(sGuid);
        setSToken(sToken);
        setSHuYaUA(sHuYaUA);
    }

    public String className() {
        return "MonitorCenter.UserId";
    }

    public String fullClassName() {
        return "com.duowan.monitor.jce.UserId";
    }

    /**
     * Object.clone gives a field-by-field copy. The strings are immutable and the uid is a
     * primitive, so the copy shares no state that can change.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.lUid, "lUid");
        _os.display(this.sGuid, "sGuid");
        _os.display(this.sToken, "sToken");
        _os.display(this.sHuYaUA, "sHuYaUA");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        UserId t = (UserId) o;
        return JceUtil.equals(this.lUid, t.lUid)
                && JceUtil.equals(this.sGuid, t.sGuid)
                && JceUtil.equals(this.sToken, t.sToken)
                && JceUtil.equals(this.sHuYaUA, t.sHuYaUA);
    }

    public int hashCode() {
        int[] toReturn = new int[4];
        toReturn[0] = JceUtil.hashCode(this.lUid);
        toReturn[1] = JceUtil.hashCode(this.sGuid);
        toReturn[2] = JceUtil.hashCode(this.sToken);
        toReturn[3] = JceUtil.hashCode(this.sHuYaUA);
        return Arrays.hashCode(toReturn);
    }

    public long getLUid() {
        return this.lUid;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public String getSGuid() {
        return this.sGuid;
    }

    public void setSGuid(String sGuid) {
        this.sGuid = sGuid;
    }

    public String getSToken() {
        return this.sToken;
    }

    public void setSToken(String sToken) {
        this.sToken = sToken;
    }

    public String getSHuYaUA() {
        return this.sHuYaUA;
    }

    public void setSHuYaUA(String sHuYaUA) {
        this.sHuYaUA = sHuYaUA;
    }

    /**
     * The uid is a primitive and is always written, while each string is left out when null.
     * Reading back uses the same tags 0 to 3, all optional.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUid, 0);
        if (null != this.sGuid) {
            _os.write(this.sGuid, 1);
        }
        if (null != this.sToken) {
            _os.write(this.sToken, 2);
        }
        if (null != this.sHuYaUA) {
            _os.write(this.sHuYaUA, 3);
        }
    }

    public void readFrom(JceInputStream _is) {
        // The current lUid is passed along with tag 0, as every primitive read in this package
        // does.
        this.setLUid(_is.read(this.lUid, 0, false));
        this.setSGuid(_is.readString(1, false));
        this.setSToken(_is.readString(2, false));
        this.setSHuYaUA(_is.readString(3, false));
    }
}
