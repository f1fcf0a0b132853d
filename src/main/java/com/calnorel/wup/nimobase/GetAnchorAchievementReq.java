/*
 * Holds the three fields of an anchor achievement list request and converts them to and from the
 * JCE tagged binary format. writeTo emits tUser, lPid and lLiveId under tags 0, 1 and 2, and
 * readFrom reads the same tags back through the setters. equals, hashCode and display all cover
 * the same three fields, so a new field has to be added to each of them and to both serialization
 * methods. The static cache_tUser is shared by every instance as the read template for tag 0.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 主播成就列表请求*
 */
public class GetAnchorAchievementReq extends JceStruct implements Cloneable {
    public UserId tUser;
    public long lPid;
    public long lLiveId;

    /**
     * Fields start at null and zero, and the setters then store those same defaults, so a fresh
     * request has no user and writes only tags 1 and 2.
     */
    public GetAnchorAchievementReq() {
        this.tUser = null;
        this.lPid = 0L;
        this.lLiveId = 0L;
        this.setTUser(this.tUser);
        this.setLPid(this.lPid);
        this.setLLiveId(this.lLiveId);
    }

    /**
     * Arguments are stored as given. A null tUser is kept and then left out by writeTo.
     */
    public GetAnchorAchievementReq(UserId tUser, long pid, long liveId) {
        this.tUser = null;
        this.lPid = 0L;
        this.lLiveId = 0L;
        this.setTUser(tUser);
        this.setLPid(pid);
        this.setLLiveId(liveId);
    }

    /**
     * Returns whatever super.clone yields, or null if it throws CloneNotSupportedException; no
     * field is set by hand here.
     */
    @Override
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException localCloneNotSupportedException) {
        }
        return obj;
    }

    @Override
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer localJceDisplayer = new JceDisplayer(stringBuilder, level);
        localJceDisplayer.display(tUser, "tUser");
        localJceDisplayer.display(lPid, "lPid");
        localJceDisplayer.display(lLiveId, "lLiveId");
    }

    @Override
    public boolean equals(Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        if (null == paramObject || this.getClass() != paramObject.getClass()) {
            return false;
        }
        GetAnchorAchievementReq req = (GetAnchorAchievementReq) paramObject;
        return JceUtil.equals(tUser, req.tUser) &&
                JceUtil.equals(lPid, req.lPid) &&
                JceUtil.equals(lLiveId, req.lLiveId);
    }

    public long getLLiveId() {
        return lLiveId;
    }

    public long getLPid() {
        return lPid;
    }

    public UserId getTUser() {
        return tUser;
    }

    /**
     * Built from the same three fields that equals compares, so equal requests hash alike; each
     * field's JceUtil hash goes into one array for Arrays.hashCode.
     */
    @Override
    public int hashCode() {
        int[] arrayOfInt = new int[]{JceUtil.hashCode(tUser), JceUtil.hashCode(lPid), JceUtil.hashCode(lLiveId)};
        return Arrays.hashCode(arrayOfInt);
    }

    /**
     * Each numeric read passes the field's current value as the default, so a missing optional tag
     * keeps that value; tUser is decoded against cache_tUser, which is created on the first call
     * and then reused.
     */
    @Override
    public void readFrom(JceInputStream jinputstream) {
        if (GetAnchorAchievementReq.cache_tUser == null) {
            GetAnchorAchievementReq.cache_tUser = new UserId();
        }
        setTUser((UserId) jinputstream.read(cache_tUser, 0, false));
        setLPid(jinputstream.read(lPid, 1, false));
        setLLiveId(jinputstream.read(lLiveId, 2, false));
    }

    public void setLLiveId(long lLiveId) {
        this.lLiveId = lLiveId;
    }

    public void setLPid(long lPid) {
        this.lPid = lPid;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    /**
     * Tag numbers here must match readFrom and the peer's definition of this struct; a null tUser
     * is skipped, so a reader sees tag 0 as absent.
     */
    @Override
    public void writeTo(JceOutputStream joutputstream) {
        if (null != this.tUser) {
            joutputstream.write(tUser, 0);
        }
        joutputstream.write(lPid, 1);
        joutputstream.write(lLiveId, 2);
    }

    public String fullClassName() {
        return "com.duowan.Nimo.GetAnchorAchievementReq";
    }

    public String className() {
        return "Nimo.GetAnchorAchievementReq";
    }

    /**
     * Created lazily by readFrom and shared by all instances as the template the stream decodes
     * tag 0 against.
     */
    static UserId cache_tUser;
}
