/*
 * Carries a request made of a user, a session string and an anchor id, encoded with JCE under tags
 * 0, 1 and 2. writeTo and readFrom share those tag numbers. The Parcelable support stores and
 * rebuilds the same JCE bytes, so a change to any tag must reach both methods. equals, hashCode
 * and display each go over all three fields.
 */
package com.calnorel.wup.livemeetingserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class MeetingHeartBeatReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Wraps the parcel's byte array in a JceInputStream and fills a new instance through readFrom,
     * reversing writeToParcel.
     */
    public static final Creator<MeetingHeartBeatReq> CREATOR = new Creator<MeetingHeartBeatReq>() {
        public MeetingHeartBeatReq createFromParcel(Parcel in) {
            byte[] buf = in.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(buf);
            MeetingHeartBeatReq jceStruct = new MeetingHeartBeatReq();
            jceStruct.readFrom(jceInputStream);
            return jceStruct;
        }

        public MeetingHeartBeatReq[] newArray(int size) {
            return new MeetingHeartBeatReq[size];
        }
    };
    /**
     * One UserId is shared by all instances, built on the first readFrom call, and given to the
     * stream as the template for tag 0.
     */
    static UserId cache_tUser;
    public long lAnchorUID = 0;
    public String sSessionID = "";
    public UserId tUser = null;

    /**
     * Applies the field initializers through the setters, giving a null tUser, an empty session
     * string and an anchor id of 0.
     */
    public MeetingHeartBeatReq() {
        setTUser(this.tUser);
        setSSessionID(this.sSessionID);
        setLAnchorUID(this.lAnchorUID);
    }

    public MeetingHeartBeatReq(UserId tUser, String sSessionID, long lAnchorUID) {
        setTUser(tUser);
        setSSessionID(sSessionID);
        setLAnchorUID(lAnchorUID);
    }

    public String fullClassName() {
        return "com.calnorel.wup.livemeetingserverbase.MeetingHeartBeatReq";
    }

    public String className() {
        return "Nimo.MeetingHeartBeatReq";
    }

    /**
     * A null tUser or sSessionID is left out of the output, while lAnchorUID is always written
     * under tag 2.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
        if (this.sSessionID != null) {
            _os.write(this.sSessionID, 1);
        }
        _os.write(this.lAnchorUID, 2);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.sSessionID, "sSessionID");
        _ds.display(this.lAnchorUID, "lAnchorUID");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // True only for the same class with tUser, sSessionID and lAnchorUID all equal under
        // JceUtil.equals.
        if (o == null || getClass() != o.getClass() || !JceUtil.equals(this.tUser, ((MeetingHeartBeatReq) o).tUser) || !JceUtil.equals(this.sSessionID, ((MeetingHeartBeatReq) o).sSessionID) || !JceUtil.equals(this.lAnchorUID, ((MeetingHeartBeatReq) o).lAnchorUID)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Built from the same three fields as equals, so equal requests hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.sSessionID), JceUtil.hashCode(this.lAnchorUID)});
    }

    /**
     * Returns null rather than throwing when super.clone fails with CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    /**
     * Reads tags 0, 1 and 2 as optional, in the same order writeTo wrote them, using the current
     * lAnchorUID as the fallback value for tag 2.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // The field takes whatever object the stream returns for tag 0; cache_tUser only serves as
        // the template.
        setTUser((UserId) _is.read(cache_tUser, 0, false));
        setSSessionID(_is.readString(1, false));
        setLAnchorUID(_is.read(this.lAnchorUID, 2, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Keeps the complete writeTo output as a single byte array, so CREATOR can decode it with
     * readFrom.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public String getSSessionID() {
        return this.sSessionID;
    }

    public void setSSessionID(String sSessionID) {
        this.sSessionID = sSessionID;
    }

    public long getLAnchorUID() {
        return this.lAnchorUID;
    }

    public void setLAnchorUID(long lAnchorUID) {
        this.lAnchorUID = lAnchorUID;
    }
}
