/*
 * Carries a content-detail request as a tagged JCE struct: a shared base parameter block at tag 0,
 * three identifier strings at tags 1 to 3 and an integer flag at tag 4. writeTo and readFrom use
 * the same tag numbers in the same order. The Parcelable path reuses them: writeToParcel encodes
 * the struct into one byte array, and CREATOR decodes that array back through readFrom. Null
 * reference fields are left out of the encoding, but isSupportAt is always written. equals and
 * hashCode cover the same five fields.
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

public class GetContentDetailReq
  extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Rebuilds a request from the byte array that writeToParcel stored, so the parcel must be
   * positioned at that array when this runs.
   */
  public static final Parcelable.Creator<GetContentDetailReq> CREATOR = new Parcelable.Creator<GetContentDetailReq>()
  {
    @Override
    public GetContentDetailReq createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      GetContentDetailReq req = new GetContentDetailReq();
      req.readFrom(stream);
      return req;
    }
    
    @Override
    public GetContentDetailReq[] newArray(int size)
    {
      return new GetContentDetailReq[size];
    }
  };
  /**
   * Template instance shared by every request. It is created on the first readFrom by any instance
   * and only passed to the stream so it knows which struct type to decode at tag 0.
   */
  static BaseParam cache_baseParam;
  public String appId = "";
  public BaseParam baseParam = null;
  public String bizId = "";
  public String contentId = "";
  public int isSupportAt = 0;
  
  /**
   * Setting each field to its own initial value leaves baseParam null, the strings empty and
   * isSupportAt 0. A request built this way encodes only tags 1 to 4, because writeTo skips a null
   * baseParam.
   */
  public GetContentDetailReq()
  {
    setBaseParam(this.baseParam);
    setBizId(this.bizId);
    setAppId(this.appId);
    setContentId(this.contentId);
    setIsSupportAt(this.isSupportAt);
  }
  
  /**
   * Parameters follow tag order, not declaration order: baseParam 0, bizId 1, appId 2, contentId
   * 3, isSupportAt 4.
   */
  public GetContentDetailReq(BaseParam baseParam, String bizId, String appId, String contentId, int isSupportAt)
  {
    setBaseParam(baseParam);
    setBizId(bizId);
    setAppId(appId);
    setContentId(contentId);
    setIsSupportAt(isSupportAt);
  }
  
  public String className()
  {
    return "NimoBuss.GetContentDetailReq";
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
    displayer.display(this.bizId, "bizId");
    displayer.display(this.appId, "appId");
    displayer.display(this.contentId, "contentId");
    displayer.display(this.isSupportAt, "isSupportAt");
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
    // The getClass comparison means an instance of a subclass never equals a GetContentDetailReq,
    // even with the same field values.
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    GetContentDetailReq other = (GetContentDetailReq)o;
    return JceUtil.equals(this.baseParam, other.baseParam) && JceUtil.equals(this.bizId, other.bizId) && JceUtil.equals(this.appId, other.appId) && JceUtil.equals(this.contentId, other.contentId) && JceUtil.equals(this.isSupportAt, other.isSupportAt);
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.nimo_buss.GetContentDetailReq";
  }
  
  public String getAppId()
  {
    return this.appId;
  }
  
  public BaseParam getBaseParam()
  {
    return this.baseParam;
  }
  
  public String getBizId()
  {
    return this.bizId;
  }
  
  public String getContentId()
  {
    return this.contentId;
  }
  
  public int getIsSupportAt()
  {
    return this.isSupportAt;
  }
  
  @Override
  public int hashCode()
  {
    // Hashes the same five fields that equals compares, so equal requests produce the same hash.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.bizId), JceUtil.hashCode(this.appId), JceUtil.hashCode(this.contentId), JceUtil.hashCode(this.isSupportAt) });
  }
  
  @Override
  public void readFrom(JceInputStream stream)
  {
    if (cache_baseParam == null) {
      cache_baseParam = new BaseParam();
    }
    // Tag numbers here must match writeTo. Every field is read with the required flag false, so a
    // missing tag does not abort the read.
    setBaseParam((BaseParam)stream.read(cache_baseParam, 0, false));
    setBizId(stream.readString(1, false));
    setAppId(stream.readString(2, false));
    setContentId(stream.readString(3, false));
    // The current isSupportAt is passed as the fallback, so an absent tag 4 keeps whatever value
    // the object already had, which is 0 on a fresh instance.
    setIsSupportAt(stream.read(this.isSupportAt, 4, false));
  }
  
  public void setAppId(String appId)
  {
    this.appId = appId;
  }
  
  public void setBaseParam(BaseParam baseParam)
  {
    this.baseParam = baseParam;
  }
  
  public void setBizId(String bizId)
  {
    this.bizId = bizId;
  }
  
  public void setContentId(String contentId)
  {
    this.contentId = contentId;
  }
  
  public void setIsSupportAt(int isSupportAt)
  {
    this.isSupportAt = isSupportAt;
  }
  
  @Override
  public void writeTo(JceOutputStream stream)
  {
    // A null field is dropped from the output. For example, with contentId set to null the
    // encoding holds tags 0, 1, 2 and 4, and readFrom then finds nothing at tag 3.
    if (this.baseParam != null) {
      stream.write(this.baseParam, 0);
    }
    if (this.bizId != null) {
      stream.write(this.bizId, 1);
    }
    if (this.appId != null) {
      stream.write(this.appId, 2);
    }
    if (this.contentId != null) {
      stream.write(this.contentId, 3);
    }
    stream.write(this.isSupportAt, 4);
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // Encodes with the same writeTo used for streams, so the parcel carries exactly the bytes
    // readFrom expects in createFromParcel.
    JceOutputStream out = new JceOutputStream();
    writeTo(out);
    parcel.writeByteArray(out.toByteArray());
  }
}
