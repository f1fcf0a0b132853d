/*
 * Holds lAUid and lBUid at tags 0 and 1 and iBlockStatus at tag 2, and converts them to and from
 * Jce tagged bytes. writeTo and readFrom form the codec. writeToParcel and CREATOR route the same
 * bytes through an Android Parcel as a single byte array. All three fields are primitives, so
 * writeTo emits every tag every time. equals, hashCode and display cover exactly these fields.
 */
package com.calnorel.wupbean.userprivilegeteservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UserBlockNotify extends JceStruct
  implements Cloneable, Parcelable {

  public static final Parcelable.Creator<UserBlockNotify> CREATOR = new Parcelable.Creator<UserBlockNotify>()
  {
    public UserBlockNotify createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      UserBlockNotify notify = new UserBlockNotify();
      // readFrom fills a new instance, and any field whose tag is missing keeps its zero default.
      notify.readFrom(stream);
      return notify;
    }

    public UserBlockNotify[] newArray(int size)
    {
      return new UserBlockNotify[size];
    }
  };
  public int iBlockStatus = 0;
  public long lAUid = 0L;
  public long lBUid = 0L;

  /**
   * This only re-stores the zero initializer values.
   */
  public UserBlockNotify()
  {
    setLAUid(this.lAUid);
    setLBUid(this.lBUid);
    setIBlockStatus(this.iBlockStatus);
  }

  public UserBlockNotify(long lAUid, long lBUid, int iBlockStatus)
  {
    setLAUid(lAUid);
    setLBUid(lBUid);
    setIBlockStatus(iBlockStatus);
  }

  public String className()
  {
    return "Nimo.UserBlockNotify";
  }

  public Object clone()
  {
    try
    {
      // Every field is a primitive, so the shallow copy from Object.clone is fully independent of
      // the original.
      Object cloned = super.clone();
      return cloned;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return null;
  }

  public int describeContents() {
        return 0;
    }

  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.lAUid, "lAUid");
    displayer.display(this.lBUid, "lBUid");
    displayer.display(this.iBlockStatus, "iBlockStatus");
  }

  public boolean equals(Object other)
  {
    if (this == other)
      return true;
    if ((other == null) || (getClass() != other.getClass()))
      return false;
    UserBlockNotify notify = (UserBlockNotify)other;
    // All three fields are compared, and any mismatch returns false.
    if ((!JceUtil.equals(this.lAUid, notify.lAUid)) || (!JceUtil.equals(this.lBUid, notify.lBUid)) || (!JceUtil.equals(this.iBlockStatus, notify.iBlockStatus)))
      return false;
    return true;
  }

  public String fullClassName() {
        return "com.duowan.Nimo.UserBlockNotify";
  }

  public int getIBlockStatus() {
        return this.iBlockStatus;
    }

  public long getLAUid() {
        return this.lAUid;
    }

  public long getLBUid() {
        return this.lBUid;
    }

  public int hashCode()
  {
    // With per-field hashes h0, h1 and h2 the result is ((31 + h0) * 31 + h1) * 31 + h2, so two
    // notifies whose lAUid and lBUid are swapped usually hash differently.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.lAUid), JceUtil.hashCode(this.lBUid), JceUtil.hashCode(this.iBlockStatus) });
  }

  public void readFrom(JceInputStream stream)
  {
    // Each read passes the current field value as its default with required set to false, so an
    // absent tag leaves that field as it was.
    setLAUid(stream.read(this.lAUid, 0, false));
    setLBUid(stream.read(this.lBUid, 1, false));
    setIBlockStatus(stream.read(this.iBlockStatus, 2, false));
  }

  public void setIBlockStatus(int iBlockStatus) {
        this.iBlockStatus = iBlockStatus;
    }

  public void setLAUid(long lAUid) {
        this.lAUid = lAUid;
    }

  public void setLBUid(long lBUid) {
        this.lBUid = lBUid;
    }

  public void writeTo(JceOutputStream stream)
  {
    // There are no null checks, so all three tags are always written in ascending order.
    stream.write(this.lAUid, 0);
    stream.write(this.lBUid, 1);
    stream.write(this.iBlockStatus, 2);
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    // The parcel holds only these Jce bytes, and flags is unused.
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
