/*
 * Bundles a UID, two TeamSytaToInfoData records and a string-to-string map into a JCE struct under
 * tags 0 to 3. writeTo and readFrom must agree on those tags, and Parcel transport passes through
 * the same pair by storing the encoded bytes. readFrom depends on three static templates that are
 * built on the first decode and shared by all instances: two TeamSytaToInfoData objects and a
 * one-entry map that gives the decoder its key and value types. Null records or a null map are
 * left out when writing.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class TeamSytaToSeatNotice extends JceStruct implements Cloneable, Parcelable {

    /**
     * Decodes the byte array that writeToParcel stored by running readFrom on a new default
     * instance.
     */
    public static final Creator<TeamSytaToSeatNotice> CREATOR = new Creator<>() {
        @Override
        public TeamSytaToSeatNotice createFromParcel(Parcel in) {
            byte[] data = in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            TeamSytaToSeatNotice teamSytaToSeatNotice = new TeamSytaToSeatNotice();
            teamSytaToSeatNotice.readFrom(is);
            return teamSytaToSeatNotice;
        }

        @Override
        public TeamSytaToSeatNotice[] newArray(int size) {
            return new TeamSytaToSeatNotice[size];
        }
    };
    public String className() {
        return "Nimo.TeamSytaToSeatNotice";
    }
    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.TeamSytaToSeatNotice";
    }
    public long lUID = 0;
    public TeamSytaToInfoData tSelfData = null;
    public TeamSytaToInfoData tOtherData = null;
    public Map<String, String> mpClientData = null;

    /**
     * Both records and the map start out null, so writeTo emits only tag 0 until they are set.
     */
    public TeamSytaToSeatNotice() {
        setLUID(lUID);
        setTSelfData(tSelfData);
        setTOtherData(tOtherData);
        setMpClientData(mpClientData);
    }
    /**
     * Keeps the given references directly, so the caller's map and records stay shared with this
     * object.
     */
    public TeamSytaToSeatNotice(long lUID, TeamSytaToInfoData tSelfData, TeamSytaToInfoData tOtherData, Map<String, String> mpClientData) {
        setLUID(lUID);
        setTSelfData(tSelfData);
        setTOtherData(tOtherData);
        setMpClientData(mpClientData);
    }
    /**
     * Shallow copy: the clone shares both TeamSytaToInfoData objects and the same map instance.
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
        _ds.display(this.lUID, "lUID");
        _ds.display(this.tSelfData, "tSelfData");
        _ds.display(this.tOtherData, "tOtherData");
        _ds.display(this.mpClientData, "mpClientData");
    }
    /**
     * Compares the UID, both records and the map through JceUtil, which are the same four fields
     * hashCode covers.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        TeamSytaToSeatNotice t = (TeamSytaToSeatNotice) o;
        return JceUtil.equals(this.lUID, t.lUID)
                && JceUtil.equals(this.tSelfData, t.tSelfData)
                && JceUtil.equals(this.tOtherData, t.tOtherData)
                && JceUtil.equals(this.mpClientData, t.mpClientData);
    }

    public long getLUID() {
        return lUID;
    }
    public Map<String, String> getMpClientData() {
        return mpClientData;
    }
    public TeamSytaToInfoData getTOtherData() {
        return tOtherData;
    }
    public TeamSytaToInfoData getTSelfData() {
        return tSelfData;
    }
    /**
     * Folds the four JceUtil field hashes with Arrays.hashCode, staying consistent with equals.
     */
    public int hashCode() {
        int[] result = new int[4];
        result[0] = JceUtil.hashCode(this.lUID);
        result[1] = JceUtil.hashCode(this.tSelfData);
        result[2] = JceUtil.hashCode(this.tOtherData);
        result[3] = JceUtil.hashCode(this.mpClientData);
        return Arrays.hashCode(result);
    }
    public void readFrom(JceInputStream _is) {
        setLUID(_is.read(this.lUID, 0, false));
        // Each nested record has its own template, created once and passed to read as the type
        // used to decode tags 1 and 2.
        if (cache_tSelfData == null) {
            cache_tSelfData = new TeamSytaToInfoData();
        }
        setTSelfData((TeamSytaToInfoData) _is.read(cache_tSelfData, 1, false));
        if (cache_tOtherData == null) {
            cache_tOtherData = new TeamSytaToInfoData();
        }
        setTOtherData((TeamSytaToInfoData) _is.read(cache_tOtherData, 2, false));
        // The map template holds a single pair of String sample objects so the decoder knows the
        // key and value types; it is built once and then reused.
        if (cache_mpClientData == null) {
            cache_mpClientData = new HashMap<>();
            cache_mpClientData.put("", "");
        }
        setMpClientData((Map) _is.read(cache_mpClientData, 3, false));
    }
    public void setLUID(long lUID) {
        this.lUID = lUID;
    }
    public void setMpClientData(Map<String, String> mpClientData) {
        this.mpClientData = mpClientData;
    }
    public void setTOtherData(TeamSytaToInfoData tOtherData) {
        this.tOtherData = tOtherData;
    }
    public void setTSelfData(TeamSytaToInfoData tSelfData) {
        this.tSelfData = tSelfData;
    }
    /**
     * The UID is always written and the other three fields only when non-null. Example: a notice
     * with only tSelfData set produces tags 0 and 1.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUID, 0);
        if (this.tSelfData != null) {
            _os.write(this.tSelfData, 1);
        }
        if (this.tOtherData != null) {
            _os.write(this.tOtherData, 2);
        }
        if (this.mpClientData != null) {
            _os.write(this.mpClientData, 3);
        }
    }
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Encodes through writeTo and writes the bytes as one array for CREATOR to decode.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }
    /**
     * These three statics are assigned lazily inside readFrom and shared by every instance.
     */
    static TeamSytaToInfoData cache_tSelfData = null;
    static TeamSytaToInfoData cache_tOtherData = null;
    static Map<String, String> cache_mpClientData = null;
}
