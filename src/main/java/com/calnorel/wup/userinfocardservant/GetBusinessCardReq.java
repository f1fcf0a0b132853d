/*
 * Builds a request that carries a UserId plus a clicked uid, a version, a room id and a source,
 * encoded as a Jce struct under tags 0 to 4. One encoding serves both the Jce stream and Android
 * Parcel transport: writeToParcel stores the bytes that writeTo produces, and CREATOR decodes them
 * with readFrom. equals and hashCode cover all five fields.
 */
package com.calnorel.wup.userinfocardservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetBusinessCardReq extends JceStruct
    implements Cloneable, Parcelable {
  /**
   * Empty UserId used only as the decoding template for tag 0; it is static, so it is created on
   * the first readFrom and then shared by every later read.
   */
  static UserId cache_tUser;
  /**
   * Reverses writeToParcel: it reads the single byte array and decodes it with readFrom into a
   * fresh instance.
   */
  public static final Creator<GetBusinessCardReq> CREATOR = new Creator<GetBusinessCardReq>() {
    @Override
    public GetBusinessCardReq createFromParcel(Parcel source) {
      byte[] tmpData = source.createByteArray();
      JceInputStream jceInputStream = new JceInputStream();
      jceInputStream.warp(tmpData);
      GetBusinessCardReq tmpInstance = new GetBusinessCardReq();
      tmpInstance.readFrom(jceInputStream);
      return tmpInstance;
    }

    @Override
    public GetBusinessCardReq[] newArray(int size) {
      return new GetBusinessCardReq[size];
    }
  };

  /**
   * Null by default, and while it is null writeTo leaves tag 0 out entirely.
   */
  public UserId tUser = null;
  public long lClickedUid = 0;
  public int iVersion = 0;
  public long lRoomId = 0;
  public int iSource = 0;

  /**
   * Routes each initializer value through its setter, leaving tUser null and the numeric fields at
   * 0.
   */
  public GetBusinessCardReq() {
    this.setTUser(this.tUser);
    this.setLClickedUid(this.lClickedUid);
    this.setIVersion(this.iVersion);
    this.setLRoomId(this.lRoomId);
    this.setISource(this.iSource);
  }

  public GetBusinessCardReq(UserId tUser, long lClickedUid, int iVersion, long lRoomId, int iSource) {
    this.setTUser(tUser);
    this.setLClickedUid(lClickedUid);
    this.setIVersion(iVersion);
    this.setLRoomId(lRoomId);
    this.setISource(iSource);
  }

  public String className() {
    return "Nimo.GetBusinessCardReq";
  }

  /**
   * Returns null instead of throwing if super.clone raises CloneNotSupportedException, so callers
   * must check the result.
   */
  public Object clone() {
    Object o = null;

    try {
      o = super.clone();
    } catch (CloneNotSupportedException e) {
    }

    return o;
  }

  public void display(StringBuilder sb, int level) {
    JceDisplayer _ds = new JceDisplayer(sb, level);
    _ds.display(this.tUser, "tUser");
    _ds.display(this.lClickedUid, "lClickedUid");
    _ds.display(this.iVersion, "iVersion");
    _ds.display(this.lRoomId, "lRoomId");
    _ds.display(this.iSource, "iSource");
  }

  public boolean equals(Object o) {
    if(this == o) {
      return true;
    } else if(o == null) {
      return false;
    } else if(this.getClass() != o.getClass()) {
      return false;
    } else {
      GetBusinessCardReq other = (GetBusinessCardReq)o;
      // All five fields must match, compared in declaration order through JceUtil and stopping at
      // the first difference.
      return !JceUtil.equals(this.tUser, other.tUser)?false:(!JceUtil.equals(this.lClickedUid, other.lClickedUid)?false:(!JceUtil.equals(this.iVersion, other.iVersion)?false:(!JceUtil.equals(this.lRoomId, other.lRoomId)?false:JceUtil.equals(this.iSource, other.iSource))));
    }
  }

  public String fullClassName() {
    return "com.calnorel.wup.userinfocardservant.GetBusinessCardReq";
  }

  public int getISource() {
    return this.iSource;
  }

  public int getIVersion() {
    return this.iVersion;
  }

  public long getLClickedUid() {
    return this.lClickedUid;
  }

  public long getLRoomId() {
    return this.lRoomId;
  }

  public UserId getTUser() {
    return this.tUser;
  }

  /**
   * Uses the same five fields as equals, so equal requests always produce equal hashes.
   */
  public int hashCode() {
    int[] objs = new int[]{
      JceUtil.hashCode(this.tUser), 
      JceUtil.hashCode(this.lClickedUid), 
      JceUtil.hashCode(this.iVersion), 
      JceUtil.hashCode(this.lRoomId), 
      JceUtil.hashCode(this.iSource)
    };
    return Arrays.hashCode(objs);
  }

  /**
   * Tags 0 to 4 must stay aligned with writeTo, because a mismatch would load values into the
   * wrong fields.
   */
  public void readFrom(JceInputStream _is) {
    if(cache_tUser == null) {
      cache_tUser = new UserId();
    }

    // The read returns the general struct type, so the result is cast back to UserId before it is
    // stored.
    this.setTUser((UserId)_is.read(cache_tUser, 0, false));
    this.setLClickedUid(_is.read(this.lClickedUid, 1, false));
    this.setIVersion(_is.read(this.iVersion, 2, false));
    this.setLRoomId(_is.read(this.lRoomId, 3, false));
    this.setISource(_is.read(this.iSource, 4, false));
  }

  public void setISource(int iSource) {
    this.iSource = iSource;
  }

  public void setIVersion(int iVersion) {
    this.iVersion = iVersion;
  }

  public void setLClickedUid(long lClickedUid) {
    this.lClickedUid = lClickedUid;
  }

  public void setLRoomId(long lRoomId) {
    this.lRoomId = lRoomId;
  }

  public void setTUser(UserId tUser) {
    this.tUser = tUser;
  }

  /**
   * Only tUser can be skipped here; the four numeric fields are written even when they are 0.
   */
  public void writeTo(JceOutputStream _os) {
    if(this.tUser != null) {
      _os.write(this.tUser, 0);
    }

    _os.write(this.lClickedUid, 1);
    _os.write(this.iVersion, 2);
    _os.write(this.lRoomId, 3);
    _os.write(this.iSource, 4);
  }

  public int describeContents() {
    return 0;
  }

  /**
   * Takes its bytes from writeTo, so any tag change there also changes the Parcel format that
   * CREATOR must read.
   */
  public void writeToParcel(Parcel parcel, int flags) {
    JceOutputStream jceOutputStream = new JceOutputStream();
    this.writeTo(jceOutputStream);
    parcel.writeByteArray(jceOutputStream.toByteArray());
  }
}
