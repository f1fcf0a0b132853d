/*
 * Bundles a UserId and a list of id strings as a JCE struct that can also cross Android process
 * boundaries as a Parcelable. Parcel transfer reuses the JCE path: writeToParcel runs writeTo and
 * stores the resulting bytes as one byte array. CREATOR reads that array, wraps it in a
 * JceInputStream and fills a new instance through readFrom. The static cache fields are built on
 * the first readFrom and are then shared by every instance as templates for the stream reads.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.HUYA.UserId;
import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetVirtualIdolInfoReq extends JceStruct implements Cloneable ,Parcelable {

    public  UserId tId  = null;
    public ArrayList<String>  vId  = null;

    public GetVirtualIdolInfoReq(){
        setTId( tId );
        setVId( vId );
    }

    public UserId getTId() {
        return tId;  }
    public void setTId( UserId  tId  ) {
        this.tId = tId ;  }

    public ArrayList<String> getVId() {
        return vId;  }
    public void setVId(ArrayList<String> vId ) {
        this.vId = vId ;  }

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
        GetVirtualIdolInfoReq   t = (GetVirtualIdolInfoReq) o;
          return (
               JceUtil.equals(tId, t.tId)
            && JceUtil.equals(vId, t.vId)
       );
     }//endof equals
     /**
      * Combines the JceUtil hashes of the same two fields that equals compares, so equal objects
      * hash alike.
      */
     @Override
     public int hashCode() {
          return Arrays.hashCode(new int[]{
            JceUtil.hashCode(tId)
            ,JceUtil.hashCode(vId)
          });
       }//endof hashCode
     public String fullClassName() {
        return "com.dallevex.live.virtual3d.bean.HUYA.GetVirtualIdolInfoReq";
     }
     public String className() {
        return "HUYA.GetVirtualIdolInfoReq";
     }
     public GetVirtualIdolInfoReq(UserId tId,ArrayList<String> vId ){
      setTId( tId );
        setVId( vId );
     }
         @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
          ds.display( tId , "tId" );
          ds.display( vId , "vId" );
    }
    @Override
    public void readFrom(JceInputStream jceInputStream){
         // The stream read needs a UserId instance to decode tag 0 into. One is made once and kept
         // in the static field.
         if( null == cache_tId ) {
            cache_tId = new UserId() ;
        }
       this.setTId( (UserId )jceInputStream.read( cache_tId, 0 ,false ));
          // The list template holds one empty string so the reader can tell that the element type
          // is String. It is created once and reused.
          if( null == cache_vId ) {
        cache_vId = new ArrayList<String>();
       String var_vId = ("");
         cache_vId.add( var_vId );
     }
     this.setVId( (ArrayList<String>)jceInputStream.read( cache_vId, 1 ,false ));
    }
    @Override
    public void writeTo(JceOutputStream jceOutputStream){
       // Null fields are left out, so the bytes then carry only the other tag.
       if( null != tId ) {
         jceOutputStream.write(  tId, 0 );
       }
      if( null != vId ) {
        jceOutputStream.write(  vId, 1 );
      }
    }

     static UserId cache_tId = null;
     static ArrayList<String> cache_vId = null;

  public static final Creator<GetVirtualIdolInfoReq> CREATOR = new Creator<GetVirtualIdolInfoReq>() {
    @Override
    public GetVirtualIdolInfoReq createFromParcel(Parcel source) {
      byte[] bytes = source.createByteArray();
      JceInputStream jceInputStream = new JceInputStream();
      jceInputStream.warp(bytes);
      GetVirtualIdolInfoReq request = new GetVirtualIdolInfoReq();
      request.readFrom(jceInputStream);

      return request;
    }

    @Override
    public GetVirtualIdolInfoReq[] newArray(int size) {
      return new GetVirtualIdolInfoReq[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Writing the whole struct as one JCE byte array keeps the parcel format identical to what
   * createFromParcel decodes. The flags are not used.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    JceOutputStream jceOutputStream = new JceOutputStream() ;
    writeTo( jceOutputStream);
    byte[] bytes = jceOutputStream.toByteArray();
    dest.writeByteArray(bytes);
  }
}
