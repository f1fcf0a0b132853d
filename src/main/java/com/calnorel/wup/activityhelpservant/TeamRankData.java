/*
 * Holds one ranking entry: a nested TeamData, a total score and a list of TopUserInfo records,
 * encoded as a JCE struct under tags 0 to 2. writeTo encodes the nested struct and the list inside
 * this struct's bytes and skips either one when it is null. readFrom decodes them with two static
 * sample objects that are created lazily and shared by every instance. Parcel transport wraps the
 * same JCE bytes in one byte array and rebuilds a default instance with readFrom.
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

/**
 * 用于获取排行榜的数据
 */
public class TeamRankData extends JceStruct implements Cloneable, Parcelable {

    /**
     * tTeamInfo and vUseInfo start as null, so a default instance passed to writeTo emits only
     * lScore under tag 1.
     */
    public TeamRankData() {
        setTTeamInfo(tTeamInfo);
        setLScore(lScore);
        setVUseInfo(vUseInfo);

    }

    public TeamRankData(TeamData tTeamInfo, long lScore, ArrayList<TopUserInfo> vUseInfo) {
        setTTeamInfo(tTeamInfo);
        setLScore(lScore);
        setVUseInfo(vUseInfo);
    }

    public TeamData getTTeamInfo() {
        return tTeamInfo;
    }

    public void setTTeamInfo(TeamData tTeamInfo) {
        this.tTeamInfo = tTeamInfo;
    }

    public long getLScore() {
        return lScore;
    }

    public void setLScore(long lScore) {
        this.lScore = lScore;
    }

    public ArrayList<TopUserInfo> getVUseInfo() {
        return vUseInfo;
    }

    public void setVUseInfo(ArrayList<TopUserInfo> vUseInfo) {
        this.vUseInfo = vUseInfo;
    }

    public String className() {
        return "Nimo.TeamRankData";
    }

    public String fullClassName() {
        return "com.calnorel.wup.activityhelpservant.TeamRankData";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(tTeamInfo, "tTeamInfo");
        _ds.display(lScore, "lScore");
        _ds.display(vUseInfo, "vUseInfo");
    }

    public TeamData tTeamInfo = null; // 战队数据信息
    public long lScore = 0L; // 战队总分
    public ArrayList<TopUserInfo> vUseInfo = null; // 前x名选手信息列表
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TeamRankData that = (TeamRankData) o;

        // Uses the same three fields as hashCode, keeping equal instances on equal hashes.
        return JceUtil.equals(tTeamInfo, that.tTeamInfo) && JceUtil.equals(lScore, that.lScore) && JceUtil.equals(vUseInfo, that.vUseInfo);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new int[] {  JceUtil.hashCode(tTeamInfo), JceUtil.hashCode(lScore), JceUtil.hashCode(vUseInfo)
        });
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // cache_tTeamInfo is built on the first readFrom and then reused by all instances. It is
        // handed to _is.read for tag 0, and the result is cast to TeamData.
        if (null == cache_tTeamInfo) {
            cache_tTeamInfo = new TeamData();
        }
        setTTeamInfo((TeamData) _is.read(cache_tTeamInfo, 0, false));
        setLScore(_is.read(lScore, 1, false));
        // The shared sample list holds exactly one TopUserInfo, which is the only element-type
        // information passed with tag 2. The result is cast back to ArrayList<TopUserInfo>.
        if (null == cache_vUseInfo) {
            cache_vUseInfo = new ArrayList<TopUserInfo>();
            TopUserInfo _item_1 = new TopUserInfo();
            cache_vUseInfo.add(_item_1);
        }
        setVUseInfo((ArrayList<TopUserInfo>) _is.read(cache_vUseInfo, 2, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null team or list is left out of the output, while lScore is always written. Tags must
        // match readFrom.
        if (tTeamInfo != null) {
            _os.write(tTeamInfo, 0);
        }
        _os.write(lScore, 1);
        if (vUseInfo != null) {
            _os.write(vUseInfo, 2);
        }
    }

    @Override
    public Object clone() {
        TeamRankData rsp = null;
        try {
            rsp = (TeamRankData) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return rsp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    /**
     * Written and read only inside readFrom. Instances never store them as their own field values.
     */
    static TeamData cache_tTeamInfo;
    static ArrayList<TopUserInfo> cache_vUseInfo;

    public static final Creator<TeamRankData> CREATOR = new Creator<TeamRankData>() {
        @Override
        public TeamRankData createFromParcel(Parcel source) {
            // Reads back the byte array from writeToParcel and decodes it into a
            // default-constructed instance.
            byte[] buff = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buff);
            TeamRankData result = new TeamRankData();
            result.readFrom(jis);
            return result;
        }

        @Override
        public TeamRankData[] newArray(int size) {
            return new TeamRankData[size];
        }
    };
}
