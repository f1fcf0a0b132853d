/*
 * Carries a request made of a user and a room id as a JCE struct, with the user at tag 0 and the
 * room id at tag 1, and lets it cross Android process boundaries as a Parcelable. Parcel transport
 * wraps the JCE encoding: writeToParcel runs writeTo and stores the bytes as one byte array, and
 * CREATOR reads that array back into a fresh instance through readFrom. Both directions depend on
 * writeTo and readFrom using the same tag numbers.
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

public class GetRoomMcInfoReq extends JceStruct implements Cloneable, Parcelable {
  public UserId sUser = null;
  public long lRoomId = 0L;

public GetRoomMcInfoReq()
  {
    // Reassigns each field its own default (null user, room 0), so a new instance keeps those
    // values.
    setSUser(this.sUser);
    setLRoomId(this.lRoomId);
  }

  public String className()
  {
    return "Nimo.GetRoomMcInfoReq";
  }
  public String fullClassName() {
    return "com.calnorel.wup.nimobase.GetRoomMcInfoReq";
  }
  public Object clone() {
    Object o = null;
    try {
      o = super.clone();
    }
    catch (CloneNotSupportedException localCloneNotSupportedException)
    {
    }
    return o; }

  public void display(StringBuilder paramStringBuilder, int level) {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, level);
    localJceDisplayer.display(this.sUser, "sUser");
    localJceDisplayer.display(this.lRoomId, "lRoomId");
  }
  public boolean equals(Object paramObject) {
    if (this == paramObject)
      return true;
    if ((paramObject == null) || (getClass() != paramObject.getClass()))
      return false;
    GetRoomMcInfoReq localGetRoomMcInfoReq = (GetRoomMcInfoReq)paramObject;
    return (JceUtil.equals(this.sUser, localGetRoomMcInfoReq.sUser)) && (JceUtil.equals(this.lRoomId, localGetRoomMcInfoReq.lRoomId));
  }

  public long getLRoomId()
  {
    return this.lRoomId;
  }

  public UserId getSUser()
  {
    return this.sUser;
  }

  public int hashCode()
  {
    int[] arrayOfInt = new int[2];
    arrayOfInt[0] = JceUtil.hashCode(this.sUser);
    arrayOfInt[1] = JceUtil.hashCode(this.lRoomId);
    // Arrays.hashCode folds the two slots as 31*(31+h0)+h1; for h0=2 and h1=5 that gives
    // 31*33+5=1028.
    return Arrays.hashCode(arrayOfInt);
  }
  public void readFrom(JceInputStream paramJceInputStream) {
    // The static template is shared by every instance and is built on the first readFrom call; it
    // tells the stream which struct type tag 0 holds.
    if (cache_sUser == null) {
      cache_sUser = new UserId();
    }
    setSUser((UserId)paramJceInputStream.read(cache_sUser, 0, false));
    // The current room id is passed in as the fallback for an absent optional tag 1.
    setLRoomId(paramJceInputStream.read(this.lRoomId, 1, false));
  }

  public void setLRoomId(long lRoomId) {
    this.lRoomId = lRoomId;
  }

  public void setSUser(UserId sUser) {
    this.sUser = sUser;
  }
  public void writeTo(JceOutputStream paramJceOutputStream) {
    // A null user is left out of the encoding, so tag 0 is absent and only the room id is written.
    if (this.sUser != null) {
      paramJceOutputStream.write(this.sUser, 0);
    }
    paramJceOutputStream.write(this.lRoomId, 1);
  }
  public GetRoomMcInfoReq(UserId sUser, long lRoomId) {
    setSUser(sUser);
    setLRoomId(lRoomId);
  }
  static UserId cache_sUser;
public static final Parcelable.Creator<GetRoomMcInfoReq> CREATOR = new Parcelable.Creator<GetRoomMcInfoReq>()
{
	@Override
	public GetRoomMcInfoReq createFromParcel(Parcel source) {
		// Must read the same single byte array that writeToParcel wrote with writeByteArray, or
		// readFrom decodes the wrong bytes.
		byte[] buff = source.createByteArray();
		JceInputStream input = new JceInputStream();
		input.warp(buff);
		GetRoomMcInfoReq result = new GetRoomMcInfoReq();
		result.readFrom(input);
		return result;
	}

	@Override
	public GetRoomMcInfoReq[] newArray(int size) {
		return new GetRoomMcInfoReq[size];
	}
};

@Override
public int describeContents() {
	return 0;
}

@Override
public void writeToParcel(Parcel dest, int flags) {
	JceOutputStream jout = new JceOutputStream();
	this.writeTo(jout);
	dest.writeByteArray(jout.toByteArray());
}
}
