/*
 * Holds a response record of ten tagged fields and converts it between the JCE binary encoding and
 * an Android Parcel. writeTo emits each field under a fixed tag from 0 to 9, and readFrom reads
 * the same tags back, so the two must stay in step and a tag must not change once peers depend on
 * it. writeToParcel and CREATOR wrap that encoding, so a Parcel carries the JCE bytes as one byte
 * array. Two static prototypes are created on the first readFrom and shared by every instance;
 * they tell the stream which types to build for the gift list and the channel package.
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

public class FirstChargeActiveRsp extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Rebuilds an instance from the byte array that writeToParcel stored. It wraps the bytes in a
   * JceInputStream and decodes them with readFrom on a fresh default instance, so a primitive
   * whose tag is missing keeps its constructor default.
   */
  public static final Parcelable.Creator<FirstChargeActiveRsp> CREATOR = new Parcelable.Creator<FirstChargeActiveRsp>()
  {
    public FirstChargeActiveRsp createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      FirstChargeActiveRsp rsp = new FirstChargeActiveRsp();
      rsp.readFrom(stream);
      return rsp;
    }

    public FirstChargeActiveRsp[] newArray(int size)
    {
      return new FirstChargeActiveRsp[size];
    }
  };
  /**
   * Used only by readFrom, to tell the stream to decode tag 5 as a ChannelPkg. Because it is
   * static, one object is shared by all instances.
   */
  static ChannelPkg cache_channelPkg;
  /**
   * Template for tag 3, built on first use by readFrom. Its single GiftBagItem marks the element
   * type the stream should create.
   */
  static ArrayList<GiftBagItem> cache_gifts = null;
  public long activateTime = 0L;
  public ChannelPkg channelPkg = null;
  public int code = 0;
  public String defaultTips = "";
  public long endTime = 0L;
  public ArrayList<GiftBagItem> gifts = null;
  public String secondTips = "";
  public int showSecondTipsPpportunity = 0;
  public long timeDifference = 0L;
  public double worth = 0.0D;

  /**
   * Passes the field defaults through the setters: 0 and 0.0 for numbers, empty strings for the
   * tips, and null for gifts and channelPkg.
   */
  public FirstChargeActiveRsp()
  {
    setCode(this.code);
    setActivateTime(this.activateTime);
    setEndTime(this.endTime);
    setGifts(this.gifts);
    setWorth(this.worth);
    setChannelPkg(this.channelPkg);
    setDefaultTips(this.defaultTips);
    setSecondTips(this.secondTips);
    setShowSecondTipsPpportunity(this.showSecondTipsPpportunity);
    setTimeDifference(this.timeDifference);
  }

  /**
   * Parameters come in tag order 0 to 9. The setters store gifts and channelPkg by reference, so
   * the caller's list and object are shared with this instance.
   */
  public FirstChargeActiveRsp(int code, long activateTime, long endTime, ArrayList<GiftBagItem> gifts, double worth, ChannelPkg channelPkg, String defaultTips, String secondTips, int showSecondTipsPpportunity, long timeDifference)
  {
    setCode(code);
    setActivateTime(activateTime);
    setEndTime(endTime);
    setGifts(gifts);
    setWorth(worth);
    setChannelPkg(channelPkg);
    setDefaultTips(defaultTips);
    setSecondTips(secondTips);
    setShowSecondTipsPpportunity(showSecondTipsPpportunity);
    setTimeDifference(timeDifference);
  }

  /**
   * The copy comes from super.clone(). If CloneNotSupportedException is caught the method returns
   * null, so callers that cast the result must allow for that.
   */
  public Object clone()
  {
    try
    {
      Object copy = super.clone();
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return null;
  }

  public String className()
  {
    return "NimoBuss.FirstChargeActiveRsp";
  }

  /**
   * Appends each field with its name, in tag order, at the given nesting level.
   */
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.code, "code");
    displayer.display(this.activateTime, "activateTime");
    displayer.display(this.endTime, "endTime");
    displayer.display(this.gifts, "gifts");
    displayer.display(this.worth, "worth");
    displayer.display(this.channelPkg, "channelPkg");
    displayer.display(this.defaultTips, "defaultTips");
    displayer.display(this.secondTips, "secondTips");
    displayer.display(this.showSecondTipsPpportunity, "showSecondTipsPpportunity");
    displayer.display(this.timeDifference, "timeDifference");
  }

  public int describeContents()
  {
    return 0;
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.nimo_buss.FirstChargeActiveRsp";
  }

  /**
   * Requires the exact same class, so a subclass instance is never equal. It then compares all ten
   * fields, the same set that hashCode combines.
   */
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if ((obj == null) || (getClass() != obj.getClass()))
      return false;
    FirstChargeActiveRsp other = (FirstChargeActiveRsp)obj;
    return JceUtil.equals(this.code, other.code)
      && JceUtil.equals(this.activateTime, other.activateTime)
      && JceUtil.equals(this.endTime, other.endTime)
      && JceUtil.equals(this.gifts, other.gifts)
      && JceUtil.equals(this.worth, other.worth)
      && JceUtil.equals(this.channelPkg, other.channelPkg)
      && JceUtil.equals(this.defaultTips, other.defaultTips)
      && JceUtil.equals(this.secondTips, other.secondTips)
      && JceUtil.equals(this.showSecondTipsPpportunity, other.showSecondTipsPpportunity)
      && JceUtil.equals(this.timeDifference, other.timeDifference);
  }

  public long getActivateTime()
  {
    return this.activateTime;
  }

  public ChannelPkg getChannelPkg()
  {
    return this.channelPkg;
  }

  public int getCode()
  {
    return this.code;
  }

  public String getDefaultTips()
  {
    return this.defaultTips;
  }

  public long getEndTime()
  {
    return this.endTime;
  }

  public ArrayList<GiftBagItem> getGifts()
  {
    return this.gifts;
  }

  public String getSecondTips()
  {
    return this.secondTips;
  }

  public int getShowSecondTipsPpportunity()
  {
    return this.showSecondTipsPpportunity;
  }

  public long getTimeDifference()
  {
    return this.timeDifference;
  }

  public double getWorth()
  {
    return this.worth;
  }

  /**
   * Puts each field's JceUtil hash into an array in tag order and folds it with Arrays.hashCode.
   * The fold starts at 1 and computes 31 times the running value plus the next hash, so swapping
   * two field values usually changes the result.
   */
  public int hashCode()
  {
    int[] hashes = new int[10];
    hashes[0] = JceUtil.hashCode(this.code);
    hashes[1] = JceUtil.hashCode(this.activateTime);
    hashes[2] = JceUtil.hashCode(this.endTime);
    hashes[3] = JceUtil.hashCode(this.gifts);
    hashes[4] = JceUtil.hashCode(this.worth);
    hashes[5] = JceUtil.hashCode(this.channelPkg);
    hashes[6] = JceUtil.hashCode(this.defaultTips);
    hashes[7] = JceUtil.hashCode(this.secondTips);
    hashes[8] = JceUtil.hashCode(this.showSecondTipsPpportunity);
    hashes[9] = JceUtil.hashCode(this.timeDifference);
    return Arrays.hashCode(hashes);
  }

  /**
   * Reads tags 0 to 9 in order, all as optional. Primitive reads pass the current field value as
   * the fallback, so an absent tag leaves that field unchanged.
   */
  public void readFrom(JceInputStream stream)
  {
    setCode(stream.read(this.code, 0, false));
    setActivateTime(stream.read(this.activateTime, 1, false));
    setEndTime(stream.read(this.endTime, 2, false));
    if (cache_gifts == null)
    {
      cache_gifts = new ArrayList();
      GiftBagItem item = new GiftBagItem();
      cache_gifts.add(item);
    }
    setGifts((ArrayList)stream.read(cache_gifts, 3, false));
    setWorth(stream.read(this.worth, 4, false));
    // The ChannelPkg prototype is built once and reused for every later read of tag 5.
    if (cache_channelPkg == null)
      cache_channelPkg = new ChannelPkg();
    setChannelPkg((ChannelPkg)stream.read(cache_channelPkg, 5, false));
    setDefaultTips(stream.readString(6, false));
    setSecondTips(stream.readString(7, false));
    setShowSecondTipsPpportunity(stream.read(this.showSecondTipsPpportunity, 8, false));
    setTimeDifference(stream.read(this.timeDifference, 9, false));
  }

  public void setActivateTime(long activateTime)
  {
    this.activateTime = activateTime;
  }

  public void setChannelPkg(ChannelPkg channelPkg)
  {
    this.channelPkg = channelPkg;
  }

  public void setCode(int code)
  {
    this.code = code;
  }

  public void setDefaultTips(String defaultTips)
  {
    this.defaultTips = defaultTips;
  }

  public void setEndTime(long endTime)
  {
    this.endTime = endTime;
  }

  public void setGifts(ArrayList<GiftBagItem> gifts)
  {
    this.gifts = gifts;
  }

  public void setSecondTips(String secondTips)
  {
    this.secondTips = secondTips;
  }

  public void setShowSecondTipsPpportunity(int showSecondTipsPpportunity)
  {
    this.showSecondTipsPpportunity = showSecondTipsPpportunity;
  }

  public void setTimeDifference(long timeDifference)
  {
    this.timeDifference = timeDifference;
  }

  public void setWorth(double worth)
  {
    this.worth = worth;
  }

  /**
   * Primitives are always written. gifts, channelPkg and both tip strings are skipped when null,
   * so their tags are absent from the output.
   */
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.code, 0);
    stream.write(this.activateTime, 1);
    stream.write(this.endTime, 2);
    if (this.gifts != null)
      stream.write(this.gifts, 3);
    stream.write(this.worth, 4);
    if (this.channelPkg != null)
      stream.write(this.channelPkg, 5);
    if (this.defaultTips != null)
      stream.write(this.defaultTips, 6);
    if (this.secondTips != null)
      stream.write(this.secondTips, 7);
    stream.write(this.showSecondTipsPpportunity, 8);
    stream.write(this.timeDifference, 9);
  }

  /**
   * Encodes with writeTo into a fresh JceOutputStream and stores the bytes as one byte array, the
   * format createFromParcel reads; flags is not used.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
