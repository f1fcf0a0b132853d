/*
 * Wraps a string-to-string configuration map and converts it between Jce bytes and an Android
 * Parcel. writeTo and readFrom both use Jce tag 0 for the map. writeToParcel stores writeTo's
 * bytes as one byte array, and CREATOR decodes that array with readFrom. A static one-entry
 * template map is created on the first decode and shared by every instance.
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
import java.util.HashMap;
import java.util.Map;

public class ConfigListView
  extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<ConfigListView> CREATOR = new Parcelable.Creator<ConfigListView>()
  {
    // Rebuilds a config view by wrapping the Parcel's byte array in a Jce input stream and running
    // readFrom on a fresh instance.
    public ConfigListView createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream inputStream = new JceInputStream();
      inputStream.warp(bytes);
      ConfigListView view = new ConfigListView();
      view.readFrom(inputStream);
      return view;
    }
    
    public ConfigListView[] newArray(int size)
    {
      return new ConfigListView[size];
    }
  };
  /**
   * Static template map with one empty-string entry, built on the first readFrom and reused on
   * every later decode.
   */
  static Map<String, String> cache_configList;
  public Map<String, String> configList = null;
  
  public ConfigListView()
  {
    setConfigList(this.configList);
  }
  
  public ConfigListView(Map<String, String> configList)
  {
    setConfigList(configList);
  }
  
  public Object clone()
  {
    Object result = null;
    try
    {
      Object cloned = super.clone();
      result = cloned;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return result;
  }
  
  public String className()
  {
    return "NimoBuss.ConfigListView";
  }
  
  public void display(StringBuilder builder, int level)
  {
    new JceDisplayer(builder, level).display(this.configList, "configList");
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    other = (ConfigListView)other;
    // Equality compares only the configuration maps through JceUtil.equals, and hashCode uses the
    // same single field.
    return JceUtil.equals(this.configList, ((ConfigListView)other).configList);
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.nimo_buss.ConfigListView";
  }
  
  public Map<String, String> getConfigList()
  {
    return this.configList;
  }
  
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.configList) });
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    // the template entry tells the stream which key and value types to decode
    if (cache_configList == null)
    {
      cache_configList = new HashMap();
      cache_configList.put("", "");
    }
    // The map is read from tag 0 as optional, and the object the stream returns is stored as the
    // new configList.
    setConfigList((Map)inputStream.read(cache_configList, 0, false));
  }
  
  public void setConfigList(Map<String, String> configList)
  {
    this.configList = configList;
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // A null map writes no tag, so the encoding is empty.
    if (this.configList != null) {
      outputStream.write(this.configList, 0);
    }
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream outputStream = new JceOutputStream();
    writeTo(outputStream);
    // The Jce encoding is stored as one byte array, matching createByteArray in createFromParcel.
    parcel.writeByteArray(outputStream.toByteArray());
  }
}
