/*
 * Holds one match recommendation entry made of a status number, an anchor-info struct and a
 * live-room struct, and converts it to and from the JCE tagged binary format. writeTo and readFrom
 * use the same tags 0 to 2. The Android Parcel path reuses them by storing the whole encoded
 * struct as one byte array. equals, hashCode and display all walk the three fields in the same tag
 * order.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MatchRecommendView extends JceStruct implements Cloneable, Parcelable {

    /**
     * Shared prototype objects passed to the stream reader so it knows which struct type to decode
     * at tags 1 and 2. They are created on the first readFrom and shared by every instance.
     */
    static  LiveRoomView cache_liveRoomView;
    static  MatchAnchorInfo cache_matchAnchorInfo;
    public int            matchStatus      = 0; //赛事阶段
    public MatchAnchorInfo matchAnchorInfo = null; //赛事主播信息
    public LiveRoomView    liveRoomView    = null; //赛事主播
    /**
     * Each setter gets the field's own initializer, so a new instance keeps status 0 and both
     * struct references null until readFrom or the setters fill them.
     */
    public MatchRecommendView() {
        this.setMatchStatus(matchStatus);
        this.setMatchAnchorInfo(matchAnchorInfo);
        this.setLiveRoomView(liveRoomView);
    }
    public MatchRecommendView( int matchStatus, MatchAnchorInfo matchAnchorInfo, LiveRoomView liveRoomView ) {
        this.setMatchStatus(matchStatus);
        this.setMatchAnchorInfo(matchAnchorInfo);
        this.setLiveRoomView(liveRoomView);
    }
    @Override
    public Object clone() {
        // If the superclass clone throws CloneNotSupportedException, the empty catch leaves o null
        // and null is returned.
        Object o = null;
        try {
            o = super.clone();
        } catch ( CloneNotSupportedException e) {}

        return o;
    }
    public String className() {
        return "NimoBuss.MatchRecommendView";
    }
    @Override
    public void display( StringBuilder _os,  int _level ) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);

        _ds.display( matchStatus, "matchStatus");
        _ds.display( matchAnchorInfo, "matchAnchorInfo");
        _ds.display( liveRoomView, "liveRoomView");
    }
    @Override
    public boolean equals( Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals a MatchRecommendView,
        // even when its fields are equal.
        if (o == null || getClass() != o.getClass()) return false;
        
        MatchRecommendView other = (MatchRecommendView) o;
        
         return JceUtil.equals(matchStatus, other.matchStatus)
             && JceUtil.equals(matchAnchorInfo, other.matchAnchorInfo)
             && JceUtil.equals(liveRoomView, other.liveRoomView);
    }
    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.MatchRecommendView";
    }
    public LiveRoomView getLiveRoomView() {
        return liveRoomView;
    }
    public MatchAnchorInfo getMatchAnchorInfo() {
        return matchAnchorInfo;
    }
    public int getMatchStatus() {
        return matchStatus;
    }
    @Override
    public int hashCode() {
         // Hashes the same three fields that equals compares, then combines them with
         // Arrays.hashCode so equal objects hash equally.
         int[] _paramInt = new int[3];
        
         _paramInt[0] = JceUtil.hashCode(matchStatus);
         _paramInt[1] = JceUtil.hashCode(matchAnchorInfo);
         _paramInt[2] = JceUtil.hashCode(liveRoomView);
        
         return Arrays.hashCode(_paramInt);
    }
    @Override
    public void readFrom( JceInputStream _is ) {
        // Tags must match writeTo: 0 for the status, 1 for the anchor info and 2 for the live
        // room. Changing one side alone breaks decoding of encoded or parcelled data.
        this.setMatchStatus(_is.read(matchStatus, 0, false));
        if (cache_matchAnchorInfo == null) {
            cache_matchAnchorInfo = new MatchAnchorInfo();
        }
        this.setMatchAnchorInfo((MatchAnchorInfo) _is.read(cache_matchAnchorInfo, 1, false));
        if (cache_liveRoomView == null) {
            cache_liveRoomView = new LiveRoomView();
        }
        this.setLiveRoomView((LiveRoomView) _is.read(cache_liveRoomView, 2, false));
    }
    public void setLiveRoomView( LiveRoomView liveRoomView) {
        this.liveRoomView = liveRoomView;
    }
    public void setMatchAnchorInfo( MatchAnchorInfo matchAnchorInfo) {
        this.matchAnchorInfo = matchAnchorInfo;
    }
    public void setMatchStatus( int matchStatus) {
        this.matchStatus = matchStatus;
    }
    @Override
    public void writeTo( JceOutputStream _os ) {
        // The int status is always written, while each struct field is written only when it is
        // non-null.
        _os.write(this.matchStatus, 0);
        if (null != this.matchAnchorInfo) {
            _os.write(this.matchAnchorInfo, 1);
        }
        if (null != this.liveRoomView) {
            _os.write(this.liveRoomView, 2);
        }
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel( Parcel out,  int flags ) {
        // The parcel carries one byte array holding the full JCE encoding, and the flags are not
        // used.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }
    public static final Parcelable.Creator<MatchRecommendView> CREATOR = new Parcelable.Creator<MatchRecommendView>() {
        @Override
        public MatchRecommendView createFromParcel( Parcel in ) {
            // Reverses writeToParcel by taking the byte array, wrapping it in an input stream and
            // letting readFrom fill a default-constructed instance.
            byte[] buf = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(buf);
            MatchRecommendView _jce_var = new MatchRecommendView();
            _jce_var.readFrom(_is);
            return _jce_var;
        }
        @Override
        public MatchRecommendView[] newArray(int size) {
            return new MatchRecommendView[size];
        }
    };
}
