/*
 * Describes one virtual actor: its id, gender code, name, raw image bytes, app name and a list of
 * HuyaVirtualActorEditItem materials, encoded with JCE tags 0 to 5 in that field order. writeTo
 * skips null reference fields, and readFrom decodes each tag into the matching setter. For the
 * byte array and the list, readFrom uses static template objects. Parcel transport packs the whole
 * JCE encoding into one byte array and CREATOR turns it back through readFrom, so the tag numbers
 * in readFrom and writeTo are the only format both sides share.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.auk.NoProguard;
import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class HuyaMyVirtualActorIdolInfo extends JceStruct implements Cloneable ,Parcelable ,
        NoProguard {

    public String  actorId  = "";
    public int gender  = 0;
    // 虚拟人名字
    public String  actorName  = "";
    /**
     * Raw image bytes at tag 3. When this is null, the tag is not written.
     */
    public byte[]  actorImage  = null;
    public String  appName  = "";
    public ArrayList<HuyaVirtualActorEditItem>  vecMaterial  = null;

    /**
     * All six setters store the initial values again, so a new instance has empty strings, gender
     * 0, and a null image and list.
     */
    public HuyaMyVirtualActorIdolInfo(){
        setActorId( actorId );
        setGender( gender );
        setActorName( actorName );
        setActorImage( actorImage );
        setAppName( appName );
        setVecMaterial( vecMaterial );
    }

    public String getActorId() {
        return actorId;  }
    public void setActorId(String actorId ) {
        this.actorId = actorId ;  }

    public int getGender() {
        return gender;  }
    public void setGender(int gender ) {
        this.gender = gender ;  }

    public String getActorName() {
        return actorName;  }
    public void setActorName(String actorName ) {
        this.actorName = actorName ;  }

    public byte[] getActorImage() {
        return actorImage;  }
    public void setActorImage(byte[] actorImage ) {
        this.actorImage = actorImage ;  }

    public String getAppName() {
        return appName;  }
    public void setAppName(String appName ) {
        this.appName = appName ;  }

    public ArrayList<HuyaVirtualActorEditItem> getVecMaterial() {
        return vecMaterial;  }
    public void setVecMaterial(ArrayList<HuyaVirtualActorEditItem> vecMaterial ) {
        this.vecMaterial = vecMaterial ;  }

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
        HuyaMyVirtualActorIdolInfo   t = (HuyaMyVirtualActorIdolInfo) o;
          return (
               JceUtil.equals(actorId, t.actorId)
            && JceUtil.equals(gender, t.gender)
            && JceUtil.equals(actorName, t.actorName)
            && JceUtil.equals(actorImage, t.actorImage)
            && JceUtil.equals(appName, t.appName)
            && JceUtil.equals(vecMaterial, t.vecMaterial)
       );
     }//endof equals
     /**
      * Builds the hash from the same six fields that equals checks, in the same order, so equal
      * objects give equal hashes.
      */
     @Override
     public int hashCode() {
          return Arrays.hashCode(new int[]{
            JceUtil.hashCode(actorId)
            ,JceUtil.hashCode(gender)
            ,JceUtil.hashCode(actorName)
            ,JceUtil.hashCode(actorImage)
            ,JceUtil.hashCode(appName)
            ,JceUtil.hashCode(vecMaterial)
          });
       }//endof hashCode
     /**
      * Both names use the HuyaVirtualActor module form, not this class's Java package.
      */
     public String fullClassName() {
        return "com.duowan.HuyaVirtualActor.HuyaMyVirtualActorIdolInfo";
     }
     public String className() {
        return "HuyaVirtualActor.HuyaMyVirtualActorIdolInfo";
     }
          public HuyaMyVirtualActorIdolInfo(String actorId,int gender,String actorName,byte[] actorImage,String appName,ArrayList<HuyaVirtualActorEditItem> vecMaterial){
        setActorId( actorId );
        setGender( gender );
        setActorName( actorName );
        setActorImage( actorImage );
        setAppName( appName );
        setVecMaterial( vecMaterial );
     }
         @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
          ds.display( actorId , "actorId" );
          ds.display( gender , "gender" );
          ds.display( actorName , "actorName" );
          ds.display( actorImage , "actorImage" );
          ds.display( appName , "appName" );
          ds.display( vecMaterial , "vecMaterial" );
    }
    @Override
    public void readFrom(JceInputStream jceInputStream){
        // Strings are read by tag only. The gender read gets the current value as its fallback
        // when the optional tag 1 is absent.
        this.setActorId( jceInputStream.readString( 0 ,false ));
        this.setGender( jceInputStream.read( gender, 1 ,false ));
        this.setActorName( jceInputStream.readString( 2 ,false ));
          // A one-byte template tells the stream to decode tag 3 as a byte array. It is made once
          // and shared by every instance.
          if( null == cache_actorImage ) {
         cache_actorImage = new byte[1];
         cache_actorImage[0] = (byte)(0);
     }
     this.setActorImage( (byte[])jceInputStream.read( cache_actorImage, 3 ,false ));
        this.setAppName( jceInputStream.readString( 4 ,false ));
          // The list template needs one element so the reader knows that each entry in tag 5 is a
          // HuyaVirtualActorEditItem.
          if( null == cache_vecMaterial ) {
        cache_vecMaterial = new ArrayList<HuyaVirtualActorEditItem>();
         HuyaVirtualActorEditItem var_vecMaterial = (new HuyaVirtualActorEditItem());
         cache_vecMaterial.add( var_vecMaterial );
     }
     this.setVecMaterial( (ArrayList<HuyaVirtualActorEditItem>)jceInputStream.read( cache_vecMaterial, 5 ,false ));
    }
    @Override
    public void writeTo(JceOutputStream jceOutputStream){
      if( null != actorId ) {
       jceOutputStream.write(  actorId, 0 );
      }
       // Gender is a primitive and is always written, unlike the reference fields around it.
       jceOutputStream.write( gender, 1 );
      if( null != actorName ) {
       jceOutputStream.write(  actorName, 2 );
      }
      if( null != actorImage ) {
       jceOutputStream.write(  actorImage, 3 );
      }
      if( null != appName ) {
       jceOutputStream.write(  appName, 4 );
      }
      if( null != vecMaterial ) {
        jceOutputStream.write(  vecMaterial, 5 );
      }
    }

     static byte[] cache_actorImage = null;
     static ArrayList<HuyaVirtualActorEditItem> cache_vecMaterial = null;

  /**
   * For example, an instance with actorId "a1", gender 1 and the other reference fields null is
   * written as tags 0 and 1 only. createFromParcel then yields actorId "a1" and gender 1, with the
   * remaining fields as readFrom leaves them.
   */
  public static final Creator<HuyaMyVirtualActorIdolInfo> CREATOR = new Creator<HuyaMyVirtualActorIdolInfo>() {
    @Override
    public HuyaMyVirtualActorIdolInfo createFromParcel(Parcel source) {
      byte[] bytes = source.createByteArray();
      JceInputStream jceInputStream = new JceInputStream();
      jceInputStream.warp(bytes);
      HuyaMyVirtualActorIdolInfo request = new HuyaMyVirtualActorIdolInfo();
      request.readFrom(jceInputStream);

      return request;
    }

    @Override
    public HuyaMyVirtualActorIdolInfo[] newArray(int size) {
      return new HuyaMyVirtualActorIdolInfo[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The flags are ignored. The JCE bytes are the full parcel content for this object.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    JceOutputStream jceOutputStream = new JceOutputStream() ;
    writeTo( jceOutputStream);
    byte[] bytes = jceOutputStream.toByteArray();
    dest.writeByteArray(bytes);
  }
}
