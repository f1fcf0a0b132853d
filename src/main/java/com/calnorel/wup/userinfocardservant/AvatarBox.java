/*
 * Carries two URL strings and an int scene value and encodes them in the JCE tagged format at tags
 * 0, 1 and 2. writeTo and readFrom must agree on those tags. writeToParcel and CREATOR wrap the
 * same encoding in one parcel byte array, so the object can be passed as a Parcelable. equals,
 * hashCode and display all cover the same three fields in tag order.
 */
package com.calnorel.wup.userinfocardservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AvatarBox extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Reads back the byte array that writeToParcel wrote, then decodes it through readFrom into a
   * default instance.
   */
  public static final Parcelable.Creator<AvatarBox> CREATOR = new Parcelable.Creator<AvatarBox>()
  {
    @Override
    public AvatarBox createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      AvatarBox box = new AvatarBox();
      box.readFrom(stream);
      return box;
    }

    @Override
    public AvatarBox[] newArray(int size)
    {
      return new AvatarBox[size];
    }
  };
  public int iScene = 0;
  public String sAvatarBoxUrl = "";
  public String sDynamicAvatarBoxUrl = "";

  /**
   * Sets the two empty strings and scene 0 through the setters.
   */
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

  public String className()
  {
    return "Nimo.AvatarBox";
  }

  @Override
  public Object clone()
  {
    Object result = null;
    try
    {
      Object cloned = super.clone();
      result = cloned;
      return result;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return result;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void display(StringBuilder builder, int level)
  {
    // Prints the fields with their labels in tag order into the caller's builder.
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.sAvatarBoxUrl, "sAvatarBoxUrl");
    displayer.display(this.sDynamicAvatarBoxUrl, "sDynamicAvatarBoxUrl");
    displayer.display(this.iScene, "iScene");
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if ((o == null) || (getClass() != o.getClass()))
      return false;
    AvatarBox other = (AvatarBox)o;
    // The two URLs and the scene are compared in tag order, and the comparison stops at the first
    // mismatch.
    return (JceUtil.equals(this.sAvatarBoxUrl, other.sAvatarBoxUrl)) && (JceUtil.equals(this.sDynamicAvatarBoxUrl, other.sDynamicAvatarBoxUrl)) && (JceUtil.equals(this.iScene, other.iScene));
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.userinfocardservant.AvatarBox";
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

  @Override
  public int hashCode()
  {
    // For three per-field hashes a, b, c, Arrays.hashCode gives 29791 + 961*a + 31*b + c.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.sAvatarBoxUrl), JceUtil.hashCode(this.sDynamicAvatarBoxUrl), JceUtil.hashCode(this.iScene) });
  }

  @Override
  public void readFrom(JceInputStream stream)
  {
    setSAvatarBoxUrl(stream.readString(0, false));
    setSDynamicAvatarBoxUrl(stream.readString(1, false));
    // The current scene value is the fallback if tag 2 is absent; the URL tags 0 and 1 are read as
    // not required.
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

  @Override
  public void writeTo(JceOutputStream stream)
  {
    // A null URL is not written, so its tag is missing from the output; iScene is always passed to
    // the stream.
    if (this.sAvatarBoxUrl != null)
      stream.write(this.sAvatarBoxUrl, 0);
    if (this.sDynamicAvatarBoxUrl != null)
      stream.write(this.sDynamicAvatarBoxUrl, 1);
    stream.write(this.iScene, 2);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // Encodes through writeTo and stores the result as one byte array, which is the layout CREATOR
    // expects.
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
