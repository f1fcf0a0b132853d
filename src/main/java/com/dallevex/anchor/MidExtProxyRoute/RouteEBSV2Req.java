/*
 * Holds the same eight-field layout as the first request type, but tag 6 holds an EbsRequestV2,
 * and converts it to and from Jce tagged binary under tags 0 to 7. An Android Parcel carries it
 * only as the byte array that writeTo produces and readFrom decodes through CREATOR, so every
 * field must keep one tag in both methods. The static cache_ fields are shared by all instances
 * and only serve as templates while reading.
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

public class RouteEBSV2Req extends JceStruct implements Cloneable, Parcelable {
   /**
    * Reads the byte array that writeToParcel stored, wraps it in a JceInputStream and fills a new
    * instance through readFrom.
    */
   public static final Creator<RouteEBSV2Req> CREATOR = new Creator<RouteEBSV2Req>() {
      public RouteEBSV2Req createFromParcel(Parcel p) {
         byte[] bytes = p.createByteArray();
         JceInputStream jis = new JceInputStream();
         jis.warp(bytes);
         RouteEBSV2Req s = new RouteEBSV2Req();
         s.readFrom(jis);
         return s;
      }

      public RouteEBSV2Req[] newArray(int size) {
         return new RouteEBSV2Req[size];
      }
   };
   static com.duowan.HUYA.UserId cache_tId;
   /**
    * The type of this shared template makes tag 6 decode as an EbsRequestV2; it is created lazily
    * in readFrom.
    */
   static EbsRequestV2 cache_ebsRequest;
   static com.dallevex.anchor.MidExtComm.ExtCommonRequest cache_request;
   /**
    * Starts as null and is omitted from writeTo until set; the string fields start empty and are
    * therefore written.
    */
   public com.duowan.HUYA.UserId tId = null;
   public String appId = "";
   public String extUuid = "";
   public String extVersion = "";
   public long uid = 0L;
   public String jwt = "";
   public EbsRequestV2 ebsRequest = null;
   public com.dallevex.anchor.MidExtComm.ExtCommonRequest request = null;

   /**
    * Runs each initializer value through its setter, leaving null structs, empty strings and uid
    * 0.
    */
   public RouteEBSV2Req() {
      this.setTId(this.tId);
      this.setAppId(this.appId);
      this.setExtUuid(this.extUuid);
      this.setExtVersion(this.extVersion);
      this.setUid(this.uid);
      this.setJwt(this.jwt);
      this.setEbsRequest(this.ebsRequest);
      this.setRequest(this.request);
   }

   public RouteEBSV2Req(com.duowan.HUYA.UserId tId, String appId, String extUuid, String extVersion, long uid, String jwt, EbsRequestV2 ebsRequest, com.dallevex.anchor.MidExtComm.ExtCommonRequest request) {
      this.setTId(tId);
      this.setAppId(appId);
      this.setExtUuid(extUuid);
      this.setExtVersion(extVersion);
      this.setUid(uid);
      this.setJwt(jwt);
      this.setEbsRequest(ebsRequest);
      this.setRequest(request);
   }

   public String className() {
      return "MidExtProxyRoute.RouteEBSV2Req";
   }

   /**
    * This fixed name uses a package prefix that differs from the Java package, so it cannot come
    * from getClass().
    */
   public String fullClassName() {
      return "com.duowan.MidExtProxyRoute.RouteEBSV2Req";
   }

   /**
    * Writes fields in tag order and skips any that are null; uid is primitive and always written.
    * A fresh instance yields tags 1 to 5 (empty strings and 0) and no tags 0, 6 or 7.
    */
   public void writeTo(JceOutputStream _os) {
      if (null != this.tId) {
         _os.write(this.tId, 0);
      }

      if (null != this.appId) {
         _os.write(this.appId, 1);
      }

      if (null != this.extUuid) {
         _os.write(this.extUuid, 2);
      }

      if (null != this.extVersion) {
         _os.write(this.extVersion, 3);
      }

      _os.write(this.uid, 4);
      if (null != this.jwt) {
         _os.write(this.jwt, 5);
      }

      if (null != this.ebsRequest) {
         _os.write(this.ebsRequest, 6);
      }

      if (null != this.request) {
         _os.write(this.request, 7);
      }

   }

   /**
    * Reads each tag as optional, so a missing tag does not fail. Nested structs are decoded using
    * lazily built shared templates, and the setter receives the object returned by the read.
    */
   public void readFrom(JceInputStream _is) {
      if (null == cache_tId) {
         cache_tId = new com.duowan.HUYA.UserId();
      }

      this.setTId((com.duowan.HUYA.UserId)_is.read(cache_tId, 0, false));
      this.setAppId(_is.readString(1, false));
      this.setExtUuid(_is.readString(2, false));
      this.setExtVersion(_is.readString(3, false));
      // Passes the current uid as the value to use when tag 4 is absent.
      this.setUid(_is.read(this.uid, 4, false));
      this.setJwt(_is.readString(5, false));
      if (null == cache_ebsRequest) {
         cache_ebsRequest = new EbsRequestV2();
      }

      this.setEbsRequest((EbsRequestV2)_is.read(cache_ebsRequest, 6, false));
      if (null == cache_request) {
         cache_request = new com.dallevex.anchor.MidExtComm.ExtCommonRequest();
      }

      this.setRequest((com.dallevex.anchor.MidExtComm.ExtCommonRequest)_is.read(cache_request, 7, false));
   }

   public void display(StringBuilder _os, int _level) {
      JceDisplayer _ds = new JceDisplayer(_os, _level);
      _ds.display(this.tId, "tId");
      _ds.display(this.appId, "appId");
      _ds.display(this.extUuid, "extUuid");
      _ds.display(this.extVersion, "extVersion");
      _ds.display(this.uid, "uid");
      _ds.display(this.jwt, "jwt");
      _ds.display(this.ebsRequest, "ebsRequest");
      _ds.display(this.request, "request");
   }

   /**
    * Needs the same runtime class, then compares all eight fields with JceUtil.equals.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (null != o && this.getClass() == o.getClass()) {
         RouteEBSV2Req Tt = (RouteEBSV2Req)o;
         return JceUtil.equals(this.tId, Tt.tId) && JceUtil.equals(this.appId, Tt.appId) && JceUtil.equals(this.extUuid, Tt.extUuid) && JceUtil.equals(this.extVersion, Tt.extVersion) && JceUtil.equals(this.uid, Tt.uid) && JceUtil.equals(this.jwt, Tt.jwt) && JceUtil.equals(this.ebsRequest, Tt.ebsRequest) && JceUtil.equals(this.request, Tt.request);
      } else {
         return false;
      }
   }

   /**
    * Built from the same eight fields equals uses, so equal instances hash alike.
    */
   public int hashCode() {
      int[] hashCodes = new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.appId), JceUtil.hashCode(this.extUuid), JceUtil.hashCode(this.extVersion), JceUtil.hashCode(this.uid), JceUtil.hashCode(this.jwt), JceUtil.hashCode(this.ebsRequest), JceUtil.hashCode(this.request)};
      return Arrays.hashCode(hashCodes);
   }

   /**
    * Gives null instead of an exception when super.clone throws CloneNotSupportedException.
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
    * Ignores flags; the struct travels as one Jce byte array that CREATOR decodes.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      JceOutputStream jos = new JceOutputStream();
      this.writeTo(jos);
      byte[] bytes = jos.toByteArray();
      parcel.writeByteArray(bytes);
   }

   public com.duowan.HUYA.UserId getTId() {
      return this.tId;
   }

   public void setTId(com.duowan.HUYA.UserId tId) {
      this.tId = tId;
   }

   public String getAppId() {
      return this.appId;
   }

   public void setAppId(String appId) {
      this.appId = appId;
   }

   public String getExtUuid() {
      return this.extUuid;
   }

   public void setExtUuid(String extUuid) {
      this.extUuid = extUuid;
   }

   public String getExtVersion() {
      return this.extVersion;
   }

   public void setExtVersion(String extVersion) {
      this.extVersion = extVersion;
   }

   public long getUid() {
      return this.uid;
   }

   public void setUid(long uid) {
      this.uid = uid;
   }

   public String getJwt() {
      return this.jwt;
   }

   public void setJwt(String jwt) {
      this.jwt = jwt;
   }

   public EbsRequestV2 getEbsRequest() {
      return this.ebsRequest;
   }

   public void setEbsRequest(EbsRequestV2 ebsRequest) {
      this.ebsRequest = ebsRequest;
   }

   public com.dallevex.anchor.MidExtComm.ExtCommonRequest getRequest() {
      return this.request;
   }

   public void setRequest(com.dallevex.anchor.MidExtComm.ExtCommonRequest request) {
      this.request = request;
   }
}
