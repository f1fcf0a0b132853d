/*
 * Bundles a sequence id with one TelvaRelEventData and a list of TelvaRelAwardData, and serialises
 * them under tags 0, 1 and 2. readFrom reads the nested values by handing the stream static
 * template instances, which are created on first use and then shared by every instance of this
 * class.
 */
package com.calnorel.wup.telvarel;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class TelvaRelDetailInfo extends JceStruct implements Cloneable {
   public long lSeqId = 0L;
   /**
    * Both reference fields default to null, unlike the empty Strings in the element types, so
    * writeTo leaves tags 1 and 2 out until they are set.
    */
   public TelvaRelEventData tTelvaRelData = null;
   public ArrayList<TelvaRelAwardData> vTelvaRelAwardData = null;
   /**
    * Static templates used only by readFrom to tell the stream which types to build for tags 1 and
    * 2; they are never written or compared.
    */
   static TelvaRelEventData cache_tTelvaRelData;
   static ArrayList<TelvaRelAwardData> cache_vTelvaRelAwardData;

   public String className() {
      return "Nimo.TelvaRelDetailInfo";
   }

   public String fullClassName() {
      return "com.duowan.Nimo.TelvaRelDetailInfo";
   }

   public TelvaRelDetailInfo() {
   }

   public TelvaRelDetailInfo(long lSeqId, TelvaRelEventData tTelvaRelData, ArrayList<TelvaRelAwardData> vTelvaRelAwardData) {
      this.lSeqId = lSeqId;
      this.tTelvaRelData = tTelvaRelData;
      this.vTelvaRelAwardData = vTelvaRelAwardData;
   }

   /**
    * Shallow: the copy shares the same TelvaRelEventData object and the same ArrayList, so a
    * change made through one is seen through the other.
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
      displayer.display(this.tTelvaRelData, "tTelvaRelData");
      displayer.display(this.vTelvaRelAwardData, "vTelvaRelAwardData");
   }

   /**
    * Uses the same exact-class check as the element types, then compares the id, the event and the
    * list in that order.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o == null) {
         return false;
      } else if (this.getClass() != o.getClass()) {
         return false;
      } else {
         TelvaRelDetailInfo info = (TelvaRelDetailInfo)o;
         return !JceUtil.equals(this.lSeqId, info.lSeqId) ? false : (!JceUtil.equals(this.tTelvaRelData, info.tTelvaRelData) ? false : JceUtil.equals(this.vTelvaRelAwardData, info.vTelvaRelAwardData));
      }
   }

   public int hashCode() {
      return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lSeqId), JceUtil.hashCode(this.tTelvaRelData), JceUtil.hashCode(this.vTelvaRelAwardData)});
   }

   /**
    * Only lSeqId is always written. Example: an object with just lSeqId set writes tag 0 alone.
    */
   public void writeTo(JceOutputStream stream) {
      stream.write(this.lSeqId, 0);
      if (this.tTelvaRelData != null) {
         stream.write(this.tTelvaRelData, 1);
      }

      if (this.vTelvaRelAwardData != null) {
         stream.write(this.vTelvaRelAwardData, 2);
      }

   }

   public void readFrom(JceInputStream stream) {
      this.lSeqId = stream.read(this.lSeqId, 0, false);
      // Created once, on the first readFrom by any instance, and reused by every later call.
      if (cache_tTelvaRelData == null) {
         cache_tTelvaRelData = new TelvaRelEventData();
      }

      this.tTelvaRelData = (TelvaRelEventData)stream.read(cache_tTelvaRelData, 1, false);
      // the cached list holds one prototype element that tells the stream the element type
      if (cache_vTelvaRelAwardData == null) {
         cache_vTelvaRelAwardData = new ArrayList();
         TelvaRelAwardData data = new TelvaRelAwardData();
         cache_vTelvaRelAwardData.add(data);
      }

      this.vTelvaRelAwardData = (ArrayList)stream.read(cache_vTelvaRelAwardData, 2, false);
   }
}
