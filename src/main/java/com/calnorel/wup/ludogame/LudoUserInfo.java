/*
 * Represents a user as a uid, a nickname and an avatar URL, serialized as a JCE struct under tags
 * 0 to 2. Its Parcelable form just stores that JCE encoding as a byte array, so parcel and stream
 * round trips share one format. equals and hashCode cover the same three fields.
 */
package com.calnorel.wup.ludogame;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class LudoUserInfo
  extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<LudoUserInfo> CREATOR = new Parcelable.Creator()
  {
    @Override
    public LudoUserInfo createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      LudoUserInfo info = new LudoUserInfo();
      info.readFrom(stream);
      return info;
    }
    
    @Override
    public LudoUserInfo[] newArray(int size)
    {
      return new LudoUserInfo[size];
    }
  };
  /**
   * The strings start as empty text, but the setters accept null, and writeTo handles null by
   * skipping the tag.
   */
  public String avatarUrl = "";
  public String nickname = "";
  public long uid = 0L;
  
  /**
   * The setters are plain assignments, so this reassigns uid to 0 and both strings to empty text.
   */
  public LudoUserInfo()
  {
    setUid(this.uid);
    setNickname(this.nickname);
    setAvatarUrl(this.avatarUrl);
  }
  
  public LudoUserInfo(long uid, String nickname, String avatarUrl)
  {
    setUid(uid);
    setNickname(nickname);
    setAvatarUrl(avatarUrl);
  }
  
  @Override
  public Object clone()
  {
    Object result = null;
    try
    {
      Object cloned = super.clone();
      result = cloned;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return result;
  }
  
  public String className()
  {
    return "NimoGame.LudoUserInfo";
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
    displayer.display(this.uid, "uid");
    displayer.display(this.nickname, "nickname");
    displayer.display(this.avatarUrl, "avatarUrl");
  }
  
  /**
   * Compares uid, nickname and avatarUrl, the same three fields hashCode combines, so a change to
   * either field list must be made in both methods.
   */
  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    other = (LudoUserInfo)other;
    if ((!JceUtil.equals(this.uid, ((LudoUserInfo)other).uid)) || (!JceUtil.equals(this.nickname, ((LudoUserInfo)other).nickname))) {
      return false;
    }
    return JceUtil.equals(this.avatarUrl, ((LudoUserInfo)other).avatarUrl);
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.ludogame.LudoUserInfo";
  }
  
  public String getAvatarUrl()
  {
    return this.avatarUrl;
  }
  
  public String getNickname()
  {
    return this.nickname;
  }
  
  public long getUid()
  {
    return this.uid;
  }
  
  @Override
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.uid), JceUtil.hashCode(this.nickname), JceUtil.hashCode(this.avatarUrl) });
  }
  
  @Override
  public void readFrom(JceInputStream stream)
  {
    // Unlike uid, the strings are read with no fallback value, so what an absent tag 1 or 2
    // produces depends on readString rather than on the field's current value.
    setUid(stream.read(this.uid, 0, false));
    setNickname(stream.readString(1, false));
    setAvatarUrl(stream.readString(2, false));
  }
  
  public void setAvatarUrl(String avatarUrl)
  {
    this.avatarUrl = avatarUrl;
  }
  
  public void setNickname(String nickname)
  {
    this.nickname = nickname;
  }
  
  public void setUid(long uid)
  {
    this.uid = uid;
  }
  
  @Override
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.uid, 0);
    // A null nickname or avatarUrl is left out instead of written, so the encoded bytes carry no
    // tag 1 or 2 for it.
    if (this.nickname != null) {
      stream.write(this.nickname, 1);
    }
    if (this.avatarUrl != null) {
      stream.write(this.avatarUrl, 2);
    }
  }
  
  /**
   * flags is ignored; the parcel holds only the JCE bytes from writeTo, which CREATOR passes
   * through readFrom into a new instance.
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
