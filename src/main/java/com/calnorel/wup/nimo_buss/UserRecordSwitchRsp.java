/*
 * Carries a single int record switch, encoded under JCE tag 0, and converts it to and from Android
 * Parcels. writeToParcel stores the JCE encoding as one byte array. CREATOR wraps that array in a
 * JceInputStream and calls readFrom, so the Parcel and wire forms share one encoding.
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

public class UserRecordSwitchRsp extends JceStruct
  implements Cloneable, Parcelable
{

  /**
   * Must read the one byte array written by writeToParcel.
   */
  public static final Parcelable.Creator<UserRecordSwitchRsp> CREATOR = new Parcelable.Creator(){
	@Override
	public UserRecordSwitchRsp createFromParcel(Parcel parcel) {
		byte[] bytes = parcel.createByteArray();
		JceInputStream stream = new JceInputStream();
		stream.warp(bytes);
		UserRecordSwitchRsp rsp = new UserRecordSwitchRsp();
		rsp.readFrom(stream);
		return rsp;
	}

	@Override
	public UserRecordSwitchRsp[] newArray(int size) {
		return new UserRecordSwitchRsp[size];
	}
  };
  
  public int userRecordSwitch = 0;

  /**
   * The initializer runs first, so the setter receives 0.
   */
  public UserRecordSwitchRsp()
  {
    setUserRecordSwitch(this.userRecordSwitch);
  }

  public UserRecordSwitchRsp(int userRecordSwitch)
  {
    setUserRecordSwitch(userRecordSwitch);
  }

  /**
   * Returns the module-qualified struct name; fullClassName gives the Java name.
   */
  public String className()
  {
    return "NimoBuss.UserRecordSwitchRsp";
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
    new JceDisplayer(builder, level).display(this.userRecordSwitch, "userRecordSwitch");
  }

  /**
   * Requires the same runtime class, then compares the single field through JceUtil.
   */
  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if ((o == null) || (getClass() != o.getClass()))
      return false;

    UserRecordSwitchRsp other = (UserRecordSwitchRsp)o;
    return JceUtil.equals(this.userRecordSwitch, other.userRecordSwitch);
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.nimo_buss.UserRecordSwitchRsp";
  }

  public int getUserRecordSwitch()
  {
    return this.userRecordSwitch;
  }

  /**
   * A one-element Arrays.hashCode is 31 plus the field hash, for example 31+h.
   */
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.userRecordSwitch) });
  }

  /**
   * The current value is the fallback for an absent tag 0, so a new instance read from an encoding
   * without it stays 0.
   */
  public void readFrom(JceInputStream stream)
  {
    setUserRecordSwitch(stream.read(this.userRecordSwitch, 0, false));
  }

  public void setUserRecordSwitch(int userRecordSwitch)
  {
    this.userRecordSwitch = userRecordSwitch;
  }

  /**
   * Always written, including when it is 0.
   */
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.userRecordSwitch, 0);
  }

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
