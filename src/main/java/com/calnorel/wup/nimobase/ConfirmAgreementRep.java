/*
 * Carries a confirmation choice, confirmType, alongside an optional BaseParam header, encoded as
 * JCE tagged binary with baseParam on tag 0 and confirmType on tag 1. The same encoding backs the
 * Android Parcel form: writeToParcel wraps writeTo's bytes in one byte array, and CREATOR feeds
 * them back through readFrom. readFrom lazily builds the shared static cache_baseParam so the
 * stream knows which struct type tag 0 decodes into.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.Arrays;

public class ConfirmAgreementRep extends JceStruct implements Cloneable, Parcelable {
   /**
    * Blank BaseParam shared by all instances. It is created on the first readFrom and tells the
    * stream what type to decode for tag 0.
    */
   static BaseParam cache_baseParam;
   public BaseParam baseParam = null;
   public int confirmType = 0;
   /**
    * Reads back the byte array stored by writeToParcel. The writeByteArray and createByteArray
    * calls must stay paired, or the parcel is read from the wrong position.
    */
   public static final Parcelable.Creator<ConfirmAgreementRep> CREATOR = new Parcelable.Creator<ConfirmAgreementRep>() {
      public ConfirmAgreementRep createFromParcel(Parcel parcel) {
         byte[] bytes = parcel.createByteArray();
         JceInputStream stream = new JceInputStream();
         stream.warp(bytes);
         ConfirmAgreementRep rep = new ConfirmAgreementRep();
         rep.readFrom(stream);
         return rep;
      }

      public ConfirmAgreementRep[] newArray(int size) {
         return new ConfirmAgreementRep[size];
      }
   };

   public ConfirmAgreementRep() {
      this.setBaseParam(this.baseParam);
      this.setConfirmType(this.confirmType);
   }

   public ConfirmAgreementRep(BaseParam baseParam, int confirmType) {
      this.setBaseParam(baseParam);
      this.setConfirmType(confirmType);
   }

   public String className() {
      return "NimoBuss.ConfirmAgreementRep";
   }

   public Object clone() {
      Object copy = null;
      try {
         copy = super.clone();
      } catch (CloneNotSupportedException e) {
      }
      return copy;
   }

   public int describeContents() {
      return 0;
   }

   public void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.baseParam, "baseParam");
      displayer.display(this.confirmType, "confirmType");
   }

   /**
    * Returns true at once for the same instance, and false for null or a different class.
    * Otherwise it returns true only when both baseParam (through JceUtil.equals) and confirmType
    * match. For example, confirmType 1 against 2 falls through to false.
    */
   public boolean equals(Object other) {
      boolean result = true;
      boolean same;
      if(this == other) {
         same = true;
      } else {
         if(other != null) {
            if(this.getClass() == other.getClass()) {
               ConfirmAgreementRep rep = (ConfirmAgreementRep)other;
               if(JceUtil.equals(this.baseParam, rep.baseParam)) {
                  if(JceUtil.equals(this.confirmType, rep.confirmType)) {
                     return result;
                  }
               }
            }

            result = false;
            return result;
         }

         same = false;
      }

      result = same;
      return result;
   }

   public String fullClassName() {
      return "com.duowan.NimoStreamer.ConfirmAgreementRep";
   }

   public BaseParam getBaseParam() {
      return this.baseParam;
   }

   public int getConfirmType() {
      return this.confirmType;
   }

   public int hashCode() {
      int baseParamHash = JceUtil.hashCode(this.baseParam);
      int confirmTypeHash = JceUtil.hashCode(this.confirmType);
      return Arrays.hashCode(new int[]{baseParamHash, confirmTypeHash});
   }

   public void readFrom(JceInputStream stream) {
      if(cache_baseParam == null) {
         cache_baseParam = new BaseParam();
      }

      this.setBaseParam((BaseParam)stream.read(cache_baseParam, 0, false));
      this.setConfirmType(stream.read(this.confirmType, 1, false));
   }

   public void setBaseParam(BaseParam baseParam) {
      this.baseParam = baseParam;
   }

   public void setConfirmType(int confirmType) {
      this.confirmType = confirmType;
   }

   public void writeTo(JceOutputStream stream) {
      // A null header is skipped entirely, so the encoding holds only tag 1. On read, tag 0 is
      // optional.
      if(this.baseParam != null) {
         stream.write(this.baseParam, 0);
      }

      stream.write(this.confirmType, 1);
   }

   public void writeToParcel(Parcel parcel, int flags) {
      JceOutputStream stream = new JceOutputStream();
      this.writeTo(stream);
      parcel.writeByteArray(stream.toByteArray());
   }
}
