/*
 * Holds two URL strings and an int scene value as a Jce struct. It converts that data to and from
 * encoded bytes, Android parcels, text dumps and value comparisons. writeTo and readFrom share tag
 * numbers 0, 1 and 2. The parcel path reuses them: writeToParcel encodes with writeTo, and the
 * CREATOR decodes a fresh instance with readFrom, so both sides must keep the same tags. equals,
 * hashCode and display each walk the same three fields, so a new field has to be added to all of
 * them and to both constructors.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AvatarBox
  extends JceStruct
  implements Cloneable, Parcelable
{
  // Parcels carry the Jce-encoded bytes of the struct.
  public static final Parcelable.Creator<AvatarBox> CREATOR = new Parcelable.Creator<AvatarBox>()
  {
    public AvatarBox createFromParcel(Parcel parcel)
    {
      // createByteArray reads back the array that writeToParcel stored with writeByteArray, and
      // warp points the stream at those bytes before readFrom decodes them.
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      AvatarBox box = new AvatarBox();
      box.readFrom(stream);
      return box;
    }
    
    public AvatarBox[] newArray(int size)
    {
      return new AvatarBox[size];
    }
  };
  public String sAvatarBoxUrl = "";
  public String sDynamicAvatarBoxUrl = "";
  public int iScene = 0;
  
  public AvatarBox()
  {
    setSAvatarBoxUrl(this.sAvatarBoxUrl);
    setSDynamicAvatarBoxUrl(this.sDynamicAvatarBoxUrl);
    setIScene(this.iScene);
  }
  
  public AvatarBox(String sAvatarBoxUrl, String sDynamicAvatarBoxUrl, int iScene)
  {
    setSAvatarBoxUrl(sAvatarBoxUrl);
    setSDynamicAvatarBoxUrl(sDynamicAvatarBoxUrl);
    setIScene(iScene);
  }
  
  /**
   * Shallow copy from Object.clone, so the copy shares the same String references. Returns null if
   * the superclass throws CloneNotSupportedException.
   */
  public Object clone()
  {
    Object cloned = null;
    try
    {
      cloned = super.clone();
      return cloned;
    }
    catch (CloneNotSupportedException e) {}
    return cloned;
  }
  
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.sAvatarBoxUrl, "sAvatarBoxUrl");
    displayer.display(this.sDynamicAvatarBoxUrl, "sDynamicAvatarBoxUrl");
    displayer.display(this.iScene, "iScene");
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    AvatarBox box = (AvatarBox)other;
    // Compares all three fields through JceUtil.equals, the same fields hashCode combines, so
    // equal objects get equal hashes.
    return (JceUtil.equals(this.sAvatarBoxUrl, box.sAvatarBoxUrl)) && (JceUtil.equals(this.sDynamicAvatarBoxUrl, box.sDynamicAvatarBoxUrl)) && (JceUtil.equals(this.iScene, box.iScene));
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.nimobase.AvatarBox";
  }
  
  public String className()
  {
    return "Nimo.AvatarBox";
  }
  
  public int getIScene()
  {
    return this.iScene;
  }
  
  public String getSAvatarBoxUrl()
  {
    return this.sAvatarBoxUrl;
  }
  
  public String getSDynamicAvatarBoxUrl()
  {
    return this.sDynamicAvatarBoxUrl;
  }
  
  /**
   * Arrays.hashCode folds the three field hashes as ((31 + h0) * 31 + h1) * 31 + h2, so the array
   * length must match the number of fields.
   */
  public int hashCode()
  {
    int[] hashes = new int[3];
    hashes[0] = JceUtil.hashCode(this.sAvatarBoxUrl);
    hashes[1] = JceUtil.hashCode(this.sDynamicAvatarBoxUrl);
    hashes[2] = JceUtil.hashCode(this.iScene);
    return Arrays.hashCode(hashes);
  }
  
  public void readFrom(JceInputStream stream)
  {
    // Each read gives its tag and false for not required; the int read passes the current iScene
    // as the value to use when tag 2 is absent.
    setSAvatarBoxUrl(stream.readString(0, false));
    setSDynamicAvatarBoxUrl(stream.readString(1, false));
    setIScene(stream.read(this.iScene, 2, false));
  }
  
  public void setIScene(int iScene)
  {
    this.iScene = iScene;
  }
  
  public void setSAvatarBoxUrl(String sAvatarBoxUrl)
  {
    this.sAvatarBoxUrl = sAvatarBoxUrl;
  }
  
  public void setSDynamicAvatarBoxUrl(String sDynamicAvatarBoxUrl)
  {
    this.sDynamicAvatarBoxUrl = sDynamicAvatarBoxUrl;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // Null strings are skipped, so their tag is left out of the bytes, while tag 2 for iScene is
    // always written.
    if (this.sAvatarBoxUrl != null) {
      stream.write(this.sAvatarBoxUrl, 0);
    }
    if (this.sDynamicAvatarBoxUrl != null) {
      stream.write(this.sDynamicAvatarBoxUrl, 1);
    }
    stream.write(this.iScene, 2);
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    // Encodes through writeTo, so the parcel holds exactly the Jce bytes that createFromParcel
    // decodes; flags does not affect the output.
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
