/*
 * Holds a request made of a UserId, an AnchorInfo and an int function id, and moves it to and from
 * the JCE binary format. writeTo emits the three fields under tags 0, 1 and 2, and readFrom reads
 * the same tags back, so the two must change together whenever a field is added or renumbered.
 * equals, hashCode and display walk the same three fields in the same order.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetCommLiveRscReq extends JceStruct
        implements Cloneable {

    public UserId tUserId = null;
    public AnchorInfo tAnchorInfo = null;
    public int iCommRscFuncID = 0;

    /**
     * Each setter is called with the field's own initializer value, so the defaults stay as they
     * were: null, null and 0.
     */
    public GetCommLiveRscReq() {
        setTUserId(tUserId);
        setTAnchorInfo(tAnchorInfo);
        setICommRscFuncID(iCommRscFuncID);
    }

    public GetCommLiveRscReq(UserId tUserId, AnchorInfo tAnchorInfo, int iCommRscFuncID) {
        setTUserId(tUserId);
        setTAnchorInfo(tAnchorInfo);
        setICommRscFuncID(iCommRscFuncID);
    }

    public String className() {
        return "Nimo.GetCommLiveRscReq";
    }

    public String fullClassName() {
        return "GetCommLiveRscReq";
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public AnchorInfo getTAnchorInfo() {
        return this.tAnchorInfo;
    }

    public void setTAnchorInfo(AnchorInfo tAnchorInfo) {
        this.tAnchorInfo = tAnchorInfo;
    }

    public int getICommRscFuncID() {
        return this.iCommRscFuncID;
    }

    public void setICommRscFuncID(int iCommRscFuncID) {
        this.iCommRscFuncID = iCommRscFuncID;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because it compares getClass rather than using instanceof, a subclass instance is never
        // equal to a plain instance, even when all fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetCommLiveRscReq t = (GetCommLiveRscReq) o;
        return (JceUtil.equals(this.tUserId, t.tUserId)) && (JceUtil.equals(this.tAnchorInfo, t.tAnchorInfo)) && (JceUtil.equals(this.iCommRscFuncID, t.iCommRscFuncID));
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.tAnchorInfo),
                JceUtil.hashCode(this.iCommRscFuncID)});
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * Null object fields are skipped, so a default instance writes only tag 2. The int is always
     * written, even when it is 0.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tUserId != null) {
            _os.write(this.tUserId, 0);
        }
        if (this.tAnchorInfo != null) {
            _os.write(this.tAnchorInfo, 1);
        }
        _os.write(this.iCommRscFuncID, 2);
    }

    /**
     * Static templates shared by every instance. They are created on the first readFrom and used
     * only to tell the stream which types to expect at tags 0 and 1.
     */
    static UserId cache_tUserId = null;
    static AnchorInfo cache_tAnchorInfo = null;

    public void readFrom(JceInputStream _is) {
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId) _is.read(cache_tUserId, 0, false));
        if (cache_tAnchorInfo == null) {
            cache_tAnchorInfo = new AnchorInfo();
        }
        setTAnchorInfo((AnchorInfo) _is.read(cache_tAnchorInfo, 1, false));
        // The current value is passed in so that, because the read is not required, the stream can
        // hand it back when tag 2 is absent.
        setICommRscFuncID(_is.read(this.iCommRscFuncID, 2, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUserId, "tUserId");
        _ds.display(this.tAnchorInfo, "tAnchorInfo");
        _ds.display(this.iCommRscFuncID, "iCommRscFuncID");
    }
}
