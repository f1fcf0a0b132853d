/*
 * Holds one column of match content: heat and viewer counts, a game id, title and icon strings,
 * and four lists of nested structs for live rooms, recommended anchors, videos and featured
 * videos. It converts to and from the JCE tagged binary format using tags 0 to 8 in field order,
 * shared by writeTo and readFrom. The Android Parcel path encodes the whole struct into one byte
 * array and decodes it back through readFrom into a default-constructed instance. equals, hashCode
 * and display each cover the same nine fields.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class MatchZoomColumnView extends JceStruct implements Cloneable, Parcelable {

    /**
     * Prototype lists, each holding one default element, built on first use in readFrom and shared
     * by all instances. Because generic types are erased, the element's runtime type is what names
     * the struct held by each list. featureVideoViewList and liveVideoViewList have the same
     * element type but use separate caches.
     */
    static  ArrayList<AnchorRecommendItem> cache_anchorRecommendItemList;
    static  ArrayList<LiveVideoView> cache_featureVideoViewList;
    static  ArrayList<LiveRoomView> cache_liveRoomViewList;
    static  ArrayList<LiveVideoView> cache_liveVideoViewList;
    public int                             hot                       = 0; //热度
    public long                            gameId                    = 0; //游戏id
    public String                          title                     = ""; //标题
    public ArrayList<LiveRoomView>         liveRoomViewList          = null; //直播间列表
    public ArrayList<AnchorRecommendItem>  anchorRecommendItemList   = null; //主播推荐列表
    public ArrayList<LiveVideoView>        liveVideoViewList         = null; //视频列表
    public long                            viewerNum                 = 0; //观众人数
    public String                          icon                      = ""; //icon
    /**
     * Featured videos are stored at tag 8, the last tag. They share an element type with
     * liveVideoViewList at tag 5 but are read and written separately.
     */
    public ArrayList<LiveVideoView>        featureVideoViewList      = null;
    /**
     * Each setter receives the field's own initializer, so a new column has zero numbers, an empty
     * title and icon, and null lists.
     */
    public MatchZoomColumnView() {
        this.setHot(hot);
        this.setGameId(gameId);
        this.setTitle(title);
        this.setLiveRoomViewList(liveRoomViewList);
        this.setAnchorRecommendItemList(anchorRecommendItemList);
        this.setLiveVideoViewList(liveVideoViewList);
        this.setViewerNum(viewerNum);
        this.setIcon(icon);
        this.setFeatureVideoViewList(featureVideoViewList);
    }
    /**
     * Keeps the passed list references as given, so the caller and this column share the same
     * lists.
     */
    public MatchZoomColumnView( int hot, long gameId, String title, ArrayList<LiveRoomView> liveRoomViewList, ArrayList<AnchorRecommendItem> anchorRecommendItemList, ArrayList<LiveVideoView> liveVideoViewList, long viewerNum, String icon, ArrayList<LiveVideoView> featureVideoViewList ) {
        this.setHot(hot);
        this.setGameId(gameId);
        this.setTitle(title);
        this.setLiveRoomViewList(liveRoomViewList);
        this.setAnchorRecommendItemList(anchorRecommendItemList);
        this.setLiveVideoViewList(liveVideoViewList);
        this.setViewerNum(viewerNum);
        this.setIcon(icon);
        this.setFeatureVideoViewList(featureVideoViewList);
    }
    @Override
    public Object clone() {
        // If the superclass clone throws CloneNotSupportedException, the catch leaves o as null
        // and null is returned.
        Object o = null;
        try {
            o = super.clone();
        } catch ( CloneNotSupportedException e) {}

        return o;
    }
    /**
     * Returns a dotted name with a NimoBuss prefix, which differs from the Java package path
     * returned by fullClassName.
     */
    public String className() {
        return "NimoBuss.MatchZoomColumnView";
    }
    @Override
    public void display( StringBuilder _os,  int _level ) {
        // Writes each field with its name at the given nesting level, in tag order 0 to 8.
        JceDisplayer _ds = new JceDisplayer(_os, _level);

        _ds.display( hot, "hot");
        _ds.display( gameId, "gameId");
        _ds.display( title, "title");
        _ds.display( liveRoomViewList, "liveRoomViewList");
        _ds.display( anchorRecommendItemList, "anchorRecommendItemList");
        _ds.display( liveVideoViewList, "liveVideoViewList");
        _ds.display( viewerNum, "viewerNum");
        _ds.display( icon, "icon");
        _ds.display( featureVideoViewList, "featureVideoViewList");
    }
    @Override
    public boolean equals( Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        
        MatchZoomColumnView other = (MatchZoomColumnView) o;
        
         // All nine fields must match via JceUtil. A field added to the struct but not to this
         // check would let differing columns compare equal.
         return JceUtil.equals(hot, other.hot)
             && JceUtil.equals(gameId, other.gameId)
             && JceUtil.equals(title, other.title)
             && JceUtil.equals(liveRoomViewList, other.liveRoomViewList)
             && JceUtil.equals(anchorRecommendItemList, other.anchorRecommendItemList)
             && JceUtil.equals(liveVideoViewList, other.liveVideoViewList)
             && JceUtil.equals(viewerNum, other.viewerNum)
             && JceUtil.equals(icon, other.icon)
             && JceUtil.equals(featureVideoViewList, other.featureVideoViewList);
    }
    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.MatchZoomColumnView";
    }
    public ArrayList<AnchorRecommendItem> getAnchorRecommendItemList() {
        return anchorRecommendItemList;
    }
    public ArrayList<LiveVideoView> getFeatureVideoViewList() {
        return featureVideoViewList;
    }
    public long getGameId() {
        return gameId;
    }
    public int getHot() {
        return hot;
    }
    public String getIcon() {
        return icon;
    }
    public ArrayList<LiveRoomView> getLiveRoomViewList() {
        return liveRoomViewList;
    }
    public ArrayList<LiveVideoView> getLiveVideoViewList() {
        return liveVideoViewList;
    }
    public String getTitle() {
        return title;
    }
    public long getViewerNum() {
        return viewerNum;
    }
    @Override
    public int hashCode() {
         // Uses nine slots in tag order, combined by Arrays.hashCode. The slot count must stay
         // equal to the number of fields compared in equals.
         int[] _paramInt = new int[9];
        
         _paramInt[0] = JceUtil.hashCode(hot);
         _paramInt[1] = JceUtil.hashCode(gameId);
         _paramInt[2] = JceUtil.hashCode(title);
         _paramInt[3] = JceUtil.hashCode(liveRoomViewList);
         _paramInt[4] = JceUtil.hashCode(anchorRecommendItemList);
         _paramInt[5] = JceUtil.hashCode(liveVideoViewList);
         _paramInt[6] = JceUtil.hashCode(viewerNum);
         _paramInt[7] = JceUtil.hashCode(icon);
         _paramInt[8] = JceUtil.hashCode(featureVideoViewList);
        
         return Arrays.hashCode(_paramInt);
    }
    @Override
    public void readFrom( JceInputStream _is ) {
        // Scalars and strings are read directly from tags 0, 1, 2, 6 and 7. Only the list tags 3,
        // 4, 5 and 8 need a prototype.
        this.setHot(_is.read(hot, 0, false));
        this.setGameId(_is.read(gameId, 1, false));
        this.setTitle(_is.readString(2, false));
        // Each prototype is built only once, and later reads from any instance reuse the same
        // shared list.
        if (cache_liveRoomViewList == null) {
            cache_liveRoomViewList = new ArrayList<LiveRoomView>();
            LiveRoomView _jce_var = new LiveRoomView();
            cache_liveRoomViewList.add(_jce_var);
        }
        this.setLiveRoomViewList((ArrayList<LiveRoomView>) _is.read(cache_liveRoomViewList, 3, false));
        if (cache_anchorRecommendItemList == null) {
            cache_anchorRecommendItemList = new ArrayList<AnchorRecommendItem>();
            AnchorRecommendItem _jce_var = new AnchorRecommendItem();
            cache_anchorRecommendItemList.add(_jce_var);
        }
        this.setAnchorRecommendItemList((ArrayList<AnchorRecommendItem>) _is.read(cache_anchorRecommendItemList, 4, false));
        if (cache_liveVideoViewList == null) {
            cache_liveVideoViewList = new ArrayList<LiveVideoView>();
            LiveVideoView _jce_var = new LiveVideoView();
            cache_liveVideoViewList.add(_jce_var);
        }
        this.setLiveVideoViewList((ArrayList<LiveVideoView>) _is.read(cache_liveVideoViewList, 5, false));
        // Reads follow the same tag order as writeTo, so viewerNum at 6 and icon at 7 sit between
        // the third list and the featured list.
        this.setViewerNum(_is.read(viewerNum, 6, false));
        this.setIcon(_is.readString(7, false));
        if (cache_featureVideoViewList == null) {
            cache_featureVideoViewList = new ArrayList<LiveVideoView>();
            LiveVideoView _jce_var = new LiveVideoView();
            cache_featureVideoViewList.add(_jce_var);
        }
        this.setFeatureVideoViewList((ArrayList<LiveVideoView>) _is.read(cache_featureVideoViewList, 8, false));
    }
    public void setAnchorRecommendItemList( ArrayList<AnchorRecommendItem> anchorRecommendItemList) {
        this.anchorRecommendItemList = anchorRecommendItemList;
    }
    public void setFeatureVideoViewList( ArrayList<LiveVideoView> featureVideoViewList) {
        this.featureVideoViewList = featureVideoViewList;
    }
    public void setGameId( long gameId) {
        this.gameId = gameId;
    }
    public void setHot( int hot) {
        this.hot = hot;
    }
    public void setIcon( String icon) {
        this.icon = icon;
    }
    public void setLiveRoomViewList( ArrayList<LiveRoomView> liveRoomViewList) {
        this.liveRoomViewList = liveRoomViewList;
    }
    public void setLiveVideoViewList( ArrayList<LiveVideoView> liveVideoViewList) {
        this.liveVideoViewList = liveVideoViewList;
    }
    public void setTitle( String title) {
        this.title = title;
    }
    public void setViewerNum( long viewerNum) {
        this.viewerNum = viewerNum;
    }
    @Override
    public void writeTo( JceOutputStream _os ) {
        // hot, gameId and viewerNum are always written, even when zero. title, icon and the four
        // lists are skipped only when null, so an empty list or empty string is still written.
        _os.write(this.hot, 0);
        _os.write(this.gameId, 1);
        if (null != this.title) {
            _os.write(this.title, 2);
        }
        if (null != this.liveRoomViewList) {
            _os.write(this.liveRoomViewList, 3);
        }
        if (null != this.anchorRecommendItemList) {
            _os.write(this.anchorRecommendItemList, 4);
        }
        if (null != this.liveVideoViewList) {
            _os.write(this.liveVideoViewList, 5);
        }
        _os.write(this.viewerNum, 6);
        if (null != this.icon) {
            _os.write(this.icon, 7);
        }
        if (null != this.featureVideoViewList) {
            _os.write(this.featureVideoViewList, 8);
        }
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel( Parcel out,  int flags ) {
        // Flags are ignored, and the parcel gets exactly one byte array with the complete JCE
        // encoding.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }
    public static final Parcelable.Creator<MatchZoomColumnView> CREATOR = new Parcelable.Creator<MatchZoomColumnView>() {
        @Override
        public MatchZoomColumnView createFromParcel( Parcel in ) {
            // The byte array read here must be the one written by writeToParcel. It is wrapped and
            // decoded into a fresh default column by readFrom.
            byte[] buf = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(buf);
            MatchZoomColumnView _jce_var = new MatchZoomColumnView();
            _jce_var.readFrom(_is);
            return _jce_var;
        }
        // Creates an empty array of the requested size for Parcel to fill.
        @Override
        public MatchZoomColumnView[] newArray(int size) {
            return new MatchZoomColumnView[size];
        }
    };
}
