/*
 * Holds a heartbeat request made of a user identifier, two numeric ids and a video-watching flag,
 * under JCE tags 0 to 3. It keeps the event request's fields minus the operation code and trace
 * strings, so its tag numbers differ from that class: lPid is tag 1 here but tag 2 in
 * UserEventReq. writeTo and readFrom must use matching tags, and the Parcelable methods carry the
 * encoding as a single byte array.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UserHeartBeatReq extends JceStruct implements Cloneable, Parcelable
{
    /**
     * Created on the first readFrom and shared by all instances as the type template for decoding
     * the UserId at tag 0.
     */
    static UserId cache_tUser;
    public static final Parcelable.Creator<UserHeartBeatReq> CREATOR = new Parcelable.Creator()
    {
        // Reads the byte array written by writeToParcel and decodes it with readFrom, so the
        // parcel must hold that array at its current position.
        public UserHeartBeatReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            UserHeartBeatReq req = new UserHeartBeatReq();
            req.readFrom(stream);
            return req;
        }

        public UserHeartBeatReq[] newArray(int size) {
            return new UserHeartBeatReq[size];
        }
    };

    public UserId tUser = null;
    public long lPid = 0L;
    public long lRoomId = 0L;
    public boolean bWatchVideo = false;

    /**
     * Runs each field's initializer value back through its setter, leaving tUser null, both ids 0
     * and the flag false.
     */
    public UserHeartBeatReq()
    {
        setTUser(this.tUser);
        setLPid(this.lPid);
        setLRoomId(this.lRoomId);
        setBWatchVideo(this.bWatchVideo);
    }
    
    public UserHeartBeatReq(UserId tUser, long lPid, long lRoomId, boolean bWatchVideo)
    {
        setTUser(tUser);
        setLPid(lPid);
        setLRoomId(lRoomId);
        setBWatchVideo(bWatchVideo);
    }
    
    public int describeContents() {
        return 0;
    }
    
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
    
    public Object clone()
    {
        Object cloned = null;
        try
        {
            // Object.clone copies field by field, so the clone shares the same UserId reference
            // with this instance.
            cloned = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }
        return cloned;
    }
    
    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.tUser, "tUser");
        displayer.display(this.lPid, "lPid");
        displayer.display(this.lRoomId, "lRoomId");
        displayer.display(this.bWatchVideo, "bWatchVideo");
    }
    
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        UserHeartBeatReq req = (UserHeartBeatReq)other;
        return (JceUtil.equals(this.tUser, req.tUser)) &&
                (JceUtil.equals(this.lPid, req.lPid)) &&
                (JceUtil.equals(this.lRoomId, req.lRoomId)) &&
                (JceUtil.equals(this.bWatchVideo, req.bWatchVideo));
    }
    
    public int hashCode()
    {
        // Combines the four fields compared by equals, in tag order, so objects that are equal
        // also hash equally.
        int[] hashes = new int[4];
        hashes[0] = JceUtil.hashCode(this.tUser);
        hashes[1] = JceUtil.hashCode(this.lPid);
        hashes[2] = JceUtil.hashCode(this.lRoomId);
        hashes[3] = JceUtil.hashCode(this.bWatchVideo);
        return Arrays.hashCode(hashes);
    }
    
    public void readFrom(JceInputStream stream)
    {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // All tags are optional; for the primitives, the current value is the fallback, so a
        // stream missing tag 2 leaves lRoomId at whatever it held before, 0 on a fresh instance.
        setTUser((UserId)stream.read(cache_tUser, 0, false));
        setLPid(stream.read(this.lPid, 1, false));
        setLRoomId(stream.read(this.lRoomId, 2, false));
        setBWatchVideo(stream.read(this.bWatchVideo, 3, false));
    }
    
    public void writeTo(JceOutputStream stream)
    {
        // tUser is skipped when null, so tag 0 may be absent from the output, while tags 1 to 3
        // are always written.
        if (this.tUser != null) {
            stream.write(this.tUser, 0);
        }
        stream.write(this.lPid, 1);
        stream.write(this.lRoomId, 2);
        stream.write(this.bWatchVideo, 3);
    }
    
    public String className() {
        return "Nimo.UserHeartBeatReq";
    }
    
    public String fullClassName() {
        return "com.calnorel.wup.nimobase.UserHeartBeatReq";
    }
    
    public boolean getBWatchVideo() {
        return this.bWatchVideo;
    }
    
    public long getLPid() {
        return this.lPid;
    }
    
    public long getLRoomId() {
        return this.lRoomId;
    }
    
    public UserId getTUser() {
        return this.tUser;
    }
    
    public void setBWatchVideo(boolean bWatchVideo) {
        this.bWatchVideo = bWatchVideo;
    }
    
    public void setLPid(long lPid) {
        this.lPid = lPid;
    }
    
    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }
    
    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }
}
