/*
 * Carries a notice that pairs a user id and a room id with an awarded GiftItemInfo and a sent item
 * count, encoded as JCE tags 0 to 3 in that order. The nested item travels as a JCE struct under
 * tag 2, and readFrom decodes it using a shared static GiftItemInfo as the prototype. Parcel
 * transport wraps the same encoding in one byte array, so writeTo and readFrom must keep their
 * tags in step.
 */
package com.calnorel.wup.giftboxstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class LuckyAwardNotice
  extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * This field is static, so every instance shares it. It is created lazily on the first readFrom
   * and is only the prototype handed to the stream when decoding tag 2.
   */
  static GiftItemInfo cache_tItem;
  public static final Parcelable.Creator<LuckyAwardNotice> CREATOR = new Parcelable.Creator<LuckyAwardNotice>()
  {
    public LuckyAwardNotice createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      LuckyAwardNotice notice = new LuckyAwardNotice();
      notice.readFrom(stream);
      return notice;
    }
    
    public LuckyAwardNotice[] newArray(int size)
    {
      return new LuckyAwardNotice[size];
    }
  };
  public int iSendItemCount = 0;
  public long lRoomId = 0L;
  public long lUid = 0L;
  /**
   * Starts as null, and while it stays null writeTo leaves tag 2 out of the output.
   */
  public GiftItemInfo tItem = null;
  
  public LuckyAwardNotice()
  {
    setLUid(this.lUid);
    setLRoomId(this.lRoomId);
    setTItem(this.tItem);
    setISendItemCount(this.iSendItemCount);
  }
  
  /**
   * The arguments follow tag order: uid is tag 0, roomId tag 1, item tag 2 and sendItemCount tag
   * 3.
   */
  public LuckyAwardNotice(long uid, long roomId, GiftItemInfo item, int sendItemCount)
  {
    setLUid(uid);
    setLRoomId(roomId);
    setTItem(item);
    setISendItemCount(sendItemCount);
  }
  
  public Object clone()
  {
    try
    {
      Object copy = super.clone();
      return copy;
    }
    catch (CloneNotSupportedException e) {}
    return null;
  }
  
  public String className()
  {
    return "Nimo.LuckyAwardNotice";
  }
  
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.lUid, "lUid");
    displayer.display(this.lRoomId, "lRoomId");
    displayer.display(this.tItem, "tItem");
    displayer.display(this.iSendItemCount, "iSendItemCount");
  }
  
  public boolean equals(Object object)
  {
    if (this == object) {
      return true;
    }
    if ((object == null) || (getClass() != object.getClass())) {
      return false;
    }
    LuckyAwardNotice other = (LuckyAwardNotice)object;
    // Compares the same four fields that hashCode combines, so equal notices hash alike.
    return (JceUtil.equals(this.lUid, other.lUid)) && (JceUtil.equals(this.lRoomId, other.lRoomId)) && (JceUtil.equals(this.tItem, other.tItem)) && (JceUtil.equals(this.iSendItemCount, other.iSendItemCount));
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.giftboxstruct.LuckyAwardNotice";
  }
  
  public int getISendItemCount()
  {
    return this.iSendItemCount;
  }
  
  public long getLRoomId()
  {
    return this.lRoomId;
  }
  
  public long getLUid()
  {
    return this.lUid;
  }
  
  public GiftItemInfo getTItem()
  {
    return this.tItem;
  }
  
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.tItem), JceUtil.hashCode(this.iSendItemCount) });
  }
  
  public void readFrom(JceInputStream stream)
  {
    // The user id and room id are 64-bit reads under tags 0 and 1. Each one falls back to the
    // current value because required is false.
    setLUid(stream.read(this.lUid, 0, false));
    setLRoomId(stream.read(this.lRoomId, 1, false));
    if (cache_tItem == null) {
      cache_tItem = new GiftItemInfo();
    }
    // The cast narrows the struct returned by the stream, and the result replaces tItem. The
    // static prototype itself is never assigned to tItem here.
    setTItem((GiftItemInfo)stream.read(cache_tItem, 2, false));
    setISendItemCount(stream.read(this.iSendItemCount, 3, false));
  }
  
  public void setISendItemCount(int iSendItemCount)
  {
    this.iSendItemCount = iSendItemCount;
  }
  
  public void setLRoomId(long lRoomId)
  {
    this.lRoomId = lRoomId;
  }
  
  public void setLUid(long lUid)
  {
    this.lUid = lUid;
  }
  
  public void setTItem(GiftItemInfo tItem)
  {
    this.tItem = tItem;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.lUid, 0);
    stream.write(this.lRoomId, 1);
    if (this.tItem != null) {
      stream.write(this.tItem, 2);
    }
    // The send count is always written under tag 3, even when tag 2 was skipped, so the tags in
    // the output need not be contiguous.
    stream.write(this.iSendItemCount, 3);
  }
  
  /**
   * flags is unused. The byte array written here is exactly what createFromParcel reads back
   * through readFrom.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
  
  public int describeContents()
  {
    return 0;
  }
}
