/*
 * Holds a four-field record: a channel id, a bank code, a card code and a bind type. writeTo
 * encodes the fields under tags 0 to 3, and readFrom decodes them back through the setters. The
 * Parcelable methods carry that encoding inside a Parcel as one byte array. equals and hashCode
 * cover all four fields.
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

public class BankCardRsp extends JceStruct implements Cloneable, Parcelable {
   public int channelId = 0;
   public String bankCode = "";
   public String cardCode = "";
   public int bindType = 0;

   /**
    * Leaves every field at its declared default: zero for the ints and empty for the strings. The
    * CREATOR starts from this state before reading.
    */
   public BankCardRsp() {
      this.setChannelId(0);
      this.setBankCode(this.bankCode);
      this.setCardCode(this.cardCode);
      this.setBindType(this.bindType);
   }

   public BankCardRsp(int channelId, String bankCode, String cardCode, int bindType) {
      this.setChannelId(channelId);
      this.setBankCode(bankCode);
      this.setCardCode(cardCode);
      this.setBindType(bindType);
   }

   public Object clone() {
      try {
         return super.clone();
      } catch (CloneNotSupportedException e) {
         return null;
      }
   }

   public void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.channelId, "channelId");
      displayer.display(this.bankCode, "bankCode");
      displayer.display(this.cardCode, "cardCode");
      displayer.display(this.bindType, "bindType");
   }

   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && this.getClass() == o.getClass()) {
         // Equality requires the exact same class and all four fields to match. hashCode combines
         // the same fields in the same order, so equal objects hash alike.
         BankCardRsp other = (BankCardRsp)o;
         return JceUtil.equals(this.channelId, other.channelId) && JceUtil.equals(this.bankCode, other.bankCode) && JceUtil.equals(this.cardCode, other.cardCode) && JceUtil.equals(this.bindType, other.bindType);
      } else {
         return false;
      }
   }

   public String fullClassName() {
      return "com.calnorel.wup.nimo_buss.BankCardRsp";
   }

   public String getBankCode() {
      return this.bankCode;
   }

   public int getBindType() {
      return this.bindType;
   }

   public String getCardCode() {
      return this.cardCode;
   }

   public int getChannelId() {
      return this.channelId;
   }

   public int hashCode() {
      return Arrays.hashCode(new int[]{JceUtil.hashCode(this.channelId), JceUtil.hashCode(this.bankCode), JceUtil.hashCode(this.cardCode), JceUtil.hashCode(this.bindType)});
   }

   /**
    * Each tag is optional, so an int tag that is absent keeps the field's current value. Bytes
    * holding only tag 3, for example, change bindType alone.
    */
   public void readFrom(JceInputStream stream) {
      this.setChannelId(stream.read(this.channelId, 0, false));
      this.setBankCode(stream.readString(1, false));
      this.setCardCode(stream.readString(2, false));
      this.setBindType(stream.read(this.bindType, 3, false));
   }

   public void setBankCode(String bankCode) {
      this.bankCode = bankCode;
   }

   public void setBindType(int bindType) {
      this.bindType = bindType;
   }

   public void setCardCode(String cardCode) {
      this.cardCode = cardCode;
   }

   public void setChannelId(int channelId) {
      this.channelId = channelId;
   }

   public void writeTo(JceOutputStream stream) {
      stream.write(this.channelId, 0);
      // A null bankCode or cardCode is not written, so that tag is simply missing for the reader.
      String text = this.bankCode;
      if(text != null) {
         stream.write(text, 1);
      }

      text = this.cardCode;
      if(text != null) {
         stream.write(text, 2);
      }

      stream.write(this.bindType, 3);
   }

   /**
    * Serializes through writeTo and stores the result as a single byte array. The CREATOR below
    * reads that array back, attaches it to a stream and decodes it into a new default instance.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      JceOutputStream stream = new JceOutputStream();
      this.writeTo(stream);
      parcel.writeByteArray(stream.toByteArray());
   }

   public static final Creator<BankCardRsp> CREATOR = new Creator() {
      public BankCardRsp createFromParcel(Parcel parcel) {
         byte[] bytes = parcel.createByteArray();
         JceInputStream stream = new JceInputStream();
         stream.warp(bytes);
         BankCardRsp rsp = new BankCardRsp();
         rsp.readFrom(stream);
         return rsp;
      }

      public BankCardRsp[] newArray(int size) {
         return new BankCardRsp[size];
      }
   };


	public String className() {
		return "NimoBuss.BankCardRsp";
	}

	
    /**
     * Returns 0, meaning the parcel contents contain no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

	
}
