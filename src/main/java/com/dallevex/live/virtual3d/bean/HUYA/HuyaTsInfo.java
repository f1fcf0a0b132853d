/*
 * Pairs a long id with a long ts as a JCE struct and sends it across Android Parcels by storing
 * its JCE encoding as a byte array. writeTo puts id at tag 0 and ts at tag 1, and readFrom reads
 * them back in the same order. CREATOR and writeToParcel wrap those two calls. Equality and
 * hashing both use only these two fields.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class HuyaTsInfo extends JceStruct implements Cloneable ,Parcelable {

    public  long id  = 0L;
    public  long ts  = 0L;

    public HuyaTsInfo(){
        setId( id );
        setTs( ts );
    }

    public long getId() {
        return id;  }
    public void setId(long id ) {
        this.id = id ;  }

    public long getTs() {
        return ts;  }
    public void setTs(long ts ) {
        this.ts = ts ;  }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException e) {
        }
        return o;
    }//end of clone
     @Override
     public boolean equals(Object o) {
        if( this == o ) return true ;
        if( null == o ) return false ;
        if( this.getClass() != o.getClass()) return false ;
        HuyaTsInfo   t = (HuyaTsInfo) o;
          return (
               JceUtil.equals(id, t.id)
            && JceUtil.equals(ts, t.ts)
       );
     }//endof equals
     @Override
     public int hashCode() {
          return Arrays.hashCode(new int[]{
            JceUtil.hashCode(id)
            ,JceUtil.hashCode(ts)
          });
       }//endof hashCode
     public String fullClassName() {
        return "com.duowan.HuyaVirtualActor.HuyaTsInfo";
     }
     public String className() {
        return "HuyaVirtualActor.HuyaTsInfo";
     }
          /**
           * For example, new HuyaTsInfo(7, 1000) writes tag 0 = 7 and tag 1 = 1000. After
           * writeToParcel and createFromParcel, the copy has id 7 and ts 1000 and equals the
           * source.
           */
          public HuyaTsInfo(long id,long ts){
        setId( id );
        setTs( ts );
     }
         @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
          ds.display( id , "id" );
          ds.display( ts , "ts" );
    }
    @Override
    public void readFrom(JceInputStream jceInputStream){
        // The current values, 0 on a fresh instance, serve as the fallback when an optional tag is
        // missing.
        this.setId( jceInputStream.read( id, 0 ,false ));
        this.setTs( jceInputStream.read( ts, 1 ,false ));
    }
    @Override
    public void writeTo(JceOutputStream jceOutputStream){
       // Both longs are primitives, so both tags are written every time with no null check.
       jceOutputStream.write(  id, 0 );
       jceOutputStream.write(  ts, 1 );
    }

  public static final Creator<HuyaTsInfo> CREATOR = new Creator<HuyaTsInfo>() {
    @Override
    public HuyaTsInfo createFromParcel(Parcel source) {
      // The array must be the one writeToParcel wrote. createByteArray reads the length-prefixed
      // array that the Parcel stored.
      byte[] bytes = source.createByteArray();
      JceInputStream jceInputStream = new JceInputStream();
      jceInputStream.warp(bytes);
      HuyaTsInfo request = new HuyaTsInfo();
      request.readFrom(jceInputStream);

      return request;
    }

    @Override
    public HuyaTsInfo[] newArray(int size) {
      return new HuyaTsInfo[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    JceOutputStream jceOutputStream = new JceOutputStream() ;
    writeTo( jceOutputStream);
    byte[] bytes = jceOutputStream.toByteArray();
    dest.writeByteArray(bytes);
  }
}
