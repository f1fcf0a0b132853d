/*
 * Carries a list of LiveRoomView entries, an int expiry count and a two-level map from long keys
 * to int-keyed string maps, encoded in Jce format with tags 0, 1 and 2. readFrom decodes the list
 * and the map against two static prototype containers. Each prototype is built on first use with
 * one sample entry and is then shared by all instances. Parcel transfer wraps the Jce bytes in one
 * byte array, and CREATOR reads them back through readFrom.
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
import java.util.HashMap;
import java.util.Map;

public class GuildRecommendLiveRoomViewList extends JceStruct
  implements Cloneable, Parcelable
{
  public String className()
  {
    return "NimoBuss.GuildRecommendLiveRoomViewList";
  }

  public int describeContents()
  {
    return 0;
  }

  /**
   * Makes a shallow copy, so the list and the map are shared with the original rather than copied.
   * Returns null if cloning fails.
   */
  public Object clone()
  {
    Object result = null;
    try
    {
      Object cloned = super.clone();
      result = cloned;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return result;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }

  public static final Parcelable.Creator<GuildRecommendLiveRoomViewList> CREATOR = new Parcelable.Creator()
  {
    // Reads the byte array that writeToParcel wrote and decodes it into a new instance through
    // readFrom.
    public GuildRecommendLiveRoomViewList createFromParcel(Parcel parcel)
    {
      GuildRecommendLiveRoomViewList list = new GuildRecommendLiveRoomViewList();

      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      list.readFrom(stream);
      return list;
    }

    public GuildRecommendLiveRoomViewList[] newArray(int size)
    {
      return new GuildRecommendLiveRoomViewList[size];
    }
  };
  /**
   * Starts as null. A null list is not written, so tag 0 is then absent from the encoding.
   */
  public ArrayList<LiveRoomView> liveRoomViewList = null;

  public int expireTimes = 0;

  /**
   * Maps each long key to a map from ints to strings. It may be null, and tag 2 is then skipped.
   */
  public Map<Long, Map<Integer, String>> rommTypeName = null;

  /**
   * Re-applies the declared defaults (null list, zero expiry, null map) through the setters.
   */
  public GuildRecommendLiveRoomViewList()
  {
    setLiveRoomViewList(this.liveRoomViewList);
    setExpireTimes(this.expireTimes);
    setRommTypeName(this.rommTypeName);
  }

  public GuildRecommendLiveRoomViewList(ArrayList<LiveRoomView> liveRoomViewList, int expireTimes, Map<Long, Map<Integer, String>> rommTypeName) {
    setLiveRoomViewList(liveRoomViewList);
    setExpireTimes(expireTimes);
    setRommTypeName(rommTypeName);
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.nimo_buss.GuildRecommendLiveRoomViewList";
  }

  public void setLiveRoomViewList(ArrayList<LiveRoomView> liveRoomViewList) {
    this.liveRoomViewList = liveRoomViewList;
  }

  public ArrayList<LiveRoomView> getLiveRoomViewList() {
    return this.liveRoomViewList;
  }

  public void setExpireTimes(int expireTimes) {
    this.expireTimes = expireTimes;
  }

  public int getExpireTimes() {
    return this.expireTimes;
  }

  public void setRommTypeName(Map<Long, Map<Integer, String>> rommTypeName) {
    this.rommTypeName = rommTypeName;
  }

  public Map<Long, Map<Integer, String>> getRommTypeName() {
    return this.rommTypeName;
  }

  /**
   * Only expireTimes is always written. The list and the map are each written only when they are
   * non-null.
   */
  public void writeTo(JceOutputStream stream) {
    if (this.liveRoomViewList != null) {
      stream.write(this.liveRoomViewList, 0);
    }
    stream.write(this.expireTimes, 1);
    if (this.rommTypeName != null)
      stream.write(this.rommTypeName, 2);
  }

  /**
   * These static prototypes are shared by every instance. The stream uses them to learn the
   * element, key and value types it must decode.
   */
  static ArrayList<LiveRoomView> cache_liveRoomViewList;
  static Map<Long, Map<Integer, String>> cache_rommTypeName;
  public void readFrom(JceInputStream stream) {
    // The first decode by any instance builds a list holding one empty LiveRoomView, and later
    // decodes reuse it.
    if (cache_liveRoomViewList == null) {
      cache_liveRoomViewList = new ArrayList();
      LiveRoomView view = new LiveRoomView();
      cache_liveRoomViewList.add(view);
    }
    setLiveRoomViewList((ArrayList)stream.read(cache_liveRoomViewList, 0, false));

    setExpireTimes(stream.read(this.expireTimes, 1, false));

    // Same lazy pattern for the map. One entry, key 0 mapped to a map of 0 to an empty string,
    // shows the types at both levels.
    if (cache_rommTypeName == null)
    {
      cache_rommTypeName = new HashMap();

      Long key = Long.valueOf(0L);
      Map<Integer, String> names = new HashMap<>();
      names.put(Integer.valueOf(0), "");
      cache_rommTypeName.put(key, names);
    }
    setRommTypeName((Map)stream.read(cache_rommTypeName, 2, false));
  }

  public void display(StringBuilder builder, int level) {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.liveRoomViewList, "liveRoomViewList");
    displayer.display(this.expireTimes, "expireTimes");
    displayer.display(this.rommTypeName, "rommTypeName");
  }

  /**
   * Requires the exact same class, then compares the list, expireTimes and the map through
   * JceUtil.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (getClass() != other.getClass())
      return false;
    GuildRecommendLiveRoomViewList list = (GuildRecommendLiveRoomViewList)other;
    return (JceUtil.equals(this.liveRoomViewList, list.liveRoomViewList)) && (JceUtil.equals(this.expireTimes, list.expireTimes)) && (JceUtil.equals(this.rommTypeName, list.rommTypeName));
  }

  /**
   * Combines the three field hashes in tag order through Arrays.hashCode.
   */
  public int hashCode()
  {
    int[] hashes = new int[3];
    hashes[0] = JceUtil.hashCode(this.liveRoomViewList);
    hashes[1] = JceUtil.hashCode(this.expireTimes);
    hashes[2] = JceUtil.hashCode(this.rommTypeName);
    return Arrays.hashCode(hashes);
  }
}
