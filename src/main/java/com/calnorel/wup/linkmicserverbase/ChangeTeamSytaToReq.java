/*
 * Carries six fields as a Parcelable JCE struct: a UserId at tag 0, a team id string at tag 1,
 * three ints (iMode, iApprove, iUnify) at tags 2 to 4, and a string-to-string client data map at
 * tag 5. writeTo emits the tags in ascending order and skips null object fields; readFrom reads
 * them back by the same numbers, all as optional. Two static prototypes, cache_tUser and
 * cache_mpClientData, are built lazily on the first readFrom, shared by every instance and passed
 * to the stream as type prototypes. writeToParcel stores the encoded bytes, and CREATOR decodes
 * them into a new instance.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ChangeTeamSytaToReq
   extends JceStruct
   implements Cloneable, Parcelable
{
  /**
   * Prototype map holding one empty-string entry, whose key and value give the stream the element
   * types for tag 5.
   */
  static Map<String, String> cache_mpClientData;
  /**
   * Struct prototype for tag 0, created on the first readFrom and shared across instances.
   */
  static UserId cache_tUser;
  public static final Creator<ChangeTeamSytaToReq> CREATOR = new Parcelable.Creator()
  {
    public ChangeTeamSytaToReq createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      ChangeTeamSytaToReq req = new ChangeTeamSytaToReq();
      req.readFrom(stream);
      return req;
    }
    
    public ChangeTeamSytaToReq[] newArray(int size)
    {
      return new ChangeTeamSytaToReq[size];
    }
  };
  public int iApprove = 0;
  public int iMode = 0;
  public int iUnify = 0;
  /**
   * Null by default, so a default instance writes no tag 5; both the constructor and the setter
   * store the caller's map by reference.
   */
  public Map<String, String> mpClientData = null;
  /**
   * Empty string rather than null by default, so tag 1 is written unless the field is set to null.
   */
  public String sTeamID = "";
  public UserId tUser = null;
  
  /**
   * Sends each field initializer through its setter: a null user, an empty team id, three zero
   * ints and a null map.
   */
  public ChangeTeamSytaToReq()
  {
    setTUser(null);
    setSTeamID(this.sTeamID);
    setIMode(this.iMode);
    setIApprove(this.iApprove);
    setIUnify(this.iUnify);
    setMpClientData(this.mpClientData);
  }
  
  /**
   * Arguments map to tags 0 through 5 in order; clientData may be null, in which case writeTo
   * omits tag 5.
   */
  public ChangeTeamSytaToReq(UserId user, String teamId, int mode, int approve, int unify, Map<String, String> clientData)
  {
    setTUser(user);
    setSTeamID(teamId);
    setIMode(mode);
    setIApprove(approve);
    setIUnify(unify);
    setMpClientData(clientData);
  }
  
  public Object clone()
  {
    Object result = null;
    try
    {
      Object copy = super.clone();
      result = copy;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return result;
  }
  
  public String className()
  {
    return "Nimo.ChangeTeamSytaToReq";
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void display(StringBuilder builder, int indent)
  {
    JceDisplayer displayer = new JceDisplayer(builder, indent);
    displayer.display(this.tUser, "tUser");
    displayer.display(this.sTeamID, "sTeamID");
    displayer.display(this.iMode, "iMode");
    displayer.display(this.iApprove, "iApprove");
    displayer.display(this.iUnify, "iUnify");
    displayer.display(this.mpClientData, "mpClientData");
  }
  
  /**
   * Compares all six fields through JceUtil.equals, including the map, and rejects subclasses
   * through the getClass check.
   */
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    other = (ChangeTeamSytaToReq)other;
    return (JceUtil.equals(this.tUser, ((ChangeTeamSytaToReq)other).tUser)) && (JceUtil.equals(this.sTeamID, ((ChangeTeamSytaToReq)other).sTeamID)) && (JceUtil.equals(this.iMode, ((ChangeTeamSytaToReq)other).iMode)) && (JceUtil.equals(this.iApprove, ((ChangeTeamSytaToReq)other).iApprove)) && (JceUtil.equals(this.iUnify, ((ChangeTeamSytaToReq)other).iUnify)) && (JceUtil.equals(this.mpClientData, ((ChangeTeamSytaToReq)other).mpClientData));
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.linkmicserverbase.ChangeTeamSytaToReq";
  }
  
  public int getIApprove()
  {
    return this.iApprove;
  }
  
  public int getIMode()
  {
    return this.iMode;
  }
  
  public int getIUnify()
  {
    return this.iUnify;
  }
  
  public Map<String, String> getMpClientData()
  {
    return this.mpClientData;
  }
  
  public String getSTeamID()
  {
    return this.sTeamID;
  }
  
  public UserId getTUser()
  {
    return this.tUser;
  }
  
  /**
   * Hashes the same six fields, in the same order that equals compares them.
   */
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.sTeamID), JceUtil.hashCode(this.iMode), JceUtil.hashCode(this.iApprove), JceUtil.hashCode(this.iUnify), JceUtil.hashCode(this.mpClientData) });
  }
  
  public void readFrom(JceInputStream stream)
  {
    if (cache_tUser == null) {
      cache_tUser = new UserId();
    }
    setTUser((UserId)stream.read(cache_tUser, 0, false));
    // Unlike the int fields, the string is given no fallback here, so readString, not the current
    // sTeamID, decides what a missing tag 1 yields.
    setSTeamID(stream.readString(1, false));
    // The ints pass their current values as the fallback: on a fresh instance, a missing tag 2, 3
    // or 4 leaves 0.
    setIMode(stream.read(this.iMode, 2, false));
    setIApprove(stream.read(this.iApprove, 3, false));
    setIUnify(stream.read(this.iUnify, 4, false));
    if (cache_mpClientData == null)
    {
      cache_mpClientData = new HashMap();
      // The placeholder entry lets the stream see the key and value types of the map it must
      // decode.
      cache_mpClientData.put("", "");
    }
    // The cast is unchecked, and the decoded map replaces mpClientData as a whole.
    setMpClientData((Map)stream.read(cache_mpClientData, 5, false));
  }
  
  public void setIApprove(int iApprove)
  {
    this.iApprove = iApprove;
  }
  
  public void setIMode(int iMode)
  {
    this.iMode = iMode;
  }
  
  public void setIUnify(int iUnify)
  {
    this.iUnify = iUnify;
  }
  
  public void setMpClientData(Map<String, String> mpClientData)
  {
    this.mpClientData = mpClientData;
  }
  
  public void setSTeamID(String sTeamID)
  {
    this.sTeamID = sTeamID;
  }
  
  public void setTUser(UserId tUser)
  {
    this.tUser = tUser;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    if (this.tUser != null) {
      stream.write(this.tUser, 0);
    }
    // Null object fields are skipped, while the three ints at tags 2 to 4 are always written.
    if (this.sTeamID != null) {
      stream.write(this.sTeamID, 1);
    }
    stream.write(this.iMode, 2);
    stream.write(this.iApprove, 3);
    stream.write(this.iUnify, 4);
    // The map is written last, at tag 5; a null map is left out rather than written empty.
    if (this.mpClientData != null) {
      stream.write(this.mpClientData, 5);
    }
  }
  
  /**
   * flags is not used; the parcel receives one byte array holding the whole encoded struct.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
