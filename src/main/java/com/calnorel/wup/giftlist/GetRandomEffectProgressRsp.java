/*
 * Holds a result code, a message, a list of RandomEffectProgress records and a chosen effect id
 * string, and encodes them to and from Jce bytes under tags 0 to 3. The list is decoded with the
 * help of a shared one-element template list. Each element goes through RandomEffectProgress's own
 * writeTo and readFrom. Parcel support stores the whole encoded struct as one byte array.
 */
package com.calnorel.wup.giftlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetRandomEffectProgressRsp
  extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Reads the single byte array from the parcel and decodes it with readFrom into a new instance.
   */
  public static final Parcelable.Creator<GetRandomEffectProgressRsp> CREATOR = new Parcelable.Creator<GetRandomEffectProgressRsp>()
  {
    @Override
    public GetRandomEffectProgressRsp createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      GetRandomEffectProgressRsp rsp = new GetRandomEffectProgressRsp();
      rsp.readFrom(stream);
      return rsp;
    }
    
    @Override
    public GetRandomEffectProgressRsp[] newArray(int size)
    {
      return new GetRandomEffectProgressRsp[size];
    }
  };
  /**
   * Shared by all instances and built once on the first readFrom; its single element tells the
   * stream which element type to decode for the list at tag 2.
   */
  static ArrayList<RandomEffectProgress> cache_vProgress;
  public int iCode = 0;
  public String sMessage = "";
  public String sNowChosenAnimEffectID = "";
  public ArrayList<RandomEffectProgress> vProgress = null;
  
  /**
   * Defaults are a zero code, empty strings and a null list.
   */
  public GetRandomEffectProgressRsp()
  {
    setICode(0);
    setSMessage(this.sMessage);
    setVProgress(this.vProgress);
    setSNowChosenAnimEffectID(this.sNowChosenAnimEffectID);
  }
  
  /**
   * The list reference is stored as given, not copied, so later changes to the caller's list show
   * through this object.
   */
  public GetRandomEffectProgressRsp(int code, String message, ArrayList<RandomEffectProgress> progressList, String nowChosenAnimEffectId)
  {
    setICode(code);
    setSMessage(message);
    setVProgress(progressList);
    setSNowChosenAnimEffectID(nowChosenAnimEffectId);
  }
  
  /**
   * Copies through super.clone(); if CloneNotSupportedException is thrown, the result is null.
   */
  @Override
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
  
  public String className()
  {
    return "Nimo.GetRandomEffectProgressRsp";
  }
  
  @Override
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.iCode, "iCode");
    displayer.display(this.sMessage, "sMessage");
    displayer.display(this.vProgress, "vProgress");
    displayer.display(this.sNowChosenAnimEffectID, "sNowChosenAnimEffectID");
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    GetRandomEffectProgressRsp other = (GetRandomEffectProgressRsp)o;
    // Compares the list through JceUtil.equals alongside the code, the message and the chosen id;
    // hashCode covers the same four fields.
    if ((!JceUtil.equals(this.iCode, other.iCode)) || (!JceUtil.equals(this.sMessage, other.sMessage)) || (!JceUtil.equals(this.vProgress, other.vProgress))) {
      return false;
    }
    return JceUtil.equals(this.sNowChosenAnimEffectID, other.sNowChosenAnimEffectID);
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.giftlist.GetRandomEffectProgressRsp";
  }
  
  public int getICode()
  {
    return this.iCode;
  }
  
  public String getSMessage()
  {
    return this.sMessage;
  }
  
  public String getSNowChosenAnimEffectID()
  {
    return this.sNowChosenAnimEffectID;
  }
  
  public ArrayList<RandomEffectProgress> getVProgress()
  {
    return this.vProgress;
  }
  
  @Override
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.vProgress), JceUtil.hashCode(this.sNowChosenAnimEffectID) });
  }
  
  @Override
  public void readFrom(JceInputStream stream)
  {
    setICode(stream.read(this.iCode, 0, false));
    setSMessage(stream.readString(1, false));
    // The one default element serves as the element prototype when tag 2 is decoded.
    if (cache_vProgress == null)
    {
      cache_vProgress = new ArrayList<>();
      RandomEffectProgress progress = new RandomEffectProgress();
      cache_vProgress.add(progress);
    }
    setVProgress((ArrayList)stream.read(cache_vProgress, 2, false));
    setSNowChosenAnimEffectID(stream.readString(3, false));
  }
  
  public void setICode(int iCode)
  {
    this.iCode = iCode;
  }
  
  public void setSMessage(String sMessage)
  {
    this.sMessage = sMessage;
  }
  
  public void setSNowChosenAnimEffectID(String sNowChosenAnimEffectID)
  {
    this.sNowChosenAnimEffectID = sNowChosenAnimEffectID;
  }
  
  public void setVProgress(ArrayList<RandomEffectProgress> vProgress)
  {
    this.vProgress = vProgress;
  }
  
  /**
   * Writes tags 0 to 3 to match readFrom; the message, the list and the chosen id are each skipped
   * when null, so a default-constructed object writes tags 0, 1 and 3 but not tag 2.
   */
  @Override
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.iCode, 0);
    if (this.sMessage != null) {
      stream.write(this.sMessage, 1);
    }
    if (this.vProgress != null) {
      stream.write(this.vProgress, 2);
    }
    if (this.sNowChosenAnimEffectID != null) {
      stream.write(this.sNowChosenAnimEffectID, 3);
    }
  }
  
  /**
   * Carries the writeTo bytes as one array, which CREATOR decodes.
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
}
