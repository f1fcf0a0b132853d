/*
 * Holds the list of community categories returned for a tab-config call and converts it between
 * Jce bytes and an Android Parcel. writeTo and readFrom encode and decode the list as Jce tag 0.
 * writeToParcel stores writeTo's bytes in the Parcel, and CREATOR reads them back into a fresh
 * instance through readFrom. A static template list is built on the first decode and shared by
 * every instance.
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

public class CommunityTabConfigRsp
  extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<CommunityTabConfigRsp> CREATOR = new Parcelable.Creator<CommunityTabConfigRsp>()
  {
    // Rebuilds an instance from the byte array that writeToParcel stored, by wrapping the bytes in
    // a Jce input stream and decoding them with readFrom.
    public CommunityTabConfigRsp createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream inputStream = new JceInputStream();
      inputStream.warp(bytes);
      CommunityTabConfigRsp rsp = new CommunityTabConfigRsp();
      rsp.readFrom(inputStream);
      return rsp;
    }
    
    public CommunityTabConfigRsp[] newArray(int size)
    {
      return new CommunityTabConfigRsp[size];
    }
  };
  /**
   * Static decode template holding one empty CommunityCategory, created on the first readFrom and
   * reused by every later call.
   */
  static ArrayList<CommunityCategory> cache_communityCategoryList;
  public ArrayList<CommunityCategory> communityCategoryList = null;
  
  public CommunityTabConfigRsp()
  {
    // Passes the field's initializer value, null, back through the setter, so a new instance
    // starts with no list.
    setCommunityCategoryList(this.communityCategoryList);
  }
  
  public CommunityTabConfigRsp(ArrayList<CommunityCategory> communityCategoryList)
  {
    setCommunityCategoryList(communityCategoryList);
  }
  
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
    return "NimoBuss.CommunityTabConfigRsp";
  }
  
  public void display(StringBuilder builder, int level)
  {
    new JceDisplayer(builder, level).display(this.communityCategoryList, "communityCategoryList");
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
    other = (CommunityTabConfigRsp)other;
    // Equality depends only on the category list, and hashCode below hashes that same field, so
    // equal responses hash alike.
    return JceUtil.equals(this.communityCategoryList, ((CommunityTabConfigRsp)other).communityCategoryList);
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.nimo_buss.CommunityTabConfigRsp";
  }
  
  public ArrayList<CommunityCategory> getCommunityCategoryList()
  {
    return this.communityCategoryList;
  }
  
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.communityCategoryList) });
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    // the template element tells the stream which element type to decode
    if (cache_communityCategoryList == null)
    {
      cache_communityCategoryList = new ArrayList();
      CommunityCategory category = new CommunityCategory();
      cache_communityCategoryList.add(category);
    }
    // Tag 0 is read as optional, and whatever the stream returns replaces the current list.
    setCommunityCategoryList((ArrayList)inputStream.read(cache_communityCategoryList, 0, false));
  }
  
  public void setCommunityCategoryList(ArrayList<CommunityCategory> communityCategoryList)
  {
    this.communityCategoryList = communityCategoryList;
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // A null list writes nothing, so the encoding carries no tag 0 at all.
    if (this.communityCategoryList != null) {
      outputStream.write(this.communityCategoryList, 0);
    }
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream outputStream = new JceOutputStream();
    writeTo(outputStream);
    // The whole Jce encoding goes in as one byte array, which is the form createFromParcel reads
    // back with createByteArray.
    parcel.writeByteArray(outputStream.toByteArray());
  }
}
