/*
 * Holds a ranking response as a Jce struct: a list of UserRankInfo entries at tag 0, one
 * UserRankInfo for the personal entry at tag 1, and a long summary at tag 2. writeTo and readFrom
 * share those tag numbers. Parceling wraps the same Jce bytes, and readFrom decodes the nested
 * values using static samples created once.
 */
package com.calnorel.wupbean.nimorank;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class CurrentLiveRankRsp extends JceStruct implements Cloneable, Parcelable {

    public ArrayList<UserRankInfo> ranks = null;
    /**
     * May be null; writeTo then omits tag 1, just as it does for a null ranks list.
     */
    public UserRankInfo personalInfo = null;
    public long summary = 0;

    /**
     * Sends the defaults through the setters. CREATOR needs this blank instance before it calls
     * readFrom.
     */
    public CurrentLiveRankRsp() {
        setRanks(ranks);
        setPersonalInfo(personalInfo);
        setSummary(summary);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        byte[] bs = _os.toByteArray();
        out.writeByteArray(bs);
    }

    /**
     * Mirrors writeToParcel: the array is read back and decoded by readFrom.
     */
    public static final Creator<CurrentLiveRankRsp> CREATOR = new Creator<CurrentLiveRankRsp>() {
        @Override
        public CurrentLiveRankRsp createFromParcel(Parcel in) {
            byte[] bs = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bs);
            CurrentLiveRankRsp _object = new CurrentLiveRankRsp();
            _object.readFrom(_is);
            return _object;
        }

        @Override
        public CurrentLiveRankRsp[] newArray(int size) {
            return new CurrentLiveRankRsp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // A one-element list of UserRankInfo gives the decoder the element type for tag 0. It is
        // static and built only once.
        if (null == cacheRanks) {
            cacheRanks = new ArrayList<UserRankInfo>();
            UserRankInfo _e0 = new UserRankInfo();
            cacheRanks.add(_e0);
        }
        this.setRanks((ArrayList<UserRankInfo>) _is.read(cacheRanks, 0, false));

        // The single UserRankInfo sample tells the decoder which struct type to build for tag 1.
        if (null == cachePersonalInfo) {
            cachePersonalInfo = new UserRankInfo();
        }
        // The result is cast back to UserRankInfo. The summary read after it uses its current
        // value as the default, so a missing tag 2 keeps 0 on a fresh object.
        this.setPersonalInfo((UserRankInfo) _is.read(cachePersonalInfo, 1, false));
        this.setSummary(_is.read(summary, 2, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {

        if (null != ranks) {
            _os.write(ranks, 0);
        }
        if (null != personalInfo) {
            _os.write(personalInfo, 1);
        }

        _os.write(summary, 2);
    }

    /**
     * Stores ranks and personalInfo by reference, since the setters only assign.
     */
    public CurrentLiveRankRsp(ArrayList<UserRankInfo> ranks, UserRankInfo personalInfo, long summary) {
        setRanks(ranks);
        setPersonalInfo(personalInfo);
        setSummary(summary);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public String className() {
        return "NimoRank.CurrentLiveRankRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimorank.CurrentLiveRankRsp";
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.ranks, "ranks");
        _ds.display(this.personalInfo, "personalInfo");
        _ds.display(this.summary, "summary");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (null == other)
            return false;
        if (getClass() != other.getClass())
            return false;
        CurrentLiveRankRsp t = (CurrentLiveRankRsp) other;
        return (JceUtil.equals(this.ranks, t.ranks)
                && JceUtil.equals(this.personalInfo, t.personalInfo)
                && JceUtil.equals(this.summary, t.summary));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(ranks),
                JceUtil.hashCode(personalInfo),
                JceUtil.hashCode(summary)});
    }

    public ArrayList<UserRankInfo> getRanks() {
        return ranks;
    }

    public void setRanks(ArrayList<UserRankInfo> ranks) {
        this.ranks = ranks;
    }

    public UserRankInfo getPersonalInfo() {
        return personalInfo;
    }

    public void setPersonalInfo(UserRankInfo personalInfo) {
        this.personalInfo = personalInfo;
    }

    public long getSummary() {
        return summary;
    }

    public void setSummary(long summary) {
        this.summary = summary;
    }

    /**
     * Decoding samples only, shared by every instance. writeTo never uses them.
     */
    static ArrayList<UserRankInfo> cacheRanks;
    static UserRankInfo cachePersonalInfo;
}
