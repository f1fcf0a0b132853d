/*
 * Holds a request with a nested BaseParam, two long ids and an int operation type, and moves it
 * between JCE binary form and Android Parcels. writeTo encodes the fields under tags 0 to 3, and
 * readFrom decodes the same tags in the same order, so the two methods must change together.
 * writeToParcel wraps the JCE bytes in one Parcel byte array, and CREATOR reverses that by
 * wrapping the array in a JceInputStream and calling readFrom. The static cache_baseParam is
 * shared by every instance and is created lazily on the first read.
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

public class UserClipReq extends JceStruct implements Cloneable, Parcelable
{
  // Prototype instance handed to JceInputStream when reading the nested struct
  static BaseParam cache_baseParam;
  /**
   * Rebuilds an instance by reading back the single byte array that writeToParcel stored, so any
   * change to the parcel layout must be made on both sides.
   */
  public static final Parcelable.Creator<UserClipReq> CREATOR = new Parcelable.Creator() {
    public UserClipReq createFromParcel(Parcel parcel) {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      UserClipReq req = new UserClipReq();
      req.readFrom(stream);
      return req;
    }

    public UserClipReq[] newArray(int size)
    {
      return new UserClipReq[size];
    }
  };
  public BaseParam baseParam = null;
  public long lAuthorId = 0L;
  public int opsType = 0;
  public long lAnchorId = 0L;

  /**
   * The field initializers run before this body, so the setters receive null, 0, 0 and 0; logic
   * added to a setter would also run for every fresh default instance.
   */
  public UserClipReq()
  {
    setBaseParam(this.baseParam);
    setLAuthorId(this.lAuthorId);
    setOpsType(this.opsType);
    setLAnchorId(this.lAnchorId);
  }

  public UserClipReq(BaseParam baseParam, long lAuthorId, int opsType, long lAnchorId)
  {
    setBaseParam(baseParam);
    setLAuthorId(lAuthorId);
    setOpsType(opsType);
    setLAnchorId(lAnchorId);
  }

  /**
   * Returns the module-qualified struct name, while fullClassName returns the Java class name.
   */
  public String className()
  {
    return "NimoBuss.UserClipReq";
  }

  public Object clone()
  {
    Object cloned = null;
    try {
      cloned = super.clone();
    } catch (CloneNotSupportedException e) {
    }
    return cloned;
  }

  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.baseParam, "baseParam");
    displayer.display(this.lAuthorId, "lAuthorId");
    displayer.display(this.opsType, "opsType");
    displayer.display(this.lAnchorId, "lAnchorId");
  }

  /**
   * Requires the exact same runtime class, so a subclass instance never equals a UserClipReq; the
   * four fields are compared in tag order and evaluation stops at the first mismatch.
   */
  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if ((o == null) || (getClass() != o.getClass()))
      return false;

    UserClipReq other = (UserClipReq)o;
    return (JceUtil.equals(this.baseParam, other.baseParam)) && (JceUtil.equals(this.lAuthorId, other.lAuthorId)) && (JceUtil.equals(this.opsType, other.opsType)) && (JceUtil.equals(this.lAnchorId, other.lAnchorId));
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.nimo_buss.UserClipReq";
  }

  public BaseParam getBaseParam()
  {
    return this.baseParam;
  }

  public long getLAnchorId()
  {
    return this.lAnchorId;
  }

  public long getLAuthorId()
  {
    return this.lAuthorId;
  }

  public int getOpsType()
  {
    return this.opsType;
  }

  /**
   * Starting from 1, Arrays.hashCode updates r to 31*r+h for each field hash h, so one field h0
   * would give 31+h0 and two give 961+31*h0+h1; it uses the same four fields as equals, so equal
   * requests hash alike.
   */
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.lAuthorId), JceUtil.hashCode(this.opsType), JceUtil.hashCode(this.lAnchorId) });
  }

  /**
   * Each primitive read passes the current field value as the fallback for an absent optional tag,
   * so a missing tag 1 leaves lAuthorId as it was (0 on a new instance).
   */
  public void readFrom(JceInputStream stream)
  {
    if (cache_baseParam == null)
    {
      cache_baseParam = new BaseParam();
    }
    setBaseParam((BaseParam)stream.read(cache_baseParam, 0, false));
    setLAuthorId(stream.read(this.lAuthorId, 1, false));
    setOpsType(stream.read(this.opsType, 2, false));
    setLAnchorId(stream.read(this.lAnchorId, 3, false));
  }

  public void setBaseParam(BaseParam baseParam)
  {
    this.baseParam = baseParam;
  }

  public void setLAnchorId(long lAnchorId)
  {
    this.lAnchorId = lAnchorId;
  }

  public void setLAuthorId(long lAuthorId)
  {
    this.lAuthorId = lAuthorId;
  }

  public void setOpsType(int opsType)
  {
    this.opsType = opsType;
  }

  /**
   * A null baseParam is left out instead of being written, so tag 0 is absent from the output,
   * while the three primitives are always written.
   */
  public void writeTo(JceOutputStream stream)
  {
    if (this.baseParam != null)
    {
      stream.write(this.baseParam, 0);
    }
    stream.write(this.lAuthorId, 1);
    stream.write(this.opsType, 2);
    stream.write(this.lAnchorId, 3);
  }

  /**
   * flags is not consulted; the whole struct becomes one byte array.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }

  /**
   * 0 declares that no special objects such as file descriptors are flattened into the parcel.
   */
  public int describeContents()
  {
    return 0;
  }
}
