/*
 * Holds the reply to a begin-live request and converts it between the JCE tagged binary stream, an
 * Android Parcel and a text dump. writeTo and readFrom share a fixed tag layout from 0 to 11, and
 * readFrom takes the current field value as the fallback for any numeric tag the stream lacks.
 * writeToParcel stores the writeTo bytes as a single byte array, and CREATOR decodes that array
 * with readFrom into a new instance. Two static prototypes, created on first decode and shared by
 * all instances, tell the stream which types to build for the push address list and the GalneNex.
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

public class BeginLiveRsp extends JceStruct implements Cloneable, Parcelable
{
  /**
   * Shared by all instances and created lazily in readFrom; they serve only as type prototypes
   * passed to stream.read.
   */
  static ArrayList<StreamPushAddr> cache_vPushAddr;
  static GalneNex cache_tLiveSet;
  public static final Parcelable.Creator<BeginLiveRsp> CREATOR = new Parcelable.Creator<BeginLiveRsp>()
  {
    // Follows the same decode path as a network read: it wraps the parcel's byte array, then runs
    // readFrom on a fresh instance, so any tag missing from the bytes keeps the constructor
    // default.
    public BeginLiveRsp createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      BeginLiveRsp rsp = new BeginLiveRsp();
      rsp.readFrom(stream);
      return rsp;
    }

    public BeginLiveRsp[] newArray(int size)
    {
      return new BeginLiveRsp[size];
    }
  };
  /**
   * Fields are declared alphabetically, but the wire order is the tag order used in writeTo and
   * readFrom, which starts with iCode at tag 0.
   */
  public int iBlacklistInterceptFinishTime = 0;
  public int iBlacklistInterceptType = 0;
  public int iCode = 0;
  public int iLiveType = 0;
  public long lEntranceFee = 0;
  public long lLiveId = 0;
  public long lRoomId = 0;
  public String sErrMsg = "";
  public String sPrivateKey = "";
  public String sStreamName = "";
  public GalneNex tLiveSet = null;
  public ArrayList<StreamPushAddr> vPushAddr = null;

  /**
   * Runs every field through its setter with its own initial value, leaving numbers at 0, strings
   * empty, and the list and GalneNex null.
   */
  public BeginLiveRsp()
  {
    setICode(this.iCode);
    setSErrMsg(this.sErrMsg);
    setLRoomId(this.lRoomId);
    setSStreamName(this.sStreamName);
    setLLiveId(this.lLiveId);
    setVPushAddr(this.vPushAddr);
    setTLiveSet(this.tLiveSet);
    setIBlacklistInterceptType(this.iBlacklistInterceptType);
    setIBlacklistInterceptFinishTime(this.iBlacklistInterceptFinishTime);
    setILiveType(this.iLiveType);
    setSPrivateKey(this.sPrivateKey);
    setLEntranceFee(this.lEntranceFee);
  }

  /**
   * Stores the arguments as given, keeping the list and the GalneNex by reference; null strings
   * passed here later make writeTo omit tags 1, 3 or 10.
   */
  public BeginLiveRsp(int iCode, String sErrMsg, long lRoomId, String sStreamName, long lLiveId, ArrayList<StreamPushAddr> vPushAddr, GalneNex tLiveSet, int iBlacklistInterceptType, int iBlacklistInterceptFinishTime, int iLiveType, String sPrivateKey, long lEntranceFee)
  {
    setICode(iCode);
    setSErrMsg(sErrMsg);
    setLRoomId(lRoomId);
    setSStreamName(sStreamName);
    setLLiveId(lLiveId);
    setVPushAddr(vPushAddr);
    setTLiveSet(tLiveSet);
    setIBlacklistInterceptType(iBlacklistInterceptType);
    setIBlacklistInterceptFinishTime(iBlacklistInterceptFinishTime);
    setILiveType(iLiveType);
    setSPrivateKey(sPrivateKey);
    setLEntranceFee(lEntranceFee);
  }

  public String className()
  {
    return "Nimo.BeginLiveRsp";
  }

  /**
   * Shallow copy: the push address list and the GalneNex stay shared with the original. Returns
   * null only if cloning is refused.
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
    displayer.display(this.iCode, "iCode");
    displayer.display(this.sErrMsg, "sErrMsg");
    displayer.display(this.lRoomId, "lRoomId");
    displayer.display(this.sStreamName, "sStreamName");
    displayer.display(this.lLiveId, "lLiveId");
    displayer.display(this.vPushAddr, "vPushAddr");
    displayer.display(this.tLiveSet, "tLiveSet");
    displayer.display(this.iBlacklistInterceptType, "iBlacklistInterceptType");
    displayer.display(this.iBlacklistInterceptFinishTime, "iBlacklistInterceptFinishTime");
    displayer.display(this.iLiveType, "iLiveType");
    displayer.display(this.sPrivateKey, "sPrivateKey");
    displayer.display(this.lEntranceFee, "lEntranceFee");
  }

  /**
   * Equality requires the same class and matching values in all twelve fields under
   * JceUtil.equals; the getClass test keeps subclass instances from ever comparing equal.
   */
  public boolean equals(Object other)
  {
    boolean same = true;
    if (this == other)
      return same;
    if ((other == null) || (getClass() != other.getClass()))
      return false;
    BeginLiveRsp rsp = (BeginLiveRsp)other;
    if ((JceUtil.equals(this.iCode, rsp.iCode)) && (JceUtil.equals(this.sErrMsg, rsp.sErrMsg)) && (JceUtil.equals(this.lRoomId, rsp.lRoomId)) && (JceUtil.equals(this.sStreamName, rsp.sStreamName)) && (JceUtil.equals(this.lLiveId, rsp.lLiveId)) && (JceUtil.equals(this.vPushAddr, rsp.vPushAddr)) && (JceUtil.equals(this.tLiveSet, rsp.tLiveSet)) && (JceUtil.equals(this.iBlacklistInterceptType, rsp.iBlacklistInterceptType)) && (JceUtil.equals(this.iBlacklistInterceptFinishTime, rsp.iBlacklistInterceptFinishTime)) && (JceUtil.equals(this.iLiveType, rsp.iLiveType)) && (JceUtil.equals(this.sPrivateKey, rsp.sPrivateKey)) && (JceUtil.equals(this.lEntranceFee, rsp.lEntranceFee)))
      return same;
    return false;
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.nimobase.BeginLiveRsp";
  }

  public int getIBlacklistInterceptFinishTime()
  {
    return this.iBlacklistInterceptFinishTime;
  }

  public int getIBlacklistInterceptType()
  {
    return this.iBlacklistInterceptType;
  }

  public int getICode()
  {
    return this.iCode;
  }

  public int getILiveType()
  {
    return this.iLiveType;
  }

  public long getLEntranceFee()
  {
    return this.lEntranceFee;
  }

  public long getLLiveId()
  {
    return this.lLiveId;
  }

  public long getLRoomId()
  {
    return this.lRoomId;
  }

  public String getSErrMsg()
  {
    return this.sErrMsg;
  }

  public String getSPrivateKey()
  {
    return this.sPrivateKey;
  }

  public String getSStreamName()
  {
    return this.sStreamName;
  }

  public GalneNex getTLiveSet()
  {
    return this.tLiveSet;
  }

  public ArrayList<StreamPushAddr> getVPushAddr()
  {
    return this.vPushAddr;
  }

  /**
   * Uses the same twelve fields as equals, in tag order, and combines them with Arrays.hashCode,
   * so equal responses hash alike; keep the two methods in step when adding a field.
   */
  public int hashCode()
  {
    int[] hashes = new int[12];
    hashes[0] = JceUtil.hashCode(this.iCode);
    hashes[1] = JceUtil.hashCode(this.sErrMsg);
    hashes[2] = JceUtil.hashCode(this.lRoomId);
    hashes[3] = JceUtil.hashCode(this.sStreamName);
    hashes[4] = JceUtil.hashCode(this.lLiveId);
    hashes[5] = JceUtil.hashCode(this.vPushAddr);
    hashes[6] = JceUtil.hashCode(this.tLiveSet);
    hashes[7] = JceUtil.hashCode(this.iBlacklistInterceptType);
    hashes[8] = JceUtil.hashCode(this.iBlacklistInterceptFinishTime);
    hashes[9] = JceUtil.hashCode(this.iLiveType);
    hashes[10] = JceUtil.hashCode(this.sPrivateKey);
    hashes[11] = JceUtil.hashCode(this.lEntranceFee);
    return Arrays.hashCode(hashes);
  }

  /**
   * The numeric tags, 0, 2, 4 and 7 to 9 and 11, fall back to the field's current value when
   * missing; for example, a reply lacking tag 2 keeps lRoomId at 0 on a fresh instance.
   */
  public void readFrom(JceInputStream stream)
  {
    setICode(stream.read(this.iCode, 0, false));
    setSErrMsg(stream.readString(1, false));
    setLRoomId(stream.read(this.lRoomId, 2, false));
    setSStreamName(stream.readString(3, false));
    setLLiveId(stream.read(this.lLiveId, 4, false));
    if (cache_vPushAddr == null)
    {
      cache_vPushAddr = new ArrayList();
      StreamPushAddr pushAddr = new StreamPushAddr();
      cache_vPushAddr.add(pushAddr);
    }
    setVPushAddr((ArrayList)stream.read(cache_vPushAddr, 5, false));
    // As with the list, this instance serves only as the type prototype for decoding tag 6.
    if (cache_tLiveSet == null)
      cache_tLiveSet = new GalneNex();
    setTLiveSet((GalneNex)stream.read(cache_tLiveSet, 6, false));
    setIBlacklistInterceptType(stream.read(this.iBlacklistInterceptType, 7, false));
    setIBlacklistInterceptFinishTime(stream.read(this.iBlacklistInterceptFinishTime, 8, false));
    setILiveType(stream.read(this.iLiveType, 9, false));
    setSPrivateKey(stream.readString(10, false));
    setLEntranceFee(stream.read(this.lEntranceFee, 11, false));
  }

  public void setIBlacklistInterceptFinishTime(int iBlacklistInterceptFinishTime)
  {
    this.iBlacklistInterceptFinishTime = iBlacklistInterceptFinishTime;
  }

  public void setIBlacklistInterceptType(int iBlacklistInterceptType)
  {
    this.iBlacklistInterceptType = iBlacklistInterceptType;
  }

  public void setICode(int iCode)
  {
    this.iCode = iCode;
  }

  public void setILiveType(int iLiveType)
  {
    this.iLiveType = iLiveType;
  }

  public void setLEntranceFee(long lEntranceFee)
  {
    this.lEntranceFee = lEntranceFee;
  }

  public void setLLiveId(long lLiveId)
  {
    this.lLiveId = lLiveId;
  }

  public void setLRoomId(long lRoomId)
  {
    this.lRoomId = lRoomId;
  }

  public void setSErrMsg(String sErrMsg)
  {
    this.sErrMsg = sErrMsg;
  }

  public void setSPrivateKey(String sPrivateKey)
  {
    this.sPrivateKey = sPrivateKey;
  }

  public void setSStreamName(String sStreamName)
  {
    this.sStreamName = sStreamName;
  }

  public void setTLiveSet(GalneNex tLiveSet)
  {
    this.tLiveSet = tLiveSet;
  }

  public void setVPushAddr(ArrayList<StreamPushAddr> vPushAddr)
  {
    this.vPushAddr = vPushAddr;
  }

  /**
   * Tags here must match readFrom one to one. Null strings, the list and GalneNex are omitted
   * rather than written. Primitives such as iCode are always written, even when 0.
   */
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.iCode, 0);
    if (this.sErrMsg != null)
      stream.write(this.sErrMsg, 1);
    stream.write(this.lRoomId, 2);
    if (this.sStreamName != null)
      stream.write(this.sStreamName, 3);
    stream.write(this.lLiveId, 4);
    if (this.vPushAddr != null)
      stream.write(this.vPushAddr, 5);
    if (this.tLiveSet != null)
      stream.write(this.tLiveSet, 6);
    stream.write(this.iBlacklistInterceptType, 7);
    stream.write(this.iBlacklistInterceptFinishTime, 8);
    stream.write(this.iLiveType, 9);
    if (this.sPrivateKey != null)
      stream.write(this.sPrivateKey, 10);
    stream.write(this.lEntranceFee, 11);
  }

  /**
   * Encodes through writeTo, so the parcel and the network form share one tag layout, and the
   * whole struct is written as one byte array for createFromParcel to read back.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
