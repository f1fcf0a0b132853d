/*
 * Holds seven fields as a JCE struct on tags 0 to 6: a room id, an anchor uid, an int stream key,
 * an anchor name and image URL, a user id and an int anchor sex value. It travels through Android
 * Parcels as a single JCE byte array. writeTo and readFrom list the fields in tag order and must
 * stay paired, since CREATOR decodes exactly what writeToParcel encoded. equals, hashCode and
 * display cover all seven fields. A new field has to be added to each of these, to both stream
 * methods and to the constructors.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class NoticeWaitUserLeave
  extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Reads back the byte array that writeToParcel stored, wraps it in a JceInputStream and decodes
   * it into a new default instance with readFrom.
   */
  public static final Parcelable.Creator<NoticeWaitUserLeave> CREATOR = new Parcelable.Creator<NoticeWaitUserLeave>()
  {
    @Override
    public NoticeWaitUserLeave createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      NoticeWaitUserLeave leave = new NoticeWaitUserLeave();
      leave.readFrom(stream);
      return leave;
    }
    
    @Override
    public NoticeWaitUserLeave[] newArray(int size)
    {
      return new NoticeWaitUserLeave[size];
    }
  };
  public long lRoomId = 0L;
  public long lAnchorUid = 0L;
  /**
   * Holds an int on tag 2, and its getter and setter also take and return int.
   */
  public int sAnchorStreamKey = 0;
  /**
   * Both strings start empty rather than null, so a default instance still writes tags 3 and 4.
   */
  public String sAnchorName = "";
  public String sAnchorImageUrl = "";
  public long lUid = 0L;
  public int iAnchorSex = 0;
  
  /**
   * Re-applies the declared defaults through the setters: zero for the numbers and empty strings
   * for the name and image URL.
   */
  public NoticeWaitUserLeave()
  {
    setLRoomId(this.lRoomId);
    setLAnchorUid(this.lAnchorUid);
    setSAnchorStreamKey(this.sAnchorStreamKey);
    setSAnchorName(this.sAnchorName);
    setSAnchorImageUrl(this.sAnchorImageUrl);
    setLUid(this.lUid);
    setIAnchorSex(this.iAnchorSex);
  }
  
  /**
   * Each argument goes to one field, and the fields sit on tags 0 to 6 in the order of the
   * parameter list.
   */
  public NoticeWaitUserLeave(long roomId, long anchorUid, int anchorStreamKey, String anchorName, String anchorImageUrl, long uid, int anchorSex)
  {
    setLRoomId(roomId);
    setLAnchorUid(anchorUid);
    setSAnchorStreamKey(anchorStreamKey);
    setSAnchorName(anchorName);
    setSAnchorImageUrl(anchorImageUrl);
    setLUid(uid);
    setIAnchorSex(anchorSex);
  }
  
  public String className()
  {
    return "Nimo.NoticeWaitUserLeave";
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
      // Cloneable is implemented, so this is not expected; null is returned.
    }
    return copy;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.lRoomId, "lRoomId");
    displayer.display(this.lAnchorUid, "lAnchorUid");
    displayer.display(this.sAnchorStreamKey, "sAnchorStreamKey");
    displayer.display(this.sAnchorName, "sAnchorName");
    displayer.display(this.sAnchorImageUrl, "sAnchorImageUrl");
    displayer.display(this.lUid, "lUid");
    displayer.display(this.iAnchorSex, "iAnchorSex");
  }
  
  @Override
  public boolean equals(Object object)
  {
    boolean result = true;
    if (this == object) {
      return true;
    }
    if ((object != null) && (getClass() == object.getClass()))
    {
      NoticeWaitUserLeave other = (NoticeWaitUserLeave)object;
      // Compares all seven fields through JceUtil, so two instances are equal only when every
      // tagged value matches; a subclass never equals this class.
      if ((!JceUtil.equals(this.lRoomId, other.lRoomId)) || (!JceUtil.equals(this.lAnchorUid, other.lAnchorUid)) || (!JceUtil.equals(this.sAnchorStreamKey, other.sAnchorStreamKey)) || (!JceUtil.equals(this.sAnchorName, other.sAnchorName)) || (!JceUtil.equals(this.sAnchorImageUrl, other.sAnchorImageUrl)) || (!JceUtil.equals(this.lUid, other.lUid)) || (!JceUtil.equals(this.iAnchorSex, other.iAnchorSex))) {
        result = false;
      }
      return result;
    }
    return false;
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.nimobase.NoticeWaitUserLeave";
  }
  
  public int getIAnchorSex()
  {
    return this.iAnchorSex;
  }
  
  public long getLAnchorUid()
  {
    return this.lAnchorUid;
  }
  
  public long getLRoomId()
  {
    return this.lRoomId;
  }
  
  public long getLUid()
  {
    return this.lUid;
  }
  
  public String getSAnchorImageUrl()
  {
    return this.sAnchorImageUrl;
  }
  
  public String getSAnchorName()
  {
    return this.sAnchorName;
  }
  
  public int getSAnchorStreamKey()
  {
    return this.sAnchorStreamKey;
  }
  
  @Override
  public int hashCode()
  {
    // Built from the same seven fields as equals, so objects that compare equal also share a hash
    // code.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lAnchorUid), JceUtil.hashCode(this.sAnchorStreamKey), JceUtil.hashCode(this.sAnchorName), JceUtil.hashCode(this.sAnchorImageUrl), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.iAnchorSex) });
  }
  
  @Override
  public void readFrom(JceInputStream stream)
  {
    // Each numeric read passes the current value as its fallback; if a sender omitted tag 6, a new
    // instance keeps iAnchorSex at 0.
    setLRoomId(stream.read(this.lRoomId, 0, false));
    setLAnchorUid(stream.read(this.lAnchorUid, 1, false));
    setSAnchorStreamKey(stream.read(this.sAnchorStreamKey, 2, false));
    // The two strings are read without a fallback value, unlike the numeric fields.
    setSAnchorName(stream.readString(3, false));
    setSAnchorImageUrl(stream.readString(4, false));
    setLUid(stream.read(this.lUid, 5, false));
    setIAnchorSex(stream.read(this.iAnchorSex, 6, false));
  }
  
  public void setIAnchorSex(int iAnchorSex)
  {
    this.iAnchorSex = iAnchorSex;
  }
  
  public void setLAnchorUid(long lAnchorUid)
  {
    this.lAnchorUid = lAnchorUid;
  }
  
  public void setLRoomId(long lRoomId)
  {
    this.lRoomId = lRoomId;
  }
  
  public void setLUid(long lUid)
  {
    this.lUid = lUid;
  }
  
  public void setSAnchorImageUrl(String sAnchorImageUrl)
  {
    this.sAnchorImageUrl = sAnchorImageUrl;
  }
  
  public void setSAnchorName(String sAnchorName)
  {
    this.sAnchorName = sAnchorName;
  }
  
  public void setSAnchorStreamKey(int sAnchorStreamKey)
  {
    this.sAnchorStreamKey = sAnchorStreamKey;
  }
  
  @Override
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.lRoomId, 0);
    stream.write(this.lAnchorUid, 1);
    stream.write(this.sAnchorStreamKey, 2);
    // Null strings are skipped; for example, with sAnchorName null the output holds tags 0, 1, 2,
    // 4, 5 and 6.
    if (this.sAnchorName != null) {
      stream.write(this.sAnchorName, 3);
    }
    if (this.sAnchorImageUrl != null) {
      stream.write(this.sAnchorImageUrl, 4);
    }
    stream.write(this.lUid, 5);
    stream.write(this.iAnchorSex, 6);
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // Stores the writeTo output as one byte array so CREATOR can decode it with readFrom; flags
    // are unused.
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
