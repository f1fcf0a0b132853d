/*
 * Pairs an integer screenshot key with an address string and carries them in the JCE tagged
 * encoding, with the key under tag 0 and the string under tag 1. writeToParcel stores the writeTo
 * bytes as a single parcel byte array, and CREATOR rebuilds an instance by wrapping that array in
 * a stream and calling readFrom, so the two methods must keep the same tags. equals and hashCode
 * cover both fields.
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

public class RoomScreenshotsView
  extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<RoomScreenshotsView> CREATOR = new Parcelable.Creator<RoomScreenshotsView>()
  {
    public RoomScreenshotsView[] newArray(int size)
    {
      return new RoomScreenshotsView[size];
    }
    
    public RoomScreenshotsView createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      RoomScreenshotsView view = new RoomScreenshotsView();
      view.readFrom(stream);
      return view;
    }
  };
  public int screenshotKey = 0;
  public String url = "";
  
  /**
   * Runs the setters with the declared defaults, leaving key 0 and an empty string.
   */
  public RoomScreenshotsView()
  {
    setScreenshotKey(this.screenshotKey);
    setUrl(this.url);
  }
  
  public RoomScreenshotsView(int screenshotKey, String url)
  {
    setScreenshotKey(screenshotKey);
    setUrl(url);
  }
  
  /**
   * Hands back the superclass clone, or null if CloneNotSupportedException is raised.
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
    return "NimoBuss.RoomScreenshotsView";
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.screenshotKey, "screenshotKey");
    displayer.display(this.url, "url");
  }
  
  public boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    if ((obj == null) || (getClass() != obj.getClass())) {
      return false;
    }
    obj = (RoomScreenshotsView)obj;
    return (JceUtil.equals(this.screenshotKey, ((RoomScreenshotsView)obj).screenshotKey)) && (JceUtil.equals(this.url, ((RoomScreenshotsView)obj).url));
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.nimo_buss.RoomScreenshotsView";
  }
  
  public int getScreenshotKey()
  {
    return this.screenshotKey;
  }
  
  public String getUrl()
  {
    return this.url;
  }
  
  public int hashCode()
  {
    // Hashes the same two fields that equals compares, keeping the two consistent.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.screenshotKey), JceUtil.hashCode(this.url) });
  }
  
  public void readFrom(JceInputStream stream)
  {
    // The key read passes its current value as the default used if tag 0 is missing; the string
    // read takes only the tag.
    setScreenshotKey(stream.read(this.screenshotKey, 0, false));
    setUrl(stream.readString(1, false));
  }
  
  public void setScreenshotKey(int screenshotKey)
  {
    this.screenshotKey = screenshotKey;
  }
  
  public void setUrl(String url)
  {
    this.url = url;
  }
  
  /**
   * The key is always written, so tag 0 is present even for key 0; a null string leaves tag 1 out
   * of the bytes.
   */
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.screenshotKey, 0);
    if (this.url != null) {
      stream.write(this.url, 1);
    }
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
