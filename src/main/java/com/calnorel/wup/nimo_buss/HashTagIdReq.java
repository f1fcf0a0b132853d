/*
 * Wraps one list of strings for Jce encoding at tag 0 and for Parcel transfer as a single byte
 * array of those bytes. A null list writes nothing. Decoding uses a static one-element prototype
 * list that is built on first use and shared by all instances.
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

public class HashTagIdReq extends JceStruct
  implements Cloneable, Parcelable
{
  public String className()
  {
    return "NimoBuss.HashTagIdReq";
  }

  public int describeContents()
  {
    return 0;
  }

  /**
   * Makes a shallow copy, so hashIdList is shared with the original. Returns null if cloning
   * fails.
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

  /**
   * Sends the Jce encoding as one byte array, and CREATOR reads it back with createByteArray.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }

  public static final Parcelable.Creator<HashTagIdReq> CREATOR = new Parcelable.Creator()
  {
    public HashTagIdReq createFromParcel(Parcel parcel)
    {
      HashTagIdReq req = new HashTagIdReq();

      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      req.readFrom(stream);
      return req;
    }

    public HashTagIdReq[] newArray(int size)
    {
      return new HashTagIdReq[size];
    }
  };
  public ArrayList<String> hashIdList = null;

  public HashTagIdReq()
  {
    setHashIdList(this.hashIdList);
  }

  public HashTagIdReq(ArrayList<String> hashIdList) {
    setHashIdList(hashIdList);
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.nimo_buss.HashTagIdReq";
  }

  public void setHashIdList(ArrayList<String> hashIdList) {
    this.hashIdList = hashIdList;
  }

  public ArrayList<String> getHashIdList() {
    return this.hashIdList;
  }

  /**
   * A null list is skipped, so no tag 0 appears in the encoding.
   */
  public void writeTo(JceOutputStream stream) {
    if (this.hashIdList != null)
      stream.write(this.hashIdList, 0);
  }

  /**
   * One empty-string element marks the element type as String for the stream. It is created once
   * and shared across instances.
   */
  static ArrayList<String> cache_hashIdList;
  /**
   * Tag 0 is read as optional, and the decoded list replaces the current one through the setter.
   */
  public void readFrom(JceInputStream stream) {
    if (cache_hashIdList == null)
    {
      cache_hashIdList = new ArrayList();
      cache_hashIdList.add("");
    }
    setHashIdList((ArrayList)stream.read(cache_hashIdList, 0, false));
  }

  public void display(StringBuilder builder, int level) {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.hashIdList, "hashIdList");
  }

  /**
   * Requires the exact same class, then compares the lists through JceUtil.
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
    HashTagIdReq req = (HashTagIdReq)other;
    return JceUtil.equals(this.hashIdList, req.hashIdList);
  }

  /**
   * A one-element array still goes through Arrays.hashCode, which gives 31 + h for a list hash h.
   */
  public int hashCode()
  {
    int[] hashes = new int[1];
    hashes[0] = JceUtil.hashCode(this.hashIdList);
    return Arrays.hashCode(hashes);
  }
}
