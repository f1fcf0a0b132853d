/*
 * Carries a request made of a user id, a list of id strings to filter out and a platform type
 * code, and converts it to and from the JCE tagged binary format. writeTo emits the fields under
 * tags 0, 1 and 2, and readFrom reads the same tags back, so the two must change together.
 * Decoding relies on static prototype objects that every instance shares and that are built on the
 * first readFrom. Equality, hashing and display all cover the same three fields.
 */
package com.dallevex.live.HUYA.dress.jce;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.live.virtualbase.bean.nimo.UserId;

import java.util.ArrayList;
import java.util.Arrays;

public class GetVirtualIdolRandomSwitchableActorReq extends JceStruct implements Cloneable {
    public UserId tId;
    public ArrayList<String> vFilterId;
    public int iPlatformType;

    /**
     * Leaves both references null and the platform type 0, so a struct built this way writes only
     * tag 2 until the references are set.
     */
    public GetVirtualIdolRandomSwitchableActorReq() {
        tId = null;
        vFilterId = null;
        iPlatformType = 0;

        setTId(tId);
        setVFilterId(vFilterId);
        setIPlatformType(iPlatformType);
    }

    /**
     * Stores the given references as they are, so later changes to the passed list show through
     * this request.
     */
    public GetVirtualIdolRandomSwitchableActorReq(UserId tId, ArrayList<String> vFilterId, int iPlatformType) {
        setTId(tId);
        setVFilterId(vFilterId);
        setIPlatformType(iPlatformType);
    }

    public String className() {
        return "Nimo.GetVirtualIdolRandomSwitchableActorReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.GetVirtualIdolRandomSwitchableActorReq";
    }

    /**
     * Returns null instead of throwing if the superclass clone refuses, so callers get no copy in
     * that case.
     */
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
    public void display(StringBuilder sb, int level) {
        JceDisplayer _jd = new JceDisplayer(sb, level);
        _jd.display(tId, "tId");
        _jd.display(vFilterId, "vFilterId");
        _jd.display(iPlatformType, "iPlatformType");
    }

    /**
     * Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
     * of this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GetVirtualIdolRandomSwitchableActorReq t = (GetVirtualIdolRandomSwitchableActorReq) o;
        return (JceUtil.equals(tId, t.tId))
                && (JceUtil.equals(vFilterId, t.vFilterId))
                && (JceUtil.equals(iPlatformType, t.iPlatformType));
    }

    @Override
    public int hashCode() {
        // Combines the per-field hashes in the same order equals compares them, so equal requests
        // hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(tId), JceUtil.hashCode(vFilterId), JceUtil.hashCode(iPlatformType)});
    }

    public UserId getTId() {
        return tId;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public ArrayList<String> getVFilterId() {
        return vFilterId;
    }

    public void setVFilterId(ArrayList<String> vFilterId) {
        this.vFilterId = vFilterId;
    }

    public int getIPlatformType() {
        return iPlatformType;
    }

    public void setIPlatformType(int iPlatformType) {
        this.iPlatformType = iPlatformType;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The prototype is only a type sample for the stream; it is created once and reused by all
        // later reads.
        if (null == cache_tId) {
            cache_tId = new UserId();
        }
        setTId((UserId) _is.read(cache_tId, 0, false));
        // The single empty string in the prototype list tells the stream to decode each element as
        // a string, since the generic element type is erased at run time.
        if (null == cache_vFilterId) {
            cache_vFilterId = new ArrayList<String>();
            cache_vFilterId.add("");
        }
        setVFilterId((ArrayList<String>) _is.read(cache_vFilterId, 1, false));
        // The current value is passed as the fallback, so when tag 2 is absent the field keeps
        // what it held, which is 0 for a new instance.
        setIPlatformType(_is.read(iPlatformType, 2, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Null references are skipped rather than written, while the int at tag 2 is always
        // written.
        if (null != tId) {
            _os.write(tId, 0);
        }
        if (null != vFilterId) {
            _os.write(vFilterId, 1);
        }
        _os.write(iPlatformType, 2);
    }

    static UserId cache_tId;
    static ArrayList<String> cache_vFilterId;
}
