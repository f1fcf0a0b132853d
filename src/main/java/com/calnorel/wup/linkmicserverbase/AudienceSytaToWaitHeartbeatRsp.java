/*
 * Holds an int code at tag 0 and a message string at tag 1 as a JCE struct that is also
 * Parcelable. Encoding and decoding go through writeTo and readFrom. writeToParcel serialises with
 * writeTo into a byte array, and CREATOR feeds that array to readFrom on a new instance. It has no
 * nested struct fields, so it keeps no static prototype cache.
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

public class AudienceSytaToWaitHeartbeatRsp
   extends JceStruct
   implements Cloneable, Parcelable
{
  /**
   * Decodes the byte array that writeToParcel stored; warp attaches it to the stream before
   * readFrom reads the tags.
   */
  public static final Parcelable.Creator<AudienceSytaToWaitHeartbeatRsp> CREATOR = new Parcelable.Creator()
  {
    public AudienceSytaToWaitHeartbeatRsp createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      AudienceSytaToWaitHeartbeatRsp rsp = new AudienceSytaToWaitHeartbeatRsp();
      rsp.readFrom(stream);
      return rsp;
    }
    
    public AudienceSytaToWaitHeartbeatRsp[] newArray(int size)
    {
      return new AudienceSytaToWaitHeartbeatRsp[size];
    }
  };
  public int iCode = 0;
  /**
   * Starts as the empty string rather than null, so a default instance still writes tag 1; writeTo
   * omits the tag only when the field has been set to null.
   */
  public String sMessage = "";
  
  public AudienceSytaToWaitHeartbeatRsp()
  {
    setICode(this.iCode);
    setSMessage(this.sMessage);
  }
  
  public AudienceSytaToWaitHeartbeatRsp(int code, String message)
  {
    setICode(code);
    setSMessage(message);
  }
  
  /**
   * Delegates to super.clone; if that throws CloneNotSupportedException, the exception is
   * swallowed and null is returned.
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
    return "Nimo.AudienceSytaToWaitHeartbeatRsp";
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
   * Requires the same runtime class and equal iCode and sMessage, both compared through
   * JceUtil.equals.
   */
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    other = (AudienceSytaToWaitHeartbeatRsp)other;
    return (JceUtil.equals(this.iCode, ((AudienceSytaToWaitHeartbeatRsp)other).iCode)) && (JceUtil.equals(this.sMessage, ((AudienceSytaToWaitHeartbeatRsp)other).sMessage));
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.linkmicserverbase.AudienceSytaToWaitHeartbeatRsp";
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
   * Hashes the same two fields that equals compares, so equal instances give equal hashes.
   */
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage) });
  }
  
  public void readFrom(JceInputStream stream)
  {
    // The current iCode (0 on a fresh instance) is the fallback when tag 0 is missing, so an empty
    // stream decodes to code 0.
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
    stream.write(this.iCode, 0);
    // A null message is skipped, so the decoded copy sees tag 1 as absent.
    if (this.sMessage != null) {
      stream.write(this.sMessage, 1);
    }
  }
  
  /**
   * Encodes through writeTo and stores the bytes as one array, which is what CREATOR expects to
   * read back.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
