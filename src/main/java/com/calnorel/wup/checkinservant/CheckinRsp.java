/*
 * Carries the result of a check-in as a JCE struct: a code, activity and issue numbers, a check-in
 * number, an error text, a continue-check-in count and two RewardInfo lists. writeTo and readFrom
 * use tags 0 to 3 and 5 to 8. Tag 4 is never used, and both sides of the wire have to agree on
 * that numbering. The static list samples are shared by all instances and only guide the decoding
 * of the RewardInfo lists. writeToParcel and CREATOR carry the same encoding through a Parcel byte
 * array.
 */
package com.calnorel.wup.checkinservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class CheckinRsp extends JceStruct implements Cloneable, Parcelable {
   /**
    * Type samples for the lists at tags 6 and 8, created on the first readFrom and reused by every
    * instance after that.
    */
   static ArrayList<RewardInfo> cache_vReward;
   static ArrayList<RewardInfo> cache_vContinueReward;
   public int iCode = 0;
   public int iActivityID = 0;
   public int iIssue = 0;
   public int iCheckinNo = 0;
   public String sErrMsg = "";
   public ArrayList<RewardInfo> vReward = null;
   public int iContinueCheckin = 0;
   public ArrayList<RewardInfo> vContinueReward = null;

   /**
    * Sends each initializer through its setter, leaving zero codes, an empty error text and null
    * reward lists.
    */
   public CheckinRsp() {
      this.setICode(this.iCode);
      this.setIActivityID(this.iActivityID);
      this.setIIssue(this.iIssue);
      this.setICheckinNo(this.iCheckinNo);
      this.setSErrMsg(this.sErrMsg);
      this.setVReward(this.vReward);
      this.setIContinueCheckin(this.iContinueCheckin);
      this.setVContinueReward(this.vContinueReward);
   }

   /**
    * The given lists are stored by reference, not copied.
    */
   public CheckinRsp(int iCode, int iActivityID, int iIssue, int iCheckinNo, String sErrMsg, ArrayList<RewardInfo> vReward, int iContinueCheckin, ArrayList<RewardInfo> vContinueReward) {
      this.setICode(iCode);
      this.setIActivityID(iActivityID);
      this.setIIssue(iIssue);
      this.setICheckinNo(iCheckinNo);
      this.setSErrMsg(sErrMsg);
      this.setVReward(vReward);
      this.setIContinueCheckin(iContinueCheckin);
      this.setVContinueReward(vContinueReward);
   }

   /**
    * Shallow copy; the clone shares both reward lists with this object.
    */
   public Object clone() {
      try {
         return super.clone();
      } catch (CloneNotSupportedException e) {
         return null;
      }
   }

   public String className() {
      return "Nimo.CheckinRsp";
   }

   public String fullClassName() {
      return "com.calnorel.wup.checkinservant.CheckinRsp";
   }

   /**
    * Decodes in ascending tag order. The numeric reads fall back to the current field value, so a
    * missing tag keeps the constructor default.
    */
   public void readFrom(JceInputStream _is) {
      this.setICode(_is.read(this.iCode, 0, false));
      this.setIActivityID(_is.read(this.iActivityID, 1, false));
      this.setIIssue(_is.read(this.iIssue, 2, false));
      this.setICheckinNo(_is.read(this.iCheckinNo, 3, false));
      // readString is given no fallback value, so the result for an absent tag 5 comes from
      // readString itself, not from the field's initializer.
      this.setSErrMsg(_is.readString(5, false));
      // The single RewardInfo tells the reader to decode each element of the tag 6 list as a
      // RewardInfo. Tag 8 has its own sample below with the same element type.
      if(cache_vReward == null) {
         cache_vReward = new ArrayList();
         RewardInfo rewardInfo = new RewardInfo();
         cache_vReward.add(rewardInfo);
      }

      this.setVReward((ArrayList)_is.read(cache_vReward, 6, false));
      this.setIContinueCheckin(_is.read(this.iContinueCheckin, 7, false));
      if(cache_vContinueReward == null) {
         cache_vContinueReward = new ArrayList();
         RewardInfo continueRewardInfo = new RewardInfo();
         cache_vContinueReward.add(continueRewardInfo);
      }

      this.setVContinueReward((ArrayList)_is.read(cache_vContinueReward, 8, false));
   }

   public void display(StringBuilder _os, int _level) {
      JceDisplayer _ds = new JceDisplayer(_os, _level);
      _ds.display(this.iCode, "iCode");
      _ds.display(this.iActivityID, "iActivityID");
      _ds.display(this.iIssue, "iIssue");
      _ds.display(this.iCheckinNo, "iCheckinNo");
      _ds.display(this.sErrMsg, "sErrMsg");
      _ds.display(this.vReward, "vReward");
      _ds.display(this.iContinueCheckin, "iContinueCheckin");
      _ds.display(this.vContinueReward, "vContinueReward");
   }

   /**
    * Requires the same runtime class, then compares all eight fields in order and stops at the
    * first mismatch. A new field has to be added here and in hashCode.
    */
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && this.getClass() == o.getClass()) {
         CheckinRsp rsp = (CheckinRsp)o;
         return !JceUtil.equals(this.iCode, rsp.iCode)?false:(!JceUtil.equals(this.iActivityID, rsp.iActivityID)?false:(!JceUtil.equals(this.iIssue, rsp.iIssue)?false:(!JceUtil.equals(this.iCheckinNo, rsp.iCheckinNo)?false:(!JceUtil.equals(this.sErrMsg, rsp.sErrMsg)?false:(!JceUtil.equals(this.vReward, rsp.vReward)?false:(!JceUtil.equals(this.iContinueCheckin, rsp.iContinueCheckin)?false:JceUtil.equals(this.vContinueReward, rsp.vContinueReward)))))));
      } else {
         return false;
      }
   }

   /**
    * One slot per field, in the order equals compares them, so equal responses hash alike.
    */
   public int hashCode() {
      int[] hashes = new int[8];
      hashes[0] = JceUtil.hashCode(this.iCode);
      hashes[1] = JceUtil.hashCode(this.iActivityID);
      hashes[2] = JceUtil.hashCode(this.iIssue);
      hashes[3] = JceUtil.hashCode(this.iCheckinNo);
      hashes[4] = JceUtil.hashCode(this.sErrMsg);
      hashes[5] = JceUtil.hashCode(this.vReward);
      hashes[6] = JceUtil.hashCode(this.iContinueCheckin);
      hashes[7] = JceUtil.hashCode(this.vContinueReward);
      return Arrays.hashCode(hashes);
   }

   /**
    * Tags 0 to 3 and 7 are always written; sErrMsg and the two lists are written only when
    * non-null. A default-built response therefore writes tags 0, 1, 2, 3, 5 and 7, since sErrMsg
    * starts non-null and both lists start null.
    */
   public void writeTo(JceOutputStream _os) {
      _os.write(this.iCode, 0);
      _os.write(this.iActivityID, 1);
      _os.write(this.iIssue, 2);
      _os.write(this.iCheckinNo, 3);
      if(this.sErrMsg != null) {
         _os.write(this.sErrMsg, 5);
      }

      if(this.vReward != null) {
         _os.write(this.vReward, 6);
      }

      _os.write(this.iContinueCheckin, 7);
      if(this.vContinueReward != null) {
         _os.write(this.vContinueReward, 8);
      }

   }

   public int describeContents() {
      return 0;
   }

   /**
    * Encodes with writeTo and stores the bytes as one Parcel byte array; flags are ignored.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      JceOutputStream _os = new JceOutputStream();
      this.writeTo(_os);
      parcel.writeByteArray(_os.toByteArray());
   }

   public static final Creator<CheckinRsp> CREATOR = new Creator() {
      // Reverses writeToParcel: wraps the byte array, then fills a fresh default response through
      // readFrom.
      public CheckinRsp createFromParcel(Parcel parcel) {
         byte[] readSrc = parcel.createByteArray();
         JceInputStream _is = new JceInputStream();
         _is.warp(readSrc);
         CheckinRsp output = new CheckinRsp();
         output.readFrom(_is);
         return output;
      }

      public CheckinRsp[] newArray(int size) {
         return new CheckinRsp[size];
      }
   };
   /**
    * 获取
    */
   public int getICode() {
      return iCode;
   }

   /**
    * 设置
    */
   public void setICode(int iCode) {
      this.iCode = iCode;
   }

   /**
    * 获取
    */
   public int getIActivityID() {
      return iActivityID;
   }

   /**
    * 设置
    */
   public void setIActivityID(int iActivityID) {
      this.iActivityID = iActivityID;
   }

   /**
    * 获取
    */
   public int getIIssue() {
      return iIssue;
   }

   /**
    * 设置
    */
   public void setIIssue(int iIssue) {
      this.iIssue = iIssue;
   }

   /**
    * 获取
    */
   public int getICheckinNo() {
      return iCheckinNo;
   }

   /**
    * 设置
    */
   public void setICheckinNo(int iCheckinNo) {
      this.iCheckinNo = iCheckinNo;
   }

   /**
    * 获取
    */
   public String getSErrMsg() {
      return sErrMsg;
   }

   /**
    * 设置
    */
   public void setSErrMsg(String sErrMsg) {
      this.sErrMsg = sErrMsg;
   }

   /**
    * 获取
    */
   public ArrayList<RewardInfo> getVReward() {
      return vReward;
   }

   /**
    * 设置
    */
   public void setVReward(ArrayList<RewardInfo> vReward) {
      this.vReward = vReward;
   }

   /**
    * 获取
    */
   public int getIContinueCheckin() {
      return iContinueCheckin;
   }

   /**
    * 设置
    */
   public void setIContinueCheckin(int iContinueCheckin) {
      this.iContinueCheckin = iContinueCheckin;
   }

   /**
    * 获取
    */
   public ArrayList<RewardInfo> getVContinueReward() {
      return vContinueReward;
   }

   /**
    * 设置
    */
   public void setVContinueReward(ArrayList<RewardInfo> vContinueReward) {
      this.vContinueReward = vContinueReward;
   }
}
