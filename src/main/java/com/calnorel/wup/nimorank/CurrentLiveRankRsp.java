/*
 * Carries one page of rank entries, the caller's own rank entry and a total count as a JCE struct
 * under tags 0 to 2, with Parcel support over the encoded bytes. The list and the personal entry
 * are written only when non-null and are decoded through shared static prototypes, while summary
 * is always written. The getters hand back the stored list and entry objects themselves.
 */
package com.calnorel.wup.nimorank;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;

/**
 *  排行响应 包含个人信息
 */
public class CurrentLiveRankRsp extends JceStruct implements Cloneable, Parcelable {
    
    /**
     *  排名列表
     */
    public ArrayList<UserRankInfo> ranks=null;
    
    /**
     *  自己的排名信息
     */
    public UserRankInfo personalInfo=null;
    
    /**
     *  总数
     */
    public long summary=0L;
    
    /**
     * A default response has no ranks, no personal entry and a summary of 0.
     */
    public CurrentLiveRankRsp() {
        setRanks(this.ranks);
        setPersonalInfo(this.personalInfo);
        setSummary(this.summary);
    }
    
    /**
     * Keeps ranks and personalInfo by reference; no copy is made.
     */
    public CurrentLiveRankRsp(ArrayList<UserRankInfo> ranks,UserRankInfo personalInfo,long summary) {
        setRanks(ranks);
        setPersonalInfo(personalInfo);
        setSummary(summary);
    }
    
    public String className() {
        return "NimoRank.CurrentLiveRankRsp";
    }
    
    public String fullClassName() {
        return "com.calnorel.wup.nimorank.CurrentLiveRankRsp";
    }
    
    @Override
    public Object clone() {
        Object o=null;
        try{
            o=super.clone();
        } catch(CloneNotSupportedException e) {
         
        }
        return o;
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
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CurrentLiveRankRsp t = (CurrentLiveRankRsp) o;
        // All three fields must match through JceUtil, the same three that hashCode folds.
        return (JceUtil.equals(this.ranks, t.ranks) && 
        JceUtil.equals(this.personalInfo, t.personalInfo) && 
        JceUtil.equals(this.summary, t.summary));
    }
    
    @Override
    public int hashCode() {
        // For field hashes 0, 0 and 7 the fold is 31*(31*(31*1+0)+0)+7 = 29798; the order here is
        // the tag order.
        int[] hashCodes=new int[] {
            JceUtil.hashCode(this.ranks),
            JceUtil.hashCode(this.personalInfo),
            JceUtil.hashCode(this.summary)
        };
        return java.util.Arrays.hashCode(hashCodes);
    }
    /**
     * Shared prototypes: the one-element list gives UserRankInfo as the element type for tag 0,
     * and cache_personalInfo gives the struct type for tag 1; both are created on the first decode
     * and reused afterwards.
     */
    static ArrayList<UserRankInfo> cache_ranks;
    static UserRankInfo cache_personalInfo;
    
    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_ranks==null) {
            cache_ranks=new ArrayList<UserRankInfo>();
            cache_ranks.add(new UserRankInfo());
        }
        setRanks((ArrayList<UserRankInfo>)_is.read(cache_ranks, 0, false));
        if (cache_personalInfo==null) {
            cache_personalInfo=new UserRankInfo();
        }
        setPersonalInfo((UserRankInfo)_is.read(cache_personalInfo, 1, false));
        // summary uses its current value as the fallback, so on a new instance a stream without
        // tag 2 leaves it at 0.
        setSummary(_is.read(summary, 2, false));
    }
    
    @Override
    public void writeTo(JceOutputStream _os) {
        // Skipping a null ranks list or personalInfo removes the tag, which differs from sending
        // an empty list.
        if (this.ranks!=null) {
            _os.write(this.ranks, 0);
        }
        if (this.personalInfo!=null) {
            _os.write(this.personalInfo, 1);
        }
        // Written even when 0, so the receiver always finds tag 2.
        _os.write(this.summary, 2);
    }
    
    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds=new JceDisplayer(_os, _level);
        _ds.display(this.ranks, "ranks");
        _ds.display(this.personalInfo, "personalInfo");
        _ds.display(this.summary, "summary");
    }
    
    @Override
    public int describeContents(){
          return 0;
    }
    
    @Override
    public void writeToParcel(Parcel p, int f) {
        // Wraps the writeTo bytes as one array, the exact form createFromParcel reads back.
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        p.writeByteArray(os.toByteArray());
    }
    
    public static final Parcelable.Creator<CurrentLiveRankRsp> CREATOR = new Parcelable.Creator<CurrentLiveRankRsp>() {
    
        @Override
        public CurrentLiveRankRsp createFromParcel(Parcel p) {
            byte[] byteArray = p.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(byteArray);
            CurrentLiveRankRsp o = new CurrentLiveRankRsp();
            o.readFrom(is);
            return o;
        }
    
        @Override
        public CurrentLiveRankRsp[] newArray(int size) {
            return new CurrentLiveRankRsp[size];
        }
    };
}
