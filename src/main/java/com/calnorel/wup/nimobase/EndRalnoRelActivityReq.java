/*
 * Holds a request with a user, an anchor uid, a room id and the string sRalnoRelId, and converts
 * it to and from JCE's tagged binary form. writeTo emits the four fields as tags 0 to 3 in
 * declaration order and readFrom reads the same tags, so the numbering must stay aligned on both
 * sides. It has no Parcel support; equals, hashCode and display cover all four fields.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 *    结束财富座驾活动 （主播房间）   
 */
public class EndRalnoRelActivityReq extends JceStruct
    implements Cloneable
{

    public EndRalnoRelActivityReq()
    {
        tUserId = null;
        lAnchorUid = 0L;
        lRoomId = 0L;
        sRalnoRelId = "";
        setTUserId(tUserId);
        setLAnchorUid(lAnchorUid);
        setLRoomId(lRoomId);
        setSRalnoRelId(sRalnoRelId);
    }

    /**
     * Arguments come in the order user, anchor uid, room id, string; each is stored as given
     * through its setter.
     */
    public EndRalnoRelActivityReq(UserId userid, long anchorUid, long roomId, String s)
    {
        tUserId = null;
        lAnchorUid = 0L;
        lRoomId = 0L;
        sRalnoRelId = "";
        setTUserId(userid);
        setLAnchorUid(anchorUid);
        setLRoomId(roomId);
        setSRalnoRelId(s);
    }

    public String className()
    {
        return "Nimo.EndRalnoRelActivityReq";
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
        jcedisplayer.display(tUserId, "tUserId");
        jcedisplayer.display(lAnchorUid, "lAnchorUid");
        jcedisplayer.display(lRoomId, "lRoomId");
        jcedisplayer.display(sRalnoRelId, "sRalnoRelId");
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
            EndRalnoRelActivityReq endwealthseatactivityreq = (EndRalnoRelActivityReq)obj;
            // True only when the classes match exactly and all four fields compare equal through
            // JceUtil.equals, the same field set that hashCode uses.
            return JceUtil.equals(tUserId, endwealthseatactivityreq.tUserId) && JceUtil.equals(lAnchorUid, endwealthseatactivityreq.lAnchorUid) && JceUtil.equals(lRoomId, endwealthseatactivityreq.lRoomId) && JceUtil.equals(sRalnoRelId, endwealthseatactivityreq.sRalnoRelId);
        }
    }

    public String fullClassName()
    {
        return "EndRalnoRelActivityReq";
    }

    public long getLAnchorUid()
    {
        return lAnchorUid;
    }

    public long getLRoomId()
    {
        return lRoomId;
    }

    public String getSRalnoRelId()
    {
        return sRalnoRelId;
    }

    public UserId getTUserId()
    {
        return tUserId;
    }

    public int hashCode()
    {
        // Arrays.hashCode folds the four field hashes as ((((31+h0)*31+h1)*31+h2)*31+h3); with all
        // four at 0 that is 923521.
        int hashes[] = new int[4];
        hashes[0] = JceUtil.hashCode(tUserId);
        hashes[1] = JceUtil.hashCode(lAnchorUid);
        hashes[2] = JceUtil.hashCode(lRoomId);
        hashes[3] = JceUtil.hashCode(sRalnoRelId);
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // Static prototype shared by all instances, created on the first readFrom to give the
        // stream the struct type for tag 0.
        if(cache_tUserId == null)
            cache_tUserId = new UserId();
        setTUserId((UserId)jceinputstream.read(cache_tUserId, 0, false));
        // Current values are the fallbacks for missing tags 1 and 2, so on a fresh object an
        // absent id reads as 0.
        setLAnchorUid(jceinputstream.read(lAnchorUid, 1, false));
        setLRoomId(jceinputstream.read(lRoomId, 2, false));
        setSRalnoRelId(jceinputstream.readString(3, false));
    }

    public void setLAnchorUid(long l)
    {
        lAnchorUid = l;
    }

    public void setLRoomId(long l)
    {
        lRoomId = l;
    }

    public void setSRalnoRelId(String s)
    {
        sRalnoRelId = s;
    }

    public void setTUserId(UserId userid)
    {
        tUserId = userid;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        // Only tUserId and sRalnoRelId can be null and are skipped then; the two longs are always
        // written.
        if(tUserId != null)
            jceoutputstream.write(tUserId, 0);
        jceoutputstream.write(lAnchorUid, 1);
        jceoutputstream.write(lRoomId, 2);
        if(sRalnoRelId != null)
            jceoutputstream.write(sRalnoRelId, 3);
    }

    public UserId tUserId;
    public long lAnchorUid;
    public long lRoomId;
    public String sRalnoRelId;
    static UserId cache_tUserId;
}
