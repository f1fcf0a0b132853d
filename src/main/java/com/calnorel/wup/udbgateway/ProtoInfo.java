/*
 * Carries seven client-description strings as a JCE struct: app sign and version, SDK version,
 * lcid, client IP, channel and country code. writeTo encodes each non-null field under tags 0
 * through 6 in declared order. readFrom decodes those same tags as optional, so the two methods
 * must change together for the struct to stay wire-compatible. The constructors and readFrom both
 * assign through the plain setters, and display and equals walk the fields in the same tag order.
 */
package com.calnorel.wup.udbgateway;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class ProtoInfo extends JceStruct
  implements Cloneable
{
  /**
   * Every field starts as an empty string rather than null, so a freshly built instance writes all
   * seven tags.
   */
  public String appSign = "";
  public String appVer = "";
  public String sdkVer = "";
  public String lcid = "";
  public String clientIp = "";
  public String channel = "";
  public String countryCode = "";

  /**
   * Hands each field its own empty-string default through the setter, so the state is unchanged
   * afterwards.
   */
  public ProtoInfo()
  {
    setAppSign(this.appSign);
    setAppVer(this.appVer);
    setSdkVer(this.sdkVer);
    setLcid(this.lcid);
    setClientIp(this.clientIp);
    setChannel(this.channel);
    setCountryCode(this.countryCode);
  }

  /**
   * Arguments may be null; writeTo later skips a null field instead of encoding it.
   */
  public ProtoInfo(String appSign, String appVer, String sdkVer, String lcid, String clientIp, String channel, String countryCode)
  {
    setAppSign(appSign);
    setAppVer(appVer);
    setSdkVer(sdkVer);
    setLcid(lcid);
    setClientIp(clientIp);
    setChannel(channel);
    setCountryCode(countryCode);
  }

  /**
   * A failed super.clone is caught and null is returned, so callers must be ready for a null copy.
   */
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
    return "wup.ProtoInfo";
  }

  public void display(StringBuilder builder, int indent)
  {
    JceDisplayer displayer = new JceDisplayer(builder, indent);
    displayer.display(this.appSign, "appSign");
    displayer.display(this.appVer, "appVer");
    displayer.display(this.sdkVer, "sdkVer");
    displayer.display(this.lcid, "lcid");
    displayer.display(this.clientIp, "clientIp");
    displayer.display(this.channel, "channel");
    displayer.display(this.countryCode, "countryCode");
  }

  public boolean equals(Object other)
  {
    if (this == other)
      return true;
    if (other == null)
      return false;
    // Requires the exact runtime class, so an instance never equals an object of any other type.
    if (ProtoInfo.class != other.getClass())
      return false;
    ProtoInfo that = (ProtoInfo)other;
    if (!JceUtil.equals(this.appSign, that.appSign))
      return false;
    if (!JceUtil.equals(this.appVer, that.appVer))
      return false;
    if (!JceUtil.equals(this.sdkVer, that.sdkVer))
      return false;
    if (!JceUtil.equals(this.lcid, that.lcid))
      return false;
    if (!JceUtil.equals(this.clientIp, that.clientIp))
      return false;
    if (!JceUtil.equals(this.channel, that.channel))
      return false;
    return JceUtil.equals(this.countryCode, that.countryCode);
  }

  public String fullClassName()
  {
    return "com.duowan.wup.ProtoInfo";
  }

  public String getAppSign()
  {
    return this.appSign;
  }

  public String getAppVer()
  {
    return this.appVer;
  }

  public String getChannel()
  {
    return this.channel;
  }

  public String getClientIp()
  {
    return this.clientIp;
  }

  public String getCountryCode()
  {
    return this.countryCode;
  }

  public String getLcid()
  {
    return this.lcid;
  }

  public String getSdkVer()
  {
    return this.sdkVer;
  }

  public int hashCode()
  {
    try
    {
      throw new Exception("Need define key first!");
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return 0;
  }

  /**
   * Each tag is read with the required flag false, so input without a field is tolerated for that
   * tag. The tag numbers here must match those in writeTo.
   */
  public void readFrom(JceInputStream stream)
  {
    setAppSign(stream.readString(0, false));
    setAppVer(stream.readString(1, false));
    setSdkVer(stream.readString(2, false));
    setLcid(stream.readString(3, false));
    setClientIp(stream.readString(4, false));
    setChannel(stream.readString(5, false));
    setCountryCode(stream.readString(6, false));
  }

  public void setAppSign(String appSign)
  {
    this.appSign = appSign;
  }

  public void setAppVer(String appVer)
  {
    this.appVer = appVer;
  }

  public void setChannel(String channel)
  {
    this.channel = channel;
  }

  public void setClientIp(String clientIp)
  {
    this.clientIp = clientIp;
  }

  public void setCountryCode(String countryCode)
  {
    this.countryCode = countryCode;
  }

  public void setLcid(String lcid)
  {
    this.lcid = lcid;
  }

  public void setSdkVer(String sdkVer)
  {
    this.sdkVer = sdkVer;
  }

  /**
   * Null fields are left out of the output. For example, with channel null the stream carries tags
   * 0 to 4 and 6 only, and a reader sees tag 5 as absent.
   */
  public void writeTo(JceOutputStream stream)
  {
    if (this.appSign != null)
      stream.write(this.appSign, 0);
    if (this.appVer != null)
      stream.write(this.appVer, 1);
    if (this.sdkVer != null)
      stream.write(this.sdkVer, 2);
    if (this.lcid != null)
      stream.write(this.lcid, 3);
    if (this.clientIp != null)
      stream.write(this.clientIp, 4);
    if (this.channel != null)
      stream.write(this.channel, 5);
    if (this.countryCode != null)
      stream.write(this.countryCode, 6);
  }
}
