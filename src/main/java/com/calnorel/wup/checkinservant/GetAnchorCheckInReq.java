/*
 * Request message carrying a UserId, an activity id, two long ids and a resource string as JCE
 * tags 0 to 4. readFrom and writeTo fix that tag order. writeToParcel and CREATOR wrap the same
 * encoding in a single byte array, so the request can travel inside a Parcel. equals and hashCode
 * cover all five fields in the same order, so equal requests hash alike.
 */
package com.calnorel.wup.checkinservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetAnchorCheckInReq extends JceStruct implements Cloneable, Parcelable {

    public UserId user = null;
    public int iActivityID = 0;
    public long lPid = 0L;
    public long lRoomId = 0L;
    public String sResource = "";

    /**
     * The setters reassign the initializers, so a fresh request has a null user, activity id 0,
     * both long ids 0L and an empty resource string. These values are what readFrom falls back on
     * when a tag is absent.
     */
    public GetAnchorCheckInReq() {
        this.setUser(this.user);
        this.setIActivityID(this.iActivityID);
        this.setLPid(this.lPid);
        this.setLRoomId(this.lRoomId);
        this.setSResource(this.sResource);
    }

    public GetAnchorCheckInReq(UserId user, int iActivityID, long pid, long roomId, String resource) {
        this.setUser(user);
        this.setIActivityID(iActivityID);
        this.setLPid(pid);
        this.setLRoomId(roomId);
        this.setSResource(resource);
    }

    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o == null) {
            return false;
        } else if(this.getClass() != o.getClass()) {
            return false;
        } else {
            GetAnchorCheckInReq other = (GetAnchorCheckInReq)o;
            // The comparison runs in tag order and returns false at the first differing field. The
            // exact-class check above rules out equality with subclasses.
            return !JceUtil.equals(this.user, other.user)?false:(!JceUtil.equals(this.iActivityID, other.iActivityID)?false:(!JceUtil.equals(this.lPid, other.lPid)?false:(!JceUtil.equals(this.lRoomId, other.lRoomId)?false:JceUtil.equals(this.sResource, other.sResource))));
        }
    }

    public int hashCode() {
        int[] hashes = new int[]{JceUtil.hashCode(this.user), JceUtil.hashCode(this.iActivityID), JceUtil.hashCode(this.lPid), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.sResource)};
        return Arrays.hashCode(hashes);
    }

    public UserId getUser() {
        return this.user;
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    public int getIActivityID() {
        return this.iActivityID;
    }

    public void setIActivityID(int iActivityID) {
        this.iActivityID = iActivityID;
    }

    public long getLPid() {
        return this.lPid;
    }

    public void setLPid(long lPid) {
        this.lPid = lPid;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public String getSResource() {
        return this.sResource;
    }

    public void setSResource(String sResource) {
        this.sResource = sResource;
    }

    public void readFrom(JceInputStream stream) {
        // The template UserId is created once and then reused. It tells the decoder which struct
        // type to build for tag 0.
        if(cache_user == null) {
            cache_user = new UserId();
        }

        this.setUser((UserId)stream.read(cache_user, 0, false));
        // The numeric reads pass the current value as the default with required false, so an
        // absent tag keeps it, for example lRoomId stays 0L on a new request.
        this.setIActivityID(stream.read(this.iActivityID, 1, false));
        this.setLPid(stream.read(this.lPid, 2, false));
        this.setLRoomId(stream.read(this.lRoomId, 3, false));
        this.setSResource(stream.readString(4, false));
    }

    public void writeTo(JceOutputStream stream) {
        // The user and the resource string are left out when null, while the three numeric fields
        // are always written. A zero room id therefore still appears on the wire under tag 3.
        if(this.user != null) {
            stream.write(this.user, 0);
        }

        stream.write(this.iActivityID, 1);
        stream.write(this.lPid, 2);
        stream.write(this.lRoomId, 3);
        if(this.sResource != null) {
            stream.write(this.sResource, 4);
        }

    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.user, "user");
        displayer.display(this.iActivityID, "iActivityID");
        displayer.display(this.lPid, "lPid");
        displayer.display(this.lRoomId, "lRoomId");
        displayer.display(this.sResource, "sResource");
    }

    /**
     * The flags argument is not used, and the parcel receives exactly the bytes writeTo produces.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        byte[] bytes = stream.toByteArray();
        parcel.writeByteArray(bytes);
    }

    public int describeContents() {
        return 0;
    }

    public Object clone() {
        Object copy = null;

        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return copy;
    }

    public static final Creator<GetAnchorCheckInReq> CREATOR = new Creator<GetAnchorCheckInReq>() {
        public GetAnchorCheckInReq[] newArray(int size) {
            return new GetAnchorCheckInReq[size];
        }

        // Decoding into a freshly constructed request means any tag missing from the bytes keeps
        // the constructor default.
        public GetAnchorCheckInReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            GetAnchorCheckInReq req = new GetAnchorCheckInReq();
            req.readFrom(stream);
            return req;
        }
    };
    /**
     * This static template is shared across every instance and every decode.
     */
    static UserId cache_user;

    /**
     * className gives the short protocol-side name, and fullClassName gives the Java qualified
     * name.
     */
    public String className() {
        return "Nimo.GetAnchorCheckInReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.checkinservant.GetAnchorCheckInReq";
    }
}
