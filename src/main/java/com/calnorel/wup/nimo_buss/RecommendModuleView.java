/*
 * Holds one recommendation column entity and its list of live-room views, and converts them to and
 * from the Jce tagged binary format, with tag 0 for the entity and tag 1 for the list. Android
 * parcelling uses the same encoding: writeToParcel stores the writeTo bytes as a single byte
 * array, and CREATOR decodes that array through readFrom. Decoding relies on two static template
 * objects that are created on the first read and shared by every instance; they tell the input
 * stream which types to build.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;

public class RecommendModuleView extends JceStruct implements Cloneable, Parcelable {
   public RecommendColumnEntity recommendColumnEntity;
   public ArrayList<LiveRoomView> liveRoomViewList;
   /**
    * Reads back the one byte array that writeToParcel wrote, so both sides must keep that
    * single-array layout. The instance is built with the no-arg constructor before readFrom fills
    * it.
    */
   public static final Parcelable.Creator<RecommendModuleView> CREATOR = new Parcelable.Creator<RecommendModuleView>() {
      public RecommendModuleView createFromParcel(Parcel parcel) {
         byte[] myArray = parcel.createByteArray();
         JceInputStream bis = new JceInputStream();
         bis.warp(myArray);
         RecommendModuleView _jce = new RecommendModuleView();
         _jce.readFrom(bis);
         return _jce;
      }

      public RecommendModuleView[] newArray(int size) {
         return new RecommendModuleView[size];
      }
   };

   public String className() {
      return "NimoBuss.RecommendModuleView";
   }

   public String fullClassName() {
      return "com.calnorel.wup.nimo_buss.RecommendModuleView";
   }

   /**
    * If the superclass clone throws CloneNotSupportedException, this returns null instead of
    * throwing, so callers should check the result.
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
    * Both fields start null and are then set through the setters, so any logic later added to a
    * setter also runs at construction.
    */
   public RecommendModuleView() {
      this.recommendColumnEntity = null;
      this.liveRoomViewList = null;
      this.setRecommendColumnEntity(this.recommendColumnEntity);
      this.setLiveRoomViewList(this.liveRoomViewList);
   }

   public void setRecommendColumnEntity(RecommendColumnEntity recommendColumnEntity) {
      this.recommendColumnEntity = recommendColumnEntity;
   }

   public RecommendColumnEntity getRecommendColumnEntity() {
      return this.recommendColumnEntity;
   }

   public void setLiveRoomViewList(ArrayList<LiveRoomView> liveRoomViewList) {
      this.liveRoomViewList = liveRoomViewList;
   }

   public ArrayList<LiveRoomView> getLiveRoomViewList() {
      return this.liveRoomViewList;
   }

   public RecommendModuleView(RecommendColumnEntity recommendColumnEntity, ArrayList<LiveRoomView> liveRoomViewList) {
      this.recommendColumnEntity = null;
      this.liveRoomViewList = null;
      this.setRecommendColumnEntity(recommendColumnEntity);
      this.setLiveRoomViewList(liveRoomViewList);
   }

   /**
    * Only an object of the exact same runtime class can be equal, so a subclass instance never
    * equals this one. The entity is compared first, and the list is checked only when the entities
    * match.
    */
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && this.getClass() == o.getClass()) {
         RecommendModuleView t = (RecommendModuleView)o;
         return !JceUtil.equals(this.recommendColumnEntity, t.recommendColumnEntity)?false:JceUtil.equals(this.liveRoomViewList, t.liveRoomViewList);
      } else {
         return false;
      }
   }

   /**
    * Combines the field hashes with multiplier 31. For example, if the entity hashes to 1 and the
    * list to 2, the result is (31 + 1) * 31 + 2 = 994.
    */
   public int hashCode() {
      int result = 31 + JceUtil.hashCode(this.recommendColumnEntity);
      result = 31 * result + JceUtil.hashCode(this.liveRoomViewList);
      return result;
   }

   public int describeContents() {
      return 0;
   }

   /**
    * These templates are passed to the input stream in readFrom so it knows which struct type and
    * which list element type to decode.
    */
   static RecommendColumnEntity cache_recommendColumnEntity;
   static ArrayList<LiveRoomView> cache_liveRoomViewList;

   public void writeToParcel(Parcel parcel, int flags) {
      JceOutputStream bos = new JceOutputStream();
      this.writeTo(bos);
      parcel.writeByteArray(bos.toByteArray());
   }

   /**
    * A null field is skipped rather than written, so a reader finds that tag absent. Tags 0 and 1
    * here must match the tags used in readFrom.
    */
   public void writeTo(JceOutputStream _os) {
      if(null != this.recommendColumnEntity) {
         _os.write(this.recommendColumnEntity, 0);
      }

      if(null != this.liveRoomViewList) {
         _os.write(this.liveRoomViewList, 1);
      }

   }

   public void display(StringBuilder _os, int _level) {
      JceDisplayer _ds = new JceDisplayer(_os, _level);
      _ds.display(this.recommendColumnEntity, "recommendColumnEntity");
      _ds.display(this.liveRoomViewList, "liveRoomViewList");
   }

   /**
    * Each template is created only while it is still null, so it is allocated once and then
    * reused. The list template holds one LiveRoomView so the stream has a sample element of the
    * right type.
    */
   public void readFrom(JceInputStream _is) {
      if(cache_recommendColumnEntity == null) {
         cache_recommendColumnEntity = new RecommendColumnEntity();
      }

      this.setRecommendColumnEntity((RecommendColumnEntity)_is.read(cache_recommendColumnEntity, 0, false));
      if(cache_liveRoomViewList == null) {
         cache_liveRoomViewList = new ArrayList();
         LiveRoomView view = new LiveRoomView();
         cache_liveRoomViewList.add(view);
      }

      this.setLiveRoomViewList((ArrayList)_is.read(cache_liveRoomViewList, 1, false));
   }
}
