/*
 * Holds two lists of result records as a Jce struct that can also travel through an Android
 * Parcel. writeTo emits vResInfo at tag 0 and vSpecialRes at tag 1, skipping either one when it is
 * null, and readFrom reads them back from the same tags. The Parcel path writes the Jce bytes as
 * one byte array, and createFromParcel feeds them to readFrom on a fresh instance. The two static
 * cache lists are shared by every instance and built lazily on the first readFrom.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetFavorInfoRsp extends JceStruct implements Cloneable, Parcelable {
   public ArrayList<FavorRes> vResInfo = null;
   public ArrayList<SpecialFavorRes> vSpecialRes = null;

   /**
    * Leaves both lists null; the setters store the references they are given without copying the
    * lists.
    */
   public GetFavorInfoRsp() {
      this.setVResInfo(this.vResInfo);
      this.setVSpecialRes(this.vSpecialRes);
   }

   public GetFavorInfoRsp(ArrayList<FavorRes> vResInfo, ArrayList<SpecialFavorRes> vSpecialRes) {
      this.setVResInfo(vResInfo);
      this.setVSpecialRes(vSpecialRes);
   }

   /**
    * Both lists are compared through JceUtil.equals, and hashCode folds the same two fields,
    * keeping the two methods consistent.
    */
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      GetFavorInfoRsp that = (GetFavorInfoRsp) o;

      if (!JceUtil.equals(this.vResInfo, that.vResInfo)) {
         return false;
      } else {
         return JceUtil.equals(this.vSpecialRes, that.vSpecialRes);
      }
   }

   public String className() {
      return "Nimo.GetFavorInfoRsp";
   }

   public String fullClassName() {
      return "com.calnorel.wup.nimobase.GetFavorInfoRsp";
   }

   public Object clone() {
      Object o = null;

      try {
         o = super.clone();
      } catch (CloneNotSupportedException e) {
         ;
      }

      return o;
   }

   public ArrayList<FavorRes> getVResInfo() {
      return this.vResInfo;
   }

   public void setVResInfo(ArrayList<FavorRes> vResInfo) {
      this.vResInfo = vResInfo;
   }

   public ArrayList<SpecialFavorRes> getVSpecialRes() {
      return this.vSpecialRes;
   }

   public void setVSpecialRes(ArrayList<SpecialFavorRes> vSpecialRes) {
      this.vSpecialRes = vSpecialRes;
   }


   public void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.vResInfo, "vResInfo");
      displayer.display(this.vSpecialRes, "vSpecialRes");
   }

   /**
    * Each cache list holds a single sample element so the stream knows which element type to
    * decode for that tag; it is built once and reused by later calls.
    */
   public void readFrom(JceInputStream stream) {
      if (cache_vResInfo == null) {
         cache_vResInfo = new ArrayList();
         FavorRes res = new FavorRes();
         cache_vResInfo.add(res);
      }
      this.setVResInfo((ArrayList)stream.read(cache_vResInfo, 0, false));
      if (cache_vSpecialRes == null) {
         cache_vSpecialRes = new ArrayList();
         SpecialFavorRes specialRes = new SpecialFavorRes();
         cache_vSpecialRes.add(specialRes);
      }
      this.setVSpecialRes((ArrayList)stream.read(cache_vSpecialRes, 1, false));
   }

   /**
    * Null lists are not written, so the reader sees the tag as absent rather than as an empty
    * list.
    */
   public void writeTo(JceOutputStream stream) {
      if (this.vResInfo != null) {
         stream.write(this.vResInfo, 0);
      }

      if (this.vSpecialRes != null) {
         stream.write(this.vSpecialRes, 1);
      }

   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(new int[]{JceUtil.hashCode(this.vResInfo), JceUtil.hashCode(this.vSpecialRes)});
   }

   public static final Creator<GetFavorInfoRsp> CREATOR = new Creator<GetFavorInfoRsp>() {
      public GetFavorInfoRsp createFromParcel(Parcel source) {
         byte[] jbt = source.createByteArray();
         JceInputStream jis = new JceInputStream();
         jis.warp(jbt);
         GetFavorInfoRsp star = new GetFavorInfoRsp();
         star.readFrom(jis);
         return star;
      }

      @Override
      public GetFavorInfoRsp[] newArray(int size) {
         return new GetFavorInfoRsp[size];
      }
   };
   static ArrayList<FavorRes> cache_vResInfo;
   static ArrayList<SpecialFavorRes> cache_vSpecialRes;

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      JceOutputStream jce = new JceOutputStream();
      this.writeTo(jce);
      dest.writeByteArray(jce.toByteArray());
   }
}
