/*
 * Holds a picture's address string, a pixel width and height, and a format string, and moves them
 * through the JCE tagged binary encoding. writeTo and readFrom mirror each other on tags 0 to 3.
 * The Parcelable side reuses them: writeToParcel packs the JCE bytes into the parcel as one byte
 * array, and CREATOR unpacks that array into a fresh instance through readFrom. equals, hashCode
 * and display all walk the same four fields in tag order.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PostPicture
  extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<PostPicture> CREATOR = new Parcelable.Creator<PostPicture>()
  {
    public PostPicture[] newArray(int size)
    {
      return new PostPicture[size];
    }
    
    // Reverses writeToParcel, so the byte array must be the one written there, because readFrom
    // expects the tags that writeTo produced.
    public PostPicture createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      PostPicture picture = new PostPicture();
      picture.readFrom(stream);
      return picture;
    }
  };
  public String format = "";
  public int height = 0;
  public String url = "";
  public int width = 0;
  
  /**
   * The setters receive the declared initial values, so a new instance holds two empty strings and
   * two zeros.
   */
  public PostPicture()
  {
    setUrl(this.url);
    setWidth(this.width);
    setHeight(this.height);
    setFormat(this.format);
  }
  
  public PostPicture(String url, int width, int height, String format)
  {
    setUrl(url);
    setWidth(width);
    setHeight(height);
    setFormat(format);
  }
  
  /**
   * Returns the superclass clone as is; if that throws CloneNotSupportedException, the result is
   * null.
   */
  public Object clone()
  {
    try
    {
      Object copy = super.clone();
      return copy;
    }
    catch (CloneNotSupportedException e) {}
    return null;
  }
  
  public String className()
  {
    return "NimoBuss.PostPicture";
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.url, "url");
    displayer.display(this.width, "width");
    displayer.display(this.height, "height");
    displayer.display(this.format, "format");
  }
  
  public boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    if ((obj == null) || (getClass() != obj.getClass())) {
      return false;
    }
    obj = (PostPicture)obj;
    // Compares the same four fields that hashCode hashes, so two equal instances also share a hash
    // code.
    return (JceUtil.equals(this.url, ((PostPicture)obj).url)) && (JceUtil.equals(this.width, ((PostPicture)obj).width)) && (JceUtil.equals(this.height, ((PostPicture)obj).height)) && (JceUtil.equals(this.format, ((PostPicture)obj).format));
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.nimo_buss.PostPicture";
  }
  
  public String getFormat()
  {
    return this.format;
  }
  
  public int getHeight()
  {
    return this.height;
  }
  
  public String getUrl()
  {
    return this.url;
  }
  
  public int getWidth()
  {
    return this.width;
  }
  
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.url), JceUtil.hashCode(this.width), JceUtil.hashCode(this.height), JceUtil.hashCode(this.format) });
  }
  
  /**
   * These tags must match writeTo. The int reads pass the current field as the default that is
   * kept when a tag is absent; readString takes no such default.
   */
  public void readFrom(JceInputStream stream)
  {
    setUrl(stream.readString(0, false));
    setWidth(stream.read(this.width, 1, false));
    setHeight(stream.read(this.height, 2, false));
    setFormat(stream.readString(3, false));
  }
  
  public void setFormat(String format)
  {
    this.format = format;
  }
  
  public void setHeight(int height)
  {
    this.height = height;
  }
  
  public void setUrl(String url)
  {
    this.url = url;
  }
  
  public void setWidth(int width)
  {
    this.width = width;
  }
  
  /**
   * Strings are written only when non-null, so a picture whose format is null produces tags 0, 1
   * and 2 only. Width and height are always written, even when zero.
   */
  public void writeTo(JceOutputStream stream)
  {
    if (this.url != null) {
      stream.write(this.url, 0);
    }
    stream.write(this.width, 1);
    stream.write(this.height, 2);
    if (this.format != null) {
      stream.write(this.format, 3);
    }
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
