/*
 * Holds two long counts, members at tag 0 and fans at tag 1, and converts them to and from Jce. It
 * is not Parcelable, so it travels only as a Jce struct.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class FanGroupMemberAndFollowCountView
  extends JceStruct
  implements Cloneable
{
  public long fanCount = 0L;
  public long memberCount = 0L;
  
  public FanGroupMemberAndFollowCountView()
  {
    setMemberCount(this.memberCount);
    setFanCount(this.fanCount);
  }
  
  /**
   * The parameters arrive members first, matching the tag order, although the fields are declared
   * fans first.
   */
  public FanGroupMemberAndFollowCountView(long memberCount, long fanCount)
  {
    setMemberCount(memberCount);
    setFanCount(fanCount);
  }
  
  public String className()
  {
    return "NimoBuss.FanGroupMemberAndFollowCountView";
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
    displayer.display(this.memberCount, "memberCount");
    displayer.display(this.fanCount, "fanCount");
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    FanGroupMemberAndFollowCountView view = (FanGroupMemberAndFollowCountView)other;
    return (JceUtil.equals(this.memberCount, view.memberCount)) && (JceUtil.equals(this.fanCount, view.fanCount));
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.nimo_buss.FanGroupMemberAndFollowCountView";
  }
  
  public long getFanCount()
  {
    return this.fanCount;
  }
  
  public long getMemberCount()
  {
    return this.memberCount;
  }
  
  public int hashCode()
  {
    // JceUtil first reduces each long to an int hash; with hashes m and f the array hash is
    // 961+31m+f.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.memberCount), JceUtil.hashCode(this.fanCount) });
  }
  
  public void readFrom(JceInputStream stream)
  {
    // Each count passes its current value as the default, so an absent tag leaves that count
    // unchanged.
    setMemberCount(stream.read(this.memberCount, 0, false));
    setFanCount(stream.read(this.fanCount, 1, false));
  }
  
  public void setFanCount(long fanCount)
  {
    this.fanCount = fanCount;
  }
  
  public void setMemberCount(long memberCount)
  {
    this.memberCount = memberCount;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // Both counts are written unconditionally, so even zero counts appear on the wire.
    stream.write(this.memberCount, 0);
    stream.write(this.fanCount, 1);
  }
}
