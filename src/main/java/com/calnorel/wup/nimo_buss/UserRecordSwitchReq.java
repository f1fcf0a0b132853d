/*
 * Holds a request with a nested BaseParam, an int operation type and a long anchor id, and
 * converts it between JCE binary form and Android Parcels. The fields use tags 0, 2 and 3, with no
 * tag 1, and writeTo and readFrom must agree on that mapping. writeToParcel stores the JCE
 * encoding as one byte array, which CREATOR wraps and passes to readFrom. The static
 * cache_baseParam is shared across instances and is made lazily during the first read.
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

public class UserRecordSwitchReq extends JceStruct
  implements Cloneable, Parcelable
{
  // Prototype instance handed to JceInputStream when reading the nested struct
  static BaseParam cache_baseParam = null;

  /**
   * Expects exactly the single byte array written by writeToParcel.
   */
  public static final Parcelable.Creator<UserRecordSwitchReq> CREATOR = new Parcelable.Creator() {
	@Override
	public UserRecordSwitchReq createFromParcel(Parcel parcel) {
		byte[] bytes = parcel.createByteArray();
		JceInputStream stream = new JceInputStream();
		stream.warp(bytes);
		UserRecordSwitchReq req = new UserRecordSwitchReq();
		req.readFrom(stream);
		return req;
	}

	@Override
	public UserRecordSwitchReq[] newArray(int size) {
		return new UserRecordSwitchReq[size];
	}

  };
  
  public BaseParam baseParam = null;
  public int opsType = 0;
  public long anchorId = 0L;

  /**
   * Initializers run before the body, so the setters receive null, 0 and 0L.
   */
  public UserRecordSwitchReq()
  {
    setBaseParam(this.baseParam);
    setOpsType(this.opsType);
    setAnchorId(this.anchorId);
  }

  public UserRecordSwitchReq(BaseParam baseParam, int opsType, long anchorId)
  {
    setBaseParam(baseParam);
    setOpsType(opsType);
    setAnchorId(anchorId);
  }

  public String className()
  {
    return "NimoBuss.UserRecordSwitchReq";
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
    displayer.display(this.opsType, "opsType");
    displayer.display(this.anchorId, "anchorId");
  }

  /**
   * Requires the same runtime class; baseParam, opsType and anchorId are checked in tag order, and
   * evaluation stops at the first mismatch.
   */
  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if ((o == null) || (getClass() != o.getClass()))
      return false;

    UserRecordSwitchReq other = (UserRecordSwitchReq)o;
    return (JceUtil.equals(this.baseParam, other.baseParam)) && (JceUtil.equals(this.opsType, other.opsType)) && (JceUtil.equals(this.anchorId, other.anchorId));
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.nimo_buss.UserRecordSwitchReq";
  }

  public long getAnchorId()
  {
    return this.anchorId;
  }

  public BaseParam getBaseParam()
  {
    return this.baseParam;
  }

  public int getOpsType()
  {
    return this.opsType;
  }

  /**
   * Starting from 1, Arrays.hashCode folds the three hashes as 31*(31*(31+h0)+h1)+h2, over the
   * same fields equals compares.
   */
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.opsType), JceUtil.hashCode(this.anchorId) });
  }

  /**
   * Builds the shared prototype on first use; the primitive reads pass their current values as
   * fallbacks, so an absent tag 2 or 3 leaves that field unchanged.
   */
  public void readFrom(JceInputStream stream)
  {
    if (cache_baseParam == null)
    {
      cache_baseParam = new BaseParam();
    }
    setBaseParam((BaseParam)stream.read(cache_baseParam, 0, false));
    // Tag 2, not 1, matches what writeTo emits for opsType; renumbering one side alone would
    // misplace the field.
    setOpsType(stream.read(this.opsType, 2, false));
    setAnchorId(stream.read(this.anchorId, 3, false));
  }

  public void setAnchorId(long anchorId)
  {
    this.anchorId = anchorId;
  }

  public void setBaseParam(BaseParam baseParam)
  {
    this.baseParam = baseParam;
  }

  public void setOpsType(int opsType)
  {
    this.opsType = opsType;
  }

  /**
   * A null baseParam writes nothing under tag 0, while opsType and anchorId are always written.
   */
  public void writeTo(JceOutputStream stream)
  {
    if (this.baseParam != null)
    {
      stream.write(this.baseParam, 0);
    }
    stream.write(this.opsType, 2);
    stream.write(this.anchorId, 3);
  }

  /**
   * flags is unused; the parcel carries only the JCE bytes.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }

  /**
   * 0 declares that no file descriptors are contained in the parcel.
   */
  public int describeContents()
  {
    return 0;
  }
}
