/*
 * Response message holding a result code, an error message and an AnchorCheckinInfo under JCE tags
 * 0, 1 and 2. writeTo and readFrom define that layout. The Parcelable methods ship the encoded
 * bytes as one array, and equals and hashCode compare and hash the same three fields in tag order.
 */
package com.calnorel.wup.checkinservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetAnchorCheckInRsp extends JceStruct implements Cloneable, Parcelable {

   public int iCode = 0;
   public String sErrMsg = "";
   public AnchorCheckinInfo tAnchorCheckinInfo = null;

   /**
    * The setters reassign the initializers, leaving code 0, an empty error message and null
    * check-in info. Tags missing from a decoded stream fall back on these values.
    */
   public GetAnchorCheckInRsp() {
       this.setICode(this.iCode);
       this.setSErrMsg(this.sErrMsg);
       this.setTAnchorCheckinInfo(this.tAnchorCheckinInfo);
   }

   public GetAnchorCheckInRsp(int code, String errMsg, AnchorCheckinInfo checkinInfo) {
       this.setICode(code);
       this.setSErrMsg(errMsg);
       this.setTAnchorCheckinInfo(checkinInfo);
   }

   public boolean equals(Object o) {
       if(this == o) {
           return true;
       } else if(o == null) {
           return false;
       } else if(this.getClass() != o.getClass()) {
           return false;
       } else {
           GetAnchorCheckInRsp other = (GetAnchorCheckInRsp)o;
           // Returns false at the first differing field, checking code, then message, then info.
           // The exact-class check above rules out subclasses.
           return !JceUtil.equals(this.iCode, other.iCode)?false:(!JceUtil.equals(this.sErrMsg, other.sErrMsg)?false:JceUtil.equals(this.tAnchorCheckinInfo, other.tAnchorCheckinInfo));
       }
   }

   public int hashCode() {
       int[] hashes = new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.tAnchorCheckinInfo)};
       return Arrays.hashCode(hashes);
   }

   public int getICode() {
       return this.iCode;
   }

   public void setICode(int iCode) {
       this.iCode = iCode;
   }

   public String getSErrMsg() {
       return this.sErrMsg;
   }

   public void setSErrMsg(String sErrMsg) {
       this.sErrMsg = sErrMsg;
   }

   public AnchorCheckinInfo getTAnchorCheckinInfo() {
       return this.tAnchorCheckinInfo;
   }

   public void setTAnchorCheckinInfo(AnchorCheckinInfo tAnchorCheckinInfo) {
       this.tAnchorCheckinInfo = tAnchorCheckinInfo;
   }

   public void readFrom(JceInputStream stream) {
       // The code read passes the current value as its default with required false, so an absent
       // tag 0 leaves it at 0 on a new response.
       this.setICode(stream.read(this.iCode, 0, false));
       this.setSErrMsg(stream.readString(1, false));
       // The AnchorCheckinInfo template is created on first decode and kept in a static field
       // shared by all instances. It gives the decoder the struct type for tag 2.
       if(cache_tAnchorCheckinInfo == null) {
           cache_tAnchorCheckinInfo = new AnchorCheckinInfo();
       }

       this.setTAnchorCheckinInfo((AnchorCheckinInfo)stream.read(cache_tAnchorCheckinInfo, 2, false));
   }

   public void writeTo(JceOutputStream stream) {
       // The code is always written, while the message and the info are skipped when null, so the
       // receiver sees those tags as absent.
       stream.write(this.iCode, 0);
       if(this.sErrMsg != null) {
           stream.write(this.sErrMsg, 1);
       }

       if(this.tAnchorCheckinInfo != null) {
           stream.write(this.tAnchorCheckinInfo, 2);
       }

   }

   public void display(StringBuilder builder, int level) {
       JceDisplayer displayer = new JceDisplayer(builder, level);
       displayer.display(this.iCode, "iCode");
       displayer.display(this.sErrMsg, "sErrMsg");
       displayer.display(this.tAnchorCheckinInfo, "tAnchorCheckinInfo");
   }

   public void writeToParcel(Parcel parcel, int flags) {
       // The parcel carries exactly the bytes writeTo produces. createFromParcel must read them
       // back with createByteArray into a fresh response.
       JceOutputStream outputStream = new JceOutputStream();
       this.writeTo(outputStream);
       byte[] stream = outputStream.toByteArray();
       parcel.writeByteArray(stream);
   }

   public int describeContents() {
       return 0;
   }

   public Object clone() {
       Object copy = null;

       try {
           copy = super.clone();
       } catch (CloneNotSupportedException e) {
           ;
       }

       // If super.clone throws, the exception is swallowed and null comes back.
       return copy;
   }

   public static final Creator<GetAnchorCheckInRsp> CREATOR = new Creator<GetAnchorCheckInRsp>() {
       public GetAnchorCheckInRsp[] newArray(int size) {
           return new GetAnchorCheckInRsp[size];
       }

       public GetAnchorCheckInRsp createFromParcel(Parcel parcel) {
           byte[] bytes = parcel.createByteArray();
           JceInputStream stream = new JceInputStream();
           stream.warp(bytes);
           GetAnchorCheckInRsp rsp = new GetAnchorCheckInRsp();
           rsp.readFrom(stream);
           return rsp;
       }
   };
   static AnchorCheckinInfo cache_tAnchorCheckinInfo;

   public String className() {
       return "Nimo.GetAnchorCheckInRsp";
   }

   public String fullClassName() {
       return "com.calnorel.wup.checkinservant.GetAnchorCheckInRsp";
   }
}
