/*
 * Carries a request with a user and two long ids, anchor uid and room id, and converts it to and
 * from JCE's tagged binary form as tags 0, 1 and 2. writeTo and readFrom must use the same tag
 * numbers, and readFrom decodes the user through a static prototype shared by all instances. There
 * is no Parcel support; equals, hashCode and display cover all three fields.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 *   结束投票   
 */
public class EndVoteReq extends JceStruct
    implements Cloneable
{

    public EndVoteReq()
    {
        userid = null;
        lAnchorUid = 0L;
        lRoomId = 0L;
        setUserid(userid);
        setLAnchorUid(lAnchorUid);
        setLRoomId(lRoomId);
    }

    /**
     * The parameter userid shadows the field, hence this.userid for the reset before the setter
     * runs.
     */
    public EndVoteReq(UserId userid, long anchorUid, long roomId)
    {
        this.userid = null;
        lAnchorUid = 0L;
        lRoomId = 0L;
        setUserid(userid);
        setLAnchorUid(anchorUid);
        setLRoomId(roomId);
    }

    /**
     * Literal name, independent of the Java class name.
     */
    public String className()
    {
        return "Nimo.EndVoteReq";
    }

    public Object clone()
    {
        Object obj = null;
        try
        {
            obj = super.clone();
        }
        catch(CloneNotSupportedException clonenotsupportedexception) { }
        return obj;
    }

    public void display(StringBuilder stringbuilder, int level)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        jcedisplayer.display(userid, "userid");
        jcedisplayer.display(lAnchorUid, "lAnchorUid");
        jcedisplayer.display(lRoomId, "lRoomId");
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null || getClass() != obj.getClass())
        {
            return false;
        } else
        {
            EndVoteReq endvotereq = (EndVoteReq)obj;
            return JceUtil.equals(userid, endvotereq.userid) && JceUtil.equals(lAnchorUid, endvotereq.lAnchorUid) && JceUtil.equals(lRoomId, endvotereq.lRoomId);
        }
    }

    public String fullClassName()
    {
        return "EndVoteReq";
    }

    public long getLAnchorUid()
    {
        return lAnchorUid;
    }

    public long getLRoomId()
    {
        return lRoomId;
    }

    public UserId getUserid()
    {
        return userid;
    }

    public int hashCode()
    {
        // Three field hashes fold to (31*(31+h0)+h1)*31+h2; with all at 0 that is 29791.
        int hashes[] = new int[3];
        hashes[0] = JceUtil.hashCode(userid);
        hashes[1] = JceUtil.hashCode(lAnchorUid);
        hashes[2] = JceUtil.hashCode(lRoomId);
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // Prototype for tag 0, created once and reused for every later readFrom on any instance.
        if(cache_userid == null)
            cache_userid = new UserId();
        setUserid((UserId)jceinputstream.read(cache_userid, 0, false));
        // The current longs serve as fallbacks, so missing tags 1 or 2 leave the ids unchanged.
        setLAnchorUid(jceinputstream.read(lAnchorUid, 1, false));
        setLRoomId(jceinputstream.read(lRoomId, 2, false));
    }

    public void setLAnchorUid(long l)
    {
        lAnchorUid = l;
    }

    public void setLRoomId(long l)
    {
        lRoomId = l;
    }

    public void setUserid(UserId userid)
    {
        this.userid = userid;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        // The user is skipped when null; both ids are always written, even when 0.
        if(userid != null)
            jceoutputstream.write(userid, 0);
        jceoutputstream.write(lAnchorUid, 1);
        jceoutputstream.write(lRoomId, 2);
    }

    public UserId userid;
    public long lAnchorUid;
    public long lRoomId;
    static UserId cache_userid;
}
