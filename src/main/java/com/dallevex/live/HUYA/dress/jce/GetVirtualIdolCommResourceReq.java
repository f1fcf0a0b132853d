/*
 * Request struct carrying a user id, a live game id, a platform type, a version number and a biz
 * type, written and read by Jce tags 0 to 4. writeTo and readFrom use the same tag order, and the
 * nested UserId at tag 0 is decoded through a shared static prototype. Unlike the response and
 * suit beans, it is not Parcelable, and clone is a plain shallow copy.
 */
package com.dallevex.live.HUYA.dress.jce;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.live.virtualbase.bean.nimo.UserId;

import java.util.Arrays;

public class GetVirtualIdolCommResourceReq extends JceStruct implements Cloneable {

    /**
     * Prototype UserId, created on the first readFrom and shared by all instances, that tells the
     * reader what struct type tag 0 holds.
     */
    static UserId cache_tId;
    public int iBizType = 0;
    public int iLiveGameId = 0;
    public int iPlatformType = 0;
    public long lVersion = 0;
    /**
     * Null by default; writeTo then leaves out tag 0.
     */
    public UserId tId = null;

    /**
     * Re-applies the field defaults through the setters, leaving tId null and every number at 0.
     */
    public GetVirtualIdolCommResourceReq() {
        setTId(this.tId);
        setILiveGameId(this.iLiveGameId);
        setIPlatformType(this.iPlatformType);
        setLVersion(this.lVersion);
        setIBizType(this.iBizType);
    }

    /**
     * The given UserId is stored by reference.
     */
    public GetVirtualIdolCommResourceReq(UserId userId, int liveGameId, int platformType, long version, int bizType) {
        setTId(userId);
        setILiveGameId(liveGameId);
        setIPlatformType(platformType);
        setLVersion(version);
        setIBizType(bizType);
    }

    /**
     * Short type name; fullClassName returns a different string.
     */
    public String className() {
        return "Nimo.GetVirtualIdolCommResourceReq";
    }

    @Override
    public Object clone() {
        try {
            // Shallow copy: the clone and the original share the same UserId object.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Prints the fields in tag order 0 to 4.
     */
    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tId, "tId");
        jceDisplayer.display(this.iLiveGameId, "iLiveGameId");
        jceDisplayer.display(this.iPlatformType, "iPlatformType");
        jceDisplayer.display(this.lVersion, "lVersion");
        jceDisplayer.display(this.iBizType, "iBizType");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetVirtualIdolCommResourceReq getVirtualIdolCommResourceReq = (GetVirtualIdolCommResourceReq) obj;
        // Compares all five fields; tId is compared through JceUtil, which handles the nested
        // struct.
        return JceUtil.equals(this.tId, getVirtualIdolCommResourceReq.tId) && JceUtil.equals(this.iLiveGameId, getVirtualIdolCommResourceReq.iLiveGameId) && JceUtil.equals(this.iPlatformType, getVirtualIdolCommResourceReq.iPlatformType) && JceUtil.equals(this.lVersion, getVirtualIdolCommResourceReq.lVersion) && JceUtil.equals(this.iBizType, getVirtualIdolCommResourceReq.iBizType);
    }

    public String fullClassName() {
        return "GetVirtualIdolCommResourceReq";
    }

    public int getIBizType() {
        return this.iBizType;
    }

    public int getILiveGameId() {
        return this.iLiveGameId;
    }

    public int getIPlatformType() {
        return this.iPlatformType;
    }

    public long getLVersion() {
        return this.lVersion;
    }

    public UserId getTId() {
        return this.tId;
    }

    /**
     * Hashes the same five fields used by equals.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.iLiveGameId), JceUtil.hashCode(this.iPlatformType), JceUtil.hashCode(this.lVersion), JceUtil.hashCode(this.iBizType)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The prototype is built once and then reused on every later decode.
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        // The result is cast to UserId because the reader returns an object shaped like the
        // prototype.
        setTId((UserId) jceInputStream.read(cache_tId, 0, false));
        setILiveGameId(jceInputStream.read(this.iLiveGameId, 1, false));
        setIPlatformType(jceInputStream.read(this.iPlatformType, 2, false));
        setLVersion(jceInputStream.read(this.lVersion, 3, false));
        setIBizType(jceInputStream.read(this.iBizType, 4, false));
    }

    public void setIBizType(int bizType) {
        this.iBizType = bizType;
    }

    public void setILiveGameId(int liveGameId) {
        this.iLiveGameId = liveGameId;
    }

    public void setIPlatformType(int platformType) {
        this.iPlatformType = platformType;
    }

    public void setLVersion(long version) {
        this.lVersion = version;
    }

    public void setTId(UserId userId) {
        this.tId = userId;
    }

    /**
     * Tags must stay in step with readFrom: 0 tId, 1 live game id, 2 platform type, 3 version, 4
     * biz type.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null tId is skipped, so the receiver sees tag 0 as absent.
        UserId userId = this.tId;
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
        // The numeric fields are always written, 0 included.
        jceOutputStream.write(this.iLiveGameId, 1);
        jceOutputStream.write(this.iPlatformType, 2);
        jceOutputStream.write(this.lVersion, 3);
        jceOutputStream.write(this.iBizType, 4);
    }
}
