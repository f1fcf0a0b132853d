/*
 * Carries a check-in request as a JCE struct. The user identity, activity id and sharing and room
 * fields are encoded under numeric tags by writeTo and decoded by readFrom. Tag 2 is never written
 * or read, so the tags run 0, 1, 3, 4, 5, 6, 7, and both methods must keep that numbering to match
 * the other side. writeToParcel and CREATOR wrap the same encoding in a Parcel byte array. equals
 * and hashCode cover all seven fields.
 */
package com.calnorel.wup.checkinservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class CheckinReq extends JceStruct implements Cloneable, Parcelable {
   /**
    * Type sample for decoding the nested UserId at tag 0, shared by all instances and created on
    * the first readFrom.
    */
   static UserId cache_user;
   public UserId user = null;
   public int iActivityID = 0;
   public String sMid = "";
   public long lShareUid = 0L;
   public String sShareMid = "";
   public long lShareUidLocal = 0L;
   public long lRoomId = 0L;

   /**
    * Passes each initializer through its setter, so a new request has a null user, zero numbers
    * and empty strings until readFrom or the setters change them.
    */
   public CheckinReq() {
      this.setUser(this.user);
      this.setIActivityID(this.iActivityID);
      this.setSMid(this.sMid);
      this.setLShareUid(this.lShareUid);
      this.setSShareMid(this.sShareMid);
      this.setLShareUidLocal(this.lShareUidLocal);
      this.setLRoomId(this.lRoomId);
   }

   /**
    * Stores the given user reference as it is; the UserId is not copied.
    */
   public CheckinReq(UserId user, int iActivityID, String sMid, long lShareUid, String sShareMid, long lShareUidLocal, long lRoomId) {
      this.setUser(user);
      this.setIActivityID(iActivityID);
      this.setSMid(sMid);
      this.setLShareUid(lShareUid);
      this.setSShareMid(sShareMid);
      this.setLShareUidLocal(lShareUidLocal);
      this.setLRoomId(lRoomId);
   }

   /**
    * Shallow copy, so the clone shares the same UserId object.
    */
   public Object clone() {
      try {
         return super.clone();
      } catch (CloneNotSupportedException e) {
         return null;
      }
   }

   public String className() {
      return "Nimo.CheckinReq";
   }

   public String fullClassName() {
      return "com.calnorel.wup.checkinservant.CheckinReq";
   }

   /**
    * Reads in ascending tag order, matching writeTo. The numeric reads fall back to the current
    * field value when their tag is absent.
    */
   public void readFrom(JceInputStream _is) {
      if(cache_user == null) {
         cache_user = new UserId();
      }

      this.setUser((UserId)_is.read(cache_user, 0, false));
      this.setIActivityID(_is.read(this.iActivityID, 1, false));
      // Unlike the numeric reads, readString is given no current value, so what an absent tag 3 or
      // 5 leaves in sMid or sShareMid is decided by readString, not by the field's initializer.
      this.setSMid(_is.readString(3, false));
      this.setLShareUid(_is.read(this.lShareUid, 4, false));
      this.setSShareMid(_is.readString(5, false));
      this.setLShareUidLocal(_is.read(this.lShareUidLocal, 6, false));
      this.setLRoomId(_is.read(this.lRoomId, 7, false));
   }

   public void display(StringBuilder _os, int _level) {
      JceDisplayer _ds = new JceDisplayer(_os, _level);
      _ds.display((JceStruct)this.user, "user");
      _ds.display(this.iActivityID, "iActivityID");
      _ds.display(this.sMid, "sMid");
      _ds.display(this.lShareUid, "lShareUid");
      _ds.display(this.sShareMid, "sShareMid");
      _ds.display(this.lShareUidLocal, "lShareUidLocal");
      _ds.display(this.lRoomId, "lRoomId");
   }

   /**
    * Requires the same runtime class, then compares the fields in declaration order. The chain
    * stops at the first mismatch and returns true only when all seven match.
    */
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && this.getClass() == o.getClass()) {
         CheckinReq req = (CheckinReq)o;
         return !JceUtil.equals(this.user, req.user)?false:(!JceUtil.equals(this.iActivityID, req.iActivityID)?false:(!JceUtil.equals(this.sMid, req.sMid)?false:(!JceUtil.equals(this.lShareUid, req.lShareUid)?false:(!JceUtil.equals(this.sShareMid, req.sShareMid)?false:(!JceUtil.equals(this.lShareUidLocal, req.lShareUidLocal)?false:JceUtil.equals(this.lRoomId, req.lRoomId))))));
      } else {
         return false;
      }
   }

   /**
    * One slot per field, in the order equals compares them, so equal requests produce equal
    * hashes.
    */
   public int hashCode() {
      int[] hashes = new int[7];
      hashes[0] = JceUtil.hashCode(this.user);
      hashes[1] = JceUtil.hashCode(this.iActivityID);
      hashes[2] = JceUtil.hashCode(this.sMid);
      hashes[3] = JceUtil.hashCode(this.lShareUid);
      hashes[4] = JceUtil.hashCode(this.sShareMid);
      hashes[5] = JceUtil.hashCode(this.lShareUidLocal);
      hashes[6] = JceUtil.hashCode(this.lRoomId);
      return Arrays.hashCode(hashes);
   }

   /**
    * Only user, sMid and sShareMid are skipped when null; the numeric fields always go out. For
    * example, a request with user and sMid set to null writes just tags 1, 4, 5, 6 and 7.
    */
   public void writeTo(JceOutputStream _os) {
      if(this.user != null) {
         _os.write((JceStruct)this.user, 0);
      }

      _os.write(this.iActivityID, 1);
      if(this.sMid != null) {
         _os.write(this.sMid, 3);
      }

      _os.write(this.lShareUid, 4);
      if(this.sShareMid != null) {
         _os.write(this.sShareMid, 5);
      }

      _os.write(this.lShareUidLocal, 6);
      _os.write(this.lRoomId, 7);
   }

   public int describeContents() {
      return 0;
   }

   /**
    * Encodes with writeTo and stores the result as a single byte array; flags are ignored.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      JceOutputStream _os = new JceOutputStream();
      this.writeTo(_os);
      parcel.writeByteArray(_os.toByteArray());
   }

   public static final Creator<CheckinReq> CREATOR = new Creator() {
      // Decodes the byte array written by writeToParcel into a fresh default request through
      // readFrom.
      public CheckinReq createFromParcel(Parcel parcel) {
         byte[] readSrc = parcel.createByteArray();
         JceInputStream _is = new JceInputStream();
         _is.warp(readSrc);
         CheckinReq output = new CheckinReq();
         output.readFrom(_is);
         return output;
      }

      public CheckinReq[] newArray(int size) {
         return new CheckinReq[size];
      }
   };

   /**
    * 获取
    */
   public UserId getUser() {
      return user;
   }

   /**
    * 设置
    */
   public void setUser(UserId user) {
      this.user = user;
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
   public String getSMid() {
      return sMid;
   }

   /**
    * 设置
    */
   public void setSMid(String sMid) {
      this.sMid = sMid;
   }

   /**
    * 获取
    */
   public long getLShareUid() {
      return lShareUid;
   }

   /**
    * 设置
    */
   public void setLShareUid(long lShareUid) {
      this.lShareUid = lShareUid;
   }

   /**
    * 获取
    */
   public String getSShareMid() {
      return sShareMid;
   }

   /**
    * 设置
    */
   public void setSShareMid(String sShareMid) {
      this.sShareMid = sShareMid;
   }

   /**
    * 获取
    */
   public long getLShareUidLocal() {
      return lShareUidLocal;
   }

   /**
    * 设置
    */
   public void setLShareUidLocal(long lShareUidLocal) {
      this.lShareUidLocal = lShareUidLocal;
   }

   /**
    * 获取
    */
   public long getLRoomId() {
      return lRoomId;
   }

   /**
    * 设置
    */
   public void setLRoomId(long lRoomId) {
      this.lRoomId = lRoomId;
   }
}
