/*
 * Holds one award entry of thirteen fields and moves it to and from the tagged JCE binary form
 * under tags 0 to 12. display, equals and hashCode cover the same fields in the same order.
 * writeTo and readFrom must keep an identical tag-to-field mapping, and only the four String
 * fields can be missing from the output.
 */
package com.calnorel.wup.telvarel;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * Tags 0 to 8 carry the same fields and types as TelvaRelAwardData. Tag 9 here is an int,
 * iDeviceId, where that struct has a String. The two are therefore not interchangeable on the wire
 * past tag 8.
 */
public class TelvaRelAwardInfo extends JceStruct implements Cloneable {
   public long lSeqId = 0L;
   public String sOrderId = "";
   public long lAwardUid = 0L;
   public int iAwardId = 0;
   public int iAwardType = 0;
   public String sAwardNameLang = "";
   public int iAwardCount = 0;
   public String sCDKey = "";
   public int iAwardGiftId = 0;
   public int iDeviceId = 0;
   /**
    * Defaults to true, unlike every other field here; an object built with the no-argument
    * constructor reports true until a value is assigned or read from tag 10.
    */
   public boolean bAchieve = true;
   public int iAwardIndex = 0;
   public String sAwardName = "";

   /**
    * Both name methods return fixed literals that differ from this class's Java package.
    */
   public String className() {
      return "Nimo.TelvaRelAwardInfo";
   }

   public String fullClassName() {
      return "com.duowan.Nimo.TelvaRelAwardInfo";
   }

   public TelvaRelAwardInfo() {
   }

   /**
    * Assigns all thirteen arguments in tag order without checks; null Strings are accepted and are
    * then left out by writeTo.
    */
   public TelvaRelAwardInfo(long lSeqId, String sOrderId, long lAwardUid, int iAwardId, int iAwardType, String sAwardNameLang, int iAwardCount, String sCDKey, int iAwardGiftId, int iDeviceId, boolean bAchieve, int iAwardIndex, String sAwardName) {
      this.lSeqId = lSeqId;
      this.sOrderId = sOrderId;
      this.lAwardUid = lAwardUid;
      this.iAwardId = iAwardId;
      this.iAwardType = iAwardType;
      this.sAwardNameLang = sAwardNameLang;
      this.iAwardCount = iAwardCount;
      this.sCDKey = sCDKey;
      this.iAwardGiftId = iAwardGiftId;
      this.iDeviceId = iDeviceId;
      this.bAchieve = bAchieve;
      this.iAwardIndex = iAwardIndex;
      this.sAwardName = sAwardName;
   }

   /**
    * Shallow copy through Object.clone. Because every field is a primitive or a String, the copy
    * is independent of the original. The catch is not reached, since the class implements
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
      displayer.display(this.iDeviceId, "iDeviceId");
      displayer.display(this.bAchieve, "bAchieve");
      displayer.display(this.iAwardIndex, "iAwardIndex");
      displayer.display(this.sAwardName, "sAwardName");
   }

   /**
    * Accepts only the exact same runtime class, then compares all thirteen fields in tag order and
    * returns false at the first difference.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o == null) {
         return false;
      } else if (this.getClass() != o.getClass()) {
         return false;
      } else {
         TelvaRelAwardInfo info = (TelvaRelAwardInfo)o;
         return !JceUtil.equals(this.lSeqId, info.lSeqId) ? false : (!JceUtil.equals(this.sOrderId, info.sOrderId) ? false : (!JceUtil.equals(this.lAwardUid, info.lAwardUid) ? false : (!JceUtil.equals(this.iAwardId, info.iAwardId) ? false : (!JceUtil.equals(this.iAwardType, info.iAwardType) ? false : (!JceUtil.equals(this.sAwardNameLang, info.sAwardNameLang) ? false : (!JceUtil.equals(this.iAwardCount, info.iAwardCount) ? false : (!JceUtil.equals(this.sCDKey, info.sCDKey) ? false : (!JceUtil.equals(this.iAwardGiftId, info.iAwardGiftId) ? false : (!JceUtil.equals(this.iDeviceId, info.iDeviceId) ? false : (!JceUtil.equals(this.bAchieve, info.bAchieve) ? false : (!JceUtil.equals(this.iAwardIndex, info.iAwardIndex) ? false : JceUtil.equals(this.sAwardName, info.sAwardName))))))))))));
      }
   }

   /**
    * Combines the hashes of the same thirteen fields that equals checks, so the two methods stay
    * consistent; changing one requires changing the other.
    */
   public int hashCode() {
      return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lSeqId), JceUtil.hashCode(this.sOrderId), JceUtil.hashCode(this.lAwardUid), JceUtil.hashCode(this.iAwardId), JceUtil.hashCode(this.iAwardType), JceUtil.hashCode(this.sAwardNameLang), JceUtil.hashCode(this.iAwardCount), JceUtil.hashCode(this.sCDKey), JceUtil.hashCode(this.iAwardGiftId), JceUtil.hashCode(this.iDeviceId), JceUtil.hashCode(this.bAchieve), JceUtil.hashCode(this.iAwardIndex), JceUtil.hashCode(this.sAwardName)});
   }

   /**
    * Tags 9 to 11 hold primitives and are always written, so only tags 1, 5, 7 and 12 can be
    * absent. Example: a default object writes all thirteen tags, because its String defaults are
    * empty rather than null, and tag 10 goes out as true.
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
      stream.write(this.iDeviceId, 9);
      stream.write(this.bAchieve, 10);
      stream.write(this.iAwardIndex, 11);
      if (this.sAwardName != null) {
         stream.write(this.sAwardName, 12);
      }

   }

   /**
    * Mirrors writeTo tag for tag, with every field optional. Tag 9 is read as an int here, so a
    * payload built from TelvaRelAwardData, which puts a String there, will not read cleanly past
    * tag 8.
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
      this.iDeviceId = stream.read(this.iDeviceId, 9, false);
      // Passes the current bAchieve value, which is true for a freshly constructed object rather
      // than false.
      this.bAchieve = stream.read(this.bAchieve, 10, false);
      this.iAwardIndex = stream.read(this.iAwardIndex, 11, false);
      this.sAwardName = stream.readString(12, false);
   }
}
