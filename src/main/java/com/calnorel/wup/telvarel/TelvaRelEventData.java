/*
 * Holds one event record of fourteen fields, mostly long ids and times and int counts, and moves
 * it to and from the tagged JCE binary form under tags 0 to 13. display, equals and hashCode cover
 * the same fields in the same tag order. TelvaRelDetailInfo carries one of these under its tag 1
 * and reads it through a shared template instance of this class.
 */
package com.calnorel.wup.telvarel;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class TelvaRelEventData extends JceStruct implements Cloneable {
   public long lSeqId = 0L;
   public long lAchorId = 0L;
   public long lSenderUid = 0L;
   public int iGiftId = 0;
   public int iBoxId = 0;
   public String sBoxIcon = "";
   /**
    * Times and counts are plain long and int values; no unit or range is checked anywhere in this
    * class.
    */
   public long lCreateTime = 0L;
   public long lStartTime = 0L;
   public int iCountDown = 0;
   public int iStatus = 0;
   public int iAwardMax = 0;
   public int iAwardRemain = 0;
   public long lProcessTime = 0L;
   public long lRoomId = 0L;

   /**
    * Both name methods return fixed literals that differ from this class's Java package.
    */
   public String className() {
      return "Nimo.TelvaRelEventData";
   }

   public String fullClassName() {
      return "com.duowan.Nimo.TelvaRelEventData";
   }

   public TelvaRelEventData() {
   }

   /**
    * Assigns all fourteen arguments in tag order without checks; sBoxIcon may be null, and writeTo
    * then skips tag 5.
    */
   public TelvaRelEventData(long lSeqId, long lAchorId, long lSenderUid, int iGiftId, int iBoxId, String sBoxIcon, long lCreateTime, long lStartTime, int iCountDown, int iStatus, int iAwardMax, int iAwardRemain, long lProcessTime, long lRoomId) {
      this.lSeqId = lSeqId;
      this.lAchorId = lAchorId;
      this.lSenderUid = lSenderUid;
      this.iGiftId = iGiftId;
      this.iBoxId = iBoxId;
      this.sBoxIcon = sBoxIcon;
      this.lCreateTime = lCreateTime;
      this.lStartTime = lStartTime;
      this.iCountDown = iCountDown;
      this.iStatus = iStatus;
      this.iAwardMax = iAwardMax;
      this.iAwardRemain = iAwardRemain;
      this.lProcessTime = lProcessTime;
      this.lRoomId = lRoomId;
   }

   /**
    * Object.clone copies the fields; all of them are primitives or a String, so the copy is
    * independent. The catch is not reached, because the class implements Cloneable.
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
      displayer.display(this.lAchorId, "lAchorId");
      displayer.display(this.lSenderUid, "lSenderUid");
      displayer.display(this.iGiftId, "iGiftId");
      displayer.display(this.iBoxId, "iBoxId");
      displayer.display(this.sBoxIcon, "sBoxIcon");
      displayer.display(this.lCreateTime, "lCreateTime");
      displayer.display(this.lStartTime, "lStartTime");
      displayer.display(this.iCountDown, "iCountDown");
      displayer.display(this.iStatus, "iStatus");
      displayer.display(this.iAwardMax, "iAwardMax");
      displayer.display(this.iAwardRemain, "iAwardRemain");
      displayer.display(this.lProcessTime, "lProcessTime");
      displayer.display(this.lRoomId, "lRoomId");
   }

   /**
    * Accepts only the exact same runtime class, then compares all fourteen fields in tag order and
    * stops at the first one that differs.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o == null) {
         return false;
      } else if (this.getClass() != o.getClass()) {
         return false;
      } else {
         TelvaRelEventData data = (TelvaRelEventData)o;
         return !JceUtil.equals(this.lSeqId, data.lSeqId) ? false : (!JceUtil.equals(this.lAchorId, data.lAchorId) ? false : (!JceUtil.equals(this.lSenderUid, data.lSenderUid) ? false : (!JceUtil.equals(this.iGiftId, data.iGiftId) ? false : (!JceUtil.equals(this.iBoxId, data.iBoxId) ? false : (!JceUtil.equals(this.sBoxIcon, data.sBoxIcon) ? false : (!JceUtil.equals(this.lCreateTime, data.lCreateTime) ? false : (!JceUtil.equals(this.lStartTime, data.lStartTime) ? false : (!JceUtil.equals(this.iCountDown, data.iCountDown) ? false : (!JceUtil.equals(this.iStatus, data.iStatus) ? false : (!JceUtil.equals(this.iAwardMax, data.iAwardMax) ? false : (!JceUtil.equals(this.iAwardRemain, data.iAwardRemain) ? false : (!JceUtil.equals(this.lProcessTime, data.lProcessTime) ? false : JceUtil.equals(this.lRoomId, data.lRoomId)))))))))))));
      }
   }

   /**
    * Collects the fourteen field hashes into an int array and folds them with Arrays.hashCode,
    * which starts at 1 and, for each element, takes 31 times the running result plus that element.
    * For two elements a and b this gives 31*(31*1+a)+b.
    */
   public int hashCode() {
      return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lSeqId), JceUtil.hashCode(this.lAchorId), JceUtil.hashCode(this.lSenderUid), JceUtil.hashCode(this.iGiftId), JceUtil.hashCode(this.iBoxId), JceUtil.hashCode(this.sBoxIcon), JceUtil.hashCode(this.lCreateTime), JceUtil.hashCode(this.lStartTime), JceUtil.hashCode(this.iCountDown), JceUtil.hashCode(this.iStatus), JceUtil.hashCode(this.iAwardMax), JceUtil.hashCode(this.iAwardRemain), JceUtil.hashCode(this.lProcessTime), JceUtil.hashCode(this.lRoomId)});
   }

   /**
    * sBoxIcon is the only field that can be skipped. Example: a default object writes all fourteen
    * tags, including tag 5 as an empty string, because "" is not null.
    */
   public void writeTo(JceOutputStream stream) {
      stream.write(this.lSeqId, 0);
      stream.write(this.lAchorId, 1);
      stream.write(this.lSenderUid, 2);
      stream.write(this.iGiftId, 3);
      stream.write(this.iBoxId, 4);
      if (this.sBoxIcon != null) {
         stream.write(this.sBoxIcon, 5);
      }

      stream.write(this.lCreateTime, 6);
      stream.write(this.lStartTime, 7);
      stream.write(this.iCountDown, 8);
      stream.write(this.iStatus, 9);
      stream.write(this.iAwardMax, 10);
      stream.write(this.iAwardRemain, 11);
      stream.write(this.lProcessTime, 12);
      stream.write(this.lRoomId, 13);
   }

   /**
    * Reads tags 0 to 13 in the same order and with the same types that writeTo uses, each marked
    * optional by the false flag. A tag number or type changed on one side must change on the
    * other.
    */
   public void readFrom(JceInputStream stream) {
      this.lSeqId = stream.read(this.lSeqId, 0, false);
      this.lAchorId = stream.read(this.lAchorId, 1, false);
      this.lSenderUid = stream.read(this.lSenderUid, 2, false);
      this.iGiftId = stream.read(this.iGiftId, 3, false);
      this.iBoxId = stream.read(this.iBoxId, 4, false);
      this.sBoxIcon = stream.readString(5, false);
      this.lCreateTime = stream.read(this.lCreateTime, 6, false);
      this.lStartTime = stream.read(this.lStartTime, 7, false);
      this.iCountDown = stream.read(this.iCountDown, 8, false);
      this.iStatus = stream.read(this.iStatus, 9, false);
      this.iAwardMax = stream.read(this.iAwardMax, 10, false);
      this.iAwardRemain = stream.read(this.iAwardRemain, 11, false);
      this.lProcessTime = stream.read(this.lProcessTime, 12, false);
      this.lRoomId = stream.read(this.lRoomId, 13, false);
   }
}
