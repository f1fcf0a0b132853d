/*
 * Carries the answer to a block-list request: a result code at tag 0, a message at tag 1 and a
 * list of UserBlockInfo at tag 2, all encoded with JCE. writeTo and readFrom must keep these tags
 * in step. The Parcelable path wraps the same encoding in one byte array. The static cache_vLists
 * is shared by all instances and serves readFrom only as a template for the list.
 */
package com.calnorel.wupbean.userprivilegeteservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetUserBlockListRsp
  extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<GetUserBlockListRsp> CREATOR = new Parcelable.Creator<GetUserBlockListRsp>()
  {
    public GetUserBlockListRsp createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      GetUserBlockListRsp rsp = new GetUserBlockListRsp();
      rsp.readFrom(stream);
      return rsp;
    }
    
    public GetUserBlockListRsp[] newArray(int size)
    {
      return new GetUserBlockListRsp[size];
    }
  };
  static ArrayList<UserBlockInfo> cache_vLists;
  public int iCode = 0;
  public String sMessage = "";
  public ArrayList<UserBlockInfo> vLists = null;
  
  /**
   * Stores the initial values again: iCode 0, an empty message and a null vLists, which writeTo
   * omits from the encoding.
   */
  public GetUserBlockListRsp()
  {
    setICode(0);
    setSMessage(this.sMessage);
    setVLists(this.vLists);
  }
  
  public GetUserBlockListRsp(int iCode, String sMessage, ArrayList<UserBlockInfo> vLists)
  {
    setICode(iCode);
    setSMessage(sMessage);
    setVLists(vLists);
  }
  
  /**
   * Returns a shallow copy, so the vLists list is shared with the original. It returns null if
   * Object.clone throws.
   */
  public Object clone()
  {
    Object copy = null;
    try
    {
      Object cloned = super.clone();
      copy = cloned;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return copy;
  }
  
  public String className()
  {
    return "Nimo.GetUserBlockListRsp";
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.iCode, "iCode");
    displayer.display(this.sMessage, "sMessage");
    displayer.display(this.vLists, "vLists");
  }
  
  /**
   * Compares iCode, sMessage and vLists with JceUtil.equals, and only for the exact same class.
   * These are the same three values that hashCode combines.
   */
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    o = (GetUserBlockListRsp)o;
    return (JceUtil.equals(this.iCode, ((GetUserBlockListRsp)o).iCode)) && (JceUtil.equals(this.sMessage, ((GetUserBlockListRsp)o).sMessage)) && (JceUtil.equals(this.vLists, ((GetUserBlockListRsp)o).vLists));
  }
  
  public String fullClassName()
  {
    return "com.duowan.Nimo.GetUserBlockListRsp";
  }
  
  public int getICode()
  {
    return this.iCode;
  }
  
  public String getSMessage()
  {
    return this.sMessage;
  }
  
  public ArrayList<UserBlockInfo> getVLists()
  {
    return this.vLists;
  }
  
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.vLists) });
  }
  
  /**
   * All three tags are optional. iCode passes its current value as the fallback, so an absent tag
   * 0 leaves it unchanged.
   */
  public void readFrom(JceInputStream stream)
  {
    setICode(stream.read(this.iCode, 0, false));
    setSMessage(stream.readString(1, false));
    // One sample UserBlockInfo goes into the template because the stream takes the element type
    // from the list's first element.
    if (cache_vLists == null)
    {
      cache_vLists = new ArrayList<UserBlockInfo>();
      UserBlockInfo info = new UserBlockInfo();
      cache_vLists.add(info);
    }
    setVLists((ArrayList)stream.read(cache_vLists, 2, false));
  }
  
  public void setICode(int iCode)
  {
    this.iCode = iCode;
  }
  
  public void setSMessage(String sMessage)
  {
    this.sMessage = sMessage;
  }
  
  public void setVLists(ArrayList<UserBlockInfo> vLists)
  {
    this.vLists = vLists;
  }
  
  /**
   * iCode is always written, even when 0. The message and list are written only when non-null, so
   * a null value leaves tag 1 or 2 out.
   */
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.iCode, 0);
    if (this.sMessage != null) {
      stream.write(this.sMessage, 1);
    }
    if (this.vLists != null) {
      stream.write(this.vLists, 2);
    }
  }
  
  /**
   * Stores the writeTo encoding as a single byte array, which CREATOR decodes back with readFrom.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
