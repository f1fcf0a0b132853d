/*
 * Holds a content-detail response: an optional message string at tag 0 and an optional nested post
 * detail struct at tag 1 of a JCE encoding. readFrom decodes both in tag order, using a lazily
 * created shared template for the nested struct. writeTo emits only the fields that are not null.
 * The Parcelable support wraps that same encoding in one byte array, so a parcelled response is
 * decoded through readFrom just like a streamed one.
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

public class GetContentDetailRsp
  extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Reverses writeToParcel by reading back the single byte array and feeding it to readFrom on a
   * fresh response.
   */
  public static final Parcelable.Creator<GetContentDetailRsp> CREATOR = new Parcelable.Creator<GetContentDetailRsp>()
  {
    @Override
    public GetContentDetailRsp createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      GetContentDetailRsp rsp = new GetContentDetailRsp();
      rsp.readFrom(stream);
      return rsp;
    }
    
    @Override
    public GetContentDetailRsp[] newArray(int size)
    {
      return new GetContentDetailRsp[size];
    }
  };
  /**
   * Shared by all responses and built on the first readFrom. It is never exposed, only handed to
   * the stream to indicate the struct type to decode at tag 1.
   */
  static PostInformationDetailVo cache_postInformationDetailVo;
  public PostInformationDetailVo postInformationDetailVo = null;
  public String sMessage = "";
  
  /**
   * The defaults are an empty message and no detail object, so writeTo on a fresh instance emits
   * only tag 0, holding an empty string.
   */
  public GetContentDetailRsp()
  {
    setSMessage(this.sMessage);
    setPostInformationDetailVo(this.postInformationDetailVo);
  }
  
  public GetContentDetailRsp(String sMessage, PostInformationDetailVo postInformationDetailVo)
  {
    setSMessage(sMessage);
    setPostInformationDetailVo(postInformationDetailVo);
  }
  
  public String className()
  {
    return "NimoBuss.GetContentDetailRsp";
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
    displayer.display(this.sMessage, "sMessage");
    displayer.display(this.postInformationDetailVo, "postInformationDetailVo");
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
    GetContentDetailRsp other = (GetContentDetailRsp)o;
    // Both fields go through JceUtil.equals, and hashCode combines the same pair, keeping the two
    // methods consistent.
    return JceUtil.equals(this.sMessage, other.sMessage) && JceUtil.equals(this.postInformationDetailVo, other.postInformationDetailVo);
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.nimo_buss.GetContentDetailRsp";
  }
  
  public PostInformationDetailVo getPostInformationDetailVo()
  {
    return this.postInformationDetailVo;
  }
  
  public String getSMessage()
  {
    return this.sMessage;
  }
  
  @Override
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.postInformationDetailVo) });
  }
  
  @Override
  public void readFrom(JceInputStream stream)
  {
    // Neither field is required, so a stream lacking tag 0 or tag 1 still decodes without error.
    setSMessage(stream.readString(0, false));
    if (cache_postInformationDetailVo == null) {
      cache_postInformationDetailVo = new PostInformationDetailVo();
    }
    setPostInformationDetailVo((PostInformationDetailVo)stream.read(cache_postInformationDetailVo, 1, false));
  }
  
  public void setPostInformationDetailVo(PostInformationDetailVo postInformationDetailVo)
  {
    this.postInformationDetailVo = postInformationDetailVo;
  }
  
  public void setSMessage(String sMessage)
  {
    this.sMessage = sMessage;
  }
  
  @Override
  public void writeTo(JceOutputStream stream)
  {
    if (this.sMessage != null) {
      stream.write(this.sMessage, 0);
    }
    // When postInformationDetailVo is null, tag 1 is omitted entirely, and a later readFrom finds
    // nothing at that tag.
    if (this.postInformationDetailVo != null) {
      stream.write(this.postInformationDetailVo, 1);
    }
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream out = new JceOutputStream();
    writeTo(out);
    parcel.writeByteArray(out.toByteArray());
  }
}
