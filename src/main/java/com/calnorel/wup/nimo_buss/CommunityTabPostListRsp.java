/*
 * Holds the post list returned for one community-tab page and converts it between Jce bytes and an
 * Android Parcel. writeTo and readFrom both place the list under Jce tag 2. writeToParcel stores
 * writeTo's bytes, and CREATOR decodes them through readFrom. A static one-element
 * InformationFeedVo template list is built on the first decode and shared by all instances.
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

public class CommunityTabPostListRsp
  extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<CommunityTabPostListRsp> CREATOR = new Parcelable.Creator<CommunityTabPostListRsp>()
  {
    // Decodes the byte array stored by writeToParcel into a new response via readFrom.
    public CommunityTabPostListRsp createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream inputStream = new JceInputStream();
      inputStream.warp(bytes);
      CommunityTabPostListRsp rsp = new CommunityTabPostListRsp();
      rsp.readFrom(inputStream);
      return rsp;
    }
    
    public CommunityTabPostListRsp[] newArray(int size)
    {
      return new CommunityTabPostListRsp[size];
    }
  };
  /**
   * Static template holding one InformationFeedVo, created on the first readFrom and reused
   * afterwards.
   */
  static ArrayList<InformationFeedVo> cache_postList;
  public ArrayList<InformationFeedVo> postList = null;
  
  public CommunityTabPostListRsp()
  {
    // Passes the null initializer back through the setter, so a new response has no post list.
    setPostList(this.postList);
  }
  
  public CommunityTabPostListRsp(ArrayList<InformationFeedVo> postList)
  {
    setPostList(postList);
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
    return "NimoBuss.CommunityTabPostListRsp";
  }
  
  public void display(StringBuilder builder, int level)
  {
    new JceDisplayer(builder, level).display(this.postList, "postList");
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
    other = (CommunityTabPostListRsp)other;
    // Two responses are equal exactly when JceUtil.equals finds their post lists equal; hashCode
    // hashes the same field.
    return JceUtil.equals(this.postList, ((CommunityTabPostListRsp)other).postList);
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.nimo_buss.CommunityTabPostListRsp";
  }
  
  public ArrayList<InformationFeedVo> getPostList()
  {
    return this.postList;
  }
  
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.postList) });
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    // the template element tells the stream which element type to decode
    if (cache_postList == null)
    {
      cache_postList = new ArrayList();
      InformationFeedVo feedVo = new InformationFeedVo();
      cache_postList.add(feedVo);
    }
    // The list sits at tag 2, not 0, matching writeTo; changing the tag on only one side means the
    // other side will not find the list.
    setPostList((ArrayList)inputStream.read(cache_postList, 2, false));
  }
  
  public void setPostList(ArrayList<InformationFeedVo> postList)
  {
    this.postList = postList;
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    if (this.postList != null) {
      // A null list is left out entirely, so an empty response encodes no tags.
      outputStream.write(this.postList, 2);
    }
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream outputStream = new JceOutputStream();
    writeTo(outputStream);
    // The Jce bytes go into the Parcel as a single byte array for createFromParcel to read back.
    parcel.writeByteArray(outputStream.toByteArray());
  }
}
