/*
 * Holds lUID at tag 0 and the strings sNickName and sAvatarUrl at tags 1 and 2, and converts them
 * to and from Jce tagged bytes. writeTo and readFrom set the layout. writeToParcel and CREATOR
 * carry those same bytes through an Android Parcel as one byte array. equals, hashCode and display
 * all walk the three fields in tag order, so a field change must touch each of them.
 */
package com.calnorel.wupbean.userprivilegeteservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UserBlockInfo extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<UserBlockInfo> CREATOR = new Parcelable.Creator<UserBlockInfo>()
  {
    public UserBlockInfo createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      UserBlockInfo info = new UserBlockInfo();
      // The new instance is filled from the bytes alone, and lUID stays 0 if tag 0 is absent.
      info.readFrom(stream);
      return info;
    }

    public UserBlockInfo[] newArray(int size)
    {
      return new UserBlockInfo[size];
    }
  };
  public long lUID = 0L;
  public String sAvatarUrl = "";
  public String sNickName = "";

  /**
   * The setters only store their argument, so this leaves lUID at 0 and both strings empty.
   */
  public UserBlockInfo()
  {
    setLUID(this.lUID);
    setSNickName(this.sNickName);
    setSAvatarUrl(this.sAvatarUrl);
  }

  /**
   * Either string may be null, and writeTo then drops its tag.
   */
  public UserBlockInfo(long lUID, String sNickName, String sAvatarUrl)
  {
    setLUID(lUID);
    setSNickName(sNickName);
    setSAvatarUrl(sAvatarUrl);
  }

  public String className()
  {
    return "Nimo.UserBlockInfo";
  }

  public Object clone()
  {
    try
    {
      // This is a shallow Object.clone, and the catch returns null rather than throwing.
      Object cloned = super.clone();
      return cloned;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return null;
  }

  public int describeContents() {
        return 0;
    }

  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.lUID, "lUID");
    displayer.display(this.sNickName, "sNickName");
    displayer.display(this.sAvatarUrl, "sAvatarUrl");
  }

  public boolean equals(Object other)
  {
    if (this == other)
      return true;
    if ((other == null) || (getClass() != other.getClass()))
      return false;
    UserBlockInfo info = (UserBlockInfo)other;
    if ((!JceUtil.equals(this.lUID, info.lUID)) || (!JceUtil.equals(this.sNickName, info.sNickName)) || (!JceUtil.equals(this.sAvatarUrl, info.sAvatarUrl)))
      return false;
    return true;
  }

  public String fullClassName() {
        return "com.duowan.Nimo.UserBlockInfo";
  }

  public long getLUID() {
        return this.lUID;
    }

  public String getSAvatarUrl() {
        return this.sAvatarUrl;
    }

  public String getSNickName() {
        return this.sNickName;
    }

  public int hashCode()
  {
    // For hashes h0, h1 and h2 the result is ((31 + h0) * 31 + h1) * 31 + h2, so the field order
    // in the array is part of the value.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.lUID), JceUtil.hashCode(this.sNickName), JceUtil.hashCode(this.sAvatarUrl) });
  }

  public void readFrom(JceInputStream stream)
  {
    // The long read falls back to the current lUID when tag 0 is missing, since required is false.
    setLUID(stream.read(this.lUID, 0, false));
    setSNickName(stream.readString(1, false));
    setSAvatarUrl(stream.readString(2, false));
  }

  public void setLUID(long lUID) {
        this.lUID = lUID;
    }

  public void setSAvatarUrl(String sAvatarUrl) {
        this.sAvatarUrl = sAvatarUrl;
    }

  public void setSNickName(String sNickName) {
        this.sNickName = sNickName;
    }

  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.lUID, 0);
    // Each string tag is written only when its field is non-null, so the output can hold tag 0
    // alone.
    if (this.sNickName != null)
      stream.write(this.sNickName, 1);
    if (this.sAvatarUrl != null)
      stream.write(this.sAvatarUrl, 2);
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    // flags is ignored, and the parcel holds only the Jce byte array.
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
