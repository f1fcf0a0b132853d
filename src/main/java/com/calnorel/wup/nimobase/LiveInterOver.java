/*
 * Carries four values, the longs lFrom, lTo and lLiveInterID and the int iReason, and converts
 * them to and from JCE bytes and Android Parcels. writeTo puts each field under a fixed tag from 0
 * to 3, and readFrom reads the same tags back through the setters, so both methods must keep the
 * same tag-to-field mapping. writeToParcel stores the JCE encoding as one byte array, and CREATOR
 * decodes that array into a new instance through readFrom. equals, hashCode and display all cover
 * the same four fields.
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

public class LiveInterOver extends JceStruct implements Cloneable , Parcelable {

    public long lFrom       = 0L;
    public long lTo         = 0L;
    public long lLiveInterID= 0L;
    public int  iReason     = 0;

    /**
     * Each field's own initializer is passed back through its setter, so a new instance holds zero
     * in all four fields.
     */
    public LiveInterOver() {
        setLFrom( this.lFrom );
        setLTo( this.lTo );
        setLLiveInterID( this.lLiveInterID );
        setIReason( this.iReason );
    }

    public LiveInterOver(
            long lFrom
            , long lTo
            , long lLiveInterID
            , int iReason
    ) {
        setLFrom( lFrom );
        setLTo( lTo );
        setLLiveInterID( lLiveInterID );
        setIReason( iReason );
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _jd = new JceDisplayer(sb, level);
        _jd.display( this.lFrom , "lFrom" );
        _jd.display( this.lTo , "lTo" );
        _jd.display( this.lLiveInterID , "lLiveInterID" );
        _jd.display( this.iReason , "iReason" );
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = (Object)super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public boolean equals(Object obj) {
        if ( this == obj )
            return true;
        if ( null == obj )
            return false;
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // a LiveInterOver, even with identical field values.
        if ( getClass() != obj.getClass() )
            return false;
        LiveInterOver other = (LiveInterOver)obj;
        return
                (
                        JceUtil.equals( this.lFrom , other.lFrom )
                                &&	JceUtil.equals( this.lTo , other.lTo )
                                &&	JceUtil.equals( this.lLiveInterID , other.lLiveInterID )
                                &&	JceUtil.equals( this.iReason , other.iReason )
                );
    }

    @Override
    public int hashCode() {
        // JceUtil.hashCode reduces each field to an int, and Arrays.hashCode combines them in
        // field order, so objects that are equal under equals hash alike.
        return Arrays.hashCode( new int[]{
                JceUtil.hashCode( lFrom ),
                JceUtil.hashCode( lTo ),
                JceUtil.hashCode( lLiveInterID ),
                JceUtil.hashCode( iReason )
        } );
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each read passes the field's current value as the result to use when the tag is missing,
        // and false marks the tag optional; on a fresh instance an absent tag leaves zero.
        this.setLFrom( _is.read( lFrom , 0 , false) );
        this.setLTo( _is.read( lTo , 1 , false) );
        this.setLLiveInterID( _is.read( lLiveInterID , 2 , false) );
        this.setIReason( _is.read( iReason , 3 , false) );
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // All four primitives are always written, even when zero, and their tags must match
        // readFrom.
        _os.write( lFrom , 0 );
        _os.write( lTo , 1 );
        _os.write( lLiveInterID , 2 );
        _os.write( iReason , 3 );
    }

    public long getLFrom() {
        return lFrom;
    }

    public void setLFrom(long lFrom) {
        this.lFrom = lFrom;
    }

    public long getLTo() {
        return lTo;
    }

    public void setLTo(long lTo) {
        this.lTo = lTo;
    }

    public long getLLiveInterID() {
        return lLiveInterID;
    }

    public void setLLiveInterID(long lLiveInterID) {
        this.lLiveInterID = lLiveInterID;
    }

    public int getIReason() {
        return iReason;
    }

    public void setIReason(int iReason) {
        this.iReason = iReason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo( os );
        // The whole JCE encoding goes into the parcel as one byte array; flags is not used.
        parcel.writeByteArray( os.toByteArray() );
    }

    public static final Parcelable.Creator<LiveInterOver> CREATOR = new Parcelable.Creator<LiveInterOver>() {
        @Override
        public LiveInterOver createFromParcel(Parcel parcel) {
            // Reads back the array that writeToParcel stored and wraps it as the input of a new
            // stream.
            byte[] buff = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp( buff );
            LiveInterOver tmp = new LiveInterOver();
            tmp.readFrom( is );
            return tmp;
        }

        @Override
        public LiveInterOver[] newArray(int size) {
            return new LiveInterOver[size];
        }
    };

    /**
     * A fixed struct name, separate from the Java name returned by fullClassName.
     */
    public String className() {
        return "Nimo.LiveInterOver";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.LiveInterOver";
    }

}
