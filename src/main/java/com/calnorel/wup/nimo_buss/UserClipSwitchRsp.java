/*
 * Carries a single int switch value and converts it between JCE binary form, under tag 0, and
 * Android Parcels. The Parcel path stores the JCE encoding as one byte array. CREATOR rebuilds the
 * object by wrapping that array and calling readFrom, so both paths share one encoding.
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

public class UserClipSwitchRsp extends JceStruct
  implements Cloneable, Parcelable
{

  /**
   * Must read back the single byte array written by writeToParcel; otherwise readFrom would see a
   * different encoding.
   */
  public static final Parcelable.Creator<UserClipSwitchRsp> CREATOR = new Parcelable.Creator(){
	@Override
	public UserClipSwitchRsp createFromParcel(Parcel parcel) {
		byte[] bytes = parcel.createByteArray();
		JceInputStream stream = new JceInputStream();
		stream.warp(bytes);
		UserClipSwitchRsp rsp = new UserClipSwitchRsp();
		rsp.readFrom(stream);
		return rsp;
	}

	@Override
	public UserClipSwitchRsp[] newArray(int size) {
		return new UserClipSwitchRsp[size];
	}
	  
  };
  
  public int userClipSwitch = 0;

  /**
   * The field initializer runs first, so the setter receives 0.
   */
  public UserClipSwitchRsp()
  {
    setUserClipSwitch(this.userClipSwitch);
  }

  public UserClipSwitchRsp(int userClipSwitch)
  {
    setUserClipSwitch(userClipSwitch);
  }

  public String className()
  {
    return "NimoBuss.UserClipSwitchRsp";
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
    new JceDisplayer(builder, level).display(this.userClipSwitch, "userClipSwitch");
  }

  /**
   * Requires the same runtime class, so subclass instances never compare equal.
   */
  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if ((o == null) || (getClass() != o.getClass()))
      return false;

    UserClipSwitchRsp other = (UserClipSwitchRsp)o;
    return JceUtil.equals(this.userClipSwitch, other.userClipSwitch);
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.nimo_buss.UserClipSwitchRsp";
  }

  public int getUserClipSwitch()
  {
    return this.userClipSwitch;
  }

  /**
   * With one element, Arrays.hashCode gives 31 plus the field hash, for example 31+h where h is
   * the JceUtil hash of userClipSwitch.
   */
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.userClipSwitch) });
  }

  /**
   * The current value serves as the fallback for a missing tag 0, so reading an encoding without
   * it leaves a new instance at 0.
   */
  public void readFrom(JceInputStream stream)
  {
    setUserClipSwitch(stream.read(this.userClipSwitch, 0, false));
  }

  public void setUserClipSwitch(int userClipSwitch)
  {
    this.userClipSwitch = userClipSwitch;
  }

  /**
   * The int is always written, even when it is 0.
   */
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.userClipSwitch, 0);
  }

  /**
   * flags is unused; the parcel carries only the JCE bytes.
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
