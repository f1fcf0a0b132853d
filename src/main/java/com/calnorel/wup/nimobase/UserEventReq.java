/*
 * Holds a request made of a user identifier, an operation code, two numeric ids, a video-watching
 * flag and two trace strings, all encoded in the JCE tag format. writeTo puts each field under a
 * fixed tag from 0 to 6, and readFrom reads them back under the same tags, so the two methods must
 * change together or peers will misread the data. The Parcelable support reuses that encoding:
 * writeToParcel stores the JCE bytes and CREATOR rebuilds an instance from them. equals and
 * hashCode both cover all seven fields, and display prints them for debugging.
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

public class UserEventReq extends JceStruct implements Cloneable, Parcelable
{
    /**
     * Shared by every instance and created on the first readFrom call; it is handed to the stream
     * as the template for decoding the UserId at tag 0.
     */
    static UserId cache_tUser;
    static int cache_eOp;
    public static final Creator<UserEventReq> CREATOR = new Creator<UserEventReq>() {
        public UserEventReq createFromParcel(Parcel parcel) {
            // Expects the single byte array written by writeToParcel, and decodes those JCE bytes
            // into a fresh instance instead of reading fields from the parcel one at a time.
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            UserEventReq req = new UserEventReq();
            req.readFrom(stream);
            return req;
        }

        public UserEventReq[] newArray(int size) {
            return new UserEventReq[size];
        }
    };
    
    public UserId tUser = null;
    public int eOp = 0;
    public long lPid = 0L;
    public long lRoomId = 0L;
    public boolean bWatchVideo = false;
    public String sTraceSource = "";
    public String sTraceData = "";
    
    /**
     * Passes each field's initializer value back through its setter, so a new instance holds null,
     * zeros, false and empty strings.
     */
    public UserEventReq()
    {
        setTUser(this.tUser);
        setEOp(this.eOp);
        setLPid(this.lPid);
        setLRoomId(this.lRoomId);
        setBWatchVideo(this.bWatchVideo);
        setSTraceSource(this.sTraceSource);
        setSTraceData(this.sTraceData);
    }
    
    /**
     * Stores the arguments as given, so a null tUser or null strings are kept here and later left
     * out by writeTo.
     */
    public UserEventReq(UserId tUser, int eOp, long lPid, long lRoomId, boolean bWatchVideo, String source, String data)
    {
        setTUser(tUser);
        setEOp(eOp);
        setLPid(lPid);
        setLRoomId(lRoomId);
        setBWatchVideo(bWatchVideo);
        setSTraceSource(source);
        setSTraceData(data);
    }
    
    public int describeContents()
    {
        return 0;
    }
    
    /**
     * The flags argument is ignored, and the whole struct goes into the parcel as one JCE-encoded
     * byte array.
     */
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
            // Object.clone makes a shallow copy, so the clone shares the same UserId and string
            // references with this instance.
            cloned = super.clone();
            return cloned;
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
        displayer.display(this.eOp, "eOp");
        displayer.display(this.lPid, "lPid");
        displayer.display(this.lRoomId, "lRoomId");
        displayer.display(this.bWatchVideo, "bWatchVideo");
        displayer.display(this.sTraceSource, "sTraceSource");
        displayer.display(this.sTraceData, "sTraceData");
    }
    
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        UserEventReq req = (UserEventReq)other;
        return (JceUtil.equals(this.tUser, req.tUser)) &&
                (JceUtil.equals(this.eOp, req.eOp)) &&
                (JceUtil.equals(this.lPid, req.lPid)) &&
                (JceUtil.equals(this.lRoomId, req.lRoomId)) &&
                (JceUtil.equals(this.bWatchVideo, req.bWatchVideo)) &&
                (JceUtil.equals(this.sTraceSource, req.sTraceSource)) &&
                (JceUtil.equals(this.sTraceData, req.sTraceData));
    }
    
    public int hashCode()
    {
        // Uses the same seven fields as equals, in tag order, so equal objects get equal hashes;
        // Arrays.hashCode folds the entries as 31 * result + element, starting from 1.
        int[] hashes = new int[7];
        hashes[0] = JceUtil.hashCode(this.tUser);
        hashes[1] = JceUtil.hashCode(this.eOp);
        hashes[2] = JceUtil.hashCode(this.lPid);
        hashes[3] = JceUtil.hashCode(this.lRoomId);
        hashes[4] = JceUtil.hashCode(this.bWatchVideo);
        hashes[5] = JceUtil.hashCode(this.sTraceSource);
        hashes[6] = JceUtil.hashCode(this.sTraceData);
        return Arrays.hashCode(hashes);
    }
    
    public void readFrom(JceInputStream stream)
    {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // Tag 0 is optional, and the cached UserId only tells the stream which struct type to
        // decode.
        setTUser((UserId)stream.read(cache_tUser, 0, false));
        // Each tag is read as optional, and the current field value is passed as the fallback, so
        // a stream that lacks a tag leaves that field unchanged; on a fresh instance, a missing
        // tag 1 keeps eOp at 0.
        setEOp(stream.read(this.eOp, 1, false));
        setLPid(stream.read(this.lPid, 2, false));
        setLRoomId(stream.read(this.lRoomId, 3, false));
        setBWatchVideo(stream.read(this.bWatchVideo, 4, false));
        setSTraceSource(stream.readString(5, false));
        setSTraceData(stream.readString(6, false));
    }
    
    public void writeTo(JceOutputStream stream)
    {
        // tUser and the two strings are written only when they are non-null, so their tags can be
        // absent from the output and must stay optional in readFrom; the primitive fields are
        // always written.
        if (this.tUser != null) {
            stream.write(this.tUser, 0);
        }
        stream.write(this.eOp, 1);
        stream.write(this.lPid, 2);
        stream.write(this.lRoomId, 3);
        stream.write(this.bWatchVideo, 4);
        if (this.sTraceSource != null) {
            stream.write(this.sTraceSource, 5);
        }
        if (this.sTraceData != null) {
            stream.write(this.sTraceData, 6);
        }
    }
    
    /**
     * Returns the protocol-level struct name, which differs from the Java name returned by
     * fullClassName.
     */
    public String className() {
        return "Nimo.UserEventReq";
    }
    
    public String fullClassName() {
        return "com.calnorel.wup.nimobase.UserEventReq";
    }
    
    public boolean getBWatchVideo() {
        return this.bWatchVideo;
    }
    
    public int getEOp() {
        return this.eOp;
    }
    
    public long getLPid() {
        return this.lPid;
    }
    
    public long getLRoomId() {
        return this.lRoomId;
    }
    
    public String getSTraceData() {
        return this.sTraceData;
    }
    
    public String getSTraceSource() {
        return this.sTraceSource;
    }
    
    public UserId getTUser() {
        return this.tUser;
    }
    
    public void setBWatchVideo(boolean bWatchVideo) {
        this.bWatchVideo = bWatchVideo;
    }
    
    public void setEOp(int eOp) {
        this.eOp = eOp;
    }
    
    public void setLPid(long lPid) {
        this.lPid = lPid;
    }
    
    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }
    
    public void setSTraceData(String sTraceData) {
        this.sTraceData = sTraceData;
    }
    
    public void setSTraceSource(String sTraceSource) {
        this.sTraceSource = sTraceSource;
    }
    
    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }
}
