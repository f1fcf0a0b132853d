/*
 * Carries two received counts, one for the room and one in total, between the JCE wire format and
 * an Android Parcel. writeTo emits them under tags 0 and 1 and readFrom reads the same tags, while
 * writeToParcel and CREATOR reuse that byte encoding. equals and hashCode both use the two fields.
 */
package com.calnorel.wup.fallgiftservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class FallGiftUserRestInfo extends JceStruct
  implements Cloneable, Parcelable
{
  public int iRoomReceivedNum = 0;
  public int iTotalReceivedNum = 0;

  /**
   * Both counts start at 0, and CREATOR constructs the object this way before calling readFrom.
   */
  public FallGiftUserRestInfo()
  {
    setIRoomReceivedNum(this.iRoomReceivedNum);
    setITotalReceivedNum(this.iTotalReceivedNum);
  }

  public FallGiftUserRestInfo(int roomReceivedNum, int totalReceivedNum)
  {
    setIRoomReceivedNum(roomReceivedNum);
    setITotalReceivedNum(totalReceivedNum);
  }

  /**
   * Both fields are primitives, so the copy returned by Object.clone does not share any state with
   * the original.
   */
  public Object clone() {
    Object object = null;
    try
    {
      object = super.clone();
    }
    catch (CloneNotSupportedException e)
    {
    }
    return object;
  }

  public String className()
  {
    return "Nimo.FallGiftUserRestInfo";
  }

  public void display(StringBuilder builder, int indent)
  {
    JceDisplayer displayer = new JceDisplayer(builder, indent);
    displayer.display(this.iRoomReceivedNum, "iRoomReceivedNum");
    displayer.display(this.iTotalReceivedNum, "iTotalReceivedNum");
  }

  public int describeContents() {
    return 0; } 
  /**
   * Matches only an object of the exact same class with equal room and total counts.
   */
  public boolean equals(Object other) { if (this == other)
      return true;
    if (other == null)
      return false;
    if (getClass() != other.getClass())
      return false;
    FallGiftUserRestInfo info = (FallGiftUserRestInfo)other;
    return (JceUtil.equals(this.iRoomReceivedNum, info.iRoomReceivedNum)) && (JceUtil.equals(this.iTotalReceivedNum, info.iTotalReceivedNum));
  }

  public String fullClassName() {
    return "com.calnorel.wup.fallgiftservant.FallGiftUserRestInfo";
  }

  public int getIRoomReceivedNum() {
    return this.iRoomReceivedNum;
  }

  public int getITotalReceivedNum() {
    return this.iTotalReceivedNum;
  }

  /**
   * With per-field hashes h0 and h1, Arrays.hashCode returns 961 + 31*h0 + h1.
   */
  public int hashCode() {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iRoomReceivedNum), JceUtil.hashCode(this.iTotalReceivedNum) });
  }

  public void readFrom(JceInputStream stream)
  {
    // Reads tag 0 and then tag 1, the same order writeTo uses, passing the current values
    // alongside each tag.
    setIRoomReceivedNum(stream.read(this.iRoomReceivedNum, 0, false));
    setITotalReceivedNum(stream.read(this.iTotalReceivedNum, 1, false));
  }

  public void setIRoomReceivedNum(int iRoomReceivedNum) {
    this.iRoomReceivedNum = iRoomReceivedNum;
  }

  public void setITotalReceivedNum(int iTotalReceivedNum) {
    this.iTotalReceivedNum = iTotalReceivedNum;
  }

  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.iRoomReceivedNum, 0);
    stream.write(this.iTotalReceivedNum, 1);
  }

  /**
   * Serialises through writeTo into a fresh JceOutputStream and stores the bytes as one Parcel
   * byte array; flags is not used.
   */
  public void writeToParcel(Parcel parcel, int flags) {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }

  public static final Parcelable.Creator<FallGiftUserRestInfo> CREATOR = new Parcelable.Creator<FallGiftUserRestInfo>()
  {
    public FallGiftUserRestInfo createFromParcel(Parcel parcel)
    {
      // createByteArray reads back the array written by writeToParcel, and warp points the input
      // stream at those bytes before readFrom decodes them.
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      FallGiftUserRestInfo info = new FallGiftUserRestInfo();
      info.readFrom(stream);
      return info;
    }

    public FallGiftUserRestInfo[] newArray(int size) {
      return new FallGiftUserRestInfo[size];
    }
  };
}
