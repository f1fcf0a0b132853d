/*
 * Carries the reply to a room invite list query: a result code, an error message, a total, a list
 * of InviteUserInfo, a long position and a count. It converts this data to JCE tagged binary and
 * back, with readFrom and writeTo sharing tags 0, 1, 2, 3, 5 and 6. As a Parcelable, writeToParcel
 * stores the bytes from writeTo as one byte array. CREATOR rebuilds an instance by wrapping that
 * array in a JceInputStream and calling readFrom, so the parcel and wire encodings are the same.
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

public class GetRoomInviteListRsp
  extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Inverse of writeToParcel. The byte array must be what writeTo produced, because readFrom finds
   * fields by their tag numbers.
   */
  public static final Parcelable.Creator<GetRoomInviteListRsp> CREATOR = new Parcelable.Creator<GetRoomInviteListRsp>() {
    public GetRoomInviteListRsp createFromParcel(Parcel parcel)
    {
      JceInputStream stream = new JceInputStream();
      stream.warp(parcel.createByteArray());
      GetRoomInviteListRsp rsp = new GetRoomInviteListRsp();
      rsp.readFrom(stream);
      return rsp;
    }
    
    public GetRoomInviteListRsp[] newArray(int size)
    {
      return new GetRoomInviteListRsp[size];
    }
  };
  /**
   * One-element list given to the reader as the template for tag 3. It is built on the first
   * readFrom and then shared by all instances.
   */
  static ArrayList<InviteUserInfo> cache_vUserList;
  public int iCode = 0;
  public int iPayViewerNum = 0;
  public int iTotal = 0;
  public long lPos = 0L;
  /**
   * Starts as an empty string rather than null, so a default instance still writes tag 1.
   */
  public String sErrMsg = "";
  /**
   * Null by default, so a default instance writes no tag 3.
   */
  public ArrayList<InviteUserInfo> vUserList = null;
  
  /**
   * The setter calls reassign the field initializers. A new instance has code 0, an empty message,
   * a null list and zero numbers.
   */
  public GetRoomInviteListRsp()
  {
    setICode(0);
    setSErrMsg(this.sErrMsg);
    setITotal(this.iTotal);
    setVUserList(this.vUserList);
    setLPos(this.lPos);
    setIPayViewerNum(this.iPayViewerNum);
  }
  
  /**
   * Each argument is stored through its setter as given. The list is assigned by reference.
   */
  public GetRoomInviteListRsp(int code, String errMsg, int total, ArrayList<InviteUserInfo> userList, long pos, int payViewerNum)
  {
    setICode(code);
    setSErrMsg(errMsg);
    setITotal(total);
    setVUserList(userList);
    setLPos(pos);
    setIPayViewerNum(payViewerNum);
  }
  
  public String className()
  {
    return "Nimo.GetRoomInviteListRsp";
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
    displayer.display(this.iCode, "iCode");
    displayer.display(this.sErrMsg, "sErrMsg");
    displayer.display(this.iTotal, "iTotal");
    displayer.display(this.vUserList, "vUserList");
    displayer.display(this.lPos, "lPos");
    displayer.display(this.iPayViewerNum, "iPayViewerNum");
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    GetRoomInviteListRsp rsp = (GetRoomInviteListRsp)other;
    return (JceUtil.equals(this.iCode, rsp.iCode)) && (JceUtil.equals(this.sErrMsg, rsp.sErrMsg)) && (JceUtil.equals(this.iTotal, rsp.iTotal)) && (JceUtil.equals(this.vUserList, rsp.vUserList)) && (JceUtil.equals(this.lPos, rsp.lPos)) && (JceUtil.equals(this.iPayViewerNum, rsp.iPayViewerNum));
  }
  
  /**
   * Returns 0 because the parcel holds only a byte array and no file descriptors.
   */
  public int describeContents()
  {
    return 0;
  }
  
  public String fullClassName()
  {
    return "com.duowan.Nimo.GetRoomInviteListRsp";
  }
  
  public int getICode()
  {
    return this.iCode;
  }
  
  public int getIPayViewerNum()
  {
    return this.iPayViewerNum;
  }
  
  public int getITotal()
  {
    return this.iTotal;
  }
  
  public long getLPos()
  {
    return this.lPos;
  }
  
  public String getSErrMsg()
  {
    return this.sErrMsg;
  }
  
  public ArrayList<InviteUserInfo> getVUserList()
  {
    return this.vUserList;
  }
  
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.iTotal), JceUtil.hashCode(this.vUserList), JceUtil.hashCode(this.lPos), JceUtil.hashCode(this.iPayViewerNum) });
  }
  
  public void readFrom(JceInputStream stream)
  {
    setICode(stream.read(this.iCode, 0, false));
    // Tags must match writeTo. Tag 4 is neither read nor written, so the list sits at 3 and the
    // position at 5.
    setSErrMsg(stream.readString(1, false));
    setITotal(stream.read(this.iTotal, 2, false));
    // The template list holds one InviteUserInfo. This gives the generic list read an element type
    // to decode each entry into.
    if (cache_vUserList == null)
    {
      cache_vUserList = new ArrayList();
      InviteUserInfo info = new InviteUserInfo();
      cache_vUserList.add(info);
    }
    setVUserList((ArrayList)stream.read(cache_vUserList, 3, false));
    setLPos(stream.read(this.lPos, 5, false));
    setIPayViewerNum(stream.read(this.iPayViewerNum, 6, false));
  }
  
  public void setICode(int code)
  {
    this.iCode = code;
  }
  
  public void setIPayViewerNum(int payViewerNum)
  {
    this.iPayViewerNum = payViewerNum;
  }
  
  public void setITotal(int total)
  {
    this.iTotal = total;
  }
  
  public void setLPos(long pos)
  {
    this.lPos = pos;
  }
  
  public void setSErrMsg(String errMsg)
  {
    this.sErrMsg = errMsg;
  }
  
  public void setVUserList(ArrayList<InviteUserInfo> userList)
  {
    this.vUserList = userList;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.iCode, 0);
    // A null message or a null list is skipped, which leaves its tag out of the output. The four
    // numeric fields are always written.
    if (this.sErrMsg != null) {
      stream.write(this.sErrMsg, 1);
    }
    stream.write(this.iTotal, 2);
    if (this.vUserList != null) {
      stream.write(this.vUserList, 3);
    }
    stream.write(this.lPos, 5);
    stream.write(this.iPayViewerNum, 6);
  }
  
  /**
   * Encodes through writeTo into a fresh stream and stores the result as a byte array. The flags
   * argument is ignored.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
