/*
 * Holds a UserId, a list of Long ids and an int flag for a JCE-encoded request, and converts them
 * to and from JCE bytes and Android Parcels. The tags in use are 0, 2 and 3, with tag 1 left
 * unused, and readFrom and writeTo must keep that mapping. readFrom decodes tUser and vUid against
 * static sample objects that are created on first use and shared by every instance. writeTo omits
 * the object fields when they are null, and the parcel form is the JCE byte array.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class LiveRoomInviteReq extends JceStruct implements Cloneable , Parcelable {

    public  UserId   tUser    = null;
    public  ArrayList<Long>    vUid     = null;
    /**
     * Defaults to 1, unlike the zero defaults of the other structs, and the no-arg constructor
     * keeps that 1.
     */
    public  int  bFree          = 1;

    /**
     * Leaves tUser and vUid null, so a default instance writes only tag 3.
     */
    public LiveRoomInviteReq() {
        setTUser( null );
        setVUid( this.vUid );
        setBFree( this.bFree );
    }

    public LiveRoomInviteReq(
            UserId tUser
            , ArrayList<Long> vUid
            , int bFree
    ) {
        setTUser( tUser );
        setVUid( vUid );
        setBFree( bFree );
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _jd = new JceDisplayer(sb, level);
        _jd.display( this.tUser , "tUser" );
        _jd.display( this.vUid , "vUid" );
        _jd.display( this.bFree , "bFree" );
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
        LiveRoomInviteReq other = (LiveRoomInviteReq)obj;
        return
                (
                        JceUtil.equals( this.tUser , other.tUser )
                                &&	JceUtil.equals( this.vUid , other.vUid )
                                &&	JceUtil.equals( this.bFree , other.bFree )
                );
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode( new int[]{
                JceUtil.hashCode( tUser ),
                JceUtil.hashCode( vUid ),
                JceUtil.hashCode( bFree )
        } );
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // A template UserId is built once and reused by every later read as the type for tag 0.
        if ( null == cache_tUser ) {
            cache_tUser = new UserId();
        }
        this.setTUser( (UserId)_is.read( cache_tUser , 0 , false) );
        if ( null == cache_vUid ) {
            cache_vUid = new ArrayList<Long>();
            // The single 0L element shows the stream that the list elements are Long; its value is
            // never copied into the result.
            cache_vUid.add( 0L );
        }
        // The list sits under tag 2 because tag 1 is not used; the cast trusts the stream to
        // return an ArrayList.
        this.setVUid( (ArrayList<Long>)_is.read( cache_vUid , 2 , false) );
        this.setBFree( _is.read( bFree , 3 , false) );
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Null object fields are skipped, so their tags are simply absent from the encoding.
        if ( null != this.tUser ) {
            _os.write( tUser , 0 );
        }
        if ( null != this.vUid ) {
            _os.write( vUid , 2 );
        }
        _os.write( bFree , 3 );
    }

    public UserId getTUser() {
        return tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public ArrayList<Long> getVUid() {
        return vUid;
    }

    public void setVUid(ArrayList<Long> vUid) {
        this.vUid = vUid;
    }

    public int getBFree() {
        return bFree;
    }

    public void setBFree(int bFree) {
        this.bFree = bFree;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo( os );
        parcel.writeByteArray( os.toByteArray() );
    }

    public static final Parcelable.Creator<LiveRoomInviteReq> CREATOR = new Parcelable.Creator<LiveRoomInviteReq>() {
        @Override
        public LiveRoomInviteReq createFromParcel(Parcel parcel) {
            byte[] buff = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp( buff );
            LiveRoomInviteReq tmp = new LiveRoomInviteReq();
            tmp.readFrom( is );
            return tmp;
        }

        @Override
        public LiveRoomInviteReq[] newArray(int size) {
            return new LiveRoomInviteReq[size];
        }
    };

    public String className() {
        return "Nimo.LiveRoomInviteReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.LiveRoomInviteReq";
    }

    /**
     * Static templates shared by all instances, created lazily inside readFrom rather than at
     * class load.
     */
    static UserId cache_tUser = null;
    static ArrayList<Long> cache_vUid	= null;

}
