/*
 * Carries a list of banner notice items and converts it to and from Jce, with the list at tag 0.
 * writeToParcel turns the struct into Jce bytes and writes them as one byte array, and CREATOR
 * reverses that with readFrom, so a parcel round trip keeps exactly what writeTo emits. readFrom
 * relies on a shared static sample list, built on first use, to decode the elements.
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

public class ExtendRoomMsgBannerNotice
  extends JceStruct
  implements Cloneable, Parcelable
{
  // Rebuilds the struct from the Jce bytes written by writeToParcel.
  public static final Parcelable.Creator<ExtendRoomMsgBannerNotice> CREATOR = new Parcelable.Creator<ExtendRoomMsgBannerNotice>()
  {
    public ExtendRoomMsgBannerNotice createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      ExtendRoomMsgBannerNotice notice = new ExtendRoomMsgBannerNotice();
      notice.readFrom(stream);
      return notice;
    }
    
    public ExtendRoomMsgBannerNotice[] newArray(int size)
    {
      return new ExtendRoomMsgBannerNotice[size];
    }
  };
  // Sample list telling the Jce reader the element type of vNotices.
  static ArrayList<ExtendRoomMsgBannerNoticeItem> cache_vNotices;
  /**
   * Starts null, so a freshly built notice makes writeTo omit tag 0.
   */
  public ArrayList<ExtendRoomMsgBannerNoticeItem> vNotices = null;
  
  public ExtendRoomMsgBannerNotice()
  {
    setVNotices(this.vNotices);
  }
  
  public ExtendRoomMsgBannerNotice(ArrayList<ExtendRoomMsgBannerNoticeItem> notices)
  {
    setVNotices(notices);
  }
  
  public String className()
  {
    return "Nimo.ExtendRoomMsgBannerNotice";
  }
  
  public Object clone()
  {
    Object result = null;
    try
    {
      Object cloned = super.clone();
      result = cloned;
    }
    catch (CloneNotSupportedException e) {}
    return result;
  }
  
  public void display(StringBuilder builder, int level)
  {
    new JceDisplayer(builder, level).display(this.vNotices, "vNotices");
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    return JceUtil.equals(this.vNotices, ((ExtendRoomMsgBannerNotice)other).vNotices);
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.nimobase.ExtendRoomMsgBannerNotice";
  }
  
  public ArrayList<ExtendRoomMsgBannerNoticeItem> getVNotices()
  {
    return this.vNotices;
  }
  
  public int hashCode()
  {
    // A one-element array gives 31*1+h, that is 31+h, where h is the Jce hash of the list.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.vNotices) });
  }
  
  public void readFrom(JceInputStream stream)
  {
    // The sample is built only once, with a single default item, and then reused by every later
    // read on any instance.
    if (cache_vNotices == null)
    {
      cache_vNotices = new ArrayList();
      ExtendRoomMsgBannerNoticeItem item = new ExtendRoomMsgBannerNoticeItem();
      cache_vNotices.add(item);
    }
    // The decoded list replaces the field outright through the setter, so it never merges with a
    // list held before.
    setVNotices((ArrayList)stream.read(cache_vNotices, 0, false));
  }
  
  public void setVNotices(ArrayList<ExtendRoomMsgBannerNoticeItem> vNotices)
  {
    this.vNotices = vNotices;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // With a null list tag 0 is omitted, so a later readFrom finds no list at that tag.
    if (this.vNotices != null) {
      stream.write(this.vNotices, 0);
    }
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    // The parcel holds only the Jce bytes, so the field layout inside it follows writeTo's tags.
    parcel.writeByteArray(stream.toByteArray());
  }
}
