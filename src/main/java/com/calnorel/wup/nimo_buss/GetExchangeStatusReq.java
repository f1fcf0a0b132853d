/*
 * Carries an exchange-status request for the string held in mid, together with a base parameter
 * block. Both are optional fields of a JCE struct, at tags 0 and 1. writeTo emits each field only
 * when it is not null, and readFrom restores them in the same tag order. A shared template object
 * is used to decode the nested block. Parcels carry the encoded bytes as one array, so the
 * Parcelable path and the stream path produce identical data.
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

public class GetExchangeStatusReq
  extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<GetExchangeStatusReq> CREATOR = new Parcelable.Creator<GetExchangeStatusReq>()
  {
    @Override
    public GetExchangeStatusReq createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      GetExchangeStatusReq req = new GetExchangeStatusReq();
      req.readFrom(stream);
      return req;
    }
    
    @Override
    public GetExchangeStatusReq[] newArray(int size)
    {
      return new GetExchangeStatusReq[size];
    }
  };
  /**
   * Template shared by all instances, created on the first readFrom. It only indicates the struct
   * type expected at tag 0.
   */
  static BaseParam cache_baseParam;
  public BaseParam baseParam = null;
  public String mid = "";
  
  /**
   * Defaults leave baseParam null and mid empty, so a fresh request encodes only tag 1.
   */
  public GetExchangeStatusReq()
  {
    setBaseParam(this.baseParam);
    setMid(this.mid);
  }
  
  public GetExchangeStatusReq(BaseParam baseParam, String mid)
  {
    setBaseParam(baseParam);
    setMid(mid);
  }
  
  public String className()
  {
    return "NimoBuss.GetExchangeStatusReq";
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
    displayer.display(this.mid, "mid");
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
    GetExchangeStatusReq other = (GetExchangeStatusReq)o;
    // Compares both fields. hashCode combines the same two values, so equal requests hash alike.
    return JceUtil.equals(this.baseParam, other.baseParam) && JceUtil.equals(this.mid, other.mid);
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.nimo_buss.GetExchangeStatusReq";
  }
  
  public BaseParam getBaseParam()
  {
    return this.baseParam;
  }
  
  public String getMid()
  {
    return this.mid;
  }
  
  @Override
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.mid) });
  }
  
  @Override
  public void readFrom(JceInputStream stream)
  {
    if (cache_baseParam == null) {
      cache_baseParam = new BaseParam();
    }
    // baseParam must be read at tag 0 and mid at tag 1, matching writeTo. Neither field is
    // required, so missing tags do not fail the read.
    setBaseParam((BaseParam)stream.read(cache_baseParam, 0, false));
    setMid(stream.readString(1, false));
  }
  
  public void setBaseParam(BaseParam baseParam)
  {
    this.baseParam = baseParam;
  }
  
  public void setMid(String mid)
  {
    this.mid = mid;
  }
  
  @Override
  public void writeTo(JceOutputStream stream)
  {
    // With both fields null the encoding is empty, and decoding it yields a request with no tags
    // read.
    if (this.baseParam != null) {
      stream.write(this.baseParam, 0);
    }
    if (this.mid != null) {
      stream.write(this.mid, 1);
    }
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // Parcels reuse writeTo, so createFromParcel can decode the stored array with readFrom.
    JceOutputStream out = new JceOutputStream();
    writeTo(out);
    parcel.writeByteArray(out.toByteArray());
  }
}
