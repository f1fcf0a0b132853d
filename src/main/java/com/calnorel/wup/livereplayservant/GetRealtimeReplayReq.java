/*
 * Holds a four-field request: a nested UserId under tag 0, an anchor uid long under tag 1, and two
 * ints, iInterval and iVideoType, under tags 2 and 3. writeTo and readFrom fix that tag layout,
 * and the Parcel path wraps them, writeToParcel storing the JCE encoding as a byte array and
 * CREATOR decoding it into a new default instance. readFrom relies on the static cache_tUser as
 * the template for the nested struct, creating it on first use, so every instance shares it.
 * equals and hashCode cover the four instance fields and leave the cache out.
 */
package com.calnorel.wup.livereplayservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetRealtimeReplayReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * tUser defaults to null while the numeric fields start at 0; the setters then store these
     * same values.
     */
    public GetRealtimeReplayReq() {
        this.tUser = null;
        this.lAnchorUID = 0L;
        this.iInterval = 0;
        this.iVideoType = 0;
        this.setTUser(this.tUser);
        this.setLAnchorUID(this.lAnchorUID);
        this.setIInterval(this.iInterval);
        this.setIVideoType(this.iVideoType);
    }

    public GetRealtimeReplayReq(UserId tUser, long lAnchorUID, int iInterval, int iVideoType) {
        this.tUser = null;
        this.lAnchorUID = 0L;
        this.iInterval = 0;
        this.iVideoType = 0;
        this.setTUser(tUser);
        this.setLAnchorUID(lAnchorUID);
        this.setIInterval(iInterval);
        this.setIVideoType(iVideoType);
    }

    public String className() {
        return "Nimo.GetRealtimeReplayReq";
    }

    public Object clone() {
        Object copy = null;

        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return copy;
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder builder, int indent) {
        JceDisplayer displayer = new JceDisplayer(builder, indent);
        displayer.display(this.tUser, "tUser");
        displayer.display(this.lAnchorUID, "lAnchorUID");
        displayer.display(this.iInterval, "iInterval");
        displayer.display(this.iVideoType, "iVideoType");
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(other == null) {
            return false;
        } else if(this.getClass() != other.getClass()) {
            return false;
        } else {
            GetRealtimeReplayReq req = (GetRealtimeReplayReq)other;
            // Fields are compared in tag order, the nested user first, and the chain stops at the
            // first mismatch; the exact-class check above excludes subclasses.
            return !JceUtil.equals(this.tUser, req.tUser)?false:(!JceUtil.equals(this.lAnchorUID, req.lAnchorUID)?false:(!JceUtil.equals(this.iInterval, req.iInterval)?false:JceUtil.equals(this.iVideoType, req.iVideoType)));
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.livereplayservant.GetRealtimeReplayReq";
    }

    public int getIInterval() {
        return this.iInterval;
    }

    public int getIVideoType() {
        return this.iVideoType;
    }

    public long getLAnchorUID() {
        return this.lAnchorUID;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public int hashCode() {
        // The Object cast picks JceUtil's object overload for the nested struct, while the three
        // numeric fields use their primitive overloads.
        return Arrays.hashCode(new int[]{JceUtil.hashCode((Object)this.tUser), JceUtil.hashCode(this.lAnchorUID), JceUtil.hashCode(this.iInterval), JceUtil.hashCode(this.iVideoType)});
    }

    public void readFrom(JceInputStream stream) {
        // The static template is created lazily on the first decode by any instance and is then
        // reused by all later decodes.
        if(cache_tUser == null) {
            cache_tUser = new UserId();
        }

        // The template tells the stream which struct type to build for tag 0, and the result is
        // cast back to UserId before being stored.
        this.setTUser((UserId)stream.read(cache_tUser, 0, false));
        // These reads pass the current field as the default, so with the tags optional a missing
        // tag leaves that number unchanged.
        this.setLAnchorUID(stream.read(this.lAnchorUID, 1, false));
        this.setIInterval(stream.read(this.iInterval, 2, false));
        this.setIVideoType(stream.read(this.iVideoType, 3, false));
    }

    public void setIInterval(int iInterval) {
        this.iInterval = iInterval;
    }

    public void setIVideoType(int iVideoType) {
        this.iVideoType = iVideoType;
    }

    public void setLAnchorUID(long lAnchorUID) {
        this.lAnchorUID = lAnchorUID;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void writeTo(JceOutputStream stream) {
        // A null user is not written, so its tag 0 is absent from the bytes while tags 1 to 3 are
        // always present.
        if(this.tUser != null) {
            stream.write(this.tUser, 0);
        }

        stream.write(this.lAnchorUID, 1);
        stream.write(this.iInterval, 2);
        stream.write(this.iVideoType, 3);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Creator<GetRealtimeReplayReq> CREATOR = new Creator<GetRealtimeReplayReq>() {
        public GetRealtimeReplayReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            // Decoding starts from a default instance, so any of tags 1 to 3 absent from the bytes
            // comes out as 0.
            GetRealtimeReplayReq req = new GetRealtimeReplayReq();
            req.readFrom(stream);
            return req;
        }

        public GetRealtimeReplayReq[] newArray(int size) {
            return new GetRealtimeReplayReq[size];
        }
    };
    /**
     * Decode template for the nested user, shared across instances and excluded from equals,
     * hashCode, display and writeTo.
     */
    static UserId cache_tUser;
    public UserId tUser;
    public long lAnchorUID;
    public int iInterval;
    public int iVideoType;
}
