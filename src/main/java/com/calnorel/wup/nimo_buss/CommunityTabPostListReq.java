/*
 * Carries the request for one page of community-tab posts and converts it between Jce bytes and an
 * Android Parcel. Its nine fields map to Jce tags 0, 1, 2 and 4 through 9. writeTo emits them in
 * tag order, and readFrom reads them back in the same order. Both sides must agree on every tag
 * for the request to round-trip. writeToParcel reuses writeTo and CREATOR reuses readFrom, so the
 * Parcel form is just the Jce bytes. Static BaseParam and string-list templates are built on the
 * first decode and shared by all instances.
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

public class CommunityTabPostListReq
  extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<CommunityTabPostListReq> CREATOR = new Parcelable.Creator<CommunityTabPostListReq>()
  {
    // Reads back the byte array written by writeToParcel and decodes it through readFrom into a
    // new request.
    public CommunityTabPostListReq createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream inputStream = new JceInputStream();
      inputStream.warp(bytes);
      CommunityTabPostListReq req = new CommunityTabPostListReq();
      req.readFrom(inputStream);
      return req;
    }
    
    public CommunityTabPostListReq[] newArray(int size)
    {
      return new CommunityTabPostListReq[size];
    }
  };
  /**
   * cache_baseParam is the struct template for tag 0 and cache_topPostIds the list template for
   * tag 9; each is created once on the first readFrom and then shared.
   */
  static BaseParam cache_baseParam;
  static int cache_sortType;
  static ArrayList<String> cache_topPostIds;
  /**
   * Defaults matter for encoding. countryCode and deeplinkPostId start as empty strings, so tags 4
   * and 7 are written even if never set, while the null baseParam and topPostIds are skipped.
   */
  public BaseParam baseParam = null;
  public int curPage = 0;
  public String countryCode = "";
  public String deeplinkPostId = "";
  public int gameId = 0;
  public int isSupportAt = 0;
  public int size = 0;
  public int sortType = 0;
  public ArrayList<String> topPostIds = null;
  
  public CommunityTabPostListReq()
  {
    // Each setter receives the field's own initializer value, leaving a fresh request at page 0,
    // size 0, sort type 0, with empty strings and null baseParam and topPostIds.
    setBaseParam(this.baseParam);
    setGameId(this.gameId);
    setSortType(this.sortType);
    setCountryCode(this.countryCode);
    setSize(this.size);
    setCurPage(this.curPage);
    setDeeplinkPostId(this.deeplinkPostId);
    setIsSupportAt(this.isSupportAt);
    setTopPostIds(this.topPostIds);
  }
  
  /**
   * Every setter simply assigns its argument, so the topPostIds list and baseParam object are
   * stored by reference rather than copied.
   */
  public CommunityTabPostListReq(BaseParam baseParam, int gameId, int sortType, String countryCode, int size, int curPage, String deeplinkPostId, int isSupportAt, ArrayList<String> topPostIds)
  {
    setBaseParam(baseParam);
    setGameId(gameId);
    setSortType(sortType);
    setCountryCode(countryCode);
    setSize(size);
    setCurPage(curPage);
    setDeeplinkPostId(deeplinkPostId);
    setIsSupportAt(isSupportAt);
    setTopPostIds(topPostIds);
  }
  
  /**
   * Returns whatever super.clone produces, or null if that call throws CloneNotSupportedException.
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
    return "NimoBuss.CommunityTabPostListReq";
  }
  
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.baseParam, "baseParam");
    displayer.display(this.gameId, "gameId");
    displayer.display(this.sortType, "sortType");
    displayer.display(this.countryCode, "countryCode");
    displayer.display(this.size, "size");
    displayer.display(this.curPage, "curPage");
    displayer.display(this.deeplinkPostId, "deeplinkPostId");
    displayer.display(this.isSupportAt, "isSupportAt");
    displayer.display(this.topPostIds, "topPostIds");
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
    other = (CommunityTabPostListReq)other;
    // Returns false at the first of the nine fields that differs, checked in constructor order,
    // and true only when all nine match.
    return (!JceUtil.equals(this.baseParam, ((CommunityTabPostListReq)other).baseParam)) || (!JceUtil.equals(this.gameId, ((CommunityTabPostListReq)other).gameId)) || (!JceUtil.equals(this.sortType, ((CommunityTabPostListReq)other).sortType)) || (!JceUtil.equals(this.countryCode, ((CommunityTabPostListReq)other).countryCode)) || (!JceUtil.equals(this.size, ((CommunityTabPostListReq)other).size)) || (!JceUtil.equals(this.curPage, ((CommunityTabPostListReq)other).curPage)) || (!JceUtil.equals(this.deeplinkPostId, ((CommunityTabPostListReq)other).deeplinkPostId)) || (!JceUtil.equals(this.isSupportAt, ((CommunityTabPostListReq)other).isSupportAt)) || (!JceUtil.equals(this.topPostIds, ((CommunityTabPostListReq)other).topPostIds)) ? false : true;
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.nimo_buss.CommunityTabPostListReq";
  }
  
  public BaseParam getBaseParam()
  {
    return this.baseParam;
  }
  
  public String getCountryCode()
  {
    return this.countryCode;
  }
  
  public int getCurPage()
  {
    return this.curPage;
  }
  
  public String getDeeplinkPostId()
  {
    return this.deeplinkPostId;
  }
  
  public int getGameId()
  {
    return this.gameId;
  }
  
  public int getIsSupportAt()
  {
    return this.isSupportAt;
  }
  
  public int getSize()
  {
    return this.size;
  }
  
  public int getSortType()
  {
    return this.sortType;
  }
  
  public ArrayList<String> getTopPostIds()
  {
    return this.topPostIds;
  }
  
  public int hashCode()
  {
    // Combines the per-field hashes of the same nine fields that equals compares, so equal
    // requests give equal hashes.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.gameId), JceUtil.hashCode(this.sortType), JceUtil.hashCode(this.countryCode), JceUtil.hashCode(this.size), JceUtil.hashCode(this.curPage), JceUtil.hashCode(this.deeplinkPostId), JceUtil.hashCode(this.isSupportAt), JceUtil.hashCode(this.topPostIds) });
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    if (cache_baseParam == null) {
      cache_baseParam = new BaseParam();
    }
    // The false flag marks tag 0 as optional, and the shared BaseParam template tells the stream
    // which struct type to decode.
    setBaseParam((BaseParam)inputStream.read(cache_baseParam, 0, false));
    // For each int tag the current field value is passed in alongside the optional flag, and the
    // result is assigned back through the setter.
    setGameId(inputStream.read(this.gameId, 1, false));
    setSortType(inputStream.read(this.sortType, 2, false));
    // countryCode is read from tag 4, matching writeTo; tag 3 is not used by this struct in either
    // direction.
    setCountryCode(inputStream.readString(4, false));
    setSize(inputStream.read(this.size, 5, false));
    setCurPage(inputStream.read(this.curPage, 6, false));
    setDeeplinkPostId(inputStream.readString(7, false));
    setIsSupportAt(inputStream.read(this.isSupportAt, 8, false));
    // the template element tells the stream which element type to decode
    if (cache_topPostIds == null)
    {
      cache_topPostIds = new ArrayList();
      cache_topPostIds.add("");
    }
    setTopPostIds((ArrayList)inputStream.read(cache_topPostIds, 9, false));
  }
  
  public void setBaseParam(BaseParam baseParam)
  {
    this.baseParam = baseParam;
  }
  
  public void setCountryCode(String countryCode)
  {
    this.countryCode = countryCode;
  }
  
  public void setCurPage(int curPage)
  {
    this.curPage = curPage;
  }
  
  public void setDeeplinkPostId(String deeplinkPostId)
  {
    this.deeplinkPostId = deeplinkPostId;
  }
  
  public void setGameId(int gameId)
  {
    this.gameId = gameId;
  }
  
  public void setIsSupportAt(int isSupportAt)
  {
    this.isSupportAt = isSupportAt;
  }
  
  public void setSize(int size)
  {
    this.size = size;
  }
  
  public void setSortType(int sortType)
  {
    this.sortType = sortType;
  }
  
  public void setTopPostIds(ArrayList<String> topPostIds)
  {
    this.topPostIds = topPostIds;
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // Object fields are written only when non-null, while the ints at tags 1, 2, 5, 6 and 8 are
    // always written. For example, a default-constructed request encodes tags 1, 2, 4, 5, 6, 7 and
    // 8 but neither 0 nor 9.
    if (this.baseParam != null) {
      outputStream.write(this.baseParam, 0);
    }
    outputStream.write(this.gameId, 1);
    outputStream.write(this.sortType, 2);
    if (this.countryCode != null) {
      outputStream.write(this.countryCode, 4);
    }
    outputStream.write(this.size, 5);
    outputStream.write(this.curPage, 6);
    if (this.deeplinkPostId != null) {
      outputStream.write(this.deeplinkPostId, 7);
    }
    outputStream.write(this.isSupportAt, 8);
    if (this.topPostIds != null) {
      outputStream.write(this.topPostIds, 9);
    }
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream outputStream = new JceOutputStream();
    writeTo(outputStream);
    // The Parcel receives the full Jce encoding as one byte array, the exact form createFromParcel
    // expects.
    parcel.writeByteArray(outputStream.toByteArray());
  }
}
