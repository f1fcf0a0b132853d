/*
 * Response describing an activity's state in a room: room, match and round ids, a show type, two
 * display flags, a team ranking list and a map of gift lists keyed by Long. It is encoded to the
 * Jce tagged stream at tags 0 to 7 and decoded back in the same order, and Parcels carry those
 * same bytes. readFrom depends on two static template collections to learn the element types of
 * the list and the map. equals and hashCode both cover all eight fields, so they stay consistent.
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
import java.util.HashMap;
import java.util.Map;

public class GetActivityHelpDataRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * 房间ID
     */
    public long lRoomId = 0;
    /**
     * 活动ID
     */
    public long lMatchId = 0;
    /**
     * 轮次ID
     */
    public long lRoundId = 0;
    /**
     * 展示样式类型
     */
    public int iShowType = 0;
    /**
     * 是否显示个人信息列表
     */
    public int bShowMember = 0;
    /**
     * 是否显示总排行
     */
    public int bShowTotalRank = 0;
    /**
     * 当前轮次的所有队伍的信息，包括排行值
     */
    public ArrayList<TeamRankData> vTeamRankList = null;
    /**
     * 赠送的礼物信息
     */
    public Map<Long, ArrayList<GiftInfo> > mGiftDataList = null;
    /**
     * Every setter receives the field's declared default, leaving ids and flags at 0 and the list
     * and map null.
     */
    public GetActivityHelpDataRsp() {
        setLRoomId(lRoomId);
        setLMatchId(lMatchId);
        setLRoundId(lRoundId);
        setIShowType(iShowType);
        setBShowMember(bShowMember);
        setBShowTotalRank(bShowTotalRank);
        setVTeamRankList(vTeamRankList);
        setMGiftDataList(mGiftDataList);
    }
    @Override
    public Object clone() {
        // If super.clone throws CloneNotSupportedException, null is returned.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }
    public String className() {
        return "Nimo.GetActivityHelpDataRsp";
    }
    public String fullClassName() {
        return "com.calnorel.wup.activityhelpservant.GetActivityHelpDataRsp";
    }
    @SuppressWarnings("all")
    @Override
    public void readFrom(JceInputStream _is) {
            // Tags 0 to 5 are primitives read with the current value as fallback. A fresh instance
            // from CREATOR therefore gets 0 for any missing tag.
            setLRoomId(_is.read(lRoomId, 0, false));
        setLMatchId(_is.read(lMatchId, 1, false));
        setLRoundId(_is.read(lRoundId, 2, false));
        setIShowType(_is.read(iShowType, 3, false));
        setBShowMember(_is.read(bShowMember, 4, false));
        setBShowTotalRank(_is.read(bShowTotalRank, 5, false));
        // The template list holds one dummy TeamRankData so the stream knows the element type at
        // tag 6. It is built once and shared by every instance.
        if (null == cache_vTeamRankList) {
            cache_vTeamRankList = new ArrayList<TeamRankData>();
            TeamRankData temp = new TeamRankData();
            cache_vTeamRankList.add(temp);
        }
        setVTeamRankList((ArrayList<TeamRankData>) _is.read(cache_vTeamRankList, 6, false));
        // The map template needs one sample entry, key 0L mapped to a list holding one GiftInfo,
        // so the stream can tell both the Long key type and the list-of-GiftInfo value type at tag
        // 7.
        if (null == cache_mGiftDataList) {
            cache_mGiftDataList = new HashMap<Long, ArrayList<GiftInfo>>();
            Long key = 0L;
            ArrayList<GiftInfo> value = new ArrayList<GiftInfo>();
            GiftInfo temp = new GiftInfo();
            value.add(temp);
            cache_mGiftDataList.put(key, value);
        }
        setMGiftDataList((Map<Long, ArrayList<GiftInfo> >) _is.read(cache_mGiftDataList, 7, false));
    }
    @Override
    public void writeTo(JceOutputStream _os) {
            // Tag order must match readFrom: 0 room, 1 match, 2 round, 3 show type, 4 and 5 the
            // two display flags, 6 team list, 7 gift map.
            _os.write(lRoomId, 0);
        _os.write(lMatchId, 1);
        _os.write(lRoundId, 2);
        _os.write(iShowType, 3);
        _os.write(bShowMember, 4);
        _os.write(bShowTotalRank, 5);
        // A null list or map writes no tag, so the reader treats it as absent. An empty but
        // non-null collection is still written.
        if (null != vTeamRankList) {
            _os.write(vTeamRankList, 6);
        }
        if (null != mGiftDataList) {
            _os.write(mGiftDataList, 7);
        }
    }
    @Override
    public void display(StringBuilder _os, int level) {
            JceDisplayer _ds = new JceDisplayer(_os, level);
        _ds.display(lRoomId, "lRoomId");
        _ds.display(lMatchId, "lMatchId");
        _ds.display(lRoundId, "lRoundId");
        _ds.display(iShowType, "iShowType");
        _ds.display(bShowMember, "bShowMember");
        _ds.display(bShowTotalRank, "bShowTotalRank");
        _ds.display(vTeamRankList, "vTeamRankList");
        _ds.display(mGiftDataList, "mGiftDataList");
    }
    @Override
    public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            GetActivityHelpDataRsp e = (GetActivityHelpDataRsp) o;
            // Two responses are equal only when all eight fields match, including list and map
            // contents as compared by JceUtil.
            return (JceUtil.equals(lRoomId, e.lRoomId))
                    && (JceUtil.equals(lMatchId, e.lMatchId))
                    && (JceUtil.equals(lRoundId, e.lRoundId))
                    && (JceUtil.equals(iShowType, e.iShowType))
                    && (JceUtil.equals(bShowMember, e.bShowMember))
                    && (JceUtil.equals(bShowTotalRank, e.bShowTotalRank))
                    && (JceUtil.equals(vTeamRankList, e.vTeamRankList))
                    && (JceUtil.equals(mGiftDataList, e.mGiftDataList));
    }
    @Override
    public int hashCode() {
            // The eight JceUtil hashes go into an int array in the same field order as equals, and
            // Arrays.hashCode of that array is the result.
            return Arrays.hashCode(new int[]{JceUtil.hashCode(lRoomId), JceUtil.hashCode(lMatchId), JceUtil.hashCode(lRoundId), JceUtil.hashCode(iShowType), JceUtil.hashCode(bShowMember), JceUtil.hashCode(bShowTotalRank), JceUtil.hashCode(vTeamRankList), JceUtil.hashCode(mGiftDataList)});
    }
    public int getBShowMember() {
            return bShowMember;
    }
    public void setBShowMember(int bShowMember) {
            this.bShowMember = bShowMember;
    }
    public int getBShowTotalRank() {
            return bShowTotalRank;
    }
    public void setBShowTotalRank(int bShowTotalRank) {
            this.bShowTotalRank = bShowTotalRank;
    }
    public int getIShowType() {
            return iShowType;
    }
    public void setIShowType(int iShowType) {
            this.iShowType = iShowType;
    }
    public long getLMatchId() {
            return lMatchId;
    }
    public void setLMatchId(long lMatchId) {
            this.lMatchId = lMatchId;
    }
    public long getLRoomId() {
            return lRoomId;
    }
    public void setLRoomId(long lRoomId) {
            this.lRoomId = lRoomId;
    }
    public long getLRoundId() {
            return lRoundId;
    }
    public void setLRoundId(long lRoundId) {
            this.lRoundId = lRoundId;
    }
    public Map<Long, ArrayList<GiftInfo> > getMGiftDataList() {
            return mGiftDataList;
    }
    public void setMGiftDataList(Map<Long, ArrayList<GiftInfo> > mGiftDataList) {
            this.mGiftDataList = mGiftDataList;
    }
    public ArrayList<TeamRankData> getVTeamRankList() {
            return vTeamRankList;
    }
    public void setVTeamRankList(ArrayList<TeamRankData> vTeamRankList) {
            this.vTeamRankList = vTeamRankList;
    }
    /**
     * The list and map references are stored as given, not copied, so later changes by the caller
     * show up in this response.
     */
    public GetActivityHelpDataRsp(long lRoomId, long lMatchId, long lRoundId, int iShowType, int bShowMember, int bShowTotalRank, ArrayList<TeamRankData> vTeamRankList, Map<Long, ArrayList<GiftInfo> > mGiftDataList) {
            setLRoomId(lRoomId);
        setLMatchId(lMatchId);
        setLRoundId(lRoundId);
        setIShowType(iShowType);
        setBShowMember(bShowMember);
        setBShowTotalRank(bShowTotalRank);
        setVTeamRankList(vTeamRankList);
        setMGiftDataList(mGiftDataList);
    }
    @Override
    public int describeContents() {
            return 0;
    }
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
            // Encodes through writeTo and writes the bytes as one array, which createFromParcel
            // reads back with createByteArray.
            JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
    public static final Creator<GetActivityHelpDataRsp> CREATOR = new Creator<GetActivityHelpDataRsp>() {
        public GetActivityHelpDataRsp createFromParcel(Parcel parcel) {
                    byte[] recData = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(recData);
            GetActivityHelpDataRsp proto = new GetActivityHelpDataRsp();
            proto.readFrom(stream);
            return proto;
        }

            public GetActivityHelpDataRsp[] newArray(int size) {
                return new GetActivityHelpDataRsp[size];
            }
    };
    /**
     * Type templates used only by readFrom. They are static, so every instance shares them, and
     * they are filled on the first read.
     */
    static Map<Long, ArrayList<GiftInfo> > cache_mGiftDataList;
    static ArrayList<TeamRankData> cache_vTeamRankList;
}
