/*
 * Holds a request's uri code, version, context and app id as a JCE struct; writeTo and readFrom
 * both use tags 0 to 3 in that order. All four tags are written unconditionally and read as
 * required, so the encoded form always carries every field.
 */
package com.calnorel.wup.udbgateway;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class RequestHeader extends JceStruct
  implements Cloneable
{
  public String appId = "";
  public String context = "";
  public int uri = 0;
  public String version = "";

  /**
   * Leaves the field defaults in place: uri 0 and empty strings.
   */
  public RequestHeader()
  {
  }

  public RequestHeader(int uri, String version, String context, String appId)
  {
    this.uri = uri;
    this.version = version;
    this.context = context;
    this.appId = appId;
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

  public void display(StringBuilder builder, int indent)
  {
    JceDisplayer displayer = new JceDisplayer(builder, indent);
    displayer.display(this.uri, "uri");
    displayer.display(this.version, "version");
    displayer.display(this.context, "context");
    displayer.display(this.appId, "appId");
  }

  public boolean equals(Object other)
  {
    if (this == other)
      return true;
    if (other == null)
      return false;
    if (RequestHeader.class != other.getClass())
      return false;
    RequestHeader that = (RequestHeader)other;
    if (!JceUtil.equals(this.uri, that.uri))
      return false;
    if (!JceUtil.equals(this.version, that.version))
      return false;
    if (!JceUtil.equals(this.context, that.context))
      return false;
    return JceUtil.equals(this.appId, that.appId);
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
   * The tag order here must mirror writeTo. Passing the current uri value picks the int overload
   * of read, and that value also serves as its default argument.
   */
  public void readFrom(JceInputStream stream)
  {
    this.uri = stream.read(this.uri, 0, true);
    this.version = stream.readString(1, true);
    this.context = stream.readString(2, true);
    this.appId = stream.readString(3, true);
  }

  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.uri, 0);
    stream.write(this.version, 1);
    stream.write(this.context, 2);
    stream.write(this.appId, 3);
  }
}
