/*
 * Carries a consumption-statistics request made of a BaseParam and three strings, and converts it
 * between Jce bytes and an Android Parcel. writeTo emits baseParam, roomId, batch and gameId at
 * tags 0 to 3 in that order, and readFrom reads the same tags back. The Parcel methods wrap those
 * Jce bytes as a single byte array, with CREATOR decoding through readFrom. A static BaseParam
 * template is created on the first decode and shared by all instances.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ConsumeStatisticsReq
  extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<ConsumeStatisticsReq> CREATOR = new Parcelable.Creator<ConsumeStatisticsReq>()
  {
    // Decodes the byte array written by writeToParcel into a new request through readFrom.
    public ConsumeStatisticsReq createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream inputStream = new JceInputStream();
      inputStream.warp(bytes);
      ConsumeStatisticsReq req = new ConsumeStatisticsReq();
      req.readFrom(inputStream);
      return req;
    }
    
    public ConsumeStatisticsReq[] newArray(int size)
    {
      return new ConsumeStatisticsReq[size];
    }
  };
  /**
   * Static BaseParam template used to decode tag 0, built on the first readFrom and shared
   * afterwards.
   */
  static BaseParam cache_baseParam;
  /**
   * The string fields start as empty strings and baseParam as null, so a default request encodes
   * tags 1, 2 and 3 but not tag 0.
   */
  public String batch = "";
  public BaseParam baseParam = null;
  /**
   * Here gameId is a String, so it is encoded as a string tag rather than an int.
   */
  public String gameId = "";
  public String roomId = "";
  
  public ConsumeStatisticsReq()
  {
    // Runs each setter with the field's initializer value, so a fresh request keeps the empty
    // strings and null baseParam.
    setBaseParam(this.baseParam);
    setRoomId(this.roomId);
    setBatch(this.batch);
    setGameId(this.gameId);
  }
  
  /**
   * The arguments follow tag order (baseParam, roomId, batch, gameId), not field declaration
   * order; each setter stores its argument as given.
   */
  public ConsumeStatisticsReq(BaseParam baseParam, String roomId, String batch, String gameId)
  {
    setBaseParam(baseParam);
    setRoomId(roomId);
    setBatch(batch);
    setGameId(gameId);
  }
  
  /**
   * Returns the result of super.clone, or null if that call throws CloneNotSupportedException.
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
  
  public String className()
  {
    return "NimoBuss.ConsumeStatisticsReq";
  }
  
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.baseParam, "baseParam");
    displayer.display(this.roomId, "roomId");
    displayer.display(this.batch, "batch");
    displayer.display(this.gameId, "gameId");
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
    other = (ConsumeStatisticsReq)other;
    // Returns false at the first mismatch among baseParam, roomId, batch and gameId, and true only
    // when all four match.
    return (!JceUtil.equals(this.baseParam, ((ConsumeStatisticsReq)other).baseParam)) || (!JceUtil.equals(this.roomId, ((ConsumeStatisticsReq)other).roomId)) || (!JceUtil.equals(this.batch, ((ConsumeStatisticsReq)other).batch)) || (!JceUtil.equals(this.gameId, ((ConsumeStatisticsReq)other).gameId)) ? false : true;
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.nimo_buss.ConsumeStatisticsReq";
  }
  
  public BaseParam getBaseParam()
  {
    return this.baseParam;
  }
  
  public String getBatch()
  {
    return this.batch;
  }
  
  public String getGameId()
  {
    return this.gameId;
  }
  
  public String getRoomId()
  {
    return this.roomId;
  }
  
  public int hashCode()
  {
    // Hashes the same four fields that equals compares, so equal requests produce equal hashes.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.roomId), JceUtil.hashCode(this.batch), JceUtil.hashCode(this.gameId) });
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    if (cache_baseParam == null) {
      cache_baseParam = new BaseParam();
    }
    // Each of the four tags is read as optional, in the same 0 to 3 order that writeTo uses.
    setBaseParam((BaseParam)inputStream.read(cache_baseParam, 0, false));
    setRoomId(inputStream.readString(1, false));
    setBatch(inputStream.readString(2, false));
    setGameId(inputStream.readString(3, false));
  }
  
  public void setBaseParam(BaseParam baseParam)
  {
    this.baseParam = baseParam;
  }
  
  public void setBatch(String batch)
  {
    this.batch = batch;
  }
  
  public void setGameId(String gameId)
  {
    this.gameId = gameId;
  }
  
  public void setRoomId(String roomId)
  {
    this.roomId = roomId;
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // Every field is an object, so each tag is written only when its field is non-null; setting
    // roomId to null, for example, drops tag 1 from the encoding.
    if (this.baseParam != null) {
      outputStream.write(this.baseParam, 0);
    }
    if (this.roomId != null) {
      outputStream.write(this.roomId, 1);
    }
    if (this.batch != null) {
      outputStream.write(this.batch, 2);
    }
    if (this.gameId != null) {
      outputStream.write(this.gameId, 3);
    }
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream outputStream = new JceOutputStream();
    writeTo(outputStream);
    // The complete Jce encoding goes into the Parcel as one byte array for createFromParcel to
    // read back.
    parcel.writeByteArray(outputStream.toByteArray());
  }
}
