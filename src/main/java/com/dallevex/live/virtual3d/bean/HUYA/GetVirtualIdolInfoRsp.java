/*
 * Wraps a list of VirtualIdolInfo records at JCE tag 0 and makes it Parcelable by carrying the JCE
 * bytes inside the Parcel. writeToParcel serializes through writeTo, and CREATOR rebuilds an
 * instance by wrapping the received array and calling readFrom, so both sides depend on the same
 * tag. A static template list, made on the first readFrom, is shared by all instances.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetVirtualIdolInfoRsp extends JceStruct implements Cloneable ,Parcelable {

    public ArrayList<VirtualIdolInfo>  vVirtualIdolInfo  = null;

    public GetVirtualIdolInfoRsp(){
        setVVirtualIdolInfo( vVirtualIdolInfo );
    }

    public ArrayList<VirtualIdolInfo> getVVirtualIdolInfo() {
        return vVirtualIdolInfo;  }
    public void setVVirtualIdolInfo(ArrayList<VirtualIdolInfo> vVirtualIdolInfo ) {
        this.vVirtualIdolInfo = vVirtualIdolInfo ;  }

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
        GetVirtualIdolInfoRsp   t = (GetVirtualIdolInfoRsp) o;
          return (
            JceUtil.equals(vVirtualIdolInfo, t.vVirtualIdolInfo)
       );
     }//endof equals
     /**
      * The hash comes from the one field that equals compares, so two responses with equal lists
      * hash alike.
      */
     @Override
     public int hashCode() {
          return Arrays.hashCode(new int[]{
            JceUtil.hashCode(vVirtualIdolInfo)
          });
       }//endof hashCode
     public String fullClassName() {
        return "com.dallevex.live.virtual3d.bean.HUYA.GetVirtualIdolInfoRsp";
     }
     public String className() {
        return "HUYA.GetVirtualIdolInfoRsp";
     }
          public GetVirtualIdolInfoRsp(ArrayList<VirtualIdolInfo> vVirtualIdolInfo){
        setVVirtualIdolInfo( vVirtualIdolInfo );
     }
         @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
          ds.display( vVirtualIdolInfo , "vVirtualIdolInfo" );
    }
    @Override
    public void readFrom(JceInputStream jceInputStream){
         // The template list holds a single blank VirtualIdolInfo so the reader knows which
         // element type to decode for each entry in tag 0.
         if( null == cache_vVirtualIdolInfo ) {
        cache_vVirtualIdolInfo = new ArrayList<VirtualIdolInfo>();
         VirtualIdolInfo var_vVirtualIdolInfo = (new VirtualIdolInfo());
         cache_vVirtualIdolInfo.add( var_vVirtualIdolInfo );
     }
     this.setVVirtualIdolInfo( (ArrayList<VirtualIdolInfo>)jceInputStream.read( cache_vVirtualIdolInfo, 0 ,false ));
    }
    @Override
    public void writeTo(JceOutputStream jceOutputStream){
      // A null list is not written at all, so a default instance produces bytes with no tag 0.
      if( null != vVirtualIdolInfo ) {
        jceOutputStream.write(  vVirtualIdolInfo, 0 );
      }
    }

     static ArrayList<VirtualIdolInfo> cache_vVirtualIdolInfo = null;

  public static final Creator<GetVirtualIdolInfoRsp> CREATOR = new Creator<GetVirtualIdolInfoRsp>() {
    @Override
    public GetVirtualIdolInfoRsp createFromParcel(Parcel source) {
      byte[] bytes = source.createByteArray();
      JceInputStream jceInputStream = new JceInputStream();
      jceInputStream.warp(bytes);
      GetVirtualIdolInfoRsp request = new GetVirtualIdolInfoRsp();
      request.readFrom(jceInputStream);

      return request;
    }

    @Override
    public GetVirtualIdolInfoRsp[] newArray(int size) {
      return new GetVirtualIdolInfoRsp[size];
    }
  };

  /**
   * Returns 0 because the parcel carries only a byte array and no file descriptors.
   */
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
