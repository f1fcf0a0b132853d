/*
 * Describes one team, with a numeric lTid, a logo URL, a name and a member list, encoded to the
 * Jce tagged stream at tags 0 to 3. Parcels carry those same bytes. readFrom decodes each tag
 * through the setters, using a static template list to type the members. writeTo emits the same
 * tags and skips any null reference field. equals and hashCode cover all four fields.
 */
package com.calnorel.wup.activityhelpservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 队伍数据
 */
public class TeamData extends JceStruct implements Cloneable, Parcelable {
    /**
     * 队伍tid
     */
    public int lTid = 0;
    /**
     * 队伍logo
     */
    public String sLogoUrl = "";
    /**
     * 队伍名称
     */
    public String sName = "";
    /**
     * 队伍全员的数据
     */
    public ArrayList<TeamMemberInfo> vMembers = null;

    /**
     * Strings start empty and vMembers null, so writeTo on a fresh team emits tag 0, empty strings
     * at tags 1 and 2, and no tag 3.
     */
    public TeamData() {
        setLTid(lTid);
        setSLogoUrl(sLogoUrl);
        setSName(sName);
        setVMembers(vMembers);
    }
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        // Returns null if super.clone threw CloneNotSupportedException.
        return o;
    }
    public String className() {
        return "Nimo.TeamData";
    }
    public String fullClassName() {
        return "com.calnorel.wup.activityhelpservant.TeamData";
    }
    @SuppressWarnings("all")
    @Override
    public void readFrom(JceInputStream _is) {
            setLTid(_is.read(lTid, 0, false));
        // Unlike the primitive read above, readString takes no fallback argument, so the current
        // sLogoUrl is not offered as a default.
        setSLogoUrl(_is.readString(1, false));
        setSName(_is.readString(2, false));
        // The template list holds one dummy TeamMemberInfo so the stream knows the element type at
        // tag 3. It is built once and shared by every instance.
        if (null == cache_vMembers) {
            cache_vMembers = new ArrayList<TeamMemberInfo>();
            TeamMemberInfo temp = new TeamMemberInfo();
            cache_vMembers.add(temp);
        }
        setVMembers((ArrayList<TeamMemberInfo>) _is.read(cache_vMembers, 3, false));
    }
    @Override
    public void writeTo(JceOutputStream _os) {
            _os.write(lTid, 0);
        // Only null strings are skipped, so an empty string still writes its tag while null writes
        // none.
        if (null != sLogoUrl) {
            _os.write(sLogoUrl, 1);
        }
        if (null != sName) {
            _os.write(sName, 2);
        }
        if (null != vMembers) {
            _os.write(vMembers, 3);
        }
    }
    @Override
    public void display(StringBuilder _os, int level) {
            JceDisplayer _ds = new JceDisplayer(_os, level);
        _ds.display(lTid, "lTid");
        _ds.display(sLogoUrl, "sLogoUrl");
        _ds.display(sName, "sName");
        _ds.display(vMembers, "vMembers");
    }
    @Override
    public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            TeamData e = (TeamData) o;
            // Two teams are equal only when all four fields match, including the member list as
            // compared by JceUtil.
            return (JceUtil.equals(lTid, e.lTid))
                    && (JceUtil.equals(sLogoUrl, e.sLogoUrl))
                    && (JceUtil.equals(sName, e.sName))
                    && (JceUtil.equals(vMembers, e.vMembers));
    }
    @Override
    public int hashCode() {
            // Hashes the same four fields in the same order as equals, keeping the two consistent.
            return Arrays.hashCode(new int[]{JceUtil.hashCode(lTid), JceUtil.hashCode(sLogoUrl), JceUtil.hashCode(sName), JceUtil.hashCode(vMembers)});
    }
    public int getLTid() {
            return lTid;
    }
    public void setLTid(int lTid) {
            this.lTid = lTid;
    }
    public String getSLogoUrl() {
            return sLogoUrl;
    }
    public void setSLogoUrl(String sLogoUrl) {
            this.sLogoUrl = sLogoUrl;
    }
    public String getSName() {
            return sName;
    }
    public void setSName(String sName) {
            this.sName = sName;
    }
    public ArrayList<TeamMemberInfo> getVMembers() {
            return vMembers;
    }
    public void setVMembers(ArrayList<TeamMemberInfo> vMembers) {
            this.vMembers = vMembers;
    }
    /**
     * The member list reference is stored as given, so later changes by the caller show up in this
     * team.
     */
    public TeamData(int lTid, String sLogoUrl, String sName, ArrayList<TeamMemberInfo> vMembers) {
            setLTid(lTid);
        setSLogoUrl(sLogoUrl);
        setSName(sName);
        setVMembers(vMembers);
    }
    @Override
    public int describeContents() {
            return 0;
    }
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
            // Encodes through writeTo and stores the result as one byte array. CREATOR must read
            // it back with createByteArray.
            JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
    public static final Creator<TeamData> CREATOR = new Creator<TeamData>() {
        public TeamData createFromParcel(Parcel parcel) {
                    byte[] recData = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(recData);
            TeamData proto = new TeamData();
            proto.readFrom(stream);
            return proto;
        }

            public TeamData[] newArray(int size) {
                return new TeamData[size];
            }
    };
    /**
     * Type template used only by readFrom. It is static, so all instances share it, and it is
     * filled on the first read.
     */
    static ArrayList<TeamMemberInfo> cache_vMembers;
}
