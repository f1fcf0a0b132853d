/*
 * Serializes a stop notice for a room as a JCE struct, with the user at tag 0, the room id at tag
 * 1 and the push URL at tag 2. writeTo and readFrom use the same tags in the same order, and
 * display and equals cover the same three fields. The static cacheUser template is created once,
 * on the first read, and shared across instances.
 */
package com.dallevex.nimogameassist.bean.request;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

public final class NoticeLiveStopReq extends JceStruct implements Cloneable
{
    static UserId cacheUser;
    public UserId user = null;
    public long lRoomId = 0L;
    public String sPushUrl = "";

    /**
     * Defaults stay as declared: user null, room id 0 and an empty push URL.
     */
    public NoticeLiveStopReq() {
        setUser(this.user);
        setLRoomId(this.lRoomId);
        setSPushUrl(this.sPushUrl);
    }

    /**
     * Stores the arguments as given. A null URL is allowed and only drops tag 2 on write.
     */
    public NoticeLiveStopReq(UserId user, long lRoomId, String sPushUrl) {
        setUser(user);
        setLRoomId(lRoomId);
        setSPushUrl(sPushUrl);
    }

    /**
     * 类名
     */
    public String className() {
        return "Nimo.NoticeLiveStopReq";
    }

    /**
     * 全类名
     */
    public String fullClassName() {
        return "com.duowan.Nimo.NoticeLiveStopReq";
    }

    public UserId getUser(){
        return this.user;
    }

    public void setUser(UserId user){
        this.user = user;
    }

    public long getLRoomId(){
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId){
        this.lRoomId = lRoomId;
    }

    public String getSPushUrl(){
        return this.sPushUrl;
    }

    public void setSPushUrl(String sPushUrl){
        this.sPushUrl = sPushUrl;
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * An empty push URL is still written at tag 2, and only null skips it. The room id is written
     * in every case.
     */
    public void writeTo(JceOutputStream stream) {
        if (null != this.user) {
            stream.write(this.user, 0);
        }
        stream.write(this.lRoomId, 1);
        if (null != this.sPushUrl) {
            stream.write(this.sPushUrl, 2);
        }
    }

    /**
     * All three tags are optional. The URL comes from readString with no fallback value, whereas
     * the room id falls back to the current field.
     */
    public void readFrom(JceInputStream stream)
    {
        if (null == cacheUser) {
            cacheUser = new UserId();
        }
        setUser((UserId)stream.read(cacheUser, 0, false));
        setLRoomId(stream.read(this.lRoomId, 1, false));
        setSPushUrl(stream.readString(2, false));
    }

    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.user, "user");
        displayer.display(this.lRoomId, "lRoomId");
        displayer.display(this.sPushUrl, "sPushUrl");
    }

    /**
     * Matches only the exact class, then compares user, room id and push URL in turn.
     */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (null == obj) {
            return false;
        }
        if (NoticeLiveStopReq.class != obj.getClass()) {
            return false;
        }
        NoticeLiveStopReq other = (NoticeLiveStopReq)obj;
        return (JceUtil.equals(this.user, other.user)) && (JceUtil.equals(this.lRoomId, other.lRoomId)) && (JceUtil.equals(this.sPushUrl, other.sPushUrl));
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        }
        catch (Exception ex) {
            ex.printStackTrace(); }
        return 0;
    }
}
