/*
 * Carries two UIDs and a nickname as a JCE struct under tags 0, 1 and 2, which writeTo writes and
 * readFrom reads in the same order. Parcel transport wraps that encoding: writeToParcel stores the
 * encoded bytes and CREATOR feeds them back through readFrom. It has no nested struct or map, so
 * unlike the other structs in this package's files it needs no static decoding template.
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

public class TeamSytaToQuitNotice extends JceStruct implements Cloneable, Parcelable {

    /**
     * Reads the byte array that writeToParcel stored and decodes it with readFrom into an object
     * built by the no-argument constructor.
     */
    public static final Creator<TeamSytaToQuitNotice> CREATOR = new Creator<>() {
        @Override
        public TeamSytaToQuitNotice createFromParcel(Parcel in) {
            byte[] data = in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            TeamSytaToQuitNotice teamSytaToQuitNotice = new TeamSytaToQuitNotice();
            teamSytaToQuitNotice.readFrom(is);
            return teamSytaToQuitNotice;
        }

        @Override
        public TeamSytaToQuitNotice[] newArray(int size) {
            return new TeamSytaToQuitNotice[size];
        }
    };
    public String className() {
        return "Nimo.TeamSytaToQuitNotice";
    }
    public String fullClassName() {
        return "com.duowan.Nimo.TeamSytaToQuitNotice";
    }
    public long lLeaderUID = 0;
    public long lMemberUID = 0;
    public String sMemberNickname = "";

    /**
     * Each setter writes back the already initialized value, leaving both UIDs at 0 and the
     * nickname empty.
     */
    public TeamSytaToQuitNotice() {
        setLLeaderUID(lLeaderUID);
        setLMemberUID(lMemberUID);
        setSMemberNickname(sMemberNickname);
    }
    public TeamSytaToQuitNotice(long lLeaderUID, long lMemberUID, String sMemberNickname) {
        setLLeaderUID(lLeaderUID);
        setLMemberUID(lMemberUID);
        setSMemberNickname(sMemberNickname);
    }
    /**
     * Shallow copy through super.clone; if it throws, the exception is swallowed and null is
     * returned.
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
        _ds.display(this.lLeaderUID, "lLeaderUID");
        _ds.display(this.lMemberUID, "lMemberUID");
        _ds.display(this.sMemberNickname, "sMemberNickname");
    }
    /**
     * Checks the same three fields that hashCode hashes, so equal notices always produce equal
     * hashes.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        TeamSytaToQuitNotice t = (TeamSytaToQuitNotice) o;
        return JceUtil.equals(this.lLeaderUID, t.lLeaderUID)
                && JceUtil.equals(this.lMemberUID, t.lMemberUID)
                && JceUtil.equals(this.sMemberNickname, t.sMemberNickname);
    }

    public long getLLeaderUID() {
        return lLeaderUID;
    }
    public long getLMemberUID() {
        return lMemberUID;
    }
    public String getSMemberNickname() {
        return sMemberNickname;
    }
    public int hashCode() {
        int[] result = new int[3];
        result[0] = JceUtil.hashCode(this.lLeaderUID);
        result[1] = JceUtil.hashCode(this.lMemberUID);
        result[2] = JceUtil.hashCode(this.sMemberNickname);
        return Arrays.hashCode(result);
    }
    /**
     * Both UID tags are optional and fall back to the current field values; the tag order here has
     * to match writeTo.
     */
    public void readFrom(JceInputStream _is) {
        setLLeaderUID(_is.read(this.lLeaderUID, 0, false));
        setLMemberUID(_is.read(this.lMemberUID, 1, false));
        setSMemberNickname(_is.readString(2, false));
    }
    public void setLLeaderUID(long lLeaderUID) {
        this.lLeaderUID = lLeaderUID;
    }
    public void setLMemberUID(long lMemberUID) {
        this.lMemberUID = lMemberUID;
    }
    public void setSMemberNickname(String sMemberNickname) {
        this.sMemberNickname = sMemberNickname;
    }
    /**
     * The two UIDs are always written; a null nickname is skipped, so tag 2 is missing from the
     * output.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lLeaderUID, 0);
        _os.write(this.lMemberUID, 1);
        if (this.sMemberNickname != null) {
            _os.write(this.sMemberNickname, 2);
        }
    }
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Serializes through writeTo and stores the bytes as a single array, which CREATOR reads back
     * with createByteArray.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }
}
