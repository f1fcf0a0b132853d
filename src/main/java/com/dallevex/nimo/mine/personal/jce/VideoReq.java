/*
 * Describes one request for a page of video-wall entries. It bundles base parameters, an anchor
 * id, a list of integer types, paging values, order and locale strings, game and author ids, and a
 * sort mode. writeTo and readFrom map the twelve fields to tags 0 through 11 in declaration order,
 * and the Parcelable methods move the same Jce bytes through a Parcel, so tag numbers must stay
 * aligned between writeTo and readFrom. Object fields are optional on the wire, while numeric
 * fields are always sent. Two static values, one for the base parameters and one for the integer
 * list, are shared by all instances and built during the first readFrom.
 */
package com.dallevex.nimo.mine.personal.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 获取视频墙信息
 */
public class VideoReq extends JceStruct implements Cloneable,Parcelable {

    /**
     * Shared value handed to the read of tag 0, created on the first readFrom.
     */
    static BaseParam cache_baseParam;
    /**
     * Shared value handed to the read of tag 2. It holds one Integer so the list read has a sample
     * element to take its type from.
     */
    static ArrayList<Integer> cache_dotTypeList;
    public BaseParam baseParam = null;
    public long anchorId = 0L;
    /**
     * Stays null until set or read, and a null list is left off the wire entirely.
     */
    public ArrayList<Integer> dotTypeList = null;
    public int pageSize = 0;
    public int pageNum = 0;
    /**
     * The four string fields start empty rather than null, so by default they are written as empty
     * strings. Setting one to null omits its tag instead.
     */
    public String orderColumn = "";
    public String regionCode = "";
    public String language = "";
    public String countryCode = "";
    public long gameId = 0L;
    public long authorId = 0L;
    public int roomSort = 0;

    /**
     * Pushes every default back through its setter, giving null baseParam and list, zero numbers
     * and empty strings. CREATOR relies on this before readFrom.
     */
    public VideoReq() {
        this.setBaseParam(this.baseParam);
        this.setAnchorId(this.anchorId);
        this.setDotTypeList(this.dotTypeList);
        this.setPageSize(this.pageSize);
        this.setPageNum(this.pageNum);
        this.setOrderColumn(this.orderColumn);
        this.setRegionCode(this.regionCode);
        this.setLanguage(this.language);
        this.setCountryCode(this.countryCode);
        this.setGameId(this.gameId);
        this.setAuthorId(this.authorId);
        this.setRoomSort(this.roomSort);
    }

    /**
     * Assigns all twelve fields in tag order. The setters store the given BaseParam and list
     * references as they are.
     */
    public VideoReq(BaseParam baseParam, long anchorId, ArrayList<Integer> dotTypeList, int pageSize, int pageNum, String orderColumn, String regionCode, String language, String countryCode, long gameId, long authorId, int roomSort) {
        this.setBaseParam(baseParam);
        this.setAnchorId(anchorId);
        this.setDotTypeList(dotTypeList);
        this.setPageSize(pageSize);
        this.setPageNum(pageNum);
        this.setOrderColumn(orderColumn);
        this.setRegionCode(regionCode);
        this.setLanguage(language);
        this.setCountryCode(countryCode);
        this.setGameId(gameId);
        this.setAuthorId(authorId);
        this.setRoomSort(roomSort);
    }

    /**
     * 基础参数
     */
    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    /**
     * 基础参数
     */
    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    /**
     * 视频墙主播id
     */
    public long getAnchorId() {
        return this.anchorId;
    }

    /**
     * 视频墙主播id
     */
    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    /**
     * 动态参数
     */
    public ArrayList<Integer> getDotTypeList() {
        return this.dotTypeList;
    }

    /**
     * 动态参数
     */
    public void setDotTypeList(ArrayList<Integer> dotTypeList) {
        this.dotTypeList = dotTypeList;
    }

    /**
     * 每页大小
     */
    public int getPageSize() {
        return this.pageSize;
    }

    /**
     * 每页大小
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * 视频分页
     */
    public int getPageNum() {
        return this.pageNum;
    }

    /**
     * 视频分页
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * 排序字段
     */
    public String getOrderColumn() {
        return this.orderColumn;
    }

    /**
     * 排序字段
     */
    public void setOrderColumn(String orderColumn) {
        this.orderColumn = orderColumn;
    }

    /**
     * 拉取范围参数regionCode  CH,HK,TW等
     */
    public String getRegionCode() {
        return this.regionCode;
    }

    /**
     * 拉取范围参数regionCode  CH,HK,TW等
     */
    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    /**
     * 多语言参数 zh-TW,en-US等
     */
    public String getLanguage() {
        return this.language;
    }

    /**
     * 多语言参数 zh-TW,en-US等
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * 根据国家拉相关主播，US，CH
     */
    public String getCountryCode() {
        return this.countryCode;
    }

    /**
     * 根据国家拉相关主播，US，CH
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * 游戏ID
     */
    public long getGameId() {
        return this.gameId;
    }

    /**
     * 游戏ID
     */
    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    /**
     * 作者Id
     */
    public long getAuthorId() {
        return this.authorId;
    }

    /**
     * 作者Id
     */
    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    /**
     * 热门视频 0， 最新视频 1，关注视频 2, (3-6代表6、7、13、14服)
     */
    public int getRoomSort() {
        return this.roomSort;
    }

