/*
 * Holds the request values iAppid, lUid and iType and moves them to and from the JCE binary form
 * by tag number: writeTo emits tags 0, 1 and 2 in that order, and readFrom reads the same tags
 * back into the fields through the setters. Construction, equality and display all work over the
 * same three fields. A field added here must therefore be added to each of them with a matching
 * tag.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class GetPushStreamNameReq extends JceStruct implements Cloneable {

   public  int iAppid = 0;
   public  long lUid = 0L;
   public int iType = 0;

   /**
    * The fields already hold their defaults, so these calls only store 0, 0 and 0 again.
    */
   public GetPushStreamNameReq(){
       setIAppid( iAppid );
       setLUid( lUid );
       setIType( iType );
   }
   public int getIAppid() {
       return iAppid;  }
   public void setIAppid(int iAppid ) {
       this.iAppid = iAppid ;  }
   public long getLUid() {
       return lUid;  }
   public void setLUid(long lUid ) {
       this.lUid = lUid ;  }
   public int getIType() {
       return iType; }
   public void setIType(int iType ) {
       this.iType = iType ; }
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
    /**
     * Compares the exact class first, then all three fields; a null or an object of another class
     * gives false.
     */
    public boolean equals(Object o) {

        if( this == o ) { return true; }
        if( null == o ) { return false; }
        if( this.getClass() != o.getClass() ) { return false; }

        GetPushStreamNameReq t = (GetPushStreamNameReq) o;
        return (
                 JceUtil.equals(iAppid, t.getIAppid())
                 && JceUtil.equals(lUid, t.getLUid())
                 && JceUtil.equals(iType, t.getIType())
          );
    }//endof equals

    public  int hashCode() {

        try {
            throw new Exception("Need define key first!");
        }
        catch ( Exception e ) {
            e.printStackTrace();
        }
        return 0;
    }//endof hashCode

    public String fullClassName() {
      return "com.dallevex.live.virtual3d.bean.HUYA.GetPushStreamNameReq";
    }
    public String className() {
        return "HUYA.GetPushStreamNameReq";
    }
    public GetPushStreamNameReq(int iAppid,long lUid,int iType ){
        setIAppid( iAppid );
        setLUid( lUid );
        setIType( iType );
    }
      public void display(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
        ds.display( iAppid , "iAppid" );
        ds.display( lUid , "lUid" );
        ds.display( iType , "iType" );
      }
     /**
      * Each read passes the current field value, so a default-constructed object supplies 0 when
      * an optional tag is absent. These tags must stay equal to the ones in writeTo.
      */
     public void readFrom(JceInputStream jceInputStream){
        this.setIAppid( jceInputStream.read( iAppid, 0 ,false ));
        this.setLUid( jceInputStream.read( lUid, 1 ,false ));
        this.setIType( jceInputStream.read( iType, 2 ,false ));
     }
     public void writeTo(JceOutputStream jceOutputStream){
       jceOutputStream.write(  iAppid, 0 );
       jceOutputStream.write( lUid, 1 );
       jceOutputStream.write( iType, 2 );
     }
}
