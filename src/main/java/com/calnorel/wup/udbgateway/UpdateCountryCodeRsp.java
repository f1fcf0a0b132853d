/*
 * Models the response to a country-code change, holding a common response header with the old and
 * new country codes under JCE tags 0, 1 and 2. writeTo skips null fields, and readFrom reads every
 * tag as optional. Android parceling reuses that encoding: writeToParcel stores the bytes produced
 * by writeTo, and CREATOR decodes them with readFrom.
 */
package com.calnorel.wup.udbgateway;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.nimogameassist.core.udb.jce.CommResponseHeader;

import java.util.Arrays;

public class UpdateCountryCodeRsp extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Mirrors writeToParcel: reads back the single byte array and decodes it through readFrom.
   */
  public static final Parcelable.Creator<UpdateCountryCodeRsp> CREATOR = new Parcelable.Creator<UpdateCountryCodeRsp>()
  {
    public UpdateCountryCodeRsp createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      UpdateCountryCodeRsp rsp = new UpdateCountryCodeRsp();
      rsp.readFrom(stream);
      return rsp;
    }

    public UpdateCountryCodeRsp[] newArray(int size)
    {
      return new UpdateCountryCodeRsp[size];
    }
  };
  /**
   * Shared static prototype, built on the first readFrom and reused for every later decode of tag
   * 0.
   */
  static CommResponseHeader cache_header;
  /**
   * Null by default, so tag 0 is absent from the output until a header is set.
   */
  public CommResponseHeader header = null;
  public String newCountryCode = "";
  public String oldCountryCode = "";

  /**
   * Hands each field its own default through the setter, leaving header null and both codes empty.
   */
  public UpdateCountryCodeRsp()
  {
    setHeader(this.header);
    setOldCountryCode(this.oldCountryCode);
    setNewCountryCode(this.newCountryCode);
  }

  public UpdateCountryCodeRsp(CommResponseHeader header, String oldCountryCode, String newCountryCode)
  {
    setHeader(header);
    setOldCountryCode(oldCountryCode);
    setNewCountryCode(newCountryCode);
  }

  public Object clone()
  {
    Object copy = null;
    try
    {
      copy = super.clone();
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return copy;
  }

  public String className()
  {
    return "HYUDB.UpdateCountryCodeRsp";
  }

  public int describeContents()
  {
    return 0;
  }

  public void display(StringBuilder builder, int indent)
  {
    JceDisplayer displayer = new JceDisplayer(builder, indent);
    displayer.display(this.header, "header");
    displayer.display(this.oldCountryCode, "oldCountryCode");
    displayer.display(this.newCountryCode, "newCountryCode");
  }

  public boolean equals(Object other)
  {
    if (this == other)
      return true;
    if (other == null)
      return false;
    // Uses getClass, so instances of different subclasses never compare equal.
    if (getClass() != other.getClass())
      return false;
    UpdateCountryCodeRsp that = (UpdateCountryCodeRsp)other;
    if (!JceUtil.equals(this.header, that.header))
      return false;
    if (!JceUtil.equals(this.oldCountryCode, that.oldCountryCode))
      return false;
    return JceUtil.equals(this.newCountryCode, that.newCountryCode);
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.udbgateway.UpdateCountryCodeRsp";
  }

  public CommResponseHeader getHeader()
  {
    return this.header;
  }

  public String getNewCountryCode()
  {
    return this.newCountryCode;
  }

  public String getOldCountryCode()
  {
    return this.oldCountryCode;
  }

  /**
   * Arrays.hashCode combines the three field hashes as ((31 + h0) * 31 + h1) * 31 + h2. With all
   * three hashes 0, the result is 29791.
   */
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.header), JceUtil.hashCode(this.oldCountryCode), JceUtil.hashCode(this.newCountryCode) });
  }

  /**
   * Tag numbers 0 to 2 must stay in step with writeTo; otherwise a round trip through a parcel or
   * the wire would mix up the old and new codes.
   */
  public void readFrom(JceInputStream stream)
  {
    if (cache_header == null)
      cache_header = new CommResponseHeader();
    setHeader((CommResponseHeader)stream.read(cache_header, 0, false));
    setOldCountryCode(stream.readString(1, false));
    setNewCountryCode(stream.readString(2, false));
  }

  public void setHeader(CommResponseHeader header)
  {
    this.header = header;
  }

  public void setNewCountryCode(String newCountryCode)
  {
    this.newCountryCode = newCountryCode;
  }

  public void setOldCountryCode(String oldCountryCode)
  {
    this.oldCountryCode = oldCountryCode;
  }

  /**
   * For example, a response with only newCountryCode set writes tag 1 (the empty-string default)
   * and tag 2, but no tag 0.
   */
  public void writeTo(JceOutputStream stream)
  {
    if (this.header != null)
      stream.write(this.header, 0);
    if (this.oldCountryCode != null)
      stream.write(this.oldCountryCode, 1);
    if (this.newCountryCode != null)
      stream.write(this.newCountryCode, 2);
  }

  /**
   * flags is unused; the parcel receives one byte array.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
