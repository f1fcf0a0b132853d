/*
 * Models a request to change a country code, holding a common request header, the country code, an
 * lcid and a Cookie under JCE tags 0 to 3. Every field is optional on the wire and is written only
 * when non-null. Android parceling reuses the same JCE encoding: writeToParcel serialises through
 * writeTo into a byte array. CREATOR rebuilds an instance from those bytes by calling readFrom.
 */
package com.calnorel.wup.udbgateway;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.nimogameassist.core.udb.jce.CommRequestHeader;

import java.util.Arrays;

public class UpdateCountryCodeReq extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Rebuilds instances from the byte array written by writeToParcel, so the parcel content is
   * exactly the JCE encoding.
   */
  public static final Parcelable.Creator<UpdateCountryCodeReq> CREATOR = new Parcelable.Creator<UpdateCountryCodeReq>()
  {
    public UpdateCountryCodeReq createFromParcel(Parcel parcel)
    {
      // These bytes come from writeToParcel's writeByteArray, so decoding them with readFrom
      // restores the four tags.
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      UpdateCountryCodeReq req = new UpdateCountryCodeReq();
      req.readFrom(stream);
      return req;
    }

    public UpdateCountryCodeReq[] newArray(int size)
    {
      return new UpdateCountryCodeReq[size];
    }
  };
  /**
   * These fields are static, shared by all instances and created lazily by readFrom. They are
   * handed to stream.read to indicate which struct type each tag holds.
   */
  static Cookie cache_cookie;
  static CommRequestHeader cache_header;
  /**
   * header and cookie start null, so a default instance writes only tags 1 and 2.
   */
  public Cookie cookie = null;
  public String countryCode = "";
  public CommRequestHeader header = null;
  public String lcid = "";

  public UpdateCountryCodeReq()
  {
    setHeader(this.header);
    setCountryCode(this.countryCode);
    setLcid(this.lcid);
    setCookie(this.cookie);
  }

  public UpdateCountryCodeReq(CommRequestHeader header, String countryCode, String lcid, Cookie cookie)
  {
    setHeader(header);
    setCountryCode(countryCode);
    setLcid(lcid);
    setCookie(cookie);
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
    return "HYUDB.UpdateCountryCodeReq";
  }

  /**
   * Returns 0 because the parcel holds only a byte array and no file descriptors.
   */
  public int describeContents()
  {
    return 0;
  }

  public void display(StringBuilder builder, int indent)
  {
    JceDisplayer displayer = new JceDisplayer(builder, indent);
    displayer.display(this.header, "header");
    displayer.display(this.countryCode, "countryCode");
    displayer.display(this.lcid, "lcid");
    displayer.display(this.cookie, "cookie");
  }

  public boolean equals(Object other)
  {
    if (this == other)
      return true;
    if (other == null)
      return false;
    // Uses a getClass comparison, so a subclass instance never equals a base instance.
    if (getClass() != other.getClass())
      return false;
    UpdateCountryCodeReq that = (UpdateCountryCodeReq)other;
    if (!JceUtil.equals(this.header, that.header))
      return false;
    if (!JceUtil.equals(this.countryCode, that.countryCode))
      return false;
    if (!JceUtil.equals(this.lcid, that.lcid))
      return false;
    return JceUtil.equals(this.cookie, that.cookie);
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.udbgateway.UpdateCountryCodeReq";
  }

  public Cookie getCookie()
  {
    return this.cookie;
  }

  public String getCountryCode()
  {
    return this.countryCode;
  }

  public CommRequestHeader getHeader()
  {
    return this.header;
  }

  public String getLcid()
  {
    return this.lcid;
  }

  /**
   * Arrays.hashCode starts at 1 and folds in each element as 31 * result + element. For the four
   * field hashes this gives ((((31 + h0) * 31 + h1) * 31 + h2) * 31 + h3).
   */
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.header), JceUtil.hashCode(this.countryCode), JceUtil.hashCode(this.lcid), JceUtil.hashCode(this.cookie) });
  }

  /**
   * The cached prototypes are created on first use and then handed to read. Tags 0 to 3 must match
   * writeTo.
   */
  public void readFrom(JceInputStream stream)
  {
    if (cache_header == null)
      cache_header = new CommRequestHeader();
    setHeader((CommRequestHeader)stream.read(cache_header, 0, false));
    setCountryCode(stream.readString(1, false));
    setLcid(stream.readString(2, false));
    if (cache_cookie == null)
      cache_cookie = new Cookie();
    setCookie((Cookie)stream.read(cache_cookie, 3, false));
  }

  public void setCookie(Cookie cookie)
  {
    this.cookie = cookie;
  }

  public void setCountryCode(String countryCode)
  {
    this.countryCode = countryCode;
  }

  public void setHeader(CommRequestHeader header)
  {
    this.header = header;
  }

  public void setLcid(String lcid)
  {
    this.lcid = lcid;
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.header != null)
      stream.write(this.header, 0);
    if (this.countryCode != null)
      stream.write(this.countryCode, 1);
    if (this.lcid != null)
      stream.write(this.lcid, 2);
    if (this.cookie != null)
      stream.write(this.cookie, 3);
  }

  /**
   * flags is ignored; the whole struct goes into the parcel as one byte array.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
