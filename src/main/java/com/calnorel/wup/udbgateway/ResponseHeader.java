/*
 * Carries a response's uri, version, context and return code, plus an optional message and
 * description, as a JCE struct. Tags 0 to 3 are always written and are read as required. Tags 4
 * and 5 are written only when non-null and are read as optional. writeTo and readFrom must
 * therefore keep the same tag-to-field mapping.
 */
package com.calnorel.wup.udbgateway;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class ResponseHeader extends JceStruct
  implements Cloneable
{
  public String context = "";
  public String description = "";
  public String message = "";
  /**
   * Stays 0 when the no-argument constructor is used.
   */
  public int returnCode = 0;
  public int uri = 0;
  public String version = "";

  public ResponseHeader()
  {
  }

  public ResponseHeader(int uri, String version, String context, int returnCode, String message, String description)
  {
    this.uri = uri;
    this.version = version;
    this.context = context;
    this.returnCode = returnCode;
    this.message = message;
    this.description = description;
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
    displayer.display(this.returnCode, "returnCode");
    displayer.display(this.message, "message");
    displayer.display(this.description, "description");
  }

  public boolean equals(Object other)
  {
    if (this == other)
      return true;
    if (other == null)
      return false;
    // Compares the exact class; because the class is final, this gives the same result as a
    // getClass comparison.
    if (ResponseHeader.class != other.getClass())
      return false;
    ResponseHeader that = (ResponseHeader)other;
    if (!JceUtil.equals(this.uri, that.uri))
      return false;
    if (!JceUtil.equals(this.version, that.version))
      return false;
    if (!JceUtil.equals(this.context, that.context))
      return false;
    if (!JceUtil.equals(this.returnCode, that.returnCode))
      return false;
    if (!JceUtil.equals(this.message, that.message))
      return false;
    return JceUtil.equals(this.description, that.description);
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
   * Fields are read in tag order 0 through 5. Passing the current int values selects the int
   * overload of read, while the strings use readString.
   */
  public void readFrom(JceInputStream stream)
  {
    this.uri = stream.read(this.uri, 0, true);
    this.version = stream.readString(1, true);
    this.context = stream.readString(2, true);
    this.returnCode = stream.read(this.returnCode, 3, true);
    this.message = stream.readString(4, false);
    this.description = stream.readString(5, false);
  }

  /**
   * For example, with message null and description "x", the output holds tags 0, 1, 2, 3 and 5,
   * and readFrom then finds tag 4 absent.
   */
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.uri, 0);
    stream.write(this.version, 1);
    stream.write(this.context, 2);
    stream.write(this.returnCode, 3);
    if (this.message != null)
      stream.write(this.message, 4);
    if (this.description != null)
      stream.write(this.description, 5);
  }
}