    /**
     * 热门视频 0， 最新视频 1，关注视频 2, (3-6代表6、7、13、14服)
     */
    public void setRoomSort(int roomSort) {
        this.roomSort = roomSort;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(obj == null || getClass() != obj.getClass())
            return false;
        VideoReq other = (VideoReq)obj;
        // Equality requires all twelve fields to match through JceUtil, the list and base
        // parameters included, and the same exact class.
        return JceUtil.equals(this.baseParam, other.baseParam) && JceUtil.equals(this.anchorId, other.anchorId) && JceUtil.equals(this.dotTypeList, other.dotTypeList) && JceUtil.equals(this.pageSize, other.pageSize) && JceUtil.equals(this.pageNum, other.pageNum) && JceUtil.equals(this.orderColumn, other.orderColumn) && JceUtil.equals(this.regionCode, other.regionCode) && JceUtil.equals(this.language, other.language) && JceUtil.equals(this.countryCode, other.countryCode) && JceUtil.equals(this.gameId, other.gameId) && JceUtil.equals(this.authorId, other.authorId) && JceUtil.equals(this.roomSort, other.roomSort);
    }

    @Override
    public int hashCode() {
        // Combines the per-field hashes of the same twelve fields in tag order, matching what
        // equals compares.
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.dotTypeList), JceUtil.hashCode(this.pageSize), JceUtil.hashCode(this.pageNum), JceUtil.hashCode(this.orderColumn), JceUtil.hashCode(this.regionCode), JceUtil.hashCode(this.language), JceUtil.hashCode(this.countryCode), JceUtil.hashCode(this.gameId), JceUtil.hashCode(this.authorId), JceUtil.hashCode(this.roomSort) });
    }

    public Object clone() {
        Object o = null;
        try {
            // Returns null if super.clone throws CloneNotSupportedException.
            o = (VideoReq)super.clone();
        } catch (CloneNotSupportedException e) {}
        return o;
    }

    public void writeTo(JceOutputStream _os) {
        // Example: pageSize 20 and pageNum 1 with a null baseParam and null dotTypeList, and the
        // other strings left empty. The stream then carries tags 1 and 3 through 11, but not 0 or
        // 2. Numeric fields are written even when zero.
        if(this.baseParam != null)
            _os.write(this.baseParam, 0);
        _os.write(this.anchorId, 1);
        if(this.dotTypeList != null)
            _os.write(this.dotTypeList, 2);
        _os.write(this.pageSize, 3);
        _os.write(this.pageNum, 4);
        if(this.orderColumn != null)
            _os.write(this.orderColumn, 5);
        if(this.regionCode != null)
            _os.write(this.regionCode, 6);
        if(this.language != null)
            _os.write(this.language, 7);
        if(this.countryCode != null)
            _os.write(this.countryCode, 8);
        _os.write(this.gameId, 9);
        _os.write(this.authorId, 10);
        _os.write(this.roomSort, 11);
    }

    public void readFrom(JceInputStream _is) {
        if(cache_baseParam == null)
            cache_baseParam = new BaseParam();
        this.setBaseParam((BaseParam)_is.read(cache_baseParam, 0, false));
        this.setAnchorId(_is.read(this.anchorId, 1, false));
        // The sample list is filled once with a single 0. The list read takes its element type
        // from this entry, so the add must stay.
        if(cache_dotTypeList == null) {
            cache_dotTypeList = new ArrayList<Integer>();
            Integer integer = 0;
            cache_dotTypeList.add(integer);
        }
        // The unchecked cast relies on tag 2 holding a list of integers, which is the form writeTo
        // puts there.
        this.setDotTypeList((ArrayList<Integer>)_is.read(cache_dotTypeList, 2, false));
        // Numeric reads fall back to the current field values when their tags are missing.
        this.setPageSize(_is.read(this.pageSize, 3, false));
        this.setPageNum(_is.read(this.pageNum, 4, false));
        // Strings are read by tag alone, with no fallback value passed in, unlike the numeric
        // fields.
        this.setOrderColumn(_is.readString(5, false));
        this.setRegionCode(_is.readString(6, false));
        this.setLanguage(_is.readString(7, false));
        this.setCountryCode(_is.readString(8, false));
        this.setGameId(_is.read(this.gameId, 9, false));
        this.setAuthorId(_is.read(this.authorId, 10, false));
        this.setRoomSort(_is.read(this.roomSort, 11, false));
    }

    public void display(StringBuilder _os, int _level) {
        // Prints every field with its label at the given indent level, in the same order as the
        // tags.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.anchorId, "anchorId");
        _ds.display(this.dotTypeList, "dotTypeList");
        _ds.display(this.pageSize, "pageSize");
        _ds.display(this.pageNum, "pageNum");
        _ds.display(this.orderColumn, "orderColumn");
        _ds.display(this.regionCode, "regionCode");
        _ds.display(this.language, "language");
        _ds.display(this.countryCode, "countryCode");
        _ds.display(this.gameId, "gameId");
        _ds.display(this.authorId, "authorId");
        _ds.display(this.roomSort, "roomSort");
    }

    public String className() {
        return "NimoBuss.VideoReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.VideoReq";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        // Encodes through writeTo and writes the bytes as one array, the form createFromParcel
        // reads back.
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<VideoReq> CREATOR = new Parcelable.Creator<VideoReq>() {
        @Override
        public VideoReq createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            VideoReq videoReq = new VideoReq();
            // Decoding into a default-constructed request means numeric fields absent from the
            // bytes keep their zero defaults.
            videoReq.readFrom(jceInputStream);
            return videoReq;
        }

        @Override
        public VideoReq[] newArray(int size) {
            return new VideoReq[size];
        }
    };
}
