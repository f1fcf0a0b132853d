/*
 * Pairs a nested banner notice with an integer named iJumpProb and converts the pair to and from
 * Jce: the nested struct at tag 0, the integer at tag 1. Parceling goes through the same Jce
 * bytes, so writeToParcel and CREATOR stay in step with writeTo and readFrom. This item is the
 * element type of the list in ExtendRoomMsgBannerNotice, which builds one default item as its read
 * sample.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ExtendRoomMsgBannerNoticeItem
  extends JceStruct
  implements Cloneable, Parcelable
{
  // Rebuilds the struct from the Jce bytes written by writeToParcel.
  public static final Parcelable.Creator<ExtendRoomMsgBannerNoticeItem> CREATOR = new Parcelable.Creator<ExtendRoomMsgBannerNoticeItem>()
  {
    public ExtendRoomMsgBannerNoticeItem createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      ExtendRoomMsgBannerNoticeItem item = new ExtendRoomMsgBannerNoticeItem();
      item.readFrom(stream);
      return item;
    }
    
    public ExtendRoomMsgBannerNoticeItem[] newArray(int size)
    {
      return new ExtendRoomMsgBannerNoticeItem[size];
    }
  };
  /**
   * Shared sample of the nested struct's type, created on the first readFrom and passed to the
   * stream so it knows which struct to decode at tag 0.
   */
  static RoomMsgBannerNotice cache_tNotice;
  public int iJumpProb = 0;
  public RoomMsgBannerNotice tNotice = null;
  
  public ExtendRoomMsgBannerNoticeItem()
  {
    // The setter calls keep the defaults: a null notice and 0.
    setTNotice(this.tNotice);
    setIJumpProb(this.iJumpProb);
  }
  
  public ExtendRoomMsgBannerNoticeItem(RoomMsgBannerNotice notice, int jumpProb)
  {
    setTNotice(notice);
    setIJumpProb(jumpProb);
  }
  
  public String className()
  {
    return "Nimo.ExtendRoomMsgBannerNoticeItem";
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
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.tNotice, "tNotice");
    displayer.display(this.iJumpProb, "iJumpProb");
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
    ExtendRoomMsgBannerNoticeItem item = (ExtendRoomMsgBannerNoticeItem)other;
    // Both fields must match, and the nested notice is compared through JceUtil.
    return (JceUtil.equals(this.tNotice, item.tNotice)) && (JceUtil.equals(this.iJumpProb, item.iJumpProb));
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.nimobase.ExtendRoomMsgBannerNoticeItem";
  }
  
  public int getIJumpProb()
  {
    return this.iJumpProb;
  }
  
  public RoomMsgBannerNotice getTNotice()
  {
    return this.tNotice;
  }
  
  public int hashCode()
  {
    // With field hashes n and p the result is 961+31n+p.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.tNotice), JceUtil.hashCode(this.iJumpProb) });
  }
  
  public void readFrom(JceInputStream stream)
  {
    if (cache_tNotice == null) {
      cache_tNotice = new RoomMsgBannerNotice();
    }
    // The cast relies on the sample being a RoomMsgBannerNotice, so the decoded object has that
    // type.
    setTNotice((RoomMsgBannerNotice)stream.read(cache_tNotice, 0, false));
    // The current value is the default, so a missing tag 1 leaves the integer as it was, which is
    // 0 on a fresh item.
    setIJumpProb(stream.read(this.iJumpProb, 1, false));
  }
  
  public void setIJumpProb(int iJumpProb)
  {
    this.iJumpProb = iJumpProb;
  }
  
  public void setTNotice(RoomMsgBannerNotice tNotice)
  {
    this.tNotice = tNotice;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // A null notice is skipped while the integer is written in every case, so a default item
    // encodes only tag 1.
    if (this.tNotice != null) {
      stream.write(this.tNotice, 0);
    }
    stream.write(this.iJumpProb, 1);
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
