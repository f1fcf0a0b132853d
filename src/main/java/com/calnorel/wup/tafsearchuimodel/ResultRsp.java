/*
 * Holds one search result payload as a Jce struct with seventeen tagged fields. Most fields are
 * lists of rooms, anchors, games, activities, videos and live room views, alongside paging flags
 * and a total. readFrom and writeTo convert the struct to and from the Jce binary form using tags
 * 0 to 16. The Parcelable methods reuse that same byte form, so a Parcel carries exactly what
 * writeTo produced. The static cache_ fields are shared by every instance and serve only as
 * decoding templates, while equals, hashCode and display walk the same seventeen fields in tag
 * order.
 */
package com.calnorel.wup.tafsearchuimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.LiveRoomView;
import com.calnorel.wup.nimo_buss.LiveVideoView;
import com.calnorel.wup.nimosailactivity.ActivityVo;

import java.util.ArrayList;
import java.util.Arrays;

public class ResultRsp
		extends JceStruct
		implements Cloneable, Parcelable
{
  /**
   * Static templates created lazily on the first readFrom and reused by every instance afterwards.
   * Each list holds a single empty element so that stream.read knows which element type to decode
   * for its tag.
   */
  static ArrayList<SearchNimoUser> cache_anchors;
  static ArrayList<GameRsp> cache_games;
  static ArrayList<RoomRsp> cache_rooms;
  static ArrayList<ActivityVo> cache_activities;
  static ArrayList<RoomRsp> cache_recommends;
  static ArrayList<RoomRsp> cache_alsoWatchRooms;
  static EventScheduleRsp cache_eventScheduleRsp;
  static ArrayList<LiveVideoView> cache_videos;
  static ArrayList<LiveRoomView> cache_liveRoomViewList;
  static ArrayList<LiveRoomView> cache_recommendsLiveRoomViewList;
  static ArrayList<LiveRoomView> cache_alsoWatchLiveRoomViewList;
  static SearchKeywordJumpData cache_jumpData;
  public ArrayList<SearchNimoUser> anchors = null;
  public ArrayList<GameRsp> games = null;
  public ArrayList<RoomRsp> rooms = null;
  /**
   * The three more* flags start true and total starts at 0, and readFrom passes these current
   * values to the stream as fallbacks.
   */
  public boolean moreGames = true;
  public boolean moreAnchors = true;
  public boolean moreRooms = true;
  public int total = 0;
  public ArrayList<ActivityVo> activities = null;
  
  /**
   * Each setter receives the field's own current value. All field initializers, including those
   * declared further down, run before this body, so the object ends with null lists and structs,
   * true for the three more* flags and 0 for total and moreVideos.
   */
  public ResultRsp()
  {
	this.setAnchors(this.anchors);
    this.setGames(this.games);
    this.setRooms(this.rooms);
    this.setMoreGames(this.moreGames);
    this.setMoreAnchors(this.moreAnchors);
    this.setMoreRooms(this.moreRooms);
    this.setTotal(this.total);
    this.setActivities(this.activities);
    this.setRecommends(this.recommends);
    this.setAlsoWatchRooms(this.alsoWatchRooms);
    this.setEventScheduleRsp(this.eventScheduleRsp);
    this.setVideos(this.videos);
    this.setMoreVideos(this.moreVideos);
    this.setLiveRoomViewList(this.liveRoomViewList);
    this.setRecommendsLiveRoomViewList(this.recommendsLiveRoomViewList);
    this.setAlsoWatchLiveRoomViewList(this.alsoWatchLiveRoomViewList);
    this.setJumpData(this.jumpData);
  }
  
  /**
   * Stores every argument by reference through its setter, so a caller that later changes a passed
   * list also changes this response. A null argument is accepted and leaves that tag out of
   * writeTo.
   */
  public ResultRsp(ArrayList<SearchNimoUser> anchors, ArrayList<GameRsp> games, ArrayList<RoomRsp> rooms, boolean moreGames, boolean moreAnchors, boolean moreRooms, int total, ArrayList<ActivityVo> activities, ArrayList<RoomRsp> recommends, ArrayList<RoomRsp> alsoWatchRooms, EventScheduleRsp eventScheduleRsp, ArrayList<LiveVideoView> videos, int moreVideos, ArrayList<LiveRoomView> liveRoomViewList, ArrayList<LiveRoomView> recommendsLiveRoomViewList, ArrayList<LiveRoomView> alsoWatchLiveRoomViewList, SearchKeywordJumpData jumpData)
  {
    this.setAnchors(anchors);
    this.setGames(games);
    this.setRooms(rooms);
    this.setMoreGames(moreGames);
    this.setMoreAnchors(moreAnchors);
    this.setMoreRooms(moreRooms);
    this.setTotal(total);
    this.setActivities(activities);
    this.setRecommends(recommends);
    this.setAlsoWatchRooms(alsoWatchRooms);
    this.setEventScheduleRsp(eventScheduleRsp);
    this.setVideos(videos);
    this.setMoreVideos(moreVideos);
    this.setLiveRoomViewList(liveRoomViewList);
    this.setRecommendsLiveRoomViewList(recommendsLiveRoomViewList);
    this.setAlsoWatchLiveRoomViewList(alsoWatchLiveRoomViewList);
    this.setJumpData(jumpData);
  }
  
  /**
   * Returns the struct's dotted protocol name, which differs from the Java class name that
   * fullClassName returns.
   */
  public String className()
  {
    return "NimoAnalysis.ResultRsp";
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.tafsearchuimodel.ResultRsp";
  }
  
  /**
   * Decodes tags 0 to 16 in ascending order, each marked as not required, so a stream that lacks a
   * tag does not throw. For primitive tags the field's current value is handed to stream.read as
   * the fallback, which is why reading into a freshly built instance leaves moreGames true when
   * tag 3 is absent.
   */
  public void readFrom(JceInputStream stream)
  {
    // Each cache is built only once per class load, and this check keeps later calls from
    // rebuilding it.
    if (cache_anchors == null)
    {
      cache_anchors = new ArrayList();
      SearchNimoUser user = new SearchNimoUser();
      cache_anchors.add(user);
    }
    this.setAnchors((ArrayList)stream.read(cache_anchors, 0, false));
    if (cache_games == null)
    {
      cache_games = new ArrayList();
      GameRsp gameRsp = new GameRsp();
      cache_games.add(gameRsp);
    }
    this.setGames((ArrayList)stream.read(cache_games, 1, false));
    if (cache_rooms == null)
    {
      cache_rooms = new ArrayList();
      RoomRsp roomRsp = new RoomRsp();
      cache_rooms.add(roomRsp);
    }
    this.setRooms((ArrayList)stream.read(cache_rooms, 2, false));
    // The three flags at tags 3 to 5 and the int at tag 6 need no template, because the overload
    // of stream.read fixes their type.
    this.setMoreGames(stream.read(this.moreGames, 3, false));
    this.setMoreAnchors(stream.read(this.moreAnchors, 4, false));
    this.setMoreRooms(stream.read(this.moreRooms, 5, false));
    this.setTotal(stream.read(this.total, 6, false));
    if (cache_activities == null)
    {
      cache_activities = new ArrayList();
      ActivityVo activityVo = new ActivityVo();
      cache_activities.add(activityVo);
    }
    this.setActivities((ArrayList)stream.read(cache_activities, 7, false));
    if (cache_recommends == null)
    {
      cache_recommends = new ArrayList();
      RoomRsp roomRsp = new RoomRsp();
      cache_recommends.add(roomRsp);
    }
    this.setRecommends((ArrayList)stream.read(cache_recommends, 8, false));
    if (cache_alsoWatchRooms == null)
    {
      cache_alsoWatchRooms = new ArrayList();
      RoomRsp roomRsp = new RoomRsp();
      cache_alsoWatchRooms.add(roomRsp);
    }
    this.setAlsoWatchRooms((ArrayList)stream.read(cache_alsoWatchRooms, 9, false));
    // For a single struct the template is a bare instance rather than a one-element list.
    if (cache_eventScheduleRsp == null) {
      cache_eventScheduleRsp = new EventScheduleRsp();
    }
    this.setEventScheduleRsp((EventScheduleRsp)stream.read(cache_eventScheduleRsp, 10, false));
    if (cache_videos == null)
    {
      cache_videos = new ArrayList();
      LiveVideoView videoView = new LiveVideoView();
      cache_videos.add(videoView);
    }
    this.setVideos((ArrayList)stream.read(cache_videos, 11, false));
    // moreVideos is an int at tag 12, unlike the boolean flags at tags 3 to 5.
    this.setMoreVideos(stream.read(this.moreVideos, 12, false));
    if (cache_liveRoomViewList == null)
    {
      cache_liveRoomViewList = new ArrayList();
      LiveRoomView roomView = new LiveRoomView();
      cache_liveRoomViewList.add(roomView);
    }
    this.setLiveRoomViewList((ArrayList)stream.read(cache_liveRoomViewList, 13, false));
    if (cache_recommendsLiveRoomViewList == null)
    {
      cache_recommendsLiveRoomViewList = new ArrayList();
      LiveRoomView roomView = new LiveRoomView();
      cache_recommendsLiveRoomViewList.add(roomView);
    }
    this.setRecommendsLiveRoomViewList((ArrayList)stream.read(cache_recommendsLiveRoomViewList, 14, false));
    if (cache_alsoWatchLiveRoomViewList == null)
    {
      cache_alsoWatchLiveRoomViewList = new ArrayList();
      LiveRoomView roomView = new LiveRoomView();
      cache_alsoWatchLiveRoomViewList.add(roomView);
    }
    this.setAlsoWatchLiveRoomViewList((ArrayList)stream.read(cache_alsoWatchLiveRoomViewList, 15, false));
    if (cache_jumpData == null) {
      cache_jumpData = new SearchKeywordJumpData();
    }
    this.setJumpData((SearchKeywordJumpData)stream.read(cache_jumpData , 16, false));
  }
  
  /**
   * Writes tags in the same ascending order that readFrom reads them. A null list or struct is
   * skipped, so its tag is absent from the output, while booleans and ints are always written. For
   * example, with only rooms set and total 5, the output carries tags 2, 3, 4, 5, 6 and 12.
   */
  public void writeTo(JceOutputStream stream)
  {
    if (this.anchors != null) {
      stream.write(this.anchors, 0);
    }
    if (this.games != null) {
      stream.write(this.games, 1);
    }
    if (this.rooms != null) {
      stream.write(this.rooms, 2);
    }
    stream.write(this.moreGames, 3);
    stream.write(this.moreAnchors, 4);
    stream.write(this.moreRooms, 5);
    stream.write(this.total, 6);
    if (this.activities != null) {
      stream.write(this.activities, 7);
    }
    if (this.recommends != null) {
      stream.write(this.recommends, 8);
    }
    if (this.alsoWatchRooms != null) {
      stream.write(this.alsoWatchRooms, 9);
    }
    if (this.eventScheduleRsp != null) {
      stream.write(this.eventScheduleRsp, 10);
    }
    if (this.videos != null) {
      stream.write(this.videos, 11);
    }
    stream.write(this.moreVideos, 12);
    if (this.liveRoomViewList != null) {
      stream.write(this.liveRoomViewList, 13);
    }
    if (this.recommendsLiveRoomViewList != null) {
      stream.write(this.recommendsLiveRoomViewList, 14);
    }
    if (this.alsoWatchLiveRoomViewList != null) {
      stream.write(this.alsoWatchLiveRoomViewList, 15);
    }
    if (this.jumpData != null) {
      stream.write(this.jumpData, 16);
    }
  }
  
  /**
   * Appends each field under its label at the given indentation level, in tag order, to build
   * readable text.
   */
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.anchors, "anchors");
    displayer.display(this.games, "games");
    displayer.display(this.rooms, "rooms");
    displayer.display(this.moreGames, "moreGames");
    displayer.display(this.moreAnchors, "moreAnchors");
    displayer.display(this.moreRooms, "moreRooms");
    displayer.display(this.total, "total");
    displayer.display(this.activities, "activities");
    displayer.display(this.recommends, "recommends");
    displayer.display(this.alsoWatchRooms, "alsoWatchRooms");
    displayer.display(this.eventScheduleRsp, "eventScheduleRsp");
    displayer.display(this.videos, "videos");
    displayer.display(this.moreVideos, "moreVideos");
    displayer.display(this.liveRoomViewList, "liveRoomViewList");
    displayer.display(this.recommendsLiveRoomViewList, "recommendsLiveRoomViewList");
    displayer.display(this.alsoWatchLiveRoomViewList, "alsoWatchLiveRoomViewList");
    displayer.display(this.jumpData, "jumpData");
  }
  
  /**
   * Requires the exact same runtime class, so a subclass instance never equals a ResultRsp. It
   * then compares all seventeen fields with JceUtil.equals and stops at the first mismatch.
   */
  public boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    if ((obj == null) || (getClass() != obj.getClass())) {
      return false;
    }
    ResultRsp other = (ResultRsp)obj;
    return 
      (JceUtil.equals(this.anchors, other.anchors)) && (JceUtil.equals(this.games, other.games)) && (JceUtil.equals(this.rooms, other.rooms)) && (JceUtil.equals(this.moreGames, other.moreGames)) && (JceUtil.equals(this.moreAnchors, other.moreAnchors)) && (JceUtil.equals(this.moreRooms, other.moreRooms)) && (JceUtil.equals(this.total, other.total)) && (JceUtil.equals(this.activities, other.activities)) && (JceUtil.equals(this.recommends, other.recommends)) && (JceUtil.equals(this.alsoWatchRooms, other.alsoWatchRooms)) && (JceUtil.equals(this.eventScheduleRsp, other.eventScheduleRsp)) && (JceUtil.equals(this.videos, other.videos)) && (JceUtil.equals(this.moreVideos, other.moreVideos)) && (JceUtil.equals(this.liveRoomViewList, other.liveRoomViewList)) && (JceUtil.equals(this.recommendsLiveRoomViewList, other.recommendsLiveRoomViewList)) && (JceUtil.equals(this.alsoWatchLiveRoomViewList, other.alsoWatchLiveRoomViewList)) && (JceUtil.equals(this.jumpData, other.jumpData));
  }
  
  /**
   * Folds per-field hashes over the same fields and in the same order as equals, so two equal
   * responses give equal hash codes.
   */
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.anchors), JceUtil.hashCode(this.games), JceUtil.hashCode(this.rooms), JceUtil.hashCode(this.moreGames), JceUtil.hashCode(this.moreAnchors), JceUtil.hashCode(this.moreRooms), JceUtil.hashCode(this.total), JceUtil.hashCode(this.activities), JceUtil.hashCode(this.recommends), JceUtil.hashCode(this.alsoWatchRooms), JceUtil.hashCode(this.eventScheduleRsp), JceUtil.hashCode(this.videos), JceUtil.hashCode(this.moreVideos), JceUtil.hashCode(this.liveRoomViewList), JceUtil.hashCode(this.recommendsLiveRoomViewList), JceUtil.hashCode(this.alsoWatchLiveRoomViewList), JceUtil.hashCode(this.jumpData) });
  }
  
  /**
   * Object.clone gives a shallow copy whose lists and structs are the same objects as in the
   * original. Because the class implements Cloneable, super.clone does not throw here.
   */
  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e) {}
    return null;
  }
  
  public ArrayList<SearchNimoUser> getAnchors()
  {
    return this.anchors;
  }
  
  public void setAnchors(ArrayList<SearchNimoUser> anchors)
  {
    this.anchors = anchors;
  }
  
  public ArrayList<GameRsp> getGames()
  {
    return this.games;
  }
  
  public void setGames(ArrayList<GameRsp> games)
  {
    this.games = games;
  }
  
  public ArrayList<RoomRsp> getRooms()
  {
    return this.rooms;
  }
  
  public void setRooms(ArrayList<RoomRsp> rooms)
  {
    this.rooms = rooms;
  }
  
  public boolean getMoreGames()
  {
    return this.moreGames;
  }
  
  public void setMoreGames(boolean moreGames)
  {
    this.moreGames = moreGames;
  }
  
  public boolean getMoreAnchors()
  {
    return this.moreAnchors;
  }
  
  public void setMoreAnchors(boolean moreAnchors)
  {
    this.moreAnchors = moreAnchors;
  }
  
  public boolean getMoreRooms()
  {
    return this.moreRooms;
  }
  
  public void setMoreRooms(boolean moreRooms)
  {
    this.moreRooms = moreRooms;
  }
  
  public int getTotal()
  {
    return this.total;
  }
  
  public void setTotal(int total)
  {
    this.total = total;
  }
  
  public ArrayList<ActivityVo> getActivities()
  {
    return this.activities;
  }
  
  public void setActivities(ArrayList<ActivityVo> activities)
  {
    this.activities = activities;
  }
  
  /**
   * Rebuilds a response from the byte array that writeToParcel stored. The bytes are wrapped in a
   * JceInputStream and decoded by readFrom into a new instance, so both sides depend on the same
   * tag layout.
   */
  public static final Creator<ResultRsp> CREATOR = new Creator<ResultRsp>()
  {
    public ResultRsp createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      ResultRsp rsp = new ResultRsp();
      rsp.readFrom(stream);
      return rsp;
    }
    
    public ResultRsp[] newArray(int size)
    {
      return new ResultRsp[size];
    }
  };
  
  /**
   * These instance fields carry tags 8 to 16. Although they are declared after CREATOR, they are
   * initialised before any constructor body runs.
   */
  public ArrayList<RoomRsp> recommends = null;
  public ArrayList<RoomRsp> alsoWatchRooms = null;
  public EventScheduleRsp eventScheduleRsp = null;
  public ArrayList<LiveVideoView> videos = null;
  public int moreVideos = 0;

  public ArrayList<LiveRoomView> liveRoomViewList = null;
  public ArrayList<LiveRoomView> recommendsLiveRoomViewList = null;
  public ArrayList<LiveRoomView> alsoWatchLiveRoomViewList = null;
  public SearchKeywordJumpData jumpData = null;

  public ArrayList<RoomRsp> getRecommends()
  {
    return this.recommends;
  }

  public void setRecommends(ArrayList<RoomRsp> recommends)
  {
    this.recommends = recommends;
  }

  public ArrayList<RoomRsp> getAlsoWatchRooms()
  {
    return this.alsoWatchRooms;
  }

  public void setAlsoWatchRooms(ArrayList<RoomRsp> alsoWatchRooms)
  {
    this.alsoWatchRooms = alsoWatchRooms;
  }

  public EventScheduleRsp getEventScheduleRsp()
  {
    return this.eventScheduleRsp;
  }

  public void setEventScheduleRsp(EventScheduleRsp eventScheduleRsp)
  {
    this.eventScheduleRsp = eventScheduleRsp;
  }

  public ArrayList<LiveVideoView> getVideos()
  {
    return this.videos;
  }

  public void setVideos(ArrayList<LiveVideoView> videos)
  {
    this.videos = videos;
  }

  public int getMoreVideos()
  {
    return this.moreVideos;
  }

  public void setMoreVideos(int moreVideos)
  {
    this.moreVideos = moreVideos;
  }

  public ArrayList<LiveRoomView> getLiveRoomViewList()
  {
    return this.liveRoomViewList;
  }

  public void setLiveRoomViewList(ArrayList<LiveRoomView> liveRoomViewList)
  {
    this.liveRoomViewList = liveRoomViewList;
  }

  public ArrayList<LiveRoomView> getRecommendsLiveRoomViewList()
  {
    return this.recommendsLiveRoomViewList;
  }

  public void setRecommendsLiveRoomViewList(ArrayList<LiveRoomView> recommendsLiveRoomViewList)
  {
    this.recommendsLiveRoomViewList = recommendsLiveRoomViewList;
  }

  public ArrayList<LiveRoomView> getAlsoWatchLiveRoomViewList()
  {
    return this.alsoWatchLiveRoomViewList;
  }

  public void setAlsoWatchLiveRoomViewList(ArrayList<LiveRoomView> alsoWatchLiveRoomViewList)
  {
    this.alsoWatchLiveRoomViewList = alsoWatchLiveRoomViewList;
  }

  public SearchKeywordJumpData getJumpData()
  {
    return this.jumpData;
  }

  public void setJumpData(SearchKeywordJumpData jumpData)
  {
    this.jumpData = jumpData;
  }

  /**
   * Serialises the whole struct with writeTo and stores it as one byte array, which CREATOR reads
   * back with createByteArray. The flags argument is not used.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
  
  /**
   * Returns 0 because the parcel carries only a byte array and no file descriptors.
   */
  public int describeContents()
  {
    return 0;
  }
}
