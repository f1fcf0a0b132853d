/*
 * Carries a language id and an optional UserId as a JCE request struct, encoding iLangId under tag
 * 0 and user under tag 1. readFrom decodes the same tags, and the Parcelable methods pass the
 * encoded bytes through an Android Parcel. A static UserId prototype, built on the first decode
 * and shared by all instances, tells the reader what type to build for tag 1.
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

public class GetByLanguageReq extends JceStruct implements Cloneable,Parcelable {

      /**
       * Tag 0. Always written, even when it is 0.
       */
      public long iLangId = 0L;


      public long getILangId()
        {
           return iLangId;
        }
      public void setILangId(long val)
        {
           iLangId = val;
        }

      /**
       * Tag 1. Null by default, and in that case it is left out of the encoding.
       */
      public UserId user = null;


      public UserId getUser()
        {
           return user;
        }
      public void setUser(UserId val)
        {
           user = val;
        }

      public GetByLanguageReq ()
        {
           setILangId(iLangId);
           setUser(user);
               }
      public GetByLanguageReq (long iLangId,UserId user)
        {
           setILangId(iLangId);
           setUser(user);
               }

    /**
     * Shallow copy, so the clone shares the same UserId. A refused clone yields null.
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
         return "Nimo.GetByLanguageReq";
      }
    public String fullClassName()
     {
        return "com.calnorel.wup.nimobase.GetByLanguageReq";
     }
     /**
      * With user null, only tag 0 is written, so the reader sees just iLangId.
      */
     public void writeTo(JceOutputStream _os)
       {
          _os.write(iLangId, 0);
         if(  user!=null )
         {
          _os.write(user, 1);
         }
      }
    /**
     * Both tags are optional. An absent tag 0 leaves the current value passed in, which is 0 on a
     * fresh instance.
     */
    public void readFrom(JceInputStream _is)
      {
         setILangId (_is.read(iLangId, 0, false));
         // Builds the shared template once; it is used only to select the type to decode.
         if ( cache_user==null)
                {
                   cache_user = new UserId();
                }
         setUser( (UserId) _is.read(cache_user, 1, false));
      }
    static UserId cache_user;
 
    public void display(StringBuilder _os,int _level)
     {
       JceDisplayer _ds=new JceDisplayer(_os,_level);
         _ds.display(iLangId,"iLangId");
         _ds.display(user,"user");
     }
     /**
      * Requires exactly the same class, then compares iLangId and user via JceUtil.
      */
     public boolean equals(Object o)
       {
            if (this==o)
               return true;
            if (o==null || getClass()!=o.getClass())
               return false;
           GetByLanguageReq t = (GetByLanguageReq) o;
           return ( JceUtil.equals(iLangId, t.iLangId) &&  JceUtil.equals(user, t.user)  );
        }
     /**
      * Combines the per-field hashes in the same order equals compares the fields.
      */
     public int hashCode()
       {
     
          return Arrays.hashCode(new int[] {JceUtil.hashCode(iLangId),JceUtil.hashCode(user)});

       }


       public int describeContents() {
        return 0;
    }

    /**
     * Stores the JCE encoding as one byte array, which CREATOR decodes with readFrom.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }

    public static final Parcelable.Creator<GetByLanguageReq> CREATOR = new Parcelable.Creator<GetByLanguageReq>() {
        public GetByLanguageReq createFromParcel(Parcel source) {
            byte [] data=source.createByteArray();
            JceInputStream is=new JceInputStream();
            is.warp(data);
            GetByLanguageReq _res=new GetByLanguageReq();
            _res.readFrom(is);
            return _res;
        }

        public GetByLanguageReq[] newArray(int size) {
            return new GetByLanguageReq[size];
        }
    };
}
