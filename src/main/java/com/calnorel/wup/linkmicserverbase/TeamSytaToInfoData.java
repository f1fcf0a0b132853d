/*
 * Holds a team record (a string team ID, a list of TeamSytaToMemberData entries and three int
 * fields) and moves it through JCE tagged binary and Android Parcels. writeTo emits the fields
 * under tags 0 to 4, and readFrom reads the same tags back. The Parcel path wraps both by storing
 * the whole JCE encoding as one byte array. createFromParcel builds an instance with the no-arg
 * constructor before calling readFrom, so an int tag missing from the bytes stays zero. equals,
 * hashCode and display all cover the same five fields in tag order.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class TeamSytaToInfoData extends JceStruct implements Cloneable, Parcelable {
    public String sTeamID = "";

    /**
     * Starts null, and while it is null writeTo leaves tag 1 out of the stream entirely.
     */
    public ArrayList<TeamSytaToMemberData> vData = null;

    public int iTeamMemberStatus = 0;
    public int iTeamSytaToMode = 0;
    public int iIsFromTeam = 0;

    /**
     * Re-applies the initializer values through the setters, so a new object has an empty team ID,
     * a null list and three zeros; createFromParcel starts from exactly this state.
     */
    public TeamSytaToInfoData() {
        setSTeamID(sTeamID);
        setVData(vData);
        setITeamMemberStatus(iTeamMemberStatus);
        setITeamSytaToMode(iTeamSytaToMode);
        setIIsFromTeam(iIsFromTeam);
    }

    public TeamSytaToInfoData(String sTeamID, ArrayList<TeamSytaToMemberData> vData, int iTeamMemberStatus, int iTeamSytaToMode, int iIsFromTeam) {
        setSTeamID(sTeamID);
        setVData(vData);
        setITeamMemberStatus(iTeamMemberStatus);
        setITeamSytaToMode(iTeamSytaToMode);
        setIIsFromTeam(iIsFromTeam);
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same vData list and member
     * objects with the original.
     */
    @Override
    public Object clone() {
        Object obj = null;
        try {
            obj = (TeamSytaToInfoData)super.clone();
        }
        catch (CloneNotSupportedException ex) {
        }
        return obj;
    }
    public String className() {
        return "Nimo.TeamSytaToInfoData";
    }
    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.TeamSytaToInfoData";
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.sTeamID, "sTeamID");
        _os.display(this.vData, "vData");
        _os.display(this.iTeamMemberStatus, "iTeamMemberStatus");
        _os.display(this.iTeamSytaToMode, "iTeamSytaToMode");
        _os.display(this.iIsFromTeam, "iIsFromTeam");
    }

    /**
     * Equal only when the other object is exactly this class and all five fields match; the
     * getClass test means a subclass instance never equals a base instance.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        TeamSytaToInfoData t = (TeamSytaToInfoData) o;
        return (JceUtil.equals(this.sTeamID, t.sTeamID))
                && (JceUtil.equals(this.vData, t.vData))
                && (JceUtil.equals(this.iTeamMemberStatus, t.iTeamMemberStatus))
                && (JceUtil.equals(this.iTeamSytaToMode, t.iTeamSytaToMode))
                && (JceUtil.equals(this.iIsFromTeam, t.iIsFromTeam));
    }

    @Override
    public int hashCode() {
        // One slot per field in tag order; Arrays.hashCode folds them as 31*h+slot starting from
        // h=1, so with slot hashes a to e the result is ((((31+a)*31+b)*31+c)*31+d)*31+e.
        int[] arr = new int[5];

        arr[0] = JceUtil.hashCode(this.sTeamID);
        arr[1] = JceUtil.hashCode(this.vData);
        arr[2] = JceUtil.hashCode(this.iTeamMemberStatus);
        arr[3] = JceUtil.hashCode(this.iTeamSytaToMode);
        arr[4] = JceUtil.hashCode(this.iIsFromTeam);
        return Arrays.hashCode(arr);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSTeamID() {
        return sTeamID;
    }
    public void setSTeamID(String id) {
        sTeamID = id;
    }

    public ArrayList<TeamSytaToMemberData> getVData() {
        return vData;
    }
    public void setVData(ArrayList<TeamSytaToMemberData> data) {
        vData = data;
    }

    public int getITeamMemberStatus() {
        return iTeamMemberStatus;
    }
    public void setITeamMemberStatus(int status) {
        iTeamMemberStatus = status;
    }

    public int getITeamSytaToMode() {
        return iTeamSytaToMode;
    }
    public void setITeamSytaToMode(int mode) {
        iTeamSytaToMode = mode;
    }

    public int getIIsFromTeam() {
        return iIsFromTeam;
    }
    public void setIIsFromTeam(int fromTeam) {
        iIsFromTeam = fromTeam;
    }

    /**
     * The Parcel receives one length-prefixed byte array with the JCE encoding, and flags are
     * ignored; createFromParcel must read it back with createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }
    /**
     * Tags here must match those in readFrom; null strings and lists are dropped from the stream,
     * while the three ints are always written.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.sTeamID) {
            _os.write(this.sTeamID, 0);
        }
        if (null != this.vData) {
            _os.write(this.vData, 1);
        }
        _os.write(this.iTeamMemberStatus, 2);
        _os.write(this.iTeamSytaToMode, 3);
        _os.write(this.iIsFromTeam, 4);
    }

    /**
     * A template list holding one sample element, built on the first readFrom and reused by every
     * later call on any instance; it gives the stream the element type to decode for tag 1.
     */
    static ArrayList<TeamSytaToMemberData> cache_vData;

    public void readFrom(JceInputStream _is) {
        this.setSTeamID(_is.readString(0, false));
        if (cache_vData == null) {
            cache_vData = new ArrayList<TeamSytaToMemberData>();
            TeamSytaToMemberData tmpdata = new TeamSytaToMemberData();
            cache_vData.add(tmpdata);
        }
        this.setVData((ArrayList<TeamSytaToMemberData>) _is.read(cache_vData, 1, false));
        // Each int read passes its current value as the fallback with required=false, so a tag
        // missing from the stream keeps the existing value, which is zero on a fresh object.
        this.setITeamMemberStatus(_is.read(this.getITeamMemberStatus(), 2, false));
        this.setITeamSytaToMode(_is.read(this.getITeamSytaToMode(), 3, false));
        this.setIIsFromTeam(_is.read(this.getIIsFromTeam(), 4, false));
    }

    public static final Parcelable.Creator<TeamSytaToInfoData> CREATOR = new Parcelable.Creator<TeamSytaToInfoData>() {
        @Override
        public TeamSytaToInfoData createFromParcel(Parcel parcel) {
            byte[] arrayByte = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(arrayByte);
            TeamSytaToInfoData p = new TeamSytaToInfoData();
            p.readFrom(is);
            return p;
        }

        @Override
        public TeamSytaToInfoData[] newArray(int size) {
            return new TeamSytaToInfoData[size];
        }
    };
}
