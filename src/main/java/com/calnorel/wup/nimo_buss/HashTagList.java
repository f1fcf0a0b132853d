/*
 * Pairs a list of HashTagRsp entries with a search word, encoded in Jce format under tags 0 and 1.
 * Either field is left out of the encoding when it is null. The list is decoded against a static
 * prototype holding one HashTagRsp, built on the first readFrom and shared afterwards. Parcel
 * transfer wraps the Jce bytes in one byte array, and CREATOR unwraps them and decodes them
 * through readFrom.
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

public class HashTagList extends JceStruct
  implements Cloneable, Parcelable
{
  public String className()
  {
    return "NimoBuss.HashTagList";
  }

  public int describeContents()
  {
    return 0;
  }

  /**
   * Makes a shallow copy, so hashTagList is shared with the original. Returns null if cloning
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

  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }

  public static final Parcelable.Creator<HashTagList> CREATOR = new Parcelable.Creator()
  {
    // Reads the byte array written by writeToParcel and decodes it into a new instance.
    public HashTagList createFromParcel(Parcel parcel)
    {
      HashTagList list = new HashTagList();

      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      list.readFrom(stream);
      return list;
    }

    public HashTagList[] newArray(int size)
    {
      return new HashTagList[size];
    }
  };
  /**
   * Null by default, and tag 0 is then skipped when writing.
   */
  public ArrayList<HashTagRsp> hashTagList = null;

  /**
   * Empty by default. If set to null, it is left out of the encoding.
   */
  public String searchWord = "";

  public HashTagList()
  {
    setHashTagList(this.hashTagList);
    setSearchWord(this.searchWord);
  }

  public HashTagList(ArrayList<HashTagRsp> hashTagList, String searchWord) {
    setHashTagList(hashTagList);
    setSearchWord(searchWord);
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.nimo_buss.HashTagList";
  }

  public void setHashTagList(ArrayList<HashTagRsp> hashTagList) {
    this.hashTagList = hashTagList;
  }

  public ArrayList<HashTagRsp> getHashTagList() {
    return this.hashTagList;
  }

  public void setSearchWord(String searchWord) {
    this.searchWord = searchWord;
  }

  public String getSearchWord() {
    return this.searchWord;
  }

  /**
   * Both tags are optional on write, so an instance with both fields null produces no tagged
   * fields.
   */
  public void writeTo(JceOutputStream stream) {
    if (this.hashTagList != null) {
      stream.write(this.hashTagList, 0);
    }
    if (this.searchWord != null)
      stream.write(this.searchWord, 1);
  }

  /**
   * This static prototype gives the stream the HashTagRsp element type. It is built lazily and
   * reused by every instance.
   */
  static ArrayList<HashTagRsp> cache_hashTagList;
  /**
   * searchWord is read with readString as optional tag 1, instead of passing the current value as
   * a default.
   */
  public void readFrom(JceInputStream stream) {
    if (cache_hashTagList == null) {
      cache_hashTagList = new ArrayList();
      HashTagRsp rsp = new HashTagRsp();
      cache_hashTagList.add(rsp);
    }
    setHashTagList((ArrayList)stream.read(cache_hashTagList, 0, false));

    setSearchWord(stream.readString(1, false));
  }

  public void display(StringBuilder builder, int level) {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.hashTagList, "hashTagList");
    displayer.display(this.searchWord, "searchWord");
  }

  /**
   * Requires the exact same class, then compares the list and the search word through JceUtil.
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
    HashTagList list = (HashTagList)other;
    return (JceUtil.equals(this.hashTagList, list.hashTagList)) && (JceUtil.equals(this.searchWord, list.searchWord));
  }

  /**
   * Combines the two field hashes in tag order through Arrays.hashCode.
   */
  public int hashCode()
  {
    int[] hashes = new int[2];
    hashes[0] = JceUtil.hashCode(this.hashTagList);
    hashes[1] = JceUtil.hashCode(this.searchWord);
    return Arrays.hashCode(hashes);
  }
}
