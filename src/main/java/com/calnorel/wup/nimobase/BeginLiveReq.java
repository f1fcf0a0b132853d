/*
 * Holds the fields of a request to begin a live session and moves them between three forms: the
 * JCE tagged binary stream, an Android Parcel and a readable text dump. writeTo emits each field
 * under a fixed tag from 0 to 10, and readFrom reads the same tags back in the same order, so the
 * two must change together. The Parcel path wraps that same encoding: writeToParcel stores the
 * writeTo bytes as one byte array, and CREATOR rebuilds an instance by passing that array to
 * readFrom. equals, hashCode and display each walk the same eleven fields.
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
import java.util.HashMap;
import java.util.Map;

public class BeginLiveReq extends JceStruct implements Cloneable, Parcelable
{
  /**
   * Static prototypes shared by every instance and created on first use in readFrom; each is
   * passed to stream.read so the stream knows which type to decode for that tag.
   */
  static Map<String, String> cache_mMiscInfo;
  static StreamInfo cache_tStreamInfo;
  static UserId cache_tUserId;
  public static final Parcelable.Creator<BeginLiveReq> CREATOR = new Parcelable.Creator<BeginLiveReq>()
  {
    // Reverses writeToParcel: it wraps the parcel's byte array in a JceInputStream and decodes it
    // with readFrom into a fresh instance, so any tag absent from the bytes leaves that field at
    // its initial value.
    public BeginLiveReq createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      BeginLiveReq req = new BeginLiveReq();
      req.readFrom(stream);
      return req;
    }

    public BeginLiveReq[] newArray(int size)
    {
      return new BeginLiveReq[size];
    }
  };
  public int bKickOther = 0;
  public int iLiveLcid = 0;
  public int iLiveType = 0;
  public int iVirtualIdol = 0;
  public long lEntranceFee = 0;
  public long lRoomType = 0;
  public Map<String, String> mMiscInfo = null;
  public String sPassword = "";
  public String sRoomTheme = "";
  public StreamInfo tStreamInfo = null;
  public UserId tUserId = null;

  /**
   * Passes each field's own initial value through its setter, so a new instance holds 0, empty
   * strings and null objects, the same state the field initializers give.
   */
  public BeginLiveReq()
  {
    setTUserId(this.tUserId);
    setLRoomType(this.lRoomType);
    setSRoomTheme(this.sRoomTheme);
    setILiveLcid(this.iLiveLcid);
    setBKickOther(this.bKickOther);
    setTStreamInfo(this.tStreamInfo);
    setMMiscInfo(this.mMiscInfo);
    setILiveType(this.iLiveType);
    setSPassword(this.sPassword);
    setLEntranceFee(this.lEntranceFee);
    setIVirtualIdol(this.iVirtualIdol);
  }

  /**
   * Stores each argument as given, keeping the UserId, StreamInfo and map by reference; null
   * strings or objects passed here later make writeTo omit their tags.
   */
  public BeginLiveReq(UserId tUserId, long lRoomType, String sRoomTheme, int iLiveLcid, int bKickOther, StreamInfo tStreamInfo, Map<String, String> mMiscInfo, int iLiveType, String sPassword, long lEntranceFee, int iVirtualIdol)
  {
    setTUserId(tUserId);
    setLRoomType(lRoomType);
    setSRoomTheme(sRoomTheme);
    setILiveLcid(iLiveLcid);
    setBKickOther(bKickOther);
    setTStreamInfo(tStreamInfo);
    setMMiscInfo(mMiscInfo);
    setILiveType(iLiveType);
    setSPassword(sPassword);
    setLEntranceFee(lEntranceFee);
    setIVirtualIdol(iVirtualIdol);
  }

  public String className()
  {
    return "Nimo.BeginLiveReq";
  }

  /**
   * Shallow copy from Object.clone: tUserId, tStreamInfo and the map stay shared with the
   * original, and null is returned only if cloning is refused.
   */
  public Object clone()
  {
    Object result = null;
    try
    {
      Object copy = super.clone();
      result = copy;
      return result;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return result;
  }

  /**
   * Returns 0 because the parcel carries only a byte array and no file descriptors.
   */
  public int describeContents()
  {
    return 0;
  }

  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.tUserId, "tUserId");
    displayer.display(this.lRoomType, "lRoomType");
    displayer.display(this.sRoomTheme, "sRoomTheme");
    displayer.display(this.iLiveLcid, "iLiveLcid");
    displayer.display(this.bKickOther, "bKickOther");
    displayer.display(this.tStreamInfo, "tStreamInfo");
    displayer.display(this.mMiscInfo, "mMiscInfo");
    displayer.display(this.iLiveType, "iLiveType");
    displayer.display(this.sPassword, "sPassword");
    displayer.display(this.lEntranceFee, "lEntranceFee");
    displayer.display(this.iVirtualIdol, "iVirtualIdol");
  }

  /**
   * Two requests are equal only when they are of the same class and all eleven fields match under
   * JceUtil.equals; because of the getClass test, a subclass instance never equals a plain
   * BeginLiveReq.
   */
  public boolean equals(Object other)
  {
    boolean same = true;
    if (this == other)
      return same;
    if ((other == null) || (getClass() != other.getClass()))
      return false;
    BeginLiveReq req = (BeginLiveReq)other;
    if ((JceUtil.equals(this.tUserId, req.tUserId)) && (JceUtil.equals(this.lRoomType, req.lRoomType)) && (JceUtil.equals(this.sRoomTheme, req.sRoomTheme)) && (JceUtil.equals(this.iLiveLcid, req.iLiveLcid)) && (JceUtil.equals(this.bKickOther, req.bKickOther)) && (JceUtil.equals(this.tStreamInfo, req.tStreamInfo)) && (JceUtil.equals(this.mMiscInfo, req.mMiscInfo)) && (JceUtil.equals(this.iLiveType, req.iLiveType)) && (JceUtil.equals(this.sPassword, req.sPassword)) && (JceUtil.equals(this.lEntranceFee, req.lEntranceFee)) && (JceUtil.equals(this.iVirtualIdol, req.iVirtualIdol)))
      return same;
    return false;
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.nimobase.BeginLiveReq";
  }

  public int getBKickOther()
  {
    return this.bKickOther;
  }

  public int getILiveLcid()
  {
    return this.iLiveLcid;
  }

  public int getILiveType()
  {
    return this.iLiveType;
  }

  public int getIVirtualIdol()
  {
    return this.iVirtualIdol;
  }

  public long getLEntranceFee()
  {
    return this.lEntranceFee;
  }

  public long getLRoomType()
  {
    return this.lRoomType;
  }

  public Map<String, String> getMMiscInfo()
  {
    return this.mMiscInfo;
  }

  public String getSPassword()
  {
    return this.sPassword;
  }

  public String getSRoomTheme()
  {
    return this.sRoomTheme;
  }

  public StreamInfo getTStreamInfo()
  {
    return this.tStreamInfo;
  }

  public UserId getTUserId()
  {
    return this.tUserId;
  }

  /**
   * Hashes the same eleven fields that equals compares, in tag order, and combines them with
   * Arrays.hashCode, so equal requests give equal hashes; changing the field set in one method and
   * not the other breaks that.
   */
  public int hashCode()
  {
    int[] hashes = new int[11];
    hashes[0] = JceUtil.hashCode(this.tUserId);
    hashes[1] = JceUtil.hashCode(this.lRoomType);
    hashes[2] = JceUtil.hashCode(this.sRoomTheme);
    hashes[3] = JceUtil.hashCode(this.iLiveLcid);
    hashes[4] = JceUtil.hashCode(this.bKickOther);
    hashes[5] = JceUtil.hashCode(this.tStreamInfo);
    hashes[6] = JceUtil.hashCode(this.mMiscInfo);
    hashes[7] = JceUtil.hashCode(this.iLiveType);
    hashes[8] = JceUtil.hashCode(this.sPassword);
    hashes[9] = JceUtil.hashCode(this.lEntranceFee);
    hashes[10] = JceUtil.hashCode(this.iVirtualIdol);
    return Arrays.hashCode(hashes);
  }

  /**
   * Every read here is optional (flag false), and numeric reads take the field's current value as
   * the fallback for an absent tag; for example, a stream without tag 9 leaves lEntranceFee at 0
   * on a fresh instance.
   */
  public void readFrom(JceInputStream stream)
  {
    if (cache_tUserId == null)
      cache_tUserId = new UserId();
    setTUserId((UserId)stream.read(cache_tUserId, 0, false));
    setLRoomType(stream.read(this.lRoomType, 1, false));
    setSRoomTheme(stream.readString(2, false));
    setILiveLcid(stream.read(this.iLiveLcid, 3, false));
    setBKickOther(stream.read(this.bKickOther, 4, false));
    if (cache_tStreamInfo == null)
      cache_tStreamInfo = new StreamInfo();
    setTStreamInfo((StreamInfo)stream.read(cache_tStreamInfo, 5, false));
    if (cache_mMiscInfo == null)
    {
      // The single entry only shows the stream that the map's keys and values are both String.
      cache_mMiscInfo = new HashMap();
      cache_mMiscInfo.put("", "");
    }
    setMMiscInfo((Map)stream.read(cache_mMiscInfo, 6, false));
    setILiveType(stream.read(this.iLiveType, 7, false));
    setSPassword(stream.readString(8, false));
    setLEntranceFee(stream.read(this.lEntranceFee, 9, false));
    setIVirtualIdol(stream.read(this.iVirtualIdol, 10, false));
  }

  public void setBKickOther(int bKickOther)
  {
    this.bKickOther = bKickOther;
  }

  public void setILiveLcid(int iLiveLcid)
  {
    this.iLiveLcid = iLiveLcid;
  }

  public void setILiveType(int iLiveType)
  {
    this.iLiveType = iLiveType;
  }

  public void setIVirtualIdol(int iVirtualIdol)
  {
    this.iVirtualIdol = iVirtualIdol;
  }

  public void setLEntranceFee(long lEntranceFee)
  {
    this.lEntranceFee = lEntranceFee;
  }

  public void setLRoomType(long lRoomType)
  {
    this.lRoomType = lRoomType;
  }

  public void setMMiscInfo(Map<String, String> mMiscInfo)
  {
    this.mMiscInfo = mMiscInfo;
  }

  public void setSPassword(String sPassword)
  {
    this.sPassword = sPassword;
  }

  public void setSRoomTheme(String sRoomTheme)
  {
    this.sRoomTheme = sRoomTheme;
  }

  public void setTStreamInfo(StreamInfo tStreamInfo)
  {
    this.tStreamInfo = tStreamInfo;
  }

  public void setTUserId(UserId tUserId)
  {
    this.tUserId = tUserId;
  }

  /**
   * Null reference fields are skipped, so readFrom sees those tags as absent, while numeric fields
   * are always written, even when 0. The tags 0 to 10 used here must match readFrom.
   */
  public void writeTo(JceOutputStream stream)
  {
    if (this.tUserId != null)
      stream.write(this.tUserId, 0);
    stream.write(this.lRoomType, 1);
    if (this.sRoomTheme != null)
      stream.write(this.sRoomTheme, 2);
    stream.write(this.iLiveLcid, 3);
    stream.write(this.bKickOther, 4);
    if (this.tStreamInfo != null)
      stream.write(this.tStreamInfo, 5);
    if (this.mMiscInfo != null)
      stream.write(this.mMiscInfo, 6);
    stream.write(this.iLiveType, 7);
    if (this.sPassword != null)
      stream.write(this.sPassword, 8);
    stream.write(this.lEntranceFee, 9);
    stream.write(this.iVirtualIdol, 10);
  }

  /**
   * Uses the writeTo encoding, so the parcel and the stream share one layout; the whole struct
   * travels as one byte array, which is the form createFromParcel reads back.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
