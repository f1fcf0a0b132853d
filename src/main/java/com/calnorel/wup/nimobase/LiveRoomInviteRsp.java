/*
 * Holds an int code and a message string for a JCE-encoded response, and converts them to and from
 * JCE bytes and Android Parcels. writeTo uses tag 0 for iCode and tag 1 for sErrMsg, and readFrom
 * reads the same tags through the setters. The parcel form stores the JCE encoding as one byte
 * array, which CREATOR decodes into a fresh default instance.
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

public class LiveRoomInviteRsp extends JceStruct implements Cloneable , Parcelable {

    public int iCode    = 0;
    /**
     * Starts empty rather than null, so a default instance still writes tag 1.
     */
    public String sErrMsg   = "";

    public LiveRoomInviteRsp() {
        setICode( this.iCode );
        setSErrMsg( this.sErrMsg );
    }

    public LiveRoomInviteRsp(
            int iCode
            , String sErrMsg
    ) {
        setICode( iCode );
        setSErrMsg( sErrMsg );
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _jd = new JceDisplayer(sb, level);
        _jd.display( this.iCode , "iCode" );
        _jd.display( this.sErrMsg , "sErrMsg" );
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
        if ( getClass() != obj.getClass() )
            return false;
        LiveRoomInviteRsp other = (LiveRoomInviteRsp)obj;
        return
                (
                        JceUtil.equals( this.iCode , other.iCode )
                                &&	JceUtil.equals( this.sErrMsg , other.sErrMsg )
                );
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode( new int[]{
                JceUtil.hashCode( iCode ),
                JceUtil.hashCode( sErrMsg )
        } );
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // iCode falls back to its current value when tag 0 is missing; the message uses readString
        // with no fallback, so a missing tag 1 yields whatever readString returns.
        this.setICode( _is.read( iCode , 0 , false) );
        this.setSErrMsg( _is.readString( 1 , false) );
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write( iCode , 0 );
        // A null message is omitted from the output, while iCode is always written, even when
        // zero.
        if ( null != this.sErrMsg ) {
            _os.write( this.sErrMsg , 1 );
        }
    }

    public int getICode() {
        return iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public String getSErrMsg() {
        return sErrMsg;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel holds exactly the JCE bytes from writeTo; flags is not used.
        JceOutputStream os = new JceOutputStream();
        this.writeTo( os );
        parcel.writeByteArray( os.toByteArray() );
    }

    public static final Parcelable.Creator<LiveRoomInviteRsp> CREATOR = new Parcelable.Creator<LiveRoomInviteRsp>() {
        @Override
        public LiveRoomInviteRsp createFromParcel(Parcel parcel) {
            // Reverses writeToParcel by reading the byte array and decoding it with readFrom into
            // a default instance.
            byte[] buff = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp( buff );
            LiveRoomInviteRsp tmp = new LiveRoomInviteRsp();
            tmp.readFrom( is );
            return tmp;
        }

        @Override
        public LiveRoomInviteRsp[] newArray(int size) {
            return new LiveRoomInviteRsp[size];
        }
    };

    /**
     * A fixed struct name, separate from the value fullClassName returns.
     */
    public String className() {
        return "Nimo.LiveRoomInviteRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.LiveRoomInviteRsp";
    }

}
