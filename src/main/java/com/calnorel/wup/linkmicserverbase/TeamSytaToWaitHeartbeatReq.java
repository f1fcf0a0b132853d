/*
 * Pairs a UserId with a team ID string as a JCE struct under tags 0 and 1, which writeTo writes
 * and readFrom reads in that order. writeToParcel and CREATOR carry the encoded bytes through a
 * Parcel, so the parcel contents match writeTo output. Decoding the UserId uses a static template
 * that is created on the first readFrom and shared by every instance.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class TeamSytaToWaitHeartbeatReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Reads back the byte array that writeToParcel stored and decodes it with readFrom into a
     * fresh default object.
     */
    public static final Creator<TeamSytaToWaitHeartbeatReq> CREATOR = new Creator<>() {
        @Override
        public TeamSytaToWaitHeartbeatReq createFromParcel(Parcel in) {
            byte[] data = in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            TeamSytaToWaitHeartbeatReq teamSytaToWaitHeartbeatReq = new TeamSytaToWaitHeartbeatReq();
            teamSytaToWaitHeartbeatReq.readFrom(is);
            return teamSytaToWaitHeartbeatReq;
        }

        @Override
        public TeamSytaToWaitHeartbeatReq[] newArray(int size) {
            return new TeamSytaToWaitHeartbeatReq[size];
        }
    };
    public String className() {
        return "Nimo.TeamSytaToWaitHeartbeatReq";
    }
    public String fullClassName() {
        return "com.duowan.Nimo.TeamSytaToWaitHeartbeatReq";
    }
    public UserId tUser = null;
    public String sTeamID = "";

    /**
     * Starts with a null user and an empty team ID.
     */
    public TeamSytaToWaitHeartbeatReq() {
        setTUser(tUser);
        setSTeamID(sTeamID);
    }
    public TeamSytaToWaitHeartbeatReq(UserId tUser, String sTeamID) {
        setTUser(tUser);
        setSTeamID(sTeamID);
    }
    /**
     * Shallow copy through super.clone, so the copy shares the same UserId object; if super.clone
     * throws, null is returned.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.sTeamID, "sTeamID");
    }
    /**
     * Compares the user and team ID through JceUtil, the same two fields hashCode uses.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        TeamSytaToWaitHeartbeatReq t = (TeamSytaToWaitHeartbeatReq) o;
        return JceUtil.equals(this.tUser, t.tUser)
                && JceUtil.equals(this.sTeamID, t.sTeamID);
    }

    public String getSTeamID() {
        return sTeamID;
    }
    public UserId getTUser() {
        return tUser;
    }
    /**
     * Combines the two JceUtil field hashes with Arrays.hashCode.
     */
    public int hashCode() {
        int[] result = new int[2];
        result[0] = JceUtil.hashCode(this.tUser);
        result[1] = JceUtil.hashCode(this.sTeamID);
        return Arrays.hashCode(result);
    }
    public void readFrom(JceInputStream _is) {
        // The template is built only once and passed to read as the type for decoding tag 0.
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) _is.read(cache_tUser, 0, false));
        setSTeamID(_is.readString(1, false));
    }
    public void setSTeamID(String sTeamID) {
        this.sTeamID = sTeamID;
    }
    public void setTUser(UserId u) {
        this.tUser = u;
    }
    /**
     * Both fields are optional on write. Example: with tUser null and sTeamID set, only tag 1 is
     * written; with both null, no tag is written at all.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
        if (this.sTeamID != null) {
            _os.write(this.sTeamID, 1);
        }
    }
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Serializes through writeTo and writes the bytes as one array, which CREATOR reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }
    /**
     * Assigned the first time readFrom runs and shared by all instances of this class.
     */
    static UserId cache_tUser = null;
}
