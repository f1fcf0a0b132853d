/*
 * Holds five tagged fields, one of them a nested FunnyGameInfo, and converts them to and from JCE
 * bytes and an Android Parcel. writeTo emits tags 0 through 4, passing the nested struct to the
 * stream as tag 3. readFrom decodes the same tags and uses a static FunnyGameInfo template so the
 * stream knows which struct type tag 3 holds. The parcel form wraps the complete JCE bytes, with
 * the nested struct included. equals and hashCode include the nested struct, so its own
 * field-by-field comparison takes part in both.
 */
package com.calnorel.wup.gamehallbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class FunnyGameNotice extends JceStruct implements Cloneable, Parcelable {
  public String sUserAvatarUrl;
  public int iCurrencyType;
  public long lWinAmount;
  /**
   * Starts as null and is then skipped by writeTo. It is also the one field whose equality relies
   * on another class's equals.
   */
  public FunnyGameInfo tGameInfo;
  public String sUserNick;
  /**
   * Serves only as a template: readFrom passes it to the stream to name the struct type for tag 3.
   * It is created on the first decode and shared by every instance.
   */
  static FunnyGameInfo cacheTGameInfo;

  /**
   * Assigns each field twice, first directly and then through the setters with the same values.
   * The result is empty strings, zeros and a null game info.
   */
  public FunnyGameNotice() {
    this.sUserAvatarUrl = "";
    this.iCurrencyType = 0;
    this.lWinAmount = 0L;
    this.tGameInfo = null;
    this.sUserNick = "";
    this.setSUserAvatarUrl(this.sUserAvatarUrl);
    this.setICurrencyType(this.iCurrencyType);
    this.setLWinAmount(this.lWinAmount);
    this.setTGameInfo(this.tGameInfo);
    this.setSUserNick(this.sUserNick);
  }

  /**
   * The direct assignments are overwritten at once by the setters, so the final state is exactly
   * the arguments, nulls included.
   */
  public FunnyGameNotice(final String sUserAvatarUrl, final int iCurrencyType, final long lWinAmount, final FunnyGameInfo tGameInfo, final String sUserNick) {
    this.sUserAvatarUrl = "";
    this.iCurrencyType = 0;
    this.lWinAmount = 0L;
    this.tGameInfo = null;
    this.sUserNick = "";
    this.setSUserAvatarUrl(sUserAvatarUrl);
    this.setICurrencyType(iCurrencyType);
    this.setLWinAmount(lWinAmount);
    this.setTGameInfo(tGameInfo);
    this.setSUserNick(sUserNick);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Object clone() {
    Object object = null;
    try {
      object = super.clone();
    } catch (CloneNotSupportedException e) {
    }
    return object;
  }

  @Override
  public void display(final StringBuilder sb, final int l) {
    final JceDisplayer jceDisplayer = new JceDisplayer(sb, l);
    jceDisplayer.display(this.sUserAvatarUrl, "sUserAvatarUrl");
    jceDisplayer.display(this.iCurrencyType, "iCurrencyType");
    jceDisplayer.display(this.lWinAmount, "lWinAmount");
    // The cast selects the JceStruct overload, so the nested game info is printed as a struct
    // rather than as a plain value.
    jceDisplayer.display((JceStruct)this.tGameInfo, "tGameInfo");
    jceDisplayer.display(this.sUserNick, "sUserNick");
  }

  @Override
  public boolean equals(final Object o) {
    boolean b = false;
    if (this == o) {
      return true;
    }
    if (null == o || this.getClass() != o.getClass()) {
      return false;
    }
    final FunnyGameNotice funnyGameNotice = (FunnyGameNotice)o;
    // All five fields must match, and the nested game info is compared as an object in its own
    // right.
    if (JceUtil.equals(this.sUserAvatarUrl, funnyGameNotice.sUserAvatarUrl) && JceUtil.equals(this.iCurrencyType, funnyGameNotice.iCurrencyType) && JceUtil.equals(this.lWinAmount, funnyGameNotice.lWinAmount) && JceUtil.equals((Object)this.tGameInfo, (Object)funnyGameNotice.tGameInfo) && JceUtil.equals(this.sUserNick, funnyGameNotice.sUserNick)) {
      b = true;
    }
    return b;
  }

  public String fullClassName() {
    return "com.calnorel.wup.gamehallbase.FunnyGameNotice";
  }

  public int getICurrencyType() {
    return this.iCurrencyType;
  }

  public long getLWinAmount() {
    return this.lWinAmount;
  }

  public String getSUserAvatarUrl() {
    return this.sUserAvatarUrl;
  }

  public String getSUserNick() {
    return this.sUserNick;
  }

  public FunnyGameInfo getTGameInfo() {
    return this.tGameInfo;
  }

  @Override
  public int hashCode() {
    // Covers the same five fields as equals, in the same order, so a change inside the nested game
    // info also changes this hash.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.sUserAvatarUrl), JceUtil.hashCode(this.iCurrencyType), JceUtil.hashCode(this.lWinAmount), JceUtil.hashCode((Object)this.tGameInfo), JceUtil.hashCode(this.sUserNick) });
  }

  @Override
  public void readFrom(final JceInputStream jceInputStream) {
    // Tags follow declaration order, starting with the avatar string at tag 0, and must match the
    // tags that writeTo uses.
    this.setSUserAvatarUrl(jceInputStream.readString(0, false));
    this.setICurrencyType(jceInputStream.read(this.iCurrencyType, 1, false));
    this.setLWinAmount(jceInputStream.read(this.lWinAmount, 2, false));
    // Creates the template lazily on the first decode and keeps it in the static field for every
    // later decode.
    if (null == FunnyGameNotice.cacheTGameInfo) {
      FunnyGameNotice.cacheTGameInfo = new FunnyGameInfo();
    }
    // The stream uses the template's type to decode tag 3, and the cast brings the result back to
    // FunnyGameInfo for the setter.
    this.setTGameInfo((FunnyGameInfo)jceInputStream.read((JceStruct)FunnyGameNotice.cacheTGameInfo, 3, false));
    this.setSUserNick(jceInputStream.readString(4, false));
  }

  public void setICurrencyType(final int iCurrencyType) {
    this.iCurrencyType = iCurrencyType;
  }

  public void setLWinAmount(final long lWinAmount) {
    this.lWinAmount = lWinAmount;
  }

  public void setSUserAvatarUrl(final String sUserAvatarUrl) {
    this.sUserAvatarUrl = sUserAvatarUrl;
  }

  public void setSUserNick(final String sUserNick) {
    this.sUserNick = sUserNick;
  }

  public void setTGameInfo(final FunnyGameInfo tGameInfo) {
    this.tGameInfo = tGameInfo;
  }

  @Override
  public void writeTo(final JceOutputStream jceOutputStream) {
    // Both numbers are always written, while the two strings and the nested struct are written
    // only when non-null, which leaves their tags absent for readFrom.
    if (null != this.sUserAvatarUrl) {
      jceOutputStream.write(this.sUserAvatarUrl, 0);
    }
    jceOutputStream.write(this.iCurrencyType, 1);
    jceOutputStream.write(this.lWinAmount, 2);
    if (null != this.tGameInfo) {
      jceOutputStream.write((JceStruct)this.tGameInfo, 3);
    }
    if (null != this.sUserNick) {
      jceOutputStream.write(this.sUserNick, 4);
    }
  }

  @Override
  public void writeToParcel(final Parcel parcel, final int n) {
    // Encodes through writeTo, so the nested FunnyGameInfo bytes travel inside the same single
    // byte array.
    final JceOutputStream jceOutputStream = new JceOutputStream();
    this.writeTo(jceOutputStream);
    parcel.writeByteArray(jceOutputStream.toByteArray());
  }

  public String className() {
    return "Nimo.FunnyGameNotice";
  }

  public static final Creator<FunnyGameNotice> CREATOR;
  
  static {
    // Unwraps the parcel's byte array and decodes it into a fresh default instance, so a missing
    // tag 3 leaves the nested game info unset.
    CREATOR = new Creator<FunnyGameNotice>() {
      @Override
      public FunnyGameNotice createFromParcel(final Parcel parcel) {
        final JceInputStream jceInputStream = new JceInputStream();
        jceInputStream.warp(parcel.createByteArray());
        final FunnyGameNotice funnyGameNotice = new FunnyGameNotice();
        funnyGameNotice.readFrom(jceInputStream);
        return funnyGameNotice;
      }
      
      @Override
      public FunnyGameNotice[] newArray(final int n) {
        return new FunnyGameNotice[n];
      }
    };
  }
}
