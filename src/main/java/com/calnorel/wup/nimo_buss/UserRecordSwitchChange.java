/*
 * Carries an int record switch and a long room id, encoded under JCE tags 0 and 1, and converts
 * them to and from Android Parcels. writeTo and readFrom must keep the same tag for each field.
 * The Parcel path stores the JCE bytes as one byte array, which CREATOR wraps in a JceInputStream
 * and hands back to readFrom.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UserRecordSwitchChange extends JceStruct
  implements Cloneable, Parcelable
{

  /**
   * Reverses writeToParcel: the byte array must be the complete JCE encoding produced by writeTo.
   */
  public static final Parcelable.Creator<UserRecordSwitchChange> CREATOR = new Parcelable.Creator(){

	@Override
	public UserRecordSwitchChange createFromParcel(Parcel parcel) {
		byte[] bytes = parcel.createByteArray();
		JceInputStream stream = new JceInputStream();
		stream.warp(bytes);
		UserRecordSwitchChange change = new UserRecordSwitchChange();
		change.readFrom(stream);
		return change;
	}

	@Override
	public UserRecordSwitchChange[] newArray(int size) {
		return new UserRecordSwitchChange[size];
	}
	  

	  
  };
  
  public int userRecordSwitch = 0;
  public long roomId = 0L;

  /**
   * Initializers run before this body, so the setters receive 0 and 0L.
   */
  public UserRecordSwitchChange()
  {
    setUserRecordSwitch(this.userRecordSwitch);
    setRoomId(this.roomId);
  }

  public UserRecordSwitchChange(int userRecordSwitch, long roomId)
  {
    setUserRecordSwitch(userRecordSwitch);
    setRoomId(roomId);
  }

  public String className()
  {
    return "NimoBuss.UserRecordSwitchChange";
  }

  public Object clone()
  {
    Object cloned = null;
    try {
      cloned = super.clone();
    } catch (CloneNotSupportedException e) {
    }
    return cloned;
  }

  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.userRecordSwitch, "userRecordSwitch");
    displayer.display(this.roomId, "roomId");
  }

  /**
   * The same runtime class is required; the switch is compared before the room id, and evaluation
   * stops at the first mismatch.
   */
  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if ((o == null) || (getClass() != o.getClass()))
      return false;

    UserRecordSwitchChange other = (UserRecordSwitchChange)o;
    return (JceUtil.equals(this.userRecordSwitch, other.userRecordSwitch)) && (JceUtil.equals(this.roomId, other.roomId));
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.nimo_buss.UserRecordSwitchChange";
  }

  public long getRoomId()
  {
    return this.roomId;
  }

  public int getUserRecordSwitch()
  {
    return this.userRecordSwitch;
  }

  /**
   * Arrays.hashCode starts at 1 and maps the two hashes h0 and h1 to 961+31*h0+h1; it uses the
   * same two fields as equals, so equal objects hash alike.
   */
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.userRecordSwitch), JceUtil.hashCode(this.roomId) });
  }

  /**
   * Each read passes the current value as the fallback for its optional tag, so an absent tag 1
   * keeps roomId at its prior value.
   */
  public void readFrom(JceInputStream stream)
  {
    setUserRecordSwitch(stream.read(this.userRecordSwitch, 0, false));
    setRoomId(stream.read(this.roomId, 1, false));
  }

  public void setRoomId(long roomId)
  {
    this.roomId = roomId;
  }

  public void setUserRecordSwitch(int userRecordSwitch)
  {
    this.userRecordSwitch = userRecordSwitch;
  }

  /**
   * Both fields are always written in tag order, zeros included.
   */
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.userRecordSwitch, 0);
    stream.write(this.roomId, 1);
  }

  /**
   * flags is unused; the whole struct becomes one byte array.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }

  public int describeContents()
  {
    return 0;
  }
}
