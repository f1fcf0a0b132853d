/*
 * Carries a room id, a user id and a list of ShowMicBox entries as a JCE struct, and moves it
 * through Android Parcels as one JCE byte array. writeTo puts the fields on tags 0 to 2, and
 * readFrom reads them back from the same tags, so the two methods must change together.
 * writeToParcel and CREATOR.createFromParcel only wrap those two methods. equals, hashCode and
 * display all walk the same three fields.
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

public class NoticeShowMicBoxChange
  extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Rebuilds an instance from the byte array that writeToParcel stored, by wrapping it in a
   * JceInputStream and decoding it into a fresh object with readFrom.
   */
  public static final Parcelable.Creator<NoticeShowMicBoxChange> CREATOR = new Parcelable.Creator<NoticeShowMicBoxChange>()
  {
    @Override
    public NoticeShowMicBoxChange createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      NoticeShowMicBoxChange change = new NoticeShowMicBoxChange();
      change.readFrom(stream);
      return change;
    }
    
    @Override
    public NoticeShowMicBoxChange[] newArray(int size)
    {
      return new NoticeShowMicBoxChange[size];
    }
  };
  /**
   * Template list holding one ShowMicBox, shared by every instance and built on the first readFrom
   * call; stream.read uses it to learn the element type of tag 2.
   */
  static ArrayList<ShowMicBox> cache_vShowMicBox;
  public long lRoomId = 0L;
  public long lUid = 0L;
  public ArrayList<ShowMicBox> vShowMicBox = null;
  
  /**
   * Passes the field defaults through the setters, so a new instance starts with both ids at 0 and
   * a null list.
   */
  public NoticeShowMicBoxChange()
  {
    setLRoomId(this.lRoomId);
    setLUid(this.lUid);
    setVShowMicBox(this.vShowMicBox);
  }
  
  public NoticeShowMicBoxChange(long roomId, long uid, ArrayList<ShowMicBox> showMicBoxes)
  {
    setLRoomId(roomId);
    setLUid(uid);
    setVShowMicBox(showMicBoxes);
  }
  
  public String className()
  {
    return "Nimo.NoticeShowMicBoxChange";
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
    displayer.display(this.lUid, "lUid");
    displayer.display(this.vShowMicBox, "vShowMicBox");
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
      NoticeShowMicBoxChange other = (NoticeShowMicBoxChange)object;
      // Compares field by field through JceUtil, and a subclass instance never matches because
      // getClass must be identical.
      if ((!JceUtil.equals(this.lRoomId, other.lRoomId)) || (!JceUtil.equals(this.lUid, other.lUid)) || (!JceUtil.equals(this.vShowMicBox, other.vShowMicBox))) {
        result = false;
      }
      return result;
    }
    return false;
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.nimobase.NoticeShowMicBoxChange";
  }
  
  public long getLRoomId()
  {
    return this.lRoomId;
  }
  
  public long getLUid()
  {
    return this.lUid;
  }
  
  public ArrayList<ShowMicBox> getVShowMicBox()
  {
    return this.vShowMicBox;
  }
  
  @Override
  public int hashCode()
  {
    // Combines the same three fields that equals compares, so equal objects hash alike.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.vShowMicBox) });
  }
  
  @Override
  public void readFrom(JceInputStream stream)
  {
    // The current field value is the fallback for an optional tag, so reading into a fresh object
    // leaves 0 for an absent id.
    setLRoomId(stream.read(this.lRoomId, 0, false));
    setLUid(stream.read(this.lUid, 1, false));
    if (cache_vShowMicBox == null)
    {
      cache_vShowMicBox = new ArrayList();
      ShowMicBox box = new ShowMicBox();
      cache_vShowMicBox.add(box);
    }
    setVShowMicBox((ArrayList)stream.read(cache_vShowMicBox, 2, false));
  }
  
  public void setLRoomId(long lRoomId)
  {
    this.lRoomId = lRoomId;
  }
  
  public void setLUid(long lUid)
  {
    this.lUid = lUid;
  }
  
  public void setVShowMicBox(ArrayList<ShowMicBox> vShowMicBox)
  {
    this.vShowMicBox = vShowMicBox;
  }
  
  @Override
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.lRoomId, 0);
    stream.write(this.lUid, 1);
    // A null list is skipped, so tag 2 is absent and only the two ids are written.
    if (this.vShowMicBox != null) {
      stream.write(this.vShowMicBox, 2);
    }
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // The Parcel holds the whole struct as one JCE byte array, and flags are not used.
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
