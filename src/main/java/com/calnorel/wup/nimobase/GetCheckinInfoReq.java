/*
 * Carries a UserId and an anchor id as a JCE request struct, with user on tag 0 and lAnchorId on
 * tag 1. This is the reverse of GetByLanguageReq, where the UserId sits on tag 1. writeTo and
 * readFrom must keep these tags in step, and parcelling reuses the same JCE bytes. A lazily
 * created static UserId, shared by all instances, serves as the decode template for tag 0.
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

public class GetCheckinInfoReq extends JceStruct implements Cloneable,Parcelable {

      /**
       * Tag 0. Null by default, in which case writeTo omits it.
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

      /**
       * Tag 1. Always written, even when it is 0.
       */
      public long lAnchorId = 0L;


      public long getLAnchorId()
        {
           return lAnchorId;
        }
      public void setLAnchorId(long val)
        {
           lAnchorId = val;
        }

      public GetCheckinInfoReq ()
        {
           setUser(user);
           setLAnchorId(lAnchorId);
               }
      public GetCheckinInfoReq (UserId user,long lAnchorId)
        {
           setUser(user);
           setLAnchorId(lAnchorId);
               }

    /**
     * Shallow copy, so the clone shares the same UserId instance. A refused clone yields null.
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
         return "Nimo.GetCheckinInfoReq";
      }
    public String fullClassName()
     {
        return "com.calnorel.wup.nimobase.GetCheckinInfoReq";
     }
     /**
      * A null user skips tag 0, so the encoded stream can begin at tag 1.
      */
     public void writeTo(JceOutputStream _os)
       {
         if(  user!=null )
         {
          _os.write(user, 0);
         }
         _os.write(lAnchorId, 1);
      }
    /**
     * The UserId template must exist before tag 0 is read, hence the null check first. lAnchorId
     * falls back to its current value when tag 1 is absent.
     */
    public void readFrom(JceInputStream _is)
      {
         if ( cache_user==null)
                {
                   cache_user = new UserId();
                }
         setUser( (UserId) _is.read(cache_user, 0, false));
         setLAnchorId (_is.read(lAnchorId, 1, false));
      }
    static UserId cache_user;
 
    public void display(StringBuilder _os,int _level)
     {
       JceDisplayer _ds=new JceDisplayer(_os,_level);
         _ds.display(user,"user");
         _ds.display(lAnchorId,"lAnchorId");
     }
     /**
      * The class must match exactly before user and lAnchorId are compared via JceUtil.
      */
     public boolean equals(Object o)
       {
            if (this==o)
               return true;
            if (o==null || getClass()!=o.getClass())
               return false;
           GetCheckinInfoReq t = (GetCheckinInfoReq) o;
           return ( JceUtil.equals(user, t.user) &&  JceUtil.equals(lAnchorId, t.lAnchorId)  );
        }
     /**
      * Combines the per-field hashes in the same order equals checks the fields.
      */
     public int hashCode()
       {
     
          return Arrays.hashCode(new int[] {JceUtil.hashCode(user),JceUtil.hashCode(lAnchorId)});

       }


       public int describeContents() {
        return 0;
    }

    /**
     * Writes the JCE encoding as one byte array; flags are ignored.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }

    public static final Parcelable.Creator<GetCheckinInfoReq> CREATOR = new Parcelable.Creator<GetCheckinInfoReq>() {
        // Decodes into a fresh default instance, so a missing lAnchorId tag yields 0.
        public GetCheckinInfoReq createFromParcel(Parcel source) {
            byte [] data=source.createByteArray();
            JceInputStream is=new JceInputStream();
            is.warp(data);
            GetCheckinInfoReq _res=new GetCheckinInfoReq();
            _res.readFrom(is);
            return _res;
        }

        public GetCheckinInfoReq[] newArray(int size) {
            return new GetCheckinInfoReq[size];
        }
    };
}
