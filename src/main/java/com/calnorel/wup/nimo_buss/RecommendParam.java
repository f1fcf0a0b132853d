/*
 * Bundles eleven request values and encodes them as Jce tagged fields 0 to 10: three long ids, a
 * count, several strings, an offline-filter flag and a nested BaseParam. The same tag must be used
 * for each field in writeTo and in readFrom. The parcel path in writeToParcel and CREATOR carries
 * the writeTo bytes as one byte array. The only nested struct, BaseParam, is decoded against a
 * static template shared by all instances.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class RecommendParam extends JceStruct implements Cloneable, Parcelable {
   public long udbUserId;
   public long anchorId;
   public long lcid;
   public int num;
   public String gameId;
   public String language;
   public String traceId;
   /**
    * Both constructors first assign true here, unlike the other fields, whose defaults are zero,
    * empty or null. An instance made with the no-arg constructor keeps true until
    * setFilterOfflineRecommendRoomId(false) is called.
    */
   public boolean filterOfflineRecommendRoomId;
   public String regionCode;
   public BaseParam baseParam;
   public String group;
   /**
    * Decodes the single byte array written by writeToParcel into a fresh no-arg instance, so every
    * field that is missing in the bytes falls back through readFrom.
    */
   public static final Parcelable.Creator<RecommendParam> CREATOR = new Parcelable.Creator<RecommendParam>() {
      public RecommendParam createFromParcel(Parcel parcel) {
         byte[] myArray = parcel.createByteArray();
         JceInputStream bis = new JceInputStream();
         bis.warp(myArray);
         RecommendParam _jce = new RecommendParam();
         _jce.readFrom(bis);
         return _jce;
      }

      public RecommendParam[] newArray(int size) {
         return new RecommendParam[size];
      }
   };

   public String className() {
      return "NimoBuss.RecommendParam";
   }

   public String fullClassName() {
      return "com.calnorel.wup.nimo_buss.RecommendParam";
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
    * Strings start as empty strings rather than null, so writeTo emits them. An unmodified
    * instance therefore encodes every tag except 9, because baseParam starts null.
    */
   public RecommendParam() {
      this.udbUserId = 0L;
      this.anchorId = 0L;
      this.lcid = 0L;
      this.num = 0;
      this.gameId = "";
      this.language = "";
      this.traceId = "";
      this.filterOfflineRecommendRoomId = true;
      this.regionCode = "";
      this.baseParam = null;
      this.group = "";
      this.setUdbUserId(this.udbUserId);
      this.setAnchorId(this.anchorId);
      this.setLcid(this.lcid);
      this.setNum(this.num);
      this.setGameId(this.gameId);
      this.setLanguage(this.language);
      this.setTraceId(this.traceId);
      this.setFilterOfflineRecommendRoomId(this.filterOfflineRecommendRoomId);
      this.setRegionCode(this.regionCode);
      this.setBaseParam(this.baseParam);
      this.setGroup(this.group);
   }

   public void setUdbUserId(long udbUserId) {
      this.udbUserId = udbUserId;
   }

   public long getUdbUserId() {
      return this.udbUserId;
   }

   public void setAnchorId(long anchorId) {
      this.anchorId = anchorId;
   }

   public long getAnchorId() {
      return this.anchorId;
   }

   public void setLcid(long lcid) {
      this.lcid = lcid;
   }

   public long getLcid() {
      return this.lcid;
   }

   public void setNum(int num) {
      this.num = num;
   }

   public int getNum() {
      return this.num;
   }

   public void setGameId(String gameId) {
      this.gameId = gameId;
   }

   public String getGameId() {
      return this.gameId;
   }

   public void setLanguage(String language) {
      this.language = language;
   }

   public String getLanguage() {
      return this.language;
   }

   public void setTraceId(String traceId) {
      this.traceId = traceId;
   }

   public String getTraceId() {
      return this.traceId;
   }

   public void setFilterOfflineRecommendRoomId(boolean filterOfflineRecommendRoomId) {
      this.filterOfflineRecommendRoomId = filterOfflineRecommendRoomId;
   }

   public boolean getFilterOfflineRecommendRoomId() {
      return this.filterOfflineRecommendRoomId;
   }

   public void setRegionCode(String regionCode) {
      this.regionCode = regionCode;
   }

   public String getRegionCode() {
      return this.regionCode;
   }

   public void setBaseParam(BaseParam baseParam) {
      this.baseParam = baseParam;
   }

   public BaseParam getBaseParam() {
      return this.baseParam;
   }

   public void setGroup(String group) {
      this.group = group;
   }

   public String getGroup() {
      return this.group;
   }

   /**
    * Defaults are assigned first and then overwritten through the setters. A null string or
    * BaseParam argument is stored as null, and writeTo then skips that tag.
    */
   public RecommendParam(long udbUserId, long anchorId, long lcid, int num, String gameId, String language, String traceId, boolean filterOfflineRecommendRoomId, String regionCode, BaseParam baseParam, String group) {
      this.udbUserId = 0L;
      this.anchorId = 0L;
      this.lcid = 0L;
      this.num = 0;
      this.gameId = "";
      this.language = "";
      this.traceId = "";
      this.filterOfflineRecommendRoomId = true;
      this.regionCode = "";
      this.baseParam = null;
      this.group = "";
      this.setUdbUserId(udbUserId);
      this.setAnchorId(anchorId);
      this.setLcid(lcid);
      this.setNum(num);
      this.setGameId(gameId);
      this.setLanguage(language);
      this.setTraceId(traceId);
      this.setFilterOfflineRecommendRoomId(filterOfflineRecommendRoomId);
      this.setRegionCode(regionCode);
      this.setBaseParam(baseParam);
      this.setGroup(group);
   }

   /**
    * Compares all eleven fields in declaration order and stops at the first mismatch. Only an
    * object of the exact same class can be equal.
    */
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && this.getClass() == o.getClass()) {
         RecommendParam t = (RecommendParam)o;
         return !JceUtil.equals(this.udbUserId, t.udbUserId)?false:(!JceUtil.equals(this.anchorId, t.anchorId)?false:(!JceUtil.equals(this.lcid, t.lcid)?false:(!JceUtil.equals(this.num, t.num)?false:(!JceUtil.equals(this.gameId, t.gameId)?false:(!JceUtil.equals(this.language, t.language)?false:(!JceUtil.equals(this.traceId, t.traceId)?false:(!JceUtil.equals(this.filterOfflineRecommendRoomId, t.filterOfflineRecommendRoomId)?false:(!JceUtil.equals(this.regionCode, t.regionCode)?false:(!JceUtil.equals(this.baseParam, t.baseParam)?false:JceUtil.equals(this.group, t.group))))))))));
      } else {
         return false;
      }
   }

   /**
    * Starts with 31 plus the first field's hash, then folds in each later field as result = 31 *
    * result + fieldHash. For example, if the first two hashes are 0, the result after two steps is
    * 31 * 31 = 961. Reordering these lines changes every hash value.
    */
   public int hashCode() {
      int result = 31 + JceUtil.hashCode(this.udbUserId);
      result = 31 * result + JceUtil.hashCode(this.anchorId);
      result = 31 * result + JceUtil.hashCode(this.lcid);
      result = 31 * result + JceUtil.hashCode(this.num);
      result = 31 * result + JceUtil.hashCode(this.gameId);
      result = 31 * result + JceUtil.hashCode(this.language);
      result = 31 * result + JceUtil.hashCode(this.traceId);
      result = 31 * result + JceUtil.hashCode(this.filterOfflineRecommendRoomId);
      result = 31 * result + JceUtil.hashCode(this.regionCode);
      result = 31 * result + JceUtil.hashCode(this.baseParam);
      result = 31 * result + JceUtil.hashCode(this.group);
      return result;
   }

   public int describeContents() {
      return 0;
   }

   /**
    * Shared BaseParam template, created on the first readFrom and reused by every later decode in
    * this class.
    */
   static BaseParam cache_baseParam;

   public void writeToParcel(Parcel parcel, int flags) {
      JceOutputStream bos = new JceOutputStream();
      this.writeTo(bos);
      parcel.writeByteArray(bos.toByteArray());
   }

   /**
    * Primitive fields are always written, even at zero or false, while a null reference is
    * skipped. The tag numbers here must match the ones in readFrom, or the fields will be decoded
    * into the wrong members.
    */
   public void writeTo(JceOutputStream _os) {
      _os.write(this.udbUserId, 0);
      _os.write(this.anchorId, 1);
      _os.write(this.lcid, 2);
      _os.write(this.num, 3);
      if(null != this.gameId) {
         _os.write(this.gameId, 4);
      }

      if(null != this.language) {
         _os.write(this.language, 5);
      }

      if(null != this.traceId) {
         _os.write(this.traceId, 6);
      }

      _os.write(this.filterOfflineRecommendRoomId, 7);
      if(null != this.regionCode) {
         _os.write(this.regionCode, 8);
      }

      if(null != this.baseParam) {
         _os.write(this.baseParam, 9);
      }

      if(null != this.group) {
         _os.write(this.group, 10);
      }

   }

   /**
    * Appends each field with its name at indentation level _level, in the same order as the tags
    * in writeTo.
    */
   public void display(StringBuilder _os, int _level) {
      JceDisplayer _ds = new JceDisplayer(_os, _level);
      _ds.display(this.udbUserId, "udbUserId");
      _ds.display(this.anchorId, "anchorId");
      _ds.display(this.lcid, "lcid");
      _ds.display(this.num, "num");
      _ds.display(this.gameId, "gameId");
      _ds.display(this.language, "language");
      _ds.display(this.traceId, "traceId");
      _ds.display(this.filterOfflineRecommendRoomId, "filterOfflineRecommendRoomId");
      _ds.display(this.regionCode, "regionCode");
      _ds.display(this.baseParam, "baseParam");
      _ds.display(this.group, "group");
   }

   /**
    * Every tag is read as optional. Numeric and boolean reads pass the current field value as the
    * default, so a fresh instance supplies 0 or true for an absent tag. String tags are read
    * through readString and stored as returned.
    */
   public void readFrom(JceInputStream _is) {
      this.setUdbUserId(_is.read(this.udbUserId, 0, false));
      this.setAnchorId(_is.read(this.anchorId, 1, false));
      this.setLcid(_is.read(this.lcid, 2, false));
      this.setNum(_is.read(this.num, 3, false));
      this.setGameId(_is.readString(4, false));
      this.setLanguage(_is.readString(5, false));
      this.setTraceId(_is.readString(6, false));
      this.setFilterOfflineRecommendRoomId(_is.read(this.filterOfflineRecommendRoomId, 7, false));
      this.setRegionCode(_is.readString(8, false));
      // The template is created lazily on the first decode and kept for all later ones.
      if(cache_baseParam == null) {
         cache_baseParam = new BaseParam();
      }

      this.setBaseParam((BaseParam)_is.read(cache_baseParam, 9, false));
      this.setGroup(_is.readString(10, false));
   }
}
