/*
 * Groups a nested BaseParam with three long values (roomType, roomId, anchorId) and encodes them
 * in Jce format under tags 0 to 3. The nested struct is decoded against a static BaseParam
 * prototype, which is created on the first readFrom and shared from then on. Parcel transfer
 * stores the Jce bytes as a single byte array, and CREATOR decodes them through readFrom. equals
 * and hashCode cover all four fields.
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

public class GuildRecommendParam extends JceStruct implements Cloneable, Parcelable
{
  public String className()
  {
    return "NimoBuss.GuildRecommendParam";
  }

  public int describeContents()
  {
    return 0;
  }

  /**
   * Makes a shallow copy, so baseParam is shared with the original. Returns null if cloning fails.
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

  /**
   * Writes the Jce encoding as one byte array, and flags are ignored.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }

  public static final Parcelable.Creator<GuildRecommendParam> CREATOR = new Parcelable.Creator()
  {
    // Unwraps the byte array written by writeToParcel and decodes it into a new instance.
    public GuildRecommendParam createFromParcel(Parcel parcel)
    {
      GuildRecommendParam param = new GuildRecommendParam();

      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      param.readFrom(stream);
      return param;
    }

    public GuildRecommendParam[] newArray(int size)
    {
      return new GuildRecommendParam[size];
    }
  };
  /**
   * This prototype tells the stream which struct type to decode at tag 0. It is created once and
   * reused by all instances.
   */
  static BaseParam cache_baseParam;
  /**
   * Null by default, and writeTo then leaves tag 0 out.
   */
  public BaseParam baseParam = null;

  public long roomType = 0L;

  public long roomId = 0L;

  public long anchorId = 0L;

  /**
   * Passes the declared defaults (null baseParam, zeros) back through the setters.
   */
  public GuildRecommendParam()
  {
    setBaseParam(this.baseParam);
    setRoomType(this.roomType);
    setRoomId(this.roomId);
    setAnchorId(this.anchorId);
  }

  public GuildRecommendParam(BaseParam baseParam, long roomType, long roomId, long anchorId) {
    setBaseParam(baseParam);
    setRoomType(roomType);
    setRoomId(roomId);
    setAnchorId(anchorId);
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.nimo_buss.GuildRecommendParam";
  }

  public void setBaseParam(BaseParam baseParam) {
    this.baseParam = baseParam;
  }

  public BaseParam getBaseParam() {
    return this.baseParam;
  }

  public void setRoomType(long roomType) {
    this.roomType = roomType;
  }

  public long getRoomType() {
    return this.roomType;
  }

  public void setRoomId(long roomId) {
    this.roomId = roomId;
  }

  public long getRoomId() {
    return this.roomId;
  }

  public void setAnchorId(long anchorId) {
    this.anchorId = anchorId;
  }

  public long getAnchorId() {
    return this.anchorId;
  }

  /**
   * Tag numbers must stay in step with readFrom. Only baseParam can be left out, and only when it
   * is null.
   */
  public void writeTo(JceOutputStream stream) {
    if (this.baseParam != null) {
      stream.write(this.baseParam, 0);
    }
    stream.write(this.roomType, 1);
    stream.write(this.roomId, 2);
    stream.write(this.anchorId, 3);
  }

  /**
   * Every tag is read as optional. For the longs, the current field value gives the expected type.
   */
  public void readFrom(JceInputStream stream) {
    if (cache_baseParam == null) {
      cache_baseParam = new BaseParam();
    }
    setBaseParam((BaseParam)stream.read(cache_baseParam, 0, false));

    setRoomType(stream.read(this.roomType, 1, false));

    setRoomId(stream.read(this.roomId, 2, false));

    setAnchorId(stream.read(this.anchorId, 3, false));
  }

  public void display(StringBuilder builder, int level) {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.baseParam, "baseParam");
    displayer.display(this.roomType, "roomType");
    displayer.display(this.roomId, "roomId");
    displayer.display(this.anchorId, "anchorId");
  }

  /**
   * Requires the exact same class, then compares all four fields through JceUtil.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (getClass() != other.getClass())
      return false;
    GuildRecommendParam param = (GuildRecommendParam)other;
    return (JceUtil.equals(this.baseParam, param.baseParam)) && (JceUtil.equals(this.roomType, param.roomType)) && (JceUtil.equals(this.roomId, param.roomId)) && (JceUtil.equals(this.anchorId, param.anchorId));
  }

  /**
   * Combines the four field hashes in tag order.
   */
  public int hashCode()
  {
    int[] hashes = new int[4];
    hashes[0] = JceUtil.hashCode(this.baseParam);
    hashes[1] = JceUtil.hashCode(this.roomType);
    hashes[2] = JceUtil.hashCode(this.roomId);
    hashes[3] = JceUtil.hashCode(this.anchorId);
    return Arrays.hashCode(hashes);
  }
}
