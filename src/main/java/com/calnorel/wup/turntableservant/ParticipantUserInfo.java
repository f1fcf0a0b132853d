/*
 * Holds one participant's user id, order id, nickname and avatar URL, and converts them to and
 * from Jce tagged bytes under tags 0 to 3. writeTo and readFrom must keep the same tag for each
 * field. The Android parcel methods reuse that encoding: writeToParcel stores the bytes as one
 * array, and CREATOR decodes them with readFrom. RoundInfo nests this struct as the user of a
 * round and uses a shared instance of it as its read prototype.
 */
package com.calnorel.wup.turntableservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ParticipantUserInfo extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Restores a participant by unwrapping the byte array written by writeToParcel and running
   * readFrom on a new default object.
   */
  public static final Parcelable.Creator<ParticipantUserInfo> CREATOR = new Parcelable.Creator()
  {
    public ParticipantUserInfo createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream inputStream = new JceInputStream();
      inputStream.warp(bytes);
      ParticipantUserInfo info = new ParticipantUserInfo();
      info.readFrom(inputStream);
      return info;
    }

    public ParticipantUserInfo[] newArray(int size)
    {
      return new ParticipantUserInfo[size];
    }
  };

  /**用户uid*/
  public long lUid;

  /**订单id*/
  public String sOrderId;

  /**用户昵称*/
  public String sNick;

  /**用户头像*/
  public String sAvatarUrl;

  /**
   * Defaults are uid 0 and empty strings for the order id, nickname and avatar, so a fresh object
   * encodes all four tags.
   */
  public ParticipantUserInfo()
  {
    this.lUid = 0L;
    this.sOrderId = "";
    this.sNick = "";
    this.sAvatarUrl = "";
    setLUid(this.lUid);
    setSOrderId(this.sOrderId);
    setSNick(this.sNick);
    setSAvatarUrl(this.sAvatarUrl);
  }

  /**
   * Stores the arguments as given. Null strings are accepted here and are later left out by
   * writeTo.
   */
  public ParticipantUserInfo(long uid, String orderId, String nick, String avatarUrl)
  {
    setLUid(uid);
    setSOrderId(orderId);
    setSNick(nick);
    setSAvatarUrl(avatarUrl);
  }

  public String className()
  {
    return "Nimo.ParticipantUserInfo";
  }

  public Object clone()
  {
    Object copy = null;
    try
    {
      copy = super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // cloning is supported; on failure null is returned
    }
    return copy;
  }

  public int describeContents()
  {
    return 0;
  }

  public void display(StringBuilder builder, int indent)
  {
    JceDisplayer displayer = new JceDisplayer(builder, indent);
    displayer.display(this.lUid, "lUid");
    displayer.display(this.sOrderId, "sOrderId");
    displayer.display(this.sNick, "sNick");
    displayer.display(this.sAvatarUrl, "sAvatarUrl");
  }

  /**
   * Equal only when the class matches exactly and all four fields match through JceUtil. hashCode
   * mixes the same four fields in the same order.
   */
  public boolean equals(Object other)
  {
    if (this == other)
      return true;
    if ((other == null) || (getClass() != other.getClass()))
      return false;
    ParticipantUserInfo info = (ParticipantUserInfo)other;
    if ((JceUtil.equals(this.lUid, info.lUid)) && (JceUtil.equals(this.sOrderId, info.sOrderId)) && (JceUtil.equals(this.sNick, info.sNick)) && (JceUtil.equals(this.sAvatarUrl, info.sAvatarUrl)))
      return true;
    return false;
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.turntableservant.ParticipantUserInfo";
  }

  public long getLUid()
  {
    return this.lUid;
  }

  public String getSAvatarUrl()
  {
    return this.sAvatarUrl;
  }

  public String getSNick()
  {
    return this.sNick;
  }

  public String getSOrderId()
  {
    return this.sOrderId;
  }

  public int hashCode()
  {
    return Arrays.hashCode(new Object[] { Integer.valueOf(JceUtil.hashCode(this.lUid)), Integer.valueOf(JceUtil.hashCode(this.sOrderId)), Integer.valueOf(JceUtil.hashCode(this.sNick)), Integer.valueOf(JceUtil.hashCode(this.sAvatarUrl)) });
  }

  public void readFrom(JceInputStream stream)
  {
    // Every tag is optional. The uid passes its current value as the fallback for a missing tag 0.
    setLUid(stream.read(this.lUid, 0, false));
    setSOrderId(stream.readString(1, false));
    setSNick(stream.readString(2, false));
    setSAvatarUrl(stream.readString(3, false));
  }

  public void setLUid(long uid)
  {
    this.lUid = uid;
  }

  public void setSAvatarUrl(String avatarUrl)
  {
    this.sAvatarUrl = avatarUrl;
  }

  public void setSNick(String nick)
  {
    this.sNick = nick;
  }

  public void setSOrderId(String orderId)
  {
    this.sOrderId = orderId;
  }

  /**
   * The uid is always written, while each null string is skipped. For example, uid 7 with only a
   * nickname set encodes tags 0 and 2 only.
   */
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.lUid, 0);
    String orderId = this.sOrderId;
    if (orderId != null)
      stream.write(this.sOrderId, 1);
    String nick = this.sNick;
    if (nick != null)
      stream.write(this.sNick, 2);
    String avatarUrl = this.sAvatarUrl;
    if (avatarUrl != null)
      stream.write(this.sAvatarUrl, 3);
  }

  /**
   * Serialises through writeTo and writes the bytes as a single array, which is the only thing
   * CREATOR expects to read back.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream outputStream = new JceOutputStream();
    writeTo(outputStream);
    parcel.writeByteArray(outputStream.toByteArray());
  }
}
