/*
 * Carries a result code and a list of CheckinInfo records as a JCE response struct, with iCode on
 * tag 0 and the list on tag 1. readFrom mirrors writeTo by tag, and writeToParcel and CREATOR move
 * the same encoded bytes through an Android Parcel. A one-element static list, built on the first
 * decode and shared by all instances, tells the reader the element type for tag 1.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetCheckinInfoRsp extends JceStruct implements Cloneable,Parcelable {

      /**
       * Tag 0. Always written, so a zero code is still sent.
       */
      public int iCode = 0;


      public int getICode()
        {
           return iCode;
        }
      public void setICode(int val)
        {
           iCode = val;
        }

      /**
       * Tag 1. Null by default, and a null list is omitted from the encoding rather than written
       * as empty.
       */
      public java.util.ArrayList<CheckinInfo> vCheckinInfo = null;


      public java.util.ArrayList<CheckinInfo> getVCheckinInfo()
        {
           return vCheckinInfo;
        }
      public void setVCheckinInfo(java.util.ArrayList<CheckinInfo> val)
        {
           vCheckinInfo = val;
        }

      public GetCheckinInfoRsp ()
        {
           setICode(iCode);
           setVCheckinInfo(vCheckinInfo);
               }
      public GetCheckinInfoRsp (int iCode,java.util.ArrayList<CheckinInfo> vCheckinInfo)
        {
           setICode(iCode);
           setVCheckinInfo(vCheckinInfo);
               }

    /**
     * Shallow copy, so the clone shares the same vCheckinInfo list. A refused clone yields null.
     */
    public Object clone()
  {
       Object o = null;
        try
        {
          o = super.clone();
        }
      catch(CloneNotSupportedException e)
        {
        }
        return o;
  }

    public String className()
      {
         return "Nimo.GetCheckinInfoRsp";
      }
    public String fullClassName()
     {
        return "com.calnorel.wup.nimobase.GetCheckinInfoRsp";
     }
     /**
      * Writes iCode first and then the list only when it is non-null, keeping tags in ascending
      * order.
      */
     public void writeTo(JceOutputStream _os)
       {
          _os.write(iCode, 0);
         if(  vCheckinInfo!=null )
         {
          _os.write(vCheckinInfo, 1);
         }
      }
    public void readFrom(JceInputStream _is)
      {
         setICode (_is.read(iCode, 0, false));
         // The single empty CheckinInfo is a type sample for the decoder, not data. It is created
         // once and reused.
         if ( cache_vCheckinInfo==null)
                {
                   cache_vCheckinInfo = new java.util.ArrayList<CheckinInfo>();
                   CheckinInfo tmp0 = new CheckinInfo();
                   cache_vCheckinInfo.add(tmp0);
                }
         setVCheckinInfo( (java.util.ArrayList<CheckinInfo>) _is.read(cache_vCheckinInfo, 1, false));
      }
    /**
     * Shared by every instance and every readFrom call.
     */
    static java.util.ArrayList<CheckinInfo> cache_vCheckinInfo;
 
    public void display(StringBuilder _os,int _level)
     {
       JceDisplayer _ds=new JceDisplayer(_os,_level);
         _ds.display(iCode,"iCode");
         _ds.display(vCheckinInfo,"vCheckinInfo");
     }
     /**
      * Subclass instances never compare equal because getClass must match. The list is compared
      * through JceUtil.
      */
     public boolean equals(Object o)
       {
            if (this==o)
               return true;
            if (o==null || getClass()!=o.getClass())
               return false;
           GetCheckinInfoRsp t = (GetCheckinInfoRsp) o;
           return ( JceUtil.equals(iCode, t.iCode) &&  JceUtil.equals(vCheckinInfo, t.vCheckinInfo)  );
        }
     /**
      * Combines iCode's and the list's JceUtil hashes, in that order, with Arrays.hashCode.
      */
     public int hashCode()
       {
     
          return Arrays.hashCode(new int[] {JceUtil.hashCode(iCode),JceUtil.hashCode(vCheckinInfo)});

       }


       public int describeContents() {
        return 0;
    }

    /**
     * Stores the writeTo output as one byte array in the parcel.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }

    /**
     * Builds a new default instance from the parcel's byte array via warp and readFrom. newArray
     * returns arrays filled with null.
     */
    public static final Parcelable.Creator<GetCheckinInfoRsp> CREATOR = new Parcelable.Creator<GetCheckinInfoRsp>() {
        public GetCheckinInfoRsp createFromParcel(Parcel source) {
            byte [] data=source.createByteArray();
            JceInputStream is=new JceInputStream();
            is.warp(data);
            GetCheckinInfoRsp _res=new GetCheckinInfoRsp();
            _res.readFrom(is);
            return _res;
        }

        public GetCheckinInfoRsp[] newArray(int size) {
            return new GetCheckinInfoRsp[size];
        }
    };
}
