/*
 * Carries an entertainment-label request as a tagged JCE struct: a base parameter block at tag 0,
 * a numeric game id at tag 1, a region at tag 2 and a language at tag 3. writeTo writes the fields
 * in tag order, skipping null references but always writing gameId, and readFrom reads them back
 * in the same order. Parcels carry the encoded bytes as one array. CREATOR and writeToParcel
 * therefore work only while writeTo and readFrom stay in step.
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

public class GetEntertainmentLableReq
  extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<GetEntertainmentLableReq> CREATOR = new Parcelable.Creator<GetEntertainmentLableReq>()
  {
    @Override
    public GetEntertainmentLableReq createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      GetEntertainmentLableReq req = new GetEntertainmentLableReq();
      req.readFrom(stream);
      return req;
    }
    
    @Override
    public GetEntertainmentLableReq[] newArray(int size)
    {
      return new GetEntertainmentLableReq[size];
    }
  };
  /**
   * Shared template for decoding the base parameter block. It is created once, on the first
   * readFrom by any instance, and only tells the stream which struct type sits at tag 0.
   */
  static BaseParam cache_baseParam;
  public BaseParam baseParam = null;
  public long gameId = 0L;
  public String language = "";
  public String region = "";
  
  /**
   * A fresh request has gameId 0, an empty region and language, and no base parameters, so its
   * encoding starts at tag 1.
   */
  public GetEntertainmentLableReq()
  {
    setBaseParam(this.baseParam);
    setGameId(this.gameId);
    setRegion(this.region);
    setLanguage(this.language);
  }
  
  /**
   * Parameters follow tag order rather than declaration order, with region before language both
   * here and in the encoding.
   */
  public GetEntertainmentLableReq(BaseParam baseParam, long gameId, String region, String language)
  {
    setBaseParam(baseParam);
    setGameId(gameId);
    setRegion(region);
    setLanguage(language);
  }
  
  public String className()
  {
    return "NimoBuss.GetEntertainmentLableReq";
  }
  
  @Override
  public Object clone()
  {
    Object copy = null;
    try
    {
      copy = super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // cannot happen, this class implements Cloneable
    }
    return copy;
  }
  
  @Override
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.baseParam, "baseParam");
    displayer.display(this.gameId, "gameId");
    displayer.display(this.region, "region");
    displayer.display(this.language, "language");
  }
  
  @Override
  public int describeContents()
  {
    return 0;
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
    GetEntertainmentLableReq other = (GetEntertainmentLableReq)o;
    // All four fields must match. Two requests that differ only by having region and language
    // values swapped are therefore unequal.
    return JceUtil.equals(this.baseParam, other.baseParam) && JceUtil.equals(this.gameId, other.gameId) && JceUtil.equals(this.region, other.region) && JceUtil.equals(this.language, other.language);
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.nimo_buss.GetEntertainmentLableReq";
  }
  
  public BaseParam getBaseParam()
  {
    return this.baseParam;
  }
  
  public long getGameId()
  {
    return this.gameId;
  }
  
  public String getLanguage()
  {
    return this.language;
  }
  
  public String getRegion()
  {
    return this.region;
  }
  
  @Override
  public int hashCode()
  {
    // Hashes the same four fields in the same order as equals compares them.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.gameId), JceUtil.hashCode(this.region), JceUtil.hashCode(this.language) });
  }
  
  @Override
  public void readFrom(JceInputStream stream)
  {
    if (cache_baseParam == null) {
      cache_baseParam = new BaseParam();
    }
    setBaseParam((BaseParam)stream.read(cache_baseParam, 0, false));
    // The existing gameId is the fallback for an absent tag 1. Decoding into an object whose
    // gameId is 7 from a stream without tag 1 leaves it at 7.
    setGameId(stream.read(this.gameId, 1, false));
    setRegion(stream.readString(2, false));
    setLanguage(stream.readString(3, false));
  }
  
  public void setBaseParam(BaseParam baseParam)
  {
    this.baseParam = baseParam;
  }
  
  public void setGameId(long gameId)
  {
    this.gameId = gameId;
  }
  
  public void setLanguage(String language)
  {
    this.language = language;
  }
  
  public void setRegion(String region)
  {
    this.region = region;
  }
  
  @Override
  public void writeTo(JceOutputStream stream)
  {
    if (this.baseParam != null) {
      stream.write(this.baseParam, 0);
    }
    // gameId is a primitive with no null state, so tag 1 is present in every encoding, even when
    // its value is 0.
    stream.write(this.gameId, 1);
    if (this.region != null) {
      stream.write(this.region, 2);
    }
    if (this.language != null) {
      stream.write(this.language, 3);
    }
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // Uses the same writeTo as stream encoding, so createFromParcel can decode the array with
    // readFrom.
    JceOutputStream out = new JceOutputStream();
    writeTo(out);
    parcel.writeByteArray(out.toByteArray());
  }
}
