/*
 * Describes one invitable user (a nested UserInfo, a level, a status code and the last invite time
 * in milliseconds) encoded in the Jce tagged format, with tUserInfo at tag 0 through
 * lLastInviteTimeMs at tag 3. writeTo and readFrom must keep those tags matched. writeToParcel and
 * CREATOR carry the same encoding through an Android Parcel as a single byte array, so a Parcel
 * round-trip is a Jce write followed by a read. equals and hashCode cover all four fields.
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

public class InviteUserInfo
  extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Shared by all instances and created on the first readFrom; it is passed to the stream as the
   * template for decoding tag 0.
   */
  static UserInfo cache_tUserInfo;
  public long lLastInviteTimeMs = 0L;
  public int iStatus = 0;
  public int iUserLevel = 0;
  public UserInfo tUserInfo = null;

  /**
   * Wraps the array written by writeToParcel in a JceInputStream and fills a new instance through
   * readFrom.
   */
  public static final Creator<InviteUserInfo> CREATOR = new Creator<InviteUserInfo>() {
        @Override
        public InviteUserInfo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(bytes);
            InviteUserInfo info = new InviteUserInfo();
            info.readFrom(inputStream);
            return info;
        }

        @Override
        public InviteUserInfo[] newArray(int size) {
            return new InviteUserInfo[size];
        }
    };

  /**
   * Runs the field initializers through the setters, so a new instance starts with a null
   * tUserInfo and zeros.
   */
  public InviteUserInfo()
  {
    setTUserInfo(this.tUserInfo);
    setIUserLevel(this.iUserLevel);
    setIStatus(this.iStatus);
    setLLastInviteTimeMs(this.lLastInviteTimeMs);
  }

  public InviteUserInfo(UserInfo tUserInfo, int iUserLevel, int iStatus, long lLastInviteTimeMs) {
    setTUserInfo(tUserInfo);
    setIUserLevel(iUserLevel);
    setIStatus(iStatus);
    setLLastInviteTimeMs(lLastInviteTimeMs);
  }

  public Object clone()
  {
    // A CloneNotSupportedException from super.clone is swallowed and null is returned.
    Object cloned = null;
    try
    {
      cloned = super.clone();
      return cloned;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return cloned;
  }

  public String className()
  {
    return "Nimo.InviteUserInfo";
  }

  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.tUserInfo, "tUserInfo");
    displayer.display(this.iUserLevel, "iUserLevel");
    displayer.display(this.iStatus, "iStatus");
    displayer.display(this.lLastInviteTimeMs, "lLastInviteTimeMs");
  }

  public int describeContents() {
    return 0;
  }

  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (other == null)
      return false;
    // Using getClass means subclass instances never compare equal to this class.
    if (getClass() != other.getClass()) {
      return false;
    }
    InviteUserInfo info = (InviteUserInfo)other;
    return (JceUtil.equals(this.tUserInfo, info.tUserInfo)) && (JceUtil.equals(this.iUserLevel, info.iUserLevel)) && (JceUtil.equals(this.iStatus, info.iStatus)) && (JceUtil.equals(this.lLastInviteTimeMs, info.lLastInviteTimeMs));
  }

  public String fullClassName()
  {
    return "com.duowan.Nimo.InviteUserInfo";
  }

  public int getIStatus()
  {
    return this.iStatus;
  }

  public int getIUserLevel()
  {
    return this.iUserLevel;
  }

  public long getLLastInviteTimeMs()
  {
    return this.lLastInviteTimeMs;
  }

  public UserInfo getTUserInfo()
  {
    return this.tUserInfo;
  }

  public int hashCode()
  {
    // Built from the same four fields as equals, so equal objects hash alike.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.tUserInfo), JceUtil.hashCode(this.iUserLevel), JceUtil.hashCode(this.iStatus), JceUtil.hashCode(this.lLastInviteTimeMs) });
  }

  public void readFrom(JceInputStream inputStream)
  {
    if (cache_tUserInfo == null)
    {
      cache_tUserInfo = new UserInfo();
    }
    // The cast is needed because the stream's struct read returns JceStruct.
    setTUserInfo((UserInfo)inputStream.read(cache_tUserInfo, 0, false));
    // Optional reads that fall back to the current value, so a missing tag leaves that field as it
    // was; for example, with no tag 3 in the input, lLastInviteTimeMs stays 0 on a new instance.
    setIUserLevel(inputStream.read(this.iUserLevel, 1, false));
    setIStatus(inputStream.read(this.iStatus, 2, false));
    setLLastInviteTimeMs(inputStream.read(this.lLastInviteTimeMs, 3, false));
  }

  public void setIStatus(int iStatus)
  {
    this.iStatus = iStatus;
  }

  public void setIUserLevel(int iUserLevel)
  {
    this.iUserLevel = iUserLevel;
  }

  public void setLLastInviteTimeMs(long lLastInviteTimeMs)
  {
    this.lLastInviteTimeMs = lLastInviteTimeMs;
  }

  public void setTUserInfo(UserInfo tUserInfo)
  {
    this.tUserInfo = tUserInfo;
  }

  public void writeTo(JceOutputStream outputStream)
  {
    // A null tUserInfo omits tag 0, while the three numbers are always written.
    if (this.tUserInfo != null)
      outputStream.write(this.tUserInfo, 0);
    outputStream.write(this.iUserLevel, 1);
    outputStream.write(this.iStatus, 2);
    outputStream.write(this.lLastInviteTimeMs, 3);
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream outputStream = new JceOutputStream();
    writeTo(outputStream);
    parcel.writeByteArray(outputStream.toByteArray());
  }
}
