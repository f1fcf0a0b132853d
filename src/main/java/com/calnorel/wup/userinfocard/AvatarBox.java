/*
 * Holds two strings and an int as a Jce struct under tags 0, 1 and 2, with matching getters and
 * setters. Parcel support reuses the Jce encoding: writeToParcel encodes with writeTo into one
 * byte array, and CREATOR decodes that array with readFrom into a new instance, so both directions
 * depend on the same tag numbering. equals, hashCode and display each cover the same three fields.
 */
package com.calnorel.wup.userinfocard;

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
  public static final Parcelable.Creator<AvatarBox> CREATOR = new Parcelable.Creator<AvatarBox>()
  {
    public AvatarBox createFromParcel(Parcel parcel)
    {
      // Reads back the single byte array written by writeToParcel; the parcel holds the Jce
      // encoding rather than separate field entries.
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
    setSAvatarBoxUrl("");
    // Passes each field's own initializer value back through its setter, so construction always
    // goes through the setters.
    setSDynamicAvatarBoxUrl(this.sDynamicAvatarBoxUrl);
    setIScene(this.iScene);
  }
  
  public AvatarBox(String avatarBoxUrl, String dynamicAvatarBoxUrl, int scene)
  {
    setSAvatarBoxUrl(avatarBoxUrl);
    setSDynamicAvatarBoxUrl(dynamicAvatarBoxUrl);
    setIScene(scene);
  }
  
  public Object clone()
  {
    Object cloned = null;
    // If super.clone throws CloneNotSupportedException, the exception is swallowed and null is
    // returned.
    try
    {
      Object copy = super.clone();
      cloned = copy;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return cloned;
  }
  
  public String className()
  {
    return "Nimo.AvatarBox";
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.sAvatarBoxUrl, "sAvatarBoxUrl");
    displayer.display(this.sDynamicAvatarBoxUrl, "sDynamicAvatarBoxUrl");
    displayer.display(this.iScene, "iScene");
  }
  
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    if (getClass() != o.getClass()) {
      return false;
    }
    // The cast result goes back into the Object parameter, so each field access below still needs
    // its own cast.
    o = (AvatarBox)o;
    if (!JceUtil.equals(this.sAvatarBoxUrl, ((AvatarBox)o).sAvatarBoxUrl)) {
      return false;
    }
    if (!JceUtil.equals(this.sDynamicAvatarBoxUrl, ((AvatarBox)o).sDynamicAvatarBoxUrl)) {
      return false;
    }
    return JceUtil.equals(this.iScene, ((AvatarBox)o).iScene);
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.userinfocard.AvatarBox";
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
  
  public int hashCode()
  {
    int i = JceUtil.hashCode(this.sAvatarBoxUrl);
    int j = JceUtil.hashCode(this.sDynamicAvatarBoxUrl);
    int k = JceUtil.hashCode(this.iScene);
    // Combines the three per-field hashes in a fixed order, matching the fields equals compares.
    return Arrays.hashCode(new int[] { i, j, k });
  }
  
  public void readFrom(JceInputStream stream)
  {
    // Tag numbers here must stay identical to those in writeTo, or parcel round-trips will
    // misassign fields.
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
    // A null string is skipped, so its tag is absent from the output; iScene below is written
    // unconditionally.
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
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    // Only this byte array goes into the parcel, and createFromParcel relies on that.
    parcel.writeByteArray(stream.toByteArray());
  }
}
