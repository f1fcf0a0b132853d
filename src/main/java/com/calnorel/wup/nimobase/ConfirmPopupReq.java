/*
 * A request that names a popup by lPopupId for the user in tUserId, encoded as JCE tagged binary.
 * tUserId goes on tag 0 when present, and lPopupId always goes on tag 1. readFrom uses the shared
 * static cache_tUserId as the type template for tag 0, creating it on first use.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ConfirmPopupReq extends JceStruct implements Cloneable {
   /**
    * Blank UserId template for decoding tag 0. All instances share the same object.
    */
   static UserId cache_tUserId;
   public UserId tUserId = null;
   public long lPopupId = 0L;

   public ConfirmPopupReq() {
      this.setTUserId(this.tUserId);
      this.setLPopupId(this.lPopupId);
   }

   public ConfirmPopupReq(UserId tUserId, long lPopupId) {
      this.setTUserId(tUserId);
      this.setLPopupId(lPopupId);
   }

   public String className() {
      return "Nimo.ConfirmPopupReq";
   }

   public Object clone() {
      Object copy = null;
      try {
         copy = super.clone();
      } catch (CloneNotSupportedException e) {
      }
      return copy;
   }

   public void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.tUserId, "tUserId");
      displayer.display(this.lPopupId, "lPopupId");
   }

   /**
    * Returns true only for the same instance, or for a request of the same class whose tUserId and
    * lPopupId both match. null or another class gives false.
    */
   public boolean equals(Object other) {
      boolean result = true;
      boolean same;
      if(this == other) {
         same = true;
      } else {
         if(other != null) {
            if(this.getClass() == other.getClass()) {
               ConfirmPopupReq req = (ConfirmPopupReq)other;
               if(JceUtil.equals(this.tUserId, req.tUserId)) {
                  if(JceUtil.equals(this.lPopupId, req.lPopupId)) {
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
      return "ConfirmPopupReq";
   }

   public long getLPopupId() {
      return this.lPopupId;
   }

   public UserId getTUserId() {
      return this.tUserId;
   }

   public int hashCode() {
      int userIdHash = JceUtil.hashCode(this.tUserId);
      int popupIdHash = JceUtil.hashCode(this.lPopupId);
      return Arrays.hashCode(new int[]{userIdHash, popupIdHash});
   }

   public void readFrom(JceInputStream stream) {
      if(cache_tUserId == null) {
         cache_tUserId = new UserId();
      }

      this.setTUserId((UserId)stream.read(cache_tUserId, 0, false));
      // The current lPopupId is the default for an absent tag 1, so a stream without it leaves the
      // existing value (0 on a fresh request).
      this.setLPopupId(stream.read(this.lPopupId, 1, false));
   }

   public void setLPopupId(long lPopupId) {
      this.lPopupId = lPopupId;
   }

   public void setTUserId(UserId tUserId) {
      this.tUserId = tUserId;
   }

   /**
    * A null tUserId is not written, so the encoded request then carries only tag 1.
    */
   public void writeTo(JceOutputStream stream) {
      if(this.tUserId != null) {
         stream.write(this.tUserId, 0);
      }

      stream.write(this.lPopupId, 1);
   }
}
