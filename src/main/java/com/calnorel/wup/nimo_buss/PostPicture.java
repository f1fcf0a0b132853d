/*
 * Describes an image by URL, width, height and format string, encoded as JCE tags 0 to 3 in
 * writeTo and readFrom. The Parcelable methods carry those same JCE bytes inside a Parcel byte
 * array. equals, hashCode and display walk the four fields in tag order.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PostPicture extends JceStruct implements Cloneable, Parcelable {

  public String url = "";
  public int width = 0;
  public int height = 0;
  public String format = "";

  /**
   * Decodes a Parcel by reading back the byte array from writeToParcel and applying readFrom to a
   * fresh default instance.
   */
  public static final Creator<PostPicture> CREATOR =
      new Creator<PostPicture>() {
        public PostPicture createFromParcel(Parcel in) {
          byte[] pos = in.createByteArray();
          JceInputStream jceStream = new JceInputStream();
          jceStream.warp(pos);
          PostPicture result = new PostPicture();
          result.readFrom(jceStream);
          return result;
        }

        public PostPicture[] newArray(int size) {
          return new PostPicture[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    JceOutputStream jceStream = new JceOutputStream();
    writeTo(jceStream);
    dest.writeByteArray(jceStream.toByteArray());
  }

  /**
   * setUrl("") and the other setters repeat the initialiser values, so a default picture has an
   * empty url and format and a size of 0 by 0.
   */
  public PostPicture() {
    setUrl("");
    setWidth(width);
    setHeight(height);
    setFormat(format);
  }

  public PostPicture(String url, int width, int height, String format) {
    setUrl(url);
    setWidth(width);
    setHeight(height);
    setFormat(format);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PostPicture t = (PostPicture) o;
    return (JceUtil.equals(url, t.url)
        && JceUtil.equals(width, t.width)
        && JceUtil.equals(height, t.height)
        && JceUtil.equals(format, t.format));
  }

  /**
   * Combines the four JceUtil hashes as an int array in tag order, matching the fields equals
   * compares.
   */
  @Override
  public int hashCode() {
    return Arrays.hashCode(
        new int[] {
          JceUtil.hashCode(url),
          JceUtil.hashCode(width),
          JceUtil.hashCode(height),
          JceUtil.hashCode(format)
        });
  }

  /**
   * Shallow copy via super.clone(). Since the fields are ints and Strings, the copy shares nothing
   * mutable. Null is returned if cloning throws.
   */
  @Override
  public Object clone() {
    Object o = null;
    try {
      o = super.clone();
    } catch (CloneNotSupportedException ex) {
    }
    return o;
  }

  public void display(StringBuilder sb, int level) {
    JceDisplayer _ds = new JceDisplayer(sb, level);
    _ds.display(url, "url");
    _ds.display(width, "width");
    _ds.display(height, "height");
    _ds.display(format, "format");
  }

  /**
   * width and height fall back to their current values when tag 1 or 2 is missing. url and format
   * are replaced by whatever readString returns for tags 0 and 3.
   */
  public void readFrom(JceInputStream _is) {
    setUrl(_is.readString(0, false));
    setWidth(_is.read(width, 1, false));
    setHeight(_is.read(height, 2, false));
    setFormat(_is.readString(3, false));
  }

  /**
   * Null strings are not written, so tag 0 or 3 is omitted from the output; width and height are
   * always written.
   */
  public void writeTo(JceOutputStream _os) {
    if (url != null) {
      _os.write(url, 0);
    }
    _os.write(width, 1);
    _os.write(height, 2);
    if (format != null) {
      _os.write(format, 3);
    }
  }

  public String className() {
    return "NimoBuss.PostPicture";
  }

  public String fullClassName() {
    return "com.calnorel.wup.nimo_buss.PostPicture";
  }

  public String getUrl() {
    return this.url;
  }

  public int getWidth() {
    return this.width;
  }

  public int getHeight() {
    return this.height;
  }

  public String getFormat() {
    return this.format;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public void setFormat(String format) {
    this.format = format;
  }
}
