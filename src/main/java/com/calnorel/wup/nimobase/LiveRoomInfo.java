/*
 * Holds thirteen values for a JCE-encoded struct and converts them between JCE byte streams and
 * Android Parcels. writeTo encodes the fields under tags 0 to 12 in declaration order, and
 * readFrom reads the same tags back through the setters, so the two must stay aligned tag for tag.
 * sPrivateKey is the only reference field, and it alone is written conditionally. Parcel support
 * stores the JCE bytes as one array and decodes them through readFrom. equals, hashCode and
 * display each cover all thirteen fields in the same order.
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

public class LiveRoomInfo extends JceStruct implements Cloneable , Parcelable {

    /**
     * The field order here matches tags 0 to 12 on the wire, so a new field needs an unused tag
     * added to both readFrom and writeTo.
     */
    public int      iLiveStatus     = 0;
    public long     lPid            = 0L;
    public long     lLiveId         = 0L;
    public int      iBusinessType   = 0;
    public int      iTemplateType   = 0;
    public int      iLiveInter      = 0;
    public int      iLiveType       = 0;
    public int      iPrivilege      = 0;
    /**
     * Starts as an empty string rather than null, so a default instance still writes tag 8.
     */
    public String   sPrivateKey     = "";
    public long     lEntranceFee    = 0L;
    public int      iMaskSeconds    = 0;
    /**
     * The only floating-point field; it is compared and hashed through JceUtil like the others and
     * encoded under tag 11.
     */
    public double   dScale          = 0d;
    public int      iMuteSeconds    = 0;

    /**
     * Re-applies every initializer through its setter, leaving numbers at zero and the key as an
     * empty string.
     */
    public LiveRoomInfo() {
        setILiveStatus( this.iLiveStatus );
        setLPid( this.lPid );
        setLLiveId( this.lLiveId );
        setIBusinessType( this.iBusinessType );
        setITemplateType( this.iTemplateType );
        setILiveInter( this.iLiveInter );
        setILiveType( this.iLiveType );
        setIPrivilege( this.iPrivilege );
        setSPrivateKey( this.sPrivateKey );
        setLEntranceFee( this.lEntranceFee );
        setIMaskSeconds( this.iMaskSeconds );
        setDScale( this.dScale );
        setIMuteSeconds( this.iMuteSeconds );
    }

    /**
     * Every argument goes straight to its setter without checks, so a null sPrivateKey is kept as
     * null.
     */
    public LiveRoomInfo(
            int iLiveStatus
            , long lPid
            , long lLiveId
            , int iBusinessType
            , int iTemplateType
            , int iLiveInter
            , int iLiveType
            , int iPrivilege
            , String sPrivateKey
            , long lEntranceFee
            , int iMaskSeconds
            , double dScale
            , int iMuteSeconds
    ) {
        setILiveStatus( iLiveStatus );
        setLPid( lPid );
        setLLiveId( lLiveId );
        setIBusinessType( iBusinessType );
        setITemplateType( iTemplateType );
        setILiveInter( iLiveInter );
        setILiveType( iLiveType );
        setIPrivilege( iPrivilege );
        setSPrivateKey( sPrivateKey );
        setLEntranceFee( lEntranceFee );
        setIMaskSeconds( iMaskSeconds );
        setDScale( dScale );
        setIMuteSeconds( iMuteSeconds );
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Writes each field with its name at the given indent level, in tag order, for debug text.
        JceDisplayer _jd = new JceDisplayer(sb, level);
        _jd.display( this.iLiveStatus , "iLiveStatus" );
        _jd.display( this.lPid , "lPid" );
        _jd.display( this.lLiveId , "lLiveId" );
        _jd.display( this.iBusinessType , "iBusinessType" );
        _jd.display( this.iTemplateType , "iTemplateType" );
        _jd.display( this.iLiveInter , "iLiveInter" );
        _jd.display( this.iLiveType , "iLiveType" );
        _jd.display( this.iPrivilege , "iPrivilege" );
        _jd.display( this.sPrivateKey , "sPrivateKey" );
        _jd.display( this.lEntranceFee , "lEntranceFee" );
        _jd.display( this.iMaskSeconds , "iMaskSeconds" );
        _jd.display( this.dScale , "dScale" );
        _jd.display( this.iMuteSeconds , "iMuteSeconds" );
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
        LiveRoomInfo other = (LiveRoomInfo)obj;
        // Fields are compared in tag order through JceUtil, and the first mismatch ends the chain;
        // a null sPrivateKey on either side is handled by JceUtil.equals.
        return
                (
                        JceUtil.equals( this.iLiveStatus , other.iLiveStatus )
                                &&	JceUtil.equals( this.lPid , other.lPid )
                                &&	JceUtil.equals( this.lLiveId , other.lLiveId )
                                &&	JceUtil.equals( this.iBusinessType , other.iBusinessType )
                                &&	JceUtil.equals( this.iTemplateType , other.iTemplateType )
                                &&	JceUtil.equals( this.iLiveInter , other.iLiveInter )
                                &&	JceUtil.equals( this.iLiveType , other.iLiveType )
                                &&	JceUtil.equals( this.iPrivilege , other.iPrivilege )
                                &&	JceUtil.equals( this.sPrivateKey , other.sPrivateKey )
                                &&	JceUtil.equals( this.lEntranceFee , other.lEntranceFee )
                                &&	JceUtil.equals( this.iMaskSeconds , other.iMaskSeconds )
                                &&	JceUtil.equals( this.dScale , other.dScale )
                                &&	JceUtil.equals( this.iMuteSeconds , other.iMuteSeconds )
                );
    }

    @Override
    public int hashCode() {
        // The thirteen per-field hashes are combined positionally, so reordering these entries
        // changes every hash value while equality stays the same.
        return Arrays.hashCode( new int[]{
                JceUtil.hashCode( iLiveStatus ),
                JceUtil.hashCode( lPid ),
                JceUtil.hashCode( lLiveId ),
                JceUtil.hashCode( iBusinessType ),
                JceUtil.hashCode( iTemplateType ),
                JceUtil.hashCode( iLiveInter ),
                JceUtil.hashCode( iLiveType ),
                JceUtil.hashCode( iPrivilege ),
                JceUtil.hashCode( sPrivateKey ),
                JceUtil.hashCode( lEntranceFee ),
                JceUtil.hashCode( iMaskSeconds ),
                JceUtil.hashCode( dScale ),
                JceUtil.hashCode( iMuteSeconds )
        } );
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Numeric reads fall back to the current field value when a tag is absent, so readFrom on
        // a reused instance keeps old values for missing tags.
        this.setILiveStatus( _is.read( iLiveStatus , 0 , false) );
        this.setLPid( _is.read( lPid , 1 , false) );
        this.setLLiveId( _is.read( lLiveId , 2 , false) );
        this.setIBusinessType( _is.read( iBusinessType , 3 , false) );
        this.setITemplateType( _is.read( iTemplateType , 4 , false) );
        this.setILiveInter( _is.read( iLiveInter , 5 , false) );
        this.setILiveType( _is.read( iLiveType , 6 , false) );
        this.setIPrivilege( _is.read( iPrivilege , 7 , false) );
        // Unlike the numeric reads, no current value is passed here, so the result for a missing
        // tag 8 is whatever readString returns.
        this.setSPrivateKey( _is.readString( 8 , false) );
        this.setLEntranceFee( _is.read( lEntranceFee , 9 , false) );
        this.setIMaskSeconds( _is.read( iMaskSeconds , 10 , false) );
        this.setDScale( _is.read( dScale , 11 , false) );
        this.setIMuteSeconds( _is.read( iMuteSeconds , 12 , false) );
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write( iLiveStatus , 0 );
        _os.write( lPid , 1 );
        _os.write( lLiveId , 2 );
        _os.write( iBusinessType , 3 );
        _os.write( iTemplateType , 4 );
        _os.write( iLiveInter , 5 );
        _os.write( iLiveType , 6 );
        _os.write( iPrivilege , 7 );
        // A null key is skipped, so tag 8 is absent from the output, and on decode readString
        // decides what the field becomes.
        if ( null != this.sPrivateKey ) {
            _os.write( this.sPrivateKey , 8 );
        }
        // Tags resume at 9 after the optional string, and all remaining primitives are written
        // unconditionally.
        _os.write( lEntranceFee , 9 );
        _os.write( iMaskSeconds , 10 );
        _os.write( dScale , 11 );
        _os.write( iMuteSeconds , 12 );
    }

    public int getILiveStatus() {
        return iLiveStatus;
    }

    public void setILiveStatus(int iLiveStatus) {
        this.iLiveStatus = iLiveStatus;
    }

    public long getLPid() {
        return lPid;
    }

    public void setLPid(long lPid) {
        this.lPid = lPid;
    }

    public long getLLiveId() {
        return lLiveId;
    }

    public void setLLiveId(long lLiveId) {
        this.lLiveId = lLiveId;
    }

    public int getIBusinessType() {
        return iBusinessType;
    }

    public void setIBusinessType(int iBusinessType) {
        this.iBusinessType = iBusinessType;
    }

    public int getITemplateType() {
        return iTemplateType;
    }

    public void setITemplateType(int iTemplateType) {
        this.iTemplateType = iTemplateType;
    }

    public int getILiveInter() {
        return iLiveInter;
    }

    public void setILiveInter(int iLiveInter) {
        this.iLiveInter = iLiveInter;
    }

    public int getILiveType() {
        return iLiveType;
    }

    public void setILiveType(int iLiveType) {
        this.iLiveType = iLiveType;
    }

    public int getIPrivilege() {
        return iPrivilege;
    }

    public void setIPrivilege(int iPrivilege) {
        this.iPrivilege = iPrivilege;
    }

    public String getSPrivateKey() {
        return sPrivateKey;
    }

    /**
     * No null or length check; whatever is set here is what writeTo and equals see.
     */
    public void setSPrivateKey(String sPrivateKey) {
        this.sPrivateKey = sPrivateKey;
    }

    public long getLEntranceFee() {
        return lEntranceFee;
    }

    public void setLEntranceFee(long lEntranceFee) {
        this.lEntranceFee = lEntranceFee;
    }

    public int getIMaskSeconds() {
        return iMaskSeconds;
    }

    public void setIMaskSeconds(int iMaskSeconds) {
        this.iMaskSeconds = iMaskSeconds;
    }

    public double getDScale() {
        return dScale;
    }

    /**
     * Any double is stored as given, including NaN; equality then depends on JceUtil.equals.
     */
    public void setDScale(double dScale) {
        this.dScale = dScale;
    }

    public int getIMuteSeconds() {
        return iMuteSeconds;
    }

    public void setIMuteSeconds(int iMuteSeconds) {
        this.iMuteSeconds = iMuteSeconds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes through writeTo, so the parcel content is exactly the JCE form, tags and all.
        JceOutputStream os = new JceOutputStream();
        this.writeTo( os );
        parcel.writeByteArray( os.toByteArray() );
    }

    public static final Parcelable.Creator<LiveRoomInfo> CREATOR = new Parcelable.Creator<LiveRoomInfo>() {
        @Override
        public LiveRoomInfo createFromParcel(Parcel parcel) {
            // Reverses writeToParcel: the stored byte array becomes the input for readFrom on a
            // default instance.
            byte[] buff = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp( buff );
            LiveRoomInfo tmp = new LiveRoomInfo();
            // The instance starts from defaults, so any tag missing from the bytes keeps its
            // constructor value.
            tmp.readFrom( is );
            return tmp;
        }

        @Override
        public LiveRoomInfo[] newArray(int size) {
            return new LiveRoomInfo[size];
        }
    };

    /**
     * A fixed struct name, distinct from the Java name returned by fullClassName.
     */
    public String className() {
        return "Nimo.LiveRoomInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.LiveRoomInfo";
    }

}
