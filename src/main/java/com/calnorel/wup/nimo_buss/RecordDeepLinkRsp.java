/*
 * Wraps a single message string as Jce tag 0. writeTo encodes it, readFrom decodes it, and Android
 * parcels carry it as the encoded byte array.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class RecordDeepLinkRsp extends JceStruct implements Cloneable, Parcelable {
   public String msg;
   /**
    * Rebuilds an instance by decoding the one byte array written by writeToParcel.
    */
   public static final Parcelable.Creator<RecordDeepLinkRsp> CREATOR = new Parcelable.Creator<RecordDeepLinkRsp>() {
      public RecordDeepLinkRsp createFromParcel(Parcel parcel) {
         byte[] myArray = parcel.createByteArray();
         JceInputStream bis = new JceInputStream();
         bis.warp(myArray);
         RecordDeepLinkRsp _jce = new RecordDeepLinkRsp();
         _jce.readFrom(bis);
         return _jce;
      }

      public RecordDeepLinkRsp[] newArray(int size) {
         return new RecordDeepLinkRsp[size];
      }
   };

   public String className() {
      return "NimoBuss.RecordDeepLinkRsp";
   }

   public String fullClassName() {
      return "com.calnorel.wup.nimo_buss.RecordDeepLinkRsp";
   }

   /**
    * Returns null instead of throwing if the superclass clone raises CloneNotSupportedException.
    */
   public Object clone() {
      Object o = null;

      try {
         o = super.clone();
      } catch (CloneNotSupportedException e) {
         ;
      }

      return o;
   }

   public RecordDeepLinkRsp() {
      this.msg = "";
      this.setMsg(this.msg);
   }

   public void setMsg(String msg) {
      this.msg = msg;
   }

   public String getMsg() {
      return this.msg;
   }

   /**
    * A null argument is kept as null, and writeTo then writes nothing at all.
    */
   public RecordDeepLinkRsp(String msg) {
      this.msg = "";
      this.setMsg(msg);
   }

   /**
    * Equality depends on msg alone and requires the exact same class. The trailing ternary yields
    * true once msg matches.
    */
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && this.getClass() == o.getClass()) {
         RecordDeepLinkRsp t = (RecordDeepLinkRsp)o;
         return !JceUtil.equals(this.msg, t.msg)?false:true;
      } else {
         return false;
      }
   }

   /**
    * With one field, the hash is 31 plus the msg hash, so a msg hashing to 5 gives 36.
    */
   public int hashCode() {
      int result = 31 + JceUtil.hashCode(this.msg);
      return result;
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      JceOutputStream bos = new JceOutputStream();
      this.writeTo(bos);
      parcel.writeByteArray(bos.toByteArray());
   }

   /**
    * Skips tag 0 when msg is null, which leaves the encoded bytes empty.
    */
   public void writeTo(JceOutputStream _os) {
      if(null != this.msg) {
         _os.write(this.msg, 0);
      }

   }

   public void display(StringBuilder _os, int _level) {
      JceDisplayer _ds = new JceDisplayer(_os, _level);
      _ds.display(this.msg, "msg");
   }

   /**
    * Reads tag 0 as optional and stores whatever readString returns, without putting back the
    * empty-string default.
    */
   public void readFrom(JceInputStream _is) {
      this.setMsg(_is.readString(0, false));
   }
}
