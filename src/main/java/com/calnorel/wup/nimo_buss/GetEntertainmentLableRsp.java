/*
 * Holds the list of entertainment labels returned by a label query, encoded as one optional JCE
 * list at tag 0. readFrom decodes that list with the help of a shared one-element template list,
 * and writeTo emits it only when it is not null. The Parcelable methods wrap the same encoding in
 * a byte array. equals and hashCode both depend only on the list.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetEntertainmentLableRsp
  extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<GetEntertainmentLableRsp> CREATOR = new Parcelable.Creator<GetEntertainmentLableRsp>()
  {
    @Override
    public GetEntertainmentLableRsp createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      GetEntertainmentLableRsp rsp = new GetEntertainmentLableRsp();
      rsp.readFrom(stream);
      return rsp;
    }
    
    @Override
    public GetEntertainmentLableRsp[] newArray(int size)
    {
      return new GetEntertainmentLableRsp[size];
    }
  };
  /**
   * Shared by every instance and filled once, on the first read. It is only passed to the stream
   * as a type template and is never handed to callers.
   */
  static ArrayList<EntertainmentLable> cache_lables;
  public ArrayList<EntertainmentLable> lables = null;
  
  /**
   * The list starts null, so a fresh response encodes no fields at all.
   */
  public GetEntertainmentLableRsp()
  {
    setLables(this.lables);
  }
  
  public GetEntertainmentLableRsp(ArrayList<EntertainmentLable> lables)
  {
    setLables(lables);
  }
  
  public String className()
  {
    return "NimoBuss.GetEntertainmentLableRsp";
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
    new JceDisplayer(builder, level).display(this.lables, "lables");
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
    GetEntertainmentLableRsp other = (GetEntertainmentLableRsp)o;
    // Two responses are equal exactly when JceUtil.equals reports their label lists equal, and
    // hashCode hashes that same list.
    return JceUtil.equals(this.lables, other.lables);
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.nimo_buss.GetEntertainmentLableRsp";
  }
  
  public ArrayList<EntertainmentLable> getLables()
  {
    return this.lables;
  }
  
  @Override
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.lables) });
  }
  
  @Override
  public void readFrom(JceInputStream stream)
  {
    // the cached list holds one sample element that tells the stream the element type
    if (cache_lables == null)
    {
      cache_lables = new ArrayList<>();
      EntertainmentLable lable = new EntertainmentLable();
      cache_lables.add(lable);
    }
    // The stream returns an untyped object, hence the raw ArrayList cast. The list elements are
    // built by the stream from the template element's type.
    setLables((ArrayList)stream.read(cache_lables, 0, false));
  }
  
  public void setLables(ArrayList<EntertainmentLable> lables)
  {
    this.lables = lables;
  }
  
  @Override
  public void writeTo(JceOutputStream stream)
  {
    // Only a null list is skipped. An empty list is still written at tag 0.
    if (this.lables != null) {
      stream.write(this.lables, 0);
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
