/*
 * Carries a room id, a video count, a list of VideoData, a recommend code, a string id and an int
 * iPassReview as a JCE struct on tags 0 to 5. It moves through Android Parcels as one JCE byte
 * array. readFrom and writeTo must keep the same tag for each field, because decoding matches
 * fields by tag. iVedoNums is stored as given and is not checked against the list size. equals,
 * hashCode and display walk all six fields.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class NoticeVideoList
  extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Turns the byte array from writeToParcel back into an object: wrap the bytes in a
   * JceInputStream, make a default instance, then let readFrom fill it.
   */
  public static final Parcelable.Creator<NoticeVideoList> CREATOR = new Parcelable.Creator<NoticeVideoList>()
  {
    @Override
    public NoticeVideoList createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      NoticeVideoList list = new NoticeVideoList();
      list.readFrom(stream);
      return list;
    }
    
    @Override
    public NoticeVideoList[] newArray(int size)
    {
      return new NoticeVideoList[size];
    }
  };
  /**
   * One-element VideoData list shared by all instances and built lazily in readFrom; stream.read
   * uses it only as a type template for tag 2.
   */
  static ArrayList<VideoData> cache_vVedioList;
  public long lRoomId = 0L;
  public int iVedoNums = 0;
  public ArrayList<VideoData> vVedioList = null;
  public int iRecommendCode = 0;
  public String sBizVideoID = "";
  /**
   * Defaults to 1, not 0, so a fresh instance keeps 1 when readFrom finds no tag 5.
   */
  public int iPassReview = 1;
  
  /**
   * Routes the initial values through the setters: 0, 0, a null list, 0, an empty string and 1.
   */
  public NoticeVideoList()
  {
    setLRoomId(this.lRoomId);
    setIVedoNums(this.iVedoNums);
    setVVedioList(this.vVedioList);
    setIRecommendCode(this.iRecommendCode);
    setSBizVideoID(this.sBizVideoID);
    setIPassReview(this.iPassReview);
  }
  
  /**
   * Stores the list reference as given, so later changes to the caller's list show up in this
   * object.
   */
  public NoticeVideoList(long roomId, int videoNums, ArrayList<VideoData> videoList, int recommendCode, String bizVideoId, int passReview)
  {
    setLRoomId(roomId);
    setIVedoNums(videoNums);
    setVVedioList(videoList);
    setIRecommendCode(recommendCode);
    setSBizVideoID(bizVideoId);
    setIPassReview(passReview);
  }
  
  public String className()
  {
    return "Nimo.NoticeVideoList";
  }
  
  @Override
  public Object clone()
  {
    Object copy = null;
    try
    {
      copy = super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // Cloneable is implemented, so this is not expected; null is returned.
    }
    return copy;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.lRoomId, "lRoomId");
    displayer.display(this.iVedoNums, "iVedoNums");
    displayer.display(this.vVedioList, "vVedioList");
    displayer.display(this.iRecommendCode, "iRecommendCode");
    displayer.display(this.sBizVideoID, "sBizVideoID");
    displayer.display(this.iPassReview, "iPassReview");
  }
  
  @Override
  public boolean equals(Object object)
  {
    boolean result = true;
    if (this == object) {
      return true;
    }
    if ((object != null) && (getClass() == object.getClass()))
    {
      NoticeVideoList other = (NoticeVideoList)object;
      // Every one of the six fields must match through JceUtil; a different runtime class never
      // matches.
      if ((!JceUtil.equals(this.lRoomId, other.lRoomId)) || (!JceUtil.equals(this.iVedoNums, other.iVedoNums)) || (!JceUtil.equals(this.vVedioList, other.vVedioList)) || (!JceUtil.equals(this.iRecommendCode, other.iRecommendCode)) || (!JceUtil.equals(this.sBizVideoID, other.sBizVideoID)) || (!JceUtil.equals(this.iPassReview, other.iPassReview))) {
        result = false;
      }
      return result;
    }
    return false;
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.nimobase.NoticeVideoList";
  }
  
  public int getIPassReview()
  {
    return this.iPassReview;
  }
  
  public int getIRecommendCode()
  {
    return this.iRecommendCode;
  }
  
  public int getIVedoNums()
  {
    return this.iVedoNums;
  }
  
  public long getLRoomId()
  {
    return this.lRoomId;
  }
  
  public String getSBizVideoID()
  {
    return this.sBizVideoID;
  }
  
  public ArrayList<VideoData> getVVedioList()
  {
    return this.vVedioList;
  }
  
  @Override
  public int hashCode()
  {
    // Hashes the same six fields that equals compares, in the same order.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.iVedoNums), JceUtil.hashCode(this.vVedioList), JceUtil.hashCode(this.iRecommendCode), JceUtil.hashCode(this.sBizVideoID), JceUtil.hashCode(this.iPassReview) });
  }
  
  @Override
  public void readFrom(JceInputStream stream)
  {
    // The fields are read in tag order 0 to 5, and each numeric field passes its current value as
    // the fallback for a missing tag.
    setLRoomId(stream.read(this.lRoomId, 0, false));
    setIVedoNums(stream.read(this.iVedoNums, 1, false));
    if (cache_vVedioList == null)
    {
      cache_vVedioList = new ArrayList();
      VideoData data = new VideoData();
      cache_vVedioList.add(data);
    }
    // Tag 2 is decoded with the shared one-element template, and the raw cast drops the generic
    // type.
    setVVedioList((ArrayList)stream.read(cache_vVedioList, 2, false));
    setIRecommendCode(stream.read(this.iRecommendCode, 3, false));
    // The string read passes no fallback value, unlike the int and long reads around it.
    setSBizVideoID(stream.readString(4, false));
    setIPassReview(stream.read(this.iPassReview, 5, false));
  }
  
  public void setIPassReview(int iPassReview)
  {
    this.iPassReview = iPassReview;
  }
  
  public void setIRecommendCode(int iRecommendCode)
  {
    this.iRecommendCode = iRecommendCode;
  }
  
  public void setIVedoNums(int iVedoNums)
  {
    this.iVedoNums = iVedoNums;
  }
  
  public void setLRoomId(long lRoomId)
  {
    this.lRoomId = lRoomId;
  }
  
  public void setSBizVideoID(String sBizVideoID)
  {
    this.sBizVideoID = sBizVideoID;
  }
  
  public void setVVedioList(ArrayList<VideoData> vVedioList)
  {
    this.vVedioList = vVedioList;
  }
  
  @Override
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.lRoomId, 0);
    stream.write(this.iVedoNums, 1);
    // As a worked case, with vVedioList and sBizVideoID both null only tags 0, 1, 3 and 5 are
    // written.
    if (this.vVedioList != null) {
      stream.write(this.vVedioList, 2);
    }
    stream.write(this.iRecommendCode, 3);
    if (this.sBizVideoID != null) {
      stream.write(this.sBizVideoID, 4);
    }
    stream.write(this.iPassReview, 5);
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // The whole struct goes into the Parcel as one JCE byte array, which CREATOR decodes; flags
    // play no part.
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
