/*
 * Carries a five-field reply and converts it to and from JCE tagged bytes and an Android Parcel.
 * The fields are a code, a message, a long value, a list of today's task details and a map of task
 * configurations keyed by integer. readFrom decodes tags 0 to 4 in order. For the list and the
 * map, it uses static one-entry collections that show the reader the element types. writeTo writes
 * the same tags and leaves out any null object field. writeToParcel and CREATOR pass the writeTo
 * bytes through a single parcel byte array.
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
import java.util.HashMap;
import java.util.Map;

public class GetAnchorTaskPannelRsp
  extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<GetAnchorTaskPannelRsp> CREATOR = new Parcelable.Creator()
  {
    public GetAnchorTaskPannelRsp createFromParcel(Parcel parcel)
    {
      Object result = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp((byte[])result);
      result = new GetAnchorTaskPannelRsp();
      ((GetAnchorTaskPannelRsp)result).readFrom(stream);
      return (GetAnchorTaskPannelRsp)result;
    }
    
    public GetAnchorTaskPannelRsp[] newArray(int size)
    {
      return new GetAnchorTaskPannelRsp[size];
    }
  };
  /**
   * Both cache fields are shared by all instances and filled on the first readFrom call; they
   * serve as type templates and are not the decoded data.
   */
  static Map<Integer, AnchorTaskConfig> cache_mTaskConfig;
  static ArrayList<AnchorTaskDetail> cache_vTodayDetails;
  public int iCode = 0;
  /**
   * Stays null until a setter or readFrom assigns it; writeTo then leaves tag 4 out.
   */
  public Map<Integer, AnchorTaskConfig> mTaskConfig = null;
  public long lLastDayGainedExp = 0L;
  public String sMessage = "";
  public ArrayList<AnchorTaskDetail> vTodayDetails = null;
  
  public GetAnchorTaskPannelRsp()
  {
    setICode(0);
    setSMessage(this.sMessage);
    setLLastDayGainedExp(this.lLastDayGainedExp);
    setVTodayDetails(this.vTodayDetails);
    // Passes the initialized defaults through the setters, so both collections start as null
    // rather than empty.
    setMTaskConfig(this.mTaskConfig);
  }
  
  public GetAnchorTaskPannelRsp(int iCode, String sMessage, long lLastDayGainedExp, ArrayList<AnchorTaskDetail> vTodayDetails, Map<Integer, AnchorTaskConfig> mTaskConfig)
  {
    setICode(iCode);
    setSMessage(sMessage);
    setLLastDayGainedExp(lLastDayGainedExp);
    setVTodayDetails(vTodayDetails);
    setMTaskConfig(mTaskConfig);
  }
  
  public String className()
  {
    return "Nimo.GetAnchorTaskPannelRsp";
  }
  
  public Object clone()
  {
    try
    {
      Object copy = super.clone();
      return copy;
    }
    catch (CloneNotSupportedException e) {}
    // Returns null instead of throwing when super.clone raises CloneNotSupportedException.
    return null;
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
    displayer.display(this.lLastDayGainedExp, "lLastDayGainedExp");
    displayer.display(this.vTodayDetails, "vTodayDetails");
    displayer.display(this.mTaskConfig, "mTaskConfig");
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    other = (GetAnchorTaskPannelRsp)other;
    return (JceUtil.equals(this.iCode, ((GetAnchorTaskPannelRsp)other).iCode)) && (JceUtil.equals(this.sMessage, ((GetAnchorTaskPannelRsp)other).sMessage)) && (JceUtil.equals(this.lLastDayGainedExp, ((GetAnchorTaskPannelRsp)other).lLastDayGainedExp)) && (JceUtil.equals(this.vTodayDetails, ((GetAnchorTaskPannelRsp)other).vTodayDetails)) && (JceUtil.equals(this.mTaskConfig, ((GetAnchorTaskPannelRsp)other).mTaskConfig));
  }
  
  public String fullClassName()
  {
    return "com.duowan.Nimo.GetAnchorTaskPannelRsp";
  }
  
  public int getICode()
  {
    return this.iCode;
  }
  
  public long getLLastDayGainedExp()
  {
    return this.lLastDayGainedExp;
  }
  
  public Map<Integer, AnchorTaskConfig> getMTaskConfig()
  {
    return this.mTaskConfig;
  }
  
  public String getSMessage()
  {
    return this.sMessage;
  }
  
  public ArrayList<AnchorTaskDetail> getVTodayDetails()
  {
    return this.vTodayDetails;
  }
  
  public int hashCode()
  {
    return Arrays.hashCode(new Object[] { Integer.valueOf(JceUtil.hashCode(this.iCode)), Integer.valueOf(JceUtil.hashCode(this.sMessage)), Integer.valueOf(JceUtil.hashCode(this.lLastDayGainedExp)), Integer.valueOf(JceUtil.hashCode(this.vTodayDetails)), Integer.valueOf(JceUtil.hashCode(this.mTaskConfig)) });
  }
  
  public void readFrom(JceInputStream stream)
  {
    // The current iCode is the fallback for a missing tag 0; the message and the long value follow
    // under tags 1 and 2.
    setICode(stream.read(this.iCode, 0, false));
    setSMessage(stream.readString(1, false));
    setLLastDayGainedExp(stream.read(this.lLastDayGainedExp, 2, false));
    if (cache_vTodayDetails == null)
    {
      // A single sample AnchorTaskDetail tells the reader the element type of the tag 3 list; the
      // sample itself never reaches vTodayDetails through this assignment.
      cache_vTodayDetails = new ArrayList();
      AnchorTaskDetail detail = new AnchorTaskDetail();
      cache_vTodayDetails.add(detail);
    }
    setVTodayDetails((ArrayList)stream.read(cache_vTodayDetails, 3, false));
    if (cache_mTaskConfig == null)
    {
      // The key 0 and the blank config only fix the key and value types for decoding tag 4; the
      // key value itself has no meaning.
      cache_mTaskConfig = new HashMap();
      Integer key = Integer.valueOf(0);
      AnchorTaskConfig config = new AnchorTaskConfig();
      cache_mTaskConfig.put(key, config);
    }
    setMTaskConfig((Map)stream.read(cache_mTaskConfig, 4, false));
  }
  
  public void setICode(int iCode)
  {
    this.iCode = iCode;
  }
  
  public void setLLastDayGainedExp(long lLastDayGainedExp)
  {
    this.lLastDayGainedExp = lLastDayGainedExp;
  }
  
  public void setMTaskConfig(Map<Integer, AnchorTaskConfig> mTaskConfig)
  {
    this.mTaskConfig = mTaskConfig;
  }
  
  public void setSMessage(String sMessage)
  {
    this.sMessage = sMessage;
  }
  
  public void setVTodayDetails(ArrayList<AnchorTaskDetail> vTodayDetails)
  {
    this.vTodayDetails = vTodayDetails;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.iCode, 0);
    // The message, the list and the map are each skipped when null; code 0, a message, a value and
    // no list or map write only tags 0, 1 and 2.
    if (this.sMessage != null) {
      stream.write(this.sMessage, 1);
    }
    stream.write(this.lLastDayGainedExp, 2);
    if (this.vTodayDetails != null) {
      stream.write(this.vTodayDetails, 3);
    }
    if (this.mTaskConfig != null) {
      stream.write(this.mTaskConfig, 4);
    }
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    // The JCE bytes become the single byte array that CREATOR reads back.
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
