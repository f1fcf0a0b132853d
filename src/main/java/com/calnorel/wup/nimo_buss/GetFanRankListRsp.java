/*
 * Models a paged response holding a PageControlView, a list of FanGroupRankInfo, the caller's own
 * FanGroupRankInfo and a status int, serialized as JCE tags 0 to 3 and over Android Parcels.
 * writeTo skips any of the three object fields that is null but always writes status, and readFrom
 * reads every tag as optional. The static cache_ fields are shared by all instances and act as
 * decode templates, so the reader knows which struct or element type each tag holds. Parcel
 * support stores the JCE bytes as one array, and CREATOR decodes them with readFrom.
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

public class GetFanRankListRsp extends JceStruct implements Cloneable, Parcelable {
  /**
   * Template for decoding tag 2; readFrom creates it on first use.
   */
  static FanGroupRankInfo cache_currentUserRankInfo;
  
  /**
   * Stores the given list reference as it is. The setters perform no copying or validation.
   */
  public GetFanRankListRsp(PageControlView pageControlView, ArrayList<FanGroupRankInfo> fanGroupRankInfoList, FanGroupRankInfo currentUserRankInfo, int status) {
    setPageControlView(pageControlView);
    setFanGroupRankInfoList(fanGroupRankInfoList);
    setCurrentUserRankInfo(currentUserRankInfo);
    setStatus(status);
  }
  
  public String className() {
    return "NimoBuss.GetFanRankListRsp";
  }
  
  /**
   * Returns null if super.clone throws CloneNotSupportedException.
   */
  public Object clone() {
    Object object = null;
    try {
      object = super.clone();
    } catch (CloneNotSupportedException e) {}
    return object;
  }
  
  public void display(StringBuilder builder, int level) {
    JceDisplayer jceDisplayer = new JceDisplayer(builder, level);
    jceDisplayer.display(this.pageControlView, "pageControlView");
    jceDisplayer.display(this.fanGroupRankInfoList, "fanGroupRankInfoList");
    jceDisplayer.display(this.currentUserRankInfo, "currentUserRankInfo");
    jceDisplayer.display(this.status, "status");
  }
  
  public boolean equals(Object obj) {
    if (this == obj)
      return true; 
    if (obj == null || getClass() != obj.getClass())
      return false; 
    if (!JceUtil.equals(this.pageControlView, ((GetFanRankListRsp)obj).pageControlView) || !JceUtil.equals(this.fanGroupRankInfoList, ((GetFanRankListRsp)obj).fanGroupRankInfoList) || !JceUtil.equals(this.currentUserRankInfo, ((GetFanRankListRsp)obj).currentUserRankInfo) || !JceUtil.equals(this.status, ((GetFanRankListRsp)obj).status))
      return false; 
    return true;
  }
  
  public String fullClassName() {
    return "com.calnorel.wup.nimo_buss.GetFanRankListRsp";
  }
  
  public FanGroupRankInfo getCurrentUserRankInfo() {
    return this.currentUserRankInfo;
  }
  
  public ArrayList<FanGroupRankInfo> getFanGroupRankInfoList() {
    return this.fanGroupRankInfoList;
  }
  
  public PageControlView getPageControlView() {
    return this.pageControlView;
  }
  
  public int getStatus() {
    return this.status;
  }
  
  /**
   * Combines the hashes of the same four fields equals checks. For per-field hashes 1, 0, 0 and 0,
   * the result is (31+1)*29791 = 953312.
   */
  public int hashCode() {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.pageControlView), JceUtil.hashCode(this.fanGroupRankInfoList), JceUtil.hashCode(this.currentUserRankInfo), JceUtil.hashCode(this.status) });
  }
  
  /**
   * Builds each template once and then decodes tags 0 through 3 in writeTo's order. status falls
   * back to its current value when tag 3 is missing.
   */
  public void readFrom(JceInputStream stream) {
    if (cache_pageControlView == null)
      cache_pageControlView = new PageControlView(); 
    setPageControlView((PageControlView)stream.read(cache_pageControlView, 0, false));
    // The template list holds one FanGroupRankInfo so the reader can tell the element type of the
    // list at tag 1. The template element itself is not part of the result.
    if (cache_fanGroupRankInfoList == null) {
      cache_fanGroupRankInfoList = new ArrayList<FanGroupRankInfo>();
      cache_fanGroupRankInfoList.add(new FanGroupRankInfo());
    } 
    setFanGroupRankInfoList((ArrayList)stream.read(cache_fanGroupRankInfoList, 1, false));
    if (cache_currentUserRankInfo == null)
      cache_currentUserRankInfo = new FanGroupRankInfo(); 
    setCurrentUserRankInfo((FanGroupRankInfo)stream.read(cache_currentUserRankInfo, 2, false));
    setStatus(stream.read(this.status, 3, false));
  }
  
  public void setCurrentUserRankInfo(FanGroupRankInfo currentUserRankInfo) {
    this.currentUserRankInfo = currentUserRankInfo;
  }
  
  public void setFanGroupRankInfoList(ArrayList<FanGroupRankInfo> fanGroupRankInfoList) {
    this.fanGroupRankInfoList = fanGroupRankInfoList;
  }
  
  public void setPageControlView(PageControlView pageControlView) {
    this.pageControlView = pageControlView;
  }
  
  public void setStatus(int status) {
    this.status = status;
  }
  
  /**
   * Null object fields are omitted from the encoding, while status is always written at tag 3.
   */
  public void writeTo(JceOutputStream stream) {
    if (this.pageControlView != null)
      stream.write(this.pageControlView, 0); 
    if (this.fanGroupRankInfoList != null)
      stream.write(this.fanGroupRankInfoList, 1); 
    if (this.currentUserRankInfo != null)
      stream.write(this.currentUserRankInfo, 2); 
    stream.write(this.status, 3);
  }
  
  public void writeToParcel(Parcel parcel, int flags) {
    JceOutputStream jceOutputStream = new JceOutputStream();
    writeTo(jceOutputStream);
    parcel.writeByteArray(jceOutputStream.toByteArray());
  }
  
  /**
   * Shared type template for the tag 0 struct, created lazily by readFrom.
   */
  static PageControlView cache_pageControlView;
  
  /**
   * Shared one-element list whose single entry tells the decoder what type the tag 1 elements are.
   */
  static ArrayList<FanGroupRankInfo> cache_fanGroupRankInfoList;
  
  public static final Parcelable.Creator<GetFanRankListRsp> CREATOR = new Parcelable.Creator<GetFanRankListRsp>() {
      // Reads back the single byte array from writeToParcel, wraps it, and decodes it into a
      // default instance with readFrom.
      public GetFanRankListRsp createFromParcel(Parcel parcel) {
        byte[] data = parcel.createByteArray();
        JceInputStream jceInputStream = new JceInputStream();
        jceInputStream.warp(data);
        GetFanRankListRsp getFanRankListRsp = new GetFanRankListRsp();
        getFanRankListRsp.readFrom(jceInputStream);
        return getFanRankListRsp;
      }
      
      public GetFanRankListRsp[] newArray(int size) {
        return new GetFanRankListRsp[size];
      }
    };
  
  /**
   * Returning 0 means no file descriptors or other special objects are written to the parcel.
   */
  public int describeContents() {
    return 0;
  }
  
  public PageControlView pageControlView = null;
  
  public ArrayList<FanGroupRankInfo> fanGroupRankInfoList = null;
  
  public FanGroupRankInfo currentUserRankInfo = null;
  
  public int status = 0;
  
  /**
   * The field initializers run first, so these setters leave three nulls and a status of 0.
   */
  public GetFanRankListRsp() {
    setPageControlView(this.pageControlView);
    setFanGroupRankInfoList(this.fanGroupRankInfoList);
    setCurrentUserRankInfo(this.currentUserRankInfo);
    setStatus(this.status);
  }
}
