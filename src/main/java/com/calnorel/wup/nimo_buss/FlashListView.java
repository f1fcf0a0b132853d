/*
 * Wraps one list of FlashView under JCE tag 0 and converts it between the JCE encoding and an
 * Android Parcel, which carries the JCE bytes as a single byte array. writeTo and readFrom must
 * use the same tag. A static one-element template list, created on the first read and shared by
 * all instances, tells the stream the element type.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class FlashListView extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<FlashListView> CREATOR = new Parcelable.Creator<FlashListView>()
  {
    // Decodes the byte array from writeToParcel by running readFrom on a new instance whose list
    // starts null.
    public FlashListView createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      FlashListView view = new FlashListView();
      view.readFrom(stream);
      return view;
    }

    public FlashListView[] newArray(int size)
    {
      return new FlashListView[size];
    }
  };
  /**
   * Used only as a template for readFrom. Its single FlashView marks the element type to decode.
   */
  static ArrayList<FlashView> cache_flashList = null;
  public ArrayList<FlashView> flashList = null;

  public FlashListView()
  {
    setFlashList(this.flashList);
  }

  public FlashListView(ArrayList<FlashView> flashList)
  {
    setFlashList(flashList);
  }

  public Object clone()
  {
    try
    {
      Object copy = super.clone();
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return null;
  }

  public String className()
  {
    return "NimoBuss.FlashListView";
  }

  public void display(StringBuilder builder, int level)
  {
    new JceDisplayer(builder, level).display(this.flashList, "flashList");
  }

  public int describeContents()
  {
    return 0;
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.nimo_buss.FlashListView";
  }

  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if ((obj == null) || (getClass() != obj.getClass()))
      return false;
    FlashListView other = (FlashListView)obj;
    return JceUtil.equals(this.flashList, other.flashList);
  }

  public ArrayList<FlashView> getFlashList()
  {
    return this.flashList;
  }

  /**
   * With one field the result is 31 + JceUtil.hashCode(flashList), since Arrays.hashCode starts at
   * 1 and multiplies by 31 before adding each element.
   */
  public int hashCode()
  {
    int[] hashes = new int[1];
    hashes[0] = JceUtil.hashCode(this.flashList);
    return Arrays.hashCode(hashes);
  }

  public void readFrom(JceInputStream stream)
  {
    // The template is created once, on the first decode by any instance.
    if (cache_flashList == null)
    {
      cache_flashList = new ArrayList();
      FlashView view = new FlashView();
      cache_flashList.add(view);
    }
    setFlashList((ArrayList)stream.read(cache_flashList, 0, false));
  }

  public void setFlashList(ArrayList<FlashView> flashList)
  {
    this.flashList = flashList;
  }

  public void writeTo(JceOutputStream stream)
  {
    // A null list writes nothing, so the encoding of a default instance carries no tag 0.
    if (this.flashList != null)
      stream.write(this.flashList, 0);
  }

  /**
   * Stores the writeTo bytes as one byte array to match CREATOR; flags is ignored.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
