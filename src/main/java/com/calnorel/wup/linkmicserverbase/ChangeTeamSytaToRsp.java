/*
 * Encodes a code and message pair as a Parcelable JCE struct, with writeTo and readFrom defining
 * the binary form and the Parcelable methods reusing them. writeToParcel serialises through
 * writeTo into one byte array. CREATOR rebuilds a fresh instance by wrapping that array and
 * calling readFrom, so any tag change must be made in both methods. It has no nested struct, so it
 * keeps no static prototype cache.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * JCE struct with iCode at tag 0 and sMessage at tag 1. It has the same layout as
 * AudienceSytaToWaitHeartbeatRsp but is a separate type with its own className.
 */
public class ChangeTeamSytaToRsp
   extends JceStruct
   implements Cloneable, Parcelable
{
  /**
   * Expects exactly the byte array written by writeToParcel; warp attaches it to the stream before
   * readFrom decodes it.
   */
  public static final Parcelable.Creator<ChangeTeamSytaToRsp> CREATOR = new Parcelable.Creator()
  {
    public ChangeTeamSytaToRsp createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      ChangeTeamSytaToRsp rsp = new ChangeTeamSytaToRsp();
      rsp.readFrom(stream);
      return rsp;
    }
    
    public ChangeTeamSytaToRsp[] newArray(int size)
    {
      return new ChangeTeamSytaToRsp[size];
    }
  };
  public int iCode = 0;
  /**
   * Starts empty rather than null, so a default instance still writes tag 1.
   */
  public String sMessage = "";
  
  /**
   * Passes the field initializers back through the setters, so the result equals new
   * ChangeTeamSytaToRsp(0, "").
   */
  public ChangeTeamSytaToRsp()
  {
    setICode(this.iCode);
    setSMessage(this.sMessage);
  }
  
  public ChangeTeamSytaToRsp(int code, String message)
  {
    setICode(code);
    setSMessage(message);
  }
  
  /**
   * Delegates to super.clone; a CloneNotSupportedException is swallowed, and null is returned in
   * that case.
   */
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
    return "Nimo.ChangeTeamSytaToRsp";
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void display(StringBuilder builder, int indent)
  {
    JceDisplayer displayer = new JceDisplayer(builder, indent);
    displayer.display(this.iCode, "iCode");
    displayer.display(this.sMessage, "sMessage");
  }
  
  /**
   * Equality needs the same runtime class and equal iCode and sMessage, compared through
   * JceUtil.equals, which keeps hashCode below consistent.
   */
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    other = (ChangeTeamSytaToRsp)other;
    return (JceUtil.equals(this.iCode, ((ChangeTeamSytaToRsp)other).iCode)) && (JceUtil.equals(this.sMessage, ((ChangeTeamSytaToRsp)other).sMessage));
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.linkmicserverbase.ChangeTeamSytaToRsp";
  }
  
  public int getICode()
  {
    return this.iCode;
  }
  
  public String getSMessage()
  {
    return this.sMessage;
  }
  
  /**
   * For example, two instances built with (0, "") compare equal and, hashing the same two values,
   * give the same hash.
   */
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage) });
  }
  
  public void readFrom(JceInputStream stream)
  {
    // A missing tag 0 keeps the current iCode, since that value is passed as the fallback.
    setICode(stream.read(this.iCode, 0, false));
    setSMessage(stream.readString(1, false));
  }
  
  public void setICode(int iCode)
  {
    this.iCode = iCode;
  }
  
  public void setSMessage(String sMessage)
  {
    this.sMessage = sMessage;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // iCode is primitive and is always written; only sMessage can be skipped.
    stream.write(this.iCode, 0);
    if (this.sMessage != null) {
      stream.write(this.sMessage, 1);
    }
  }
  
  /**
   * flags is not consulted; the parcel gets one byte array holding the whole encoded struct.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
