/*
 * Holds one award record of eleven fields and converts it to and from the tagged JCE binary form.
 * writeTo puts each field under a fixed tag from 0 to 10, readFrom reads the same tags back in the
 * same order, and display renders the fields as text. equals and hashCode walk the same eleven
 * fields in tag order, so equal objects also hash alike. TelvaRelDetailInfo carries a list of
 * these records under its tag 2.
 */
package com.calnorel.wup.telvarel;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class TelvaRelAwardData extends JceStruct implements Cloneable {
   /**
    * These defaults are what an object built by the no-argument constructor carries; readFrom
    * overwrites every field from its tag.
    */
   public long lSeqId = 0L;
   public String sOrderId = "";
   public long lAwardUid = 0L;
   public int iAwardId = 0;
   public int iAwardType = 0;
   public String sAwardNameLang = "";
   public int iAwardCount = 0;
   public String sCDKey = "";
   public int iAwardGiftId = 0;
   public String sAwardNick = "";
   public String sAwardAvatarUrl = "";

   /**
    * Both name methods return fixed literals that differ from this class's Java package, so
    * renaming or moving the class leaves them unchanged.
    */
   public String className() {
      return "Nimo.TelvaRelAwardData";
   }

   public String fullClassName() {
      return "com.duowan.Nimo.TelvaRelAwardData";
   }

   public TelvaRelAwardData() {
   }

   /**
    * Stores every argument as given, with no checks; a null String passed here is later skipped by
    * writeTo.
    */
   public TelvaRelAwardData(long lSeqId, String sOrderId, long lAwardUid, int iAwardId, int iAwardType, String sAwardNameLang, int iAwardCount, String sCDKey, int iAwardGiftId, String sAwardNick, String sAwardAvatarUrl) {
      this.lSeqId = lSeqId;
      this.sOrderId = sOrderId;
      this.lAwardUid = lAwardUid;
      this.iAwardId = iAwardId;
      this.iAwardType = iAwardType;
      this.sAwardNameLang = sAwardNameLang;
      this.iAwardCount = iAwardCount;
      this.sCDKey = sCDKey;
      this.iAwardGiftId = iAwardGiftId;
      this.sAwardNick = sAwardNick;
      this.sAwardAvatarUrl = sAwardAvatarUrl;
   }

   /**
    * Object.clone makes a shallow copy, but every field is a primitive or an immutable String, so
    * the copy shares no mutable state. The catch is not reached, because the class implements
    * Cloneable.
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

   public void display(StringBuilder builder, int indent) {
      JceDisplayer displayer = new JceDisplayer(builder, indent);
      displayer.display(this.lSeqId, "lSeqId");
      displayer.display(this.sOrderId, "sOrderId");
      displayer.display(this.lAwardUid, "lAwardUid");
      displayer.display(this.iAwardId, "iAwardId");
      displayer.display(this.iAwardType, "iAwardType");
      displayer.display(this.sAwardNameLang, "sAwardNameLang");
      displayer.display(this.iAwardCount, "iAwardCount");
      displayer.display(this.sCDKey, "sCDKey");
      displayer.display(this.iAwardGiftId, "iAwardGiftId");
      displayer.display(this.sAwardNick, "sAwardNick");
      displayer.display(this.sAwardAvatarUrl, "sAwardAvatarUrl");
   }

   /**
    * Requires the exact same runtime class, so a subclass instance is never equal to a base one.
    * Fields are then compared in tag order, and the chain stops at the first mismatch.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o == null) {
         return false;
      } else if (this.getClass() != o.getClass()) {
         return false;
      } else {
         TelvaRelAwardData data = (TelvaRelAwardData)o;
         return !JceUtil.equals(this.lSeqId, data.lSeqId) ? false : (!JceUtil.equals(this.sOrderId, data.sOrderId) ? false : (!JceUtil.equals(this.lAwardUid, data.lAwardUid) ? false : (!JceUtil.equals(this.iAwardId, data.iAwardId) ? false : (!JceUtil.equals(this.iAwardType, data.iAwardType) ? false : (!JceUtil.equals(this.sAwardNameLang, data.sAwardNameLang) ? false : (!JceUtil.equals(this.iAwardCount, data.iAwardCount) ? false : (!JceUtil.equals(this.sCDKey, data.sCDKey) ? false : (!JceUtil.equals(this.iAwardGiftId, data.iAwardGiftId) ? false : (!JceUtil.equals(this.sAwardNick, data.sAwardNick) ? false : JceUtil.equals(this.sAwardAvatarUrl, data.sAwardAvatarUrl))))))))));
      }
   }

   /**
    * Hashes the same eleven fields that equals compares, which keeps equal objects on equal
    * hashes; a field added to equals must also be added here.
    */
   public int hashCode() {
      return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lSeqId), JceUtil.hashCode(this.sOrderId), JceUtil.hashCode(this.lAwardUid), JceUtil.hashCode(this.iAwardId), JceUtil.hashCode(this.iAwardType), JceUtil.hashCode(this.sAwardNameLang), JceUtil.hashCode(this.iAwardCount), JceUtil.hashCode(this.sCDKey), JceUtil.hashCode(this.iAwardGiftId), JceUtil.hashCode(this.sAwardNick), JceUtil.hashCode(this.sAwardAvatarUrl)});
   }

   /**
    * Numeric fields are always written, and each String only when it is non-null. Example: with
    * sCDKey null and the rest set, tags 0 to 6 and 8 to 10 are written and tag 7 is left out.
    */
   public void writeTo(JceOutputStream stream) {
      stream.write(this.lSeqId, 0);
      if (this.sOrderId != null) {
         stream.write(this.sOrderId, 1);
      }

      stream.write(this.lAwardUid, 2);
      stream.write(this.iAwardId, 3);
      stream.write(this.iAwardType, 4);
      if (this.sAwardNameLang != null) {
         stream.write(this.sAwardNameLang, 5);
      }

      stream.write(this.iAwardCount, 6);
      if (this.sCDKey != null) {
         stream.write(this.sCDKey, 7);
      }

      stream.write(this.iAwardGiftId, 8);
      if (this.sAwardNick != null) {
         stream.write(this.sAwardNick, 9);
      }

      if (this.sAwardAvatarUrl != null) {
         stream.write(this.sAwardAvatarUrl, 10);
      }

   }

   /**
    * Reads tags 0 to 10 in the ascending order that writeTo uses, with each marked optional by the
    * false flag. Tag numbers and types must match writeTo and any peer that writes this struct.
    */
   public void readFrom(JceInputStream stream) {
      this.lSeqId = stream.read(this.lSeqId, 0, false);
      this.sOrderId = stream.readString(1, false);
      this.lAwardUid = stream.read(this.lAwardUid, 2, false);
      this.iAwardId = stream.read(this.iAwardId, 3, false);
      this.iAwardType = stream.read(this.iAwardType, 4, false);
      this.sAwardNameLang = stream.readString(5, false);
      this.iAwardCount = stream.read(this.iAwardCount, 6, false);
      this.sCDKey = stream.readString(7, false);
      this.iAwardGiftId = stream.read(this.iAwardGiftId, 8, false);
      this.sAwardNick = stream.readString(9, false);
      this.sAwardAvatarUrl = stream.readString(10, false);
   }
}
