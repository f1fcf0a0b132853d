/*
 * Carries one page of a room manager list reply. It holds a room id, page size, iMaxPage and
 * iCurPage counters, a list of UserInfo, and a map from a long id to a list of integers. These are
 * encoded as JCE tagged binary at tags 0 to 4 and 6. readFrom reads the four numbers first, then
 * decodes the list and the map against static one-entry templates. writeTo writes the same tags
 * and skips null collections. Parcelable support wraps that same encoding in a byte array, so
 * writeToParcel and CREATOR depend on writeTo and readFrom agreeing.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GetRoomManagerListRsp
  extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Decodes a parcel's byte array with readFrom into a new instance. The array must come from
   * writeToParcel.
   */
  public static final Parcelable.Creator<GetRoomManagerListRsp> CREATOR = new Parcelable.Creator<GetRoomManagerListRsp>() {
    public GetRoomManagerListRsp createFromParcel(Parcel parcel)
    {
      JceInputStream stream = new JceInputStream();
      stream.warp(parcel.createByteArray());
      GetRoomManagerListRsp rsp = new GetRoomManagerListRsp();
      rsp.readFrom(stream);
      return rsp;
    }
    
    public GetRoomManagerListRsp[] newArray(int size)
    {
      return new GetRoomManagerListRsp[size];
    }
  };
  /**
   * One-element template list for reading tag 4. It is built on the first readFrom and shared
   * across instances.
   */
  static ArrayList<UserInfo> cache_iUserList;
  /**
   * Template map for reading tag 6. It is built on the first readFrom and shared across instances.
   */
  static Map<Long, ArrayList<Integer>> cache_mUid2Privilegetes;
  public int iCurPage = 0;
  public int iMaxPage = 0;
  public int iPageSize = 0;
  public ArrayList<UserInfo> iUserList = null;
  public long lRoomId = 0L;
  /**
   * Null by default, and writeTo then leaves tag 6 out.
   */
  public Map<Long, ArrayList<Integer>> mUid2Privilegetes = null;
  
  /**
   * The setters reassign the field initializers, leaving zero numbers and null collections.
   */
  public GetRoomManagerListRsp()
  {
    setLRoomId(this.lRoomId);
    setIPageSize(this.iPageSize);
    setIMaxPage(this.iMaxPage);
    setICurPage(this.iCurPage);
    setIUserList(this.iUserList);
    setMUid2Privilegetes(this.mUid2Privilegetes);
  }
  
  /**
   * Stores the arguments through the setters in tag order. The list and the map are assigned by
   * reference.
   */
  public GetRoomManagerListRsp(long roomId, int pageSize, int maxPage, int curPage, ArrayList<UserInfo> userList, Map<Long, ArrayList<Integer>> uid2Privileges)
  {
    setLRoomId(roomId);
    setIPageSize(pageSize);
    setIMaxPage(maxPage);
    setICurPage(curPage);
    setIUserList(userList);
    setMUid2Privilegetes(uid2Privileges);
  }
  
  public String className()
  {
    return "Nimo.GetRoomManagerListRsp";
  }
  
  public Object clone()
  {
    try
    {
      Object cloned = super.clone();
      return cloned;
    }
    catch (CloneNotSupportedException e) {}
    return null;
  }
  
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.lRoomId, "lRoomId");
    displayer.display(this.iPageSize, "iPageSize");
    displayer.display(this.iMaxPage, "iMaxPage");
    displayer.display(this.iCurPage, "iCurPage");
    displayer.display(this.iUserList, "iUserList");
    displayer.display(this.mUid2Privilegetes, "mUid2Privilegetes");
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    GetRoomManagerListRsp rsp = (GetRoomManagerListRsp)other;
    // Checks the numbers first, then the list and the map, and stops at the first field that
    // differs.
    return (JceUtil.equals(this.lRoomId, rsp.lRoomId)) && (JceUtil.equals(this.iPageSize, rsp.iPageSize)) && (JceUtil.equals(this.iMaxPage, rsp.iMaxPage)) && (JceUtil.equals(this.iCurPage, rsp.iCurPage)) && (JceUtil.equals(this.iUserList, rsp.iUserList)) && (JceUtil.equals(this.mUid2Privilegetes, rsp.mUid2Privilegetes));
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.nimobase.GetRoomManagerListRsp";
  }
  
  public int getICurPage()
  {
    return this.iCurPage;
  }
  
  public int getIMaxPage()
  {
    return this.iMaxPage;
  }
  
  public int getIPageSize()
  {
    return this.iPageSize;
  }
  
  public ArrayList<UserInfo> getIUserList()
  {
    return this.iUserList;
  }
  
  public long getLRoomId()
  {
    return this.lRoomId;
  }
  
  public Map<Long, ArrayList<Integer>> getMUid2Privilegetes()
  {
    return this.mUid2Privilegetes;
  }
  
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.iPageSize), JceUtil.hashCode(this.iMaxPage), JceUtil.hashCode(this.iCurPage), JceUtil.hashCode(this.iUserList), JceUtil.hashCode(this.mUid2Privilegetes) });
  }
  
  public void readFrom(JceInputStream stream)
  {
    setLRoomId(stream.read(this.lRoomId, 0, false));
    setIPageSize(stream.read(this.iPageSize, 1, false));
    setIMaxPage(stream.read(this.iMaxPage, 2, false));
    setICurPage(stream.read(this.iCurPage, 3, false));
    // The UserInfo entry gives the list read its element type.
    if (cache_iUserList == null)
    {
      cache_iUserList = new ArrayList();
      UserInfo info = new UserInfo();
      cache_iUserList.add(info);
    }
    setIUserList((ArrayList)stream.read(cache_iUserList, 4, false));
    if (cache_mUid2Privilegetes == null)
    {
      // The single entry, a Long key 0 mapped to a list holding Integer 0, gives the reader the
      // key type, the value type and the inner element type.
      cache_mUid2Privilegetes = new HashMap();
      Long key = Long.valueOf(0L);
      ArrayList list = new ArrayList();
      list.add(Integer.valueOf(0));
      cache_mUid2Privilegetes.put(key, list);
    }
    // Tag 5 is neither read nor written here, so the map sits at tag 6.
    setMUid2Privilegetes((Map)stream.read(cache_mUid2Privilegetes, 6, false));
  }
  
  public void setICurPage(int curPage)
  {
    this.iCurPage = curPage;
  }
  
  public void setIMaxPage(int maxPage)
  {
    this.iMaxPage = maxPage;
  }
  
  public void setIPageSize(int pageSize)
  {
    this.iPageSize = pageSize;
  }
  
  public void setIUserList(ArrayList<UserInfo> userList)
  {
    this.iUserList = userList;
  }
  
  public void setLRoomId(long roomId)
  {
    this.lRoomId = roomId;
  }
  
  public void setMUid2Privilegetes(Map<Long, ArrayList<Integer>> uid2Privileges)
  {
    this.mUid2Privilegetes = uid2Privileges;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.lRoomId, 0);
    stream.write(this.iPageSize, 1);
    stream.write(this.iMaxPage, 2);
    stream.write(this.iCurPage, 3);
    // A null list or map is skipped and its tag is missing from the output. The four numbers are
    // always written.
    if (this.iUserList != null) {
      stream.write(this.iUserList, 4);
    }
    if (this.mUid2Privilegetes != null) {
      stream.write(this.mUid2Privilegetes, 6);
    }
  }
  
  /**
   * Serializes through writeTo into a fresh stream and stores the bytes as one array. The flags
   * argument is not used.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
