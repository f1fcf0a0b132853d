/*
 * Holds eight values and encodes them as Jce tagged fields: a nested BaseParam at tag 0, then
 * anchor and room numbers and five strings at tags 1 to 7 in declaration order. writeTo handles
 * encoding and readFrom handles decoding. Android parcelling wraps that same encoding in one
 * parcel byte array. readFrom decodes the nested struct against a static BaseParam template shared
 * by every instance.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class RecordDeepLinkReq extends JceStruct implements Cloneable, Parcelable {
   public BaseParam baseParam;
   public long anchorId;
   public long roomId;
   public String pid;
   public String afSub1;
   public String sourceType;
   public String sourceDeepLink;
   public String mid;
   /**
    * Decodes the byte array written by writeToParcel. The order matters: the array is read from
    * the parcel, wrapped in a stream, and then handed to readFrom on a new no-arg instance.
    */
   public static final Parcelable.Creator<RecordDeepLinkReq> CREATOR = new Parcelable.Creator<RecordDeepLinkReq>() {
      public RecordDeepLinkReq createFromParcel(Parcel parcel) {
         byte[] myArray = parcel.createByteArray();
         JceInputStream bis = new JceInputStream();
         bis.warp(myArray);
         RecordDeepLinkReq _jce = new RecordDeepLinkReq();
         _jce.readFrom(bis);
         return _jce;
      }

      public RecordDeepLinkReq[] newArray(int size) {
         return new RecordDeepLinkReq[size];
      }
   };

   public String className() {
      return "NimoBuss.RecordDeepLinkReq";
   }

   public String fullClassName() {
      return "com.calnorel.wup.nimo_buss.RecordDeepLinkReq";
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

   /**
    * All five strings start empty and baseParam starts null, so an untouched instance writes tags
    * 1 to 7 but not tag 0.
    */
   public RecordDeepLinkReq() {
      this.baseParam = null;
      this.anchorId = 0L;
      this.roomId = 0L;
      this.pid = "";
      this.afSub1 = "";
      this.sourceType = "";
      this.sourceDeepLink = "";
      this.mid = "";
      this.setBaseParam(this.baseParam);
      this.setAnchorId(this.anchorId);
      this.setRoomId(this.roomId);
      this.setPid(this.pid);
      this.setAfSub1(this.afSub1);
      this.setSourceType(this.sourceType);
      this.setSourceDeepLink(this.sourceDeepLink);
      this.setMid(this.mid);
   }

   public void setBaseParam(BaseParam baseParam) {
      this.baseParam = baseParam;
   }

   public BaseParam getBaseParam() {
      return this.baseParam;
   }

   public void setAnchorId(long anchorId) {
      this.anchorId = anchorId;
   }

   public long getAnchorId() {
      return this.anchorId;
   }

   public void setRoomId(long roomId) {
      this.roomId = roomId;
   }

   public long getRoomId() {
      return this.roomId;
   }

   public void setPid(String pid) {
      this.pid = pid;
   }

   public String getPid() {
      return this.pid;
   }

   public void setAfSub1(String afSub1) {
      this.afSub1 = afSub1;
   }

   public String getAfSub1() {
      return this.afSub1;
   }

   public void setSourceType(String sourceType) {
      this.sourceType = sourceType;
   }

   public String getSourceType() {
      return this.sourceType;
   }

   public void setSourceDeepLink(String sourceDeepLink) {
      this.sourceDeepLink = sourceDeepLink;
   }

   public String getSourceDeepLink() {
      return this.sourceDeepLink;
   }

   public void setMid(String mid) {
      this.mid = mid;
   }

   public String getMid() {
      return this.mid;
   }

   /**
    * Defaults are assigned and then replaced through the setters. Null references passed in are
    * kept, and writeTo then omits their tags.
    */
   public RecordDeepLinkReq(BaseParam baseParam, long anchorId, long roomId, String pid, String afSub1, String sourceType, String sourceDeepLink, String mid) {
      this.baseParam = null;
      this.anchorId = 0L;
      this.roomId = 0L;
      this.pid = "";
      this.afSub1 = "";
      this.sourceType = "";
      this.sourceDeepLink = "";
      this.mid = "";
      this.setBaseParam(baseParam);
      this.setAnchorId(anchorId);
      this.setRoomId(roomId);
      this.setPid(pid);
      this.setAfSub1(afSub1);
      this.setSourceType(sourceType);
      this.setSourceDeepLink(sourceDeepLink);
      this.setMid(mid);
   }

   /**
    * Requires the exact same class, then compares the fields from baseParam through mid and stops
    * at the first mismatch.
    */
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && this.getClass() == o.getClass()) {
         RecordDeepLinkReq t = (RecordDeepLinkReq)o;
         return !JceUtil.equals(this.baseParam, t.baseParam)?false:(!JceUtil.equals(this.anchorId, t.anchorId)?false:(!JceUtil.equals(this.roomId, t.roomId)?false:(!JceUtil.equals(this.pid, t.pid)?false:(!JceUtil.equals(this.afSub1, t.afSub1)?false:(!JceUtil.equals(this.sourceType, t.sourceType)?false:(!JceUtil.equals(this.sourceDeepLink, t.sourceDeepLink)?false:JceUtil.equals(this.mid, t.mid)))))));
      } else {
         return false;
      }
   }

   /**
    * Folds the eight field hashes in declaration order with multiplier 31. For example, if
    * baseParam hashes to 2 and anchorId to 3, the partial result is (31 + 2) * 31 + 3 = 1026.
    */
   public int hashCode() {
      int result = 31 + JceUtil.hashCode(this.baseParam);
      result = 31 * result + JceUtil.hashCode(this.anchorId);
      result = 31 * result + JceUtil.hashCode(this.roomId);
      result = 31 * result + JceUtil.hashCode(this.pid);
      result = 31 * result + JceUtil.hashCode(this.afSub1);
      result = 31 * result + JceUtil.hashCode(this.sourceType);
      result = 31 * result + JceUtil.hashCode(this.sourceDeepLink);
      result = 31 * result + JceUtil.hashCode(this.mid);
      return result;
   }

   public int describeContents() {
      return 0;
   }

   /**
    * BaseParam template for readFrom, shared by all instances of this class and created on first
    * use.
    */
   static BaseParam cache_baseParam;

   public void writeToParcel(Parcel parcel, int flags) {
      JceOutputStream bos = new JceOutputStream();
      this.writeTo(bos);
      parcel.writeByteArray(bos.toByteArray());
   }

   /**
    * anchorId and roomId are written even when zero, while each reference field is written only if
    * it is non-null. The tag order here must stay in step with readFrom.
    */
   public void writeTo(JceOutputStream _os) {
      if(null != this.baseParam) {
         _os.write(this.baseParam, 0);
      }

      _os.write(this.anchorId, 1);
      _os.write(this.roomId, 2);
      if(null != this.pid) {
         _os.write(this.pid, 3);
      }

      if(null != this.afSub1) {
         _os.write(this.afSub1, 4);
      }

      if(null != this.sourceType) {
         _os.write(this.sourceType, 5);
      }

      if(null != this.sourceDeepLink) {
         _os.write(this.sourceDeepLink, 6);
      }

      if(null != this.mid) {
         _os.write(this.mid, 7);
      }

   }

   /**
    * Lists each field under its own name at indentation level _level, in tag order.
    */
   public void display(StringBuilder _os, int _level) {
      JceDisplayer _ds = new JceDisplayer(_os, _level);
      _ds.display(this.baseParam, "baseParam");
      _ds.display(this.anchorId, "anchorId");
      _ds.display(this.roomId, "roomId");
      _ds.display(this.pid, "pid");
      _ds.display(this.afSub1, "afSub1");
      _ds.display(this.sourceType, "sourceType");
      _ds.display(this.sourceDeepLink, "sourceDeepLink");
      _ds.display(this.mid, "mid");
   }

   /**
    * baseParam is read first, at tag 0, against the shared template. The two longs pass their
    * current values as the default for an absent tag, and each string keeps whatever readString
    * returns.
    */
   public void readFrom(JceInputStream _is) {
      if(cache_baseParam == null) {
         cache_baseParam = new BaseParam();
      }

      this.setBaseParam((BaseParam)_is.read(cache_baseParam, 0, false));
      this.setAnchorId(_is.read(this.anchorId, 1, false));
      this.setRoomId(_is.read(this.roomId, 2, false));
      this.setPid(_is.readString(3, false));
      this.setAfSub1(_is.readString(4, false));
      this.setSourceType(_is.readString(5, false));
      this.setSourceDeepLink(_is.readString(6, false));
      this.setMid(_is.readString(7, false));
   }
}
