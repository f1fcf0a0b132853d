/*
 * A response holding a result code and an error message, encoded as JCE tagged binary with iCode
 * on tag 0 and sErrMsg on tag 1. readFrom and writeTo use the same two tags, so each field written
 * by one is read back into the same field by the other. equals and hashCode compare the same pair.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ConfirmPopupRsp extends JceStruct implements Cloneable {
   public int iCode = 0;
   public String sErrMsg = "";

   /**
    * Defaults pass through the setters, so a fresh response holds code 0 and an empty message.
    */
   public ConfirmPopupRsp() {
      this.setICode(this.iCode);
      this.setSErrMsg(this.sErrMsg);
   }

   public ConfirmPopupRsp(int iCode, String sErrMsg) {
      this.setICode(iCode);
      this.setSErrMsg(sErrMsg);
   }

   public String className() {
      return "Nimo.ConfirmPopupRsp";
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
      displayer.display(this.iCode, "iCode");
      displayer.display(this.sErrMsg, "sErrMsg");
   }

   /**
    * Returns true for the same instance, and false for null or another class. Otherwise both iCode
    * and sErrMsg must match, so code 0 with message "" is not equal to code 0 with message "x".
    */
   public boolean equals(Object other) {
      boolean result = true;
      boolean same;
      if(this == other) {
         same = true;
      } else {
         if(other != null) {
            if(this.getClass() == other.getClass()) {
               ConfirmPopupRsp rsp = (ConfirmPopupRsp)other;
               if(JceUtil.equals(this.iCode, rsp.iCode)) {
                  if(JceUtil.equals(this.sErrMsg, rsp.sErrMsg)) {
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
      return "com.duowan.Nimo.ConfirmPopupRsp";
   }

   public int getICode() {
      return this.iCode;
   }

   public String getSErrMsg() {
      return this.sErrMsg;
   }

   public int hashCode() {
      int codeHash = JceUtil.hashCode(this.iCode);
      int errMsgHash = JceUtil.hashCode(this.sErrMsg);
      return Arrays.hashCode(new int[]{codeHash, errMsgHash});
   }

   public void readFrom(JceInputStream stream) {
      // iCode falls back to its current value when tag 0 is absent. The message comes from
      // readString on tag 1.
      this.setICode(stream.read(this.iCode, 0, false));
      this.setSErrMsg(stream.readString(1, false));
   }

   public void setICode(int iCode) {
      this.iCode = iCode;
   }

   public void setSErrMsg(String sErrMsg) {
      this.sErrMsg = sErrMsg;
   }

   public void writeTo(JceOutputStream stream) {
      stream.write(this.iCode, 0);
      // A null message is left out of the stream, so only the code is sent.
      if(this.sErrMsg != null) {
         stream.write(this.sErrMsg, 1);
      }

   }
}
