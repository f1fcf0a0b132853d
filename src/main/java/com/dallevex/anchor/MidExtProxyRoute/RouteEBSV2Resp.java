/*
 * Carries response under tag 0 and ebsResponse under tag 1 and converts them to and from Jce
 * tagged binary. The EbsResponse type matches the first response type. writeToParcel and CREATOR
 * pass an instance through an Android Parcel as the byte array that writeTo makes and readFrom
 * decodes, so the tags must stay the same in both. The static cache_ fields are shared read
 * templates.
 */
package com.dallevex.anchor.MidExtProxyRoute;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class RouteEBSV2Resp extends JceStruct implements Cloneable, Parcelable {
   /**
    * Wraps the parcel's byte array in a JceInputStream and lets readFrom fill a new instance.
    */
   public static final Creator<RouteEBSV2Resp> CREATOR = new Creator<RouteEBSV2Resp>() {
      public RouteEBSV2Resp createFromParcel(Parcel p) {
         byte[] bytes = p.createByteArray();
         JceInputStream jis = new JceInputStream();
         jis.warp(bytes);
         RouteEBSV2Resp s = new RouteEBSV2Resp();
         s.readFrom(jis);
         return s;
      }

      public RouteEBSV2Resp[] newArray(int size) {
         return new RouteEBSV2Resp[size];
      }
   };
   /**
    * Built on the first readFrom and shared by all instances; it only tells the read which struct
    * type to decode.
    */
   static com.dallevex.anchor.MidExtComm.ExtCommonResponse cache_response;
   static EbsResponse cache_ebsResponse;
   public com.dallevex.anchor.MidExtComm.ExtCommonResponse response = null;
   public EbsResponse ebsResponse = null;

   /**
    * Both fields begin as null, so a fresh instance's writeTo produces no tags.
    */
   public RouteEBSV2Resp() {
      this.setResponse(this.response);
      this.setEbsResponse(this.ebsResponse);
   }

   public RouteEBSV2Resp(com.dallevex.anchor.MidExtComm.ExtCommonResponse response, EbsResponse ebsResponse) {
      this.setResponse(response);
      this.setEbsResponse(ebsResponse);
   }

   public String className() {
      return "MidExtProxyRoute.RouteEBSV2Resp";
   }

   public String fullClassName() {
      return "com.duowan.MidExtProxyRoute.RouteEBSV2Resp";
   }

   /**
    * A null field is not written. Example: with only response set, the output holds tag 0 alone.
    */
   public void writeTo(JceOutputStream _os) {
      if (null != this.response) {
         _os.write(this.response, 0);
      }

      if (null != this.ebsResponse) {
         _os.write(this.ebsResponse, 1);
      }

   }

   /**
    * Reads both tags as optional and stores the structs the reads return, not the shared
    * templates.
    */
   public void readFrom(JceInputStream _is) {
      if (null == cache_response) {
         cache_response = new com.dallevex.anchor.MidExtComm.ExtCommonResponse();
      }

      this.setResponse((com.dallevex.anchor.MidExtComm.ExtCommonResponse)_is.read(cache_response, 0, false));
      if (null == cache_ebsResponse) {
         cache_ebsResponse = new EbsResponse();
      }

      this.setEbsResponse((EbsResponse)_is.read(cache_ebsResponse, 1, false));
   }

   public void display(StringBuilder _os, int _level) {
      JceDisplayer _ds = new JceDisplayer(_os, _level);
      _ds.display(this.response, "response");
      _ds.display(this.ebsResponse, "ebsResponse");
   }

   /**
    * Requires an exact class match, then compares both fields with JceUtil.equals.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (null != o && this.getClass() == o.getClass()) {
         RouteEBSV2Resp Tt = (RouteEBSV2Resp)o;
         return JceUtil.equals(this.response, Tt.response) && JceUtil.equals(this.ebsResponse, Tt.ebsResponse);
      } else {
         return false;
      }
   }

   public int hashCode() {
      int[] hashCodes = new int[]{JceUtil.hashCode(this.response), JceUtil.hashCode(this.ebsResponse)};
      return Arrays.hashCode(hashCodes);
   }

   /**
    * Returns null if CloneNotSupportedException is caught.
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

   public int describeContents() {
      return 0;
   }

   /**
    * Ignores flags and stores one Jce-encoded byte array for CREATOR.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      JceOutputStream jos = new JceOutputStream();
      this.writeTo(jos);
      byte[] bytes = jos.toByteArray();
      parcel.writeByteArray(bytes);
   }

   public com.dallevex.anchor.MidExtComm.ExtCommonResponse getResponse() {
      return this.response;
   }

   public void setResponse(com.dallevex.anchor.MidExtComm.ExtCommonResponse response) {
      this.response = response;
   }

   public EbsResponse getEbsResponse() {
      return this.ebsResponse;
   }

   public void setEbsResponse(EbsResponse ebsResponse) {
      this.ebsResponse = ebsResponse;
   }
}
