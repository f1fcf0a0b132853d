/*
 * Holds a notice with a piece count, an exchange count and a piece name, encoded as JCE tags 0, 1
 * and 2. writeTo and readFrom share those tags, and Android Parcel transfer carries the same JCE
 * bytes as one byte array that CREATOR decodes. The name is the only field left out of the
 * encoding, and only when it is null.
 */
package com.calnorel.wup.giftboxstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GiftBoxPieceAwardNotice
  extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<GiftBoxPieceAwardNotice> CREATOR = new Parcelable.Creator<GiftBoxPieceAwardNotice>()
  {
    // Decodes the byte array from writeToParcel into a fresh instance via readFrom.
    public GiftBoxPieceAwardNotice createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      GiftBoxPieceAwardNotice notice = new GiftBoxPieceAwardNotice();
      notice.readFrom(stream);
      return notice;
    }
    
    public GiftBoxPieceAwardNotice[] newArray(int size)
    {
      return new GiftBoxPieceAwardNotice[size];
    }
  };
  public int iExchangeGiftNum = 0;
  public int iGiftPieceNum = 0;
  public String sGiftPieceName = "";
  
  /**
   * Starts with both counts at 0 and the name as the empty string rather than null, so writeTo
   * includes tag 2 for a fresh instance.
   */
  public GiftBoxPieceAwardNotice()
  {
    setIGiftPieceNum(0);
    setIExchangeGiftNum(this.iExchangeGiftNum);
    setSGiftPieceName(this.sGiftPieceName);
  }
  
  /**
   * The name is stored as given, including null, and a null name later makes writeTo skip tag 2.
   */
  public GiftBoxPieceAwardNotice(int iGiftPieceNum, int iExchangeGiftNum, String sGiftPieceName)
  {
    setIGiftPieceNum(iGiftPieceNum);
    setIExchangeGiftNum(iExchangeGiftNum);
    setSGiftPieceName(sGiftPieceName);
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
      // not reached: the class implements Cloneable
    }
    return result;
  }
  
  public String className()
  {
    return "Nimo.GiftBoxPieceAwardNotice";
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.iGiftPieceNum, "iGiftPieceNum");
    displayer.display(this.iExchangeGiftNum, "iExchangeGiftNum");
    displayer.display(this.sGiftPieceName, "sGiftPieceName");
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    GiftBoxPieceAwardNotice notice = (GiftBoxPieceAwardNotice)other;
    // Compares both counts and the name, the same three fields hashCode uses.
    return (JceUtil.equals(this.iGiftPieceNum, notice.iGiftPieceNum)) && (JceUtil.equals(this.iExchangeGiftNum, notice.iExchangeGiftNum)) && (JceUtil.equals(this.sGiftPieceName, notice.sGiftPieceName));
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.giftboxstruct.GiftBoxPieceAwardNotice";
  }
  
  public int getIExchangeGiftNum()
  {
    return this.iExchangeGiftNum;
  }
  
  public int getIGiftPieceNum()
  {
    return this.iGiftPieceNum;
  }
  
  public String getSGiftPieceName()
  {
    return this.sGiftPieceName;
  }
  
  public int hashCode()
  {
    // For hashes h0, h1 and h2 in this order, Arrays.hashCode yields ((31+h0)*31+h1)*31+h2, that
    // is 29791+961*h0+31*h1+h2, with the name contributing through JceUtil.hashCode.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iGiftPieceNum), JceUtil.hashCode(this.iExchangeGiftNum), JceUtil.hashCode(this.sGiftPieceName) });
  }
  
  public void readFrom(JceInputStream stream)
  {
    // The two count reads fall back to the current field values when tags 0 or 1 are missing.
    setIGiftPieceNum(stream.read(this.iGiftPieceNum, 0, false));
    setIExchangeGiftNum(stream.read(this.iExchangeGiftNum, 1, false));
    // Unlike the two count reads, this string read is given no fallback value.
    setSGiftPieceName(stream.readString(2, false));
  }
  
  public void setIExchangeGiftNum(int iExchangeGiftNum)
  {
    this.iExchangeGiftNum = iExchangeGiftNum;
  }
  
  public void setIGiftPieceNum(int iGiftPieceNum)
  {
    this.iGiftPieceNum = iGiftPieceNum;
  }
  
  public void setSGiftPieceName(String sGiftPieceName)
  {
    this.sGiftPieceName = sGiftPieceName;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.iGiftPieceNum, 0);
    stream.write(this.iExchangeGiftNum, 1);
    // A null name is left out entirely, while the two counts are always written.
    if (this.sGiftPieceName != null) {
      stream.write(this.sGiftPieceName, 2);
    }
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    // flags is ignored; the notice travels as one JCE byte array produced by writeTo.
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
