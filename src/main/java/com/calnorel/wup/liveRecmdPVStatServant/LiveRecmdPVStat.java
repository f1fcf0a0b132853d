/*
 * Holds five numeric fields for one room as a Jce struct that can also cross Android parcels.
 * writeTo encodes the fields under tags 0 to 4 and readFrom decodes the same tags, so each field
 * must keep the same tag in both methods. writeToParcel stores the encoded bytes as one byte
 * array, and CREATOR reads that array back and decodes it into a new instance. equals and hashCode
 * use the same five fields.
 */
package com.calnorel.wup.liveRecmdPVStatServant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class LiveRecmdPVStat
  extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Reverses writeToParcel. The byte array holds the whole Jce encoding, and readFrom decodes it
   * into a freshly constructed instance.
   */
  public static final Parcelable.Creator<LiveRecmdPVStat> CREATOR = new Parcelable.Creator<LiveRecmdPVStat>()
  {
    public LiveRecmdPVStat createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream jceInputStream = new JceInputStream();
      jceInputStream.warp(bytes);
      LiveRecmdPVStat stat = new LiveRecmdPVStat();
      stat.readFrom(jceInputStream);
      return stat;
    }
    
    public LiveRecmdPVStat[] newArray(int size)
    {
      return new LiveRecmdPVStat[size];
    }
  };
  public long lAnchorUid = 0L;
  public long lDisplaysNum = 0L;
  public long lRoomId = 0L;
  public long lViewerNum = 0L;
  public int iShowField = 0;
  
  /**
   * Runs each field's initial value through its setter, so a new instance starts with all five
   * fields at zero.
   */
  public LiveRecmdPVStat() {
    setLRoomId(this.lRoomId);
    setLAnchorUid(this.lAnchorUid);
    setLViewerNum(this.lViewerNum);
    setLDisplaysNum(this.lDisplaysNum);
    setIShowField(this.iShowField);
  }
  
  /**
   * The parameters are set in tag order 0 to 4, which is not the order the fields are declared in.
   */
  public LiveRecmdPVStat(long roomId, long anchorUid, long viewerNum, long displaysNum, int showField) {
    setLRoomId(roomId);
    setLAnchorUid(anchorUid);
    setLViewerNum(viewerNum);
    setLDisplaysNum(displaysNum);
    setIShowField(showField);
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
  
  public String className() {
    return "Nimo.LiveRecmdPVStat";
  }
  
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.lRoomId, "lRoomId");
    displayer.display(this.lAnchorUid, "lAnchorUid");
    displayer.display(this.lViewerNum, "lViewerNum");
    displayer.display(this.lDisplaysNum, "lDisplaysNum");
    displayer.display(this.iShowField, "iShowField");
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public boolean equals(Object other)
  {
    boolean bool = true;
    if (this == other) {
      return true;
    }
    if ((other != null) && (getClass() == other.getClass())) {
      LiveRecmdPVStat stat = (LiveRecmdPVStat)other;
      // The result is false if any one of the five fields differs. These are the same fields that
      // hashCode combines.
      if ((!JceUtil.equals(this.lRoomId, stat.lRoomId)) || (!JceUtil.equals(this.lAnchorUid, stat.lAnchorUid)) || (!JceUtil.equals(this.lViewerNum, stat.lViewerNum)) || (!JceUtil.equals(this.lDisplaysNum, stat.lDisplaysNum)) || (!JceUtil.equals(this.iShowField, stat.iShowField)))
        bool = false; 
      return bool;
    } 
    return false;
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.liverecmdpvstatservant.LiveRecmdPVStat";
  }
  
  public int getIShowField()
  {
    return this.iShowField;
  }
  
  public long getLAnchorUid()
  {
    return this.lAnchorUid;
  }
  
  public long getLDisplaysNum()
  {
    return this.lDisplaysNum;
  }
  
  public long getLRoomId()
  {
    return this.lRoomId;
  }
  
  public long getLViewerNum()
  {
    return this.lViewerNum;
  }
  
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lAnchorUid), JceUtil.hashCode(this.lViewerNum), JceUtil.hashCode(this.lDisplaysNum), JceUtil.hashCode(this.iShowField) });
  }
  
  /**
   * Each read is optional and passes the field's current value as its default, so a missing tag
   * leaves that field unchanged. For example, a stream holding only tag 0 with value 7 gives
   * lRoomId 7 and keeps the other four fields at their prior values, which are zero on a new
   * instance.
   */
  public void readFrom(JceInputStream stream)
  {
    setLRoomId(stream.read(this.lRoomId, 0, false));
    setLAnchorUid(stream.read(this.lAnchorUid, 1, false));
    setLViewerNum(stream.read(this.lViewerNum, 2, false));
    setLDisplaysNum(stream.read(this.lDisplaysNum, 3, false));
    setIShowField(stream.read(this.iShowField, 4, false));
  }
  
  public void setIShowField(int iShowField)
  {
    this.iShowField = iShowField;
  }
  
  public void setLAnchorUid(long lAnchorUid)
  {
    this.lAnchorUid = lAnchorUid;
  }
  
  public void setLDisplaysNum(long lDisplaysNum)
  {
    this.lDisplaysNum = lDisplaysNum;
  }
  
  public void setLRoomId(long lRoomId)
  {
    this.lRoomId = lRoomId;
  }
  
  public void setLViewerNum(long lViewerNum)
  {
    this.lViewerNum = lViewerNum;
  }
  
  /**
   * All five fields are primitives, so every tag from 0 to 4 is written on each call, in the order
   * readFrom reads them.
   */
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.lRoomId, 0);
    stream.write(this.lAnchorUid, 1);
    stream.write(this.lViewerNum, 2);
    stream.write(this.lDisplaysNum, 3);
    stream.write(this.iShowField, 4);
  }
  
  /**
   * Flags are ignored. The whole struct goes into the parcel as one byte array, which CREATOR
   * reads back.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream jceOutputStream = new JceOutputStream();
    writeTo(jceOutputStream);
    parcel.writeByteArray(jceOutputStream.toByteArray());
  }
}
