/*
 * Carries a response made of a stream name string and a type number, serialized by JCE tag: the
 * name at tag 0 and the type at tag 1. readFrom and writeTo must keep these tag numbers in step.
 * equals and display cover the same two fields.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class GetPushStreamNameRsp extends JceStruct implements Cloneable {

    public String sStreamName = "";
    public int iType  = 0;

    public GetPushStreamNameRsp(){
        setSStreamName( sStreamName );
        setIType( iType );
    }

    public String getSStreamName() {
        return sStreamName;  }
    public void setSStreamName(String sStreamName ) {
        this.sStreamName = sStreamName ;  }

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
    public boolean equals(Object o) {

        if( this == o ) { return true; }
        if( null == o ) { return false; }
        if( this.getClass() != o.getClass() ) { return false; }

        GetPushStreamNameRsp t = (GetPushStreamNameRsp) o;
        return (
                JceUtil.equals(sStreamName, t.getSStreamName())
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
        return "com.dallevex.live.virtual3d.bean.HUYA.GetPushStreamNameRsp";
    }
    public String className() {
        return "HUYA.GetPushStreamNameRsp";
    }
    /**
     * Stores both values through the setters. A null name is kept as given, and writeTo later
     * leaves it out.
     */
    public GetPushStreamNameRsp(String sStreamName,int iType ){
        setSStreamName( sStreamName );
        setIType( iType );
    }
    public void display(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
        ds.display( sStreamName , "sStreamName" );
        ds.display( iType , "iType" );
    }
    /**
     * The name is read as a string by tag alone. The type read gets the current iType as its
     * fallback for an absent optional tag.
     */
    public void readFrom(JceInputStream jceInputStream){
        this.setSStreamName( jceInputStream.readString( 0 ,false ));
        this.setIType( jceInputStream.read( iType, 1 ,false ));
    }
    /**
     * A null name is skipped rather than written, so the output then holds only tag 1. The type is
     * always written.
     */
    public void writeTo(JceOutputStream jceOutputStream){
        if( null != sStreamName ) {
            jceOutputStream.write(  sStreamName, 0 );
        }
        jceOutputStream.write( iType, 1 );
    }
}
