/*
 * Holds one turntable's settings and converts them to and from the JCE tagged binary format, and
 * through that format to Android Parcels. Each of the twelve fields has a fixed tag from 0 to 11.
 * writeTo emits the fields in tag order and readFrom decodes them by the same tags, so the two
 * methods must change together. writeToParcel and CREATOR wrap that same encoding in a byte array,
 * so a Parcel round trip is a JCE round trip. Two static prototypes are created on the first
 * readFrom and shared by every instance; they tell the stream which types to decode for the nested
 * pay and award structs.
 */
package com.calnorel.wup.turntableservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/*
 * 转盘设置信息
 */
public class TurntableSettingInfo extends JceStruct implements Cloneable, android.os.Parcelable
{
    /**
     * These initializers give the values of an empty instance. They are also the fallbacks
     * readFrom passes for absent tags when it runs on a freshly built object. All of them are
     * zero, empty or null except iActivityType.
     */
    public int iCreateType = (int)(0);
    public String sTitle = "";
    public int iTurntableType = (int)(0);
    public int iParticipantNum = (int)(0);
    /**
     * Defaults to null, and writeTo leaves out tag 4 while it stays null; tAwardInfo and tag 6
     * behave the same way.
     */
    public PayInfo tPayInfo = null;
    public int iAutoParticipant = (int)(0);
    public AwardInfo tAwardInfo = null;
    public int iParticipantType = (int)(0);
    public int iParticipantMinNum = (int)(0);
    public int iDuration = (int)(0);
    public int iResetDuration = (int)(0);
    /**
     * This is the only non-zero default. A stream without tag 11, decoded into a new instance as
     * createFromParcel does, yields activity type 1.
     */
    public int iActivityType = (int)(1);

    /**
     * Field initializers run before this body, so each setter stores the value its field already
     * holds. The object ends up with exactly the defaults declared above.
     */
    public TurntableSettingInfo()
    {
        setICreateType(this.iCreateType);
        setSTitle(this.sTitle);
        setITurntableType(this.iTurntableType);
        setIParticipantNum(this.iParticipantNum);
        setTPayInfo(this.tPayInfo);
        setIAutoParticipant(this.iAutoParticipant);
        setTAwardInfo(this.tAwardInfo);
        setIParticipantType(this.iParticipantType);
        setIParticipantMinNum(this.iParticipantMinNum);
        setIDuration(this.iDuration);
        setIResetDuration(this.iResetDuration);
        setIActivityType(this.iActivityType);
    }

    /**
     * Stores each argument through its setter, with no checks and no copies. Null is accepted for
     * sTitle, tPayInfo and tAwardInfo, and it only makes writeTo skip that tag.
     */
    public TurntableSettingInfo(int iCreateType, String sTitle, int iTurntableType, int iParticipantNum, PayInfo tPayInfo, int iAutoParticipant, AwardInfo tAwardInfo, int iParticipantType, int iParticipantMinNum, int iDuration, int iResetDuration, int iActivityType)
    {
        setICreateType(iCreateType);
        setSTitle(sTitle);
        setITurntableType(iTurntableType);
        setIParticipantNum(iParticipantNum);
        setTPayInfo(tPayInfo);
        setIAutoParticipant(iAutoParticipant);
        setTAwardInfo(tAwardInfo);
        setIParticipantType(iParticipantType);
        setIParticipantMinNum(iParticipantMinNum);
        setIDuration(iDuration);
        setIResetDuration(iResetDuration);
        setIActivityType(iActivityType);
    }

    public int getIActivityType()
    {
        return iActivityType;
    }

    public int getIAutoParticipant()
    {
        return iAutoParticipant;
    }

    public int getICreateType()
    {
        return iCreateType;
    }

    public int getIDuration()
    {
        return iDuration;
    }

    public int getIParticipantMinNum()
    {
        return iParticipantMinNum;
    }

    public int getIParticipantNum()
    {
        return iParticipantNum;
    }

    public int getIParticipantType()
    {
        return iParticipantType;
    }

    public int getIResetDuration()
    {
        return iResetDuration;
    }

    public int getITurntableType()
    {
        return iTurntableType;
    }

    public String getSTitle()
    {
        return sTitle;
    }

    public AwardInfo getTAwardInfo()
    {
        return tAwardInfo;
    }

    public PayInfo getTPayInfo()
    {
        return tPayInfo;
    }

    /**
     * Setters assign directly with no validation, so the constructors and readFrom can store any
     * int, negative values included.
     */
    public void setIActivityType( int iActivityType )
    {
        this.iActivityType = iActivityType;
    }

    public void setIAutoParticipant( int iAutoParticipant )
    {
        this.iAutoParticipant = iAutoParticipant;
    }

    public void setICreateType( int iCreateType )
    {
        this.iCreateType = iCreateType;
    }

    public void setIDuration( int iDuration )
    {
        this.iDuration = iDuration;
    }

    public void setIParticipantMinNum( int iParticipantMinNum )
    {
        this.iParticipantMinNum = iParticipantMinNum;
    }

    public void setIParticipantNum( int iParticipantNum )
    {
        this.iParticipantNum = iParticipantNum;
    }

    public void setIParticipantType( int iParticipantType )
    {
        this.iParticipantType = iParticipantType;
    }

    public void setIResetDuration( int iResetDuration )
    {
        this.iResetDuration = iResetDuration;
    }

    public void setITurntableType( int iTurntableType )
    {
        this.iTurntableType = iTurntableType;
    }

    public void setSTitle( String sTitle )
    {
        this.sTitle = sTitle;
    }

    public void setTAwardInfo( AwardInfo tAwardInfo )
    {
        this.tAwardInfo = tAwardInfo;
    }

    public void setTPayInfo( PayInfo tPayInfo )
    {
        this.tPayInfo = tPayInfo;
    }

    @Override
    public void display( StringBuilder sb, int level )
    {
        // Appends every field with its name to sb at the given indent level, in tag order. Null
        // references are included, and the nested structs are rendered through their own display.
        JceDisplayer _ds = new JceDisplayer( sb, level );
        _ds.display( this.iCreateType, "iCreateType" );
        _ds.display( this.sTitle, "sTitle" );
        _ds.display( this.iTurntableType, "iTurntableType" );
        _ds.display( this.iParticipantNum, "iParticipantNum" );
        _ds.display( this.tPayInfo, "tPayInfo" );
        _ds.display( this.iAutoParticipant, "iAutoParticipant" );
        _ds.display( this.tAwardInfo, "tAwardInfo" );
        _ds.display( this.iParticipantType, "iParticipantType" );
        _ds.display( this.iParticipantMinNum, "iParticipantMinNum" );
        _ds.display( this.iDuration, "iDuration" );
        _ds.display( this.iResetDuration, "iResetDuration" );
        _ds.display( this.iActivityType, "iActivityType" );
    }

    /**
     * Compares all twelve fields through JceUtil.equals. Because of the getClass check, a subclass
     * instance never equals a TurntableSettingInfo, even when every field matches.
     */
    @Override
    public boolean equals( Object o )
    {
        if ( this == o ) return true;
        if ( o == null || ( getClass() != o.getClass() ) ) return false;
        TurntableSettingInfo t = (TurntableSettingInfo)o;
        return ( JceUtil.equals( this.iCreateType, t.iCreateType ) && JceUtil.equals( this.sTitle, t.sTitle )
                && JceUtil.equals( this.iTurntableType, t.iTurntableType ) && JceUtil.equals( this.iParticipantNum,
                        t.iParticipantNum ) && JceUtil.equals( this.tPayInfo, t.tPayInfo ) && JceUtil.equals(
                this.iAutoParticipant, t.iAutoParticipant )
                && JceUtil.equals( this.tAwardInfo, t.tAwardInfo ) && JceUtil.equals( this.iParticipantType,
                        t.iParticipantType ) && JceUtil.equals( this.iParticipantMinNum, t.iParticipantMinNum )
                && JceUtil.equals( this.iDuration, t.iDuration ) && JceUtil.equals( this.iResetDuration,
                        t.iResetDuration ) && JceUtil.equals( this.iActivityType, t.iActivityType ) );
    }

    @Override
    public int hashCode()
    {
        // Each field's hash goes into the slot matching its tag, and Arrays.hashCode folds the
        // slots as 31*h+slot starting from 1. For two slots [a,b] that gives (31+a)*31+b =
        // 961+31a+b. The same fields that equals compares feed the hash, so equal objects hash
        // alike.
        int[] arr = new int[12];
        arr[0] = JceUtil.hashCode( iCreateType );
        arr[1] = JceUtil.hashCode( sTitle );
        arr[2] = JceUtil.hashCode( iTurntableType );
        arr[3] = JceUtil.hashCode( iParticipantNum );
        arr[4] = JceUtil.hashCode( tPayInfo );
        arr[5] = JceUtil.hashCode( iAutoParticipant );
        arr[6] = JceUtil.hashCode( tAwardInfo );
        arr[7] = JceUtil.hashCode( iParticipantType );
        arr[8] = JceUtil.hashCode( iParticipantMinNum );
        arr[9] = JceUtil.hashCode( iDuration );
        arr[10] = JceUtil.hashCode( iResetDuration );
        arr[11] = JceUtil.hashCode( iActivityType );
        return Arrays.hashCode( arr );
    }

    /**
     * Returns the struct name qualified by its JCE module. fullClassName below returns the Java
     * class name instead, so the two differ in prefix.
     */
    public String className()
    {
        return "Nimo.TurntableSettingInfo";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.turntableservant.TurntableSettingInfo";
    }

    @Override
    public Object clone()
    {
        // Returns whatever super.clone produces; no field is copied here, nested structs included.
        // If CloneNotSupportedException is thrown, the empty catch leaves o null and the caller
        // receives null instead of an exception.
        Object o = null;
        try
        {
            o = super.clone();
        } catch ( CloneNotSupportedException ex )
        {
        }
        return o;
    }

    @Override
    public void readFrom( JceInputStream _is )
    {
        // Each numeric read passes the field's current value as the default for its optional tag.
        // A tag missing from the stream therefore leaves the field as it was before readFrom.
        this.setICreateType( _is.read( this.iCreateType, 0, false ) );
        // Unlike the numeric reads, the title is read without a fallback value.
        this.setSTitle( _is.readString( 1, false ) );
        this.setITurntableType( _is.read( this.iTurntableType, 2, false ) );
        this.setIParticipantNum( _is.read( this.iParticipantNum, 3, false ) );
        // The prototype is built only once and is then reused by later readFrom calls on any
        // instance. It only tells the stream which struct type tag 4 holds.
        if ( cache_tPayInfo == null )
        {
            cache_tPayInfo = new PayInfo();
        }
        // The decoded object replaces the tPayInfo reference through the setter; the existing
        // object is not filled in place.
        this.setTPayInfo( (PayInfo)_is.read( cache_tPayInfo, 4, false ) );
        this.setIAutoParticipant( _is.read( this.iAutoParticipant, 5, false ) );
        if ( cache_tAwardInfo == null )
        {
            cache_tAwardInfo = new AwardInfo();
        }
        this.setTAwardInfo( (AwardInfo)_is.read( cache_tAwardInfo, 6, false ) );
        this.setIParticipantType( _is.read( this.iParticipantType, 7, false ) );
        this.setIParticipantMinNum( _is.read( this.iParticipantMinNum, 8, false ) );
        this.setIDuration( _is.read( this.iDuration, 9, false ) );
        this.setIResetDuration( _is.read( this.iResetDuration, 10, false ) );
        this.setIActivityType( _is.read( this.iActivityType, 11, false ) );
    }

    @Override
    public void writeTo( JceOutputStream _os )
    {
        // Numeric fields are always written, even when zero, while null references are skipped.
        // These tag numbers must match readFrom, or decoding assigns values to the wrong fields.
        _os.write( this.iCreateType, 0 );
        if ( this.sTitle != null )
        {
            _os.write( this.sTitle, 1 );
        }
        _os.write( this.iTurntableType, 2 );
        _os.write( this.iParticipantNum, 3 );
        if ( this.tPayInfo != null )
        {
            _os.write( this.tPayInfo, 4 );
        }
        _os.write( this.iAutoParticipant, 5 );
        if ( this.tAwardInfo != null )
        {
            _os.write( this.tAwardInfo, 6 );
        }
        _os.write( this.iParticipantType, 7 );
        _os.write( this.iParticipantMinNum, 8 );
        _os.write( this.iDuration, 9 );
        _os.write( this.iResetDuration, 10 );
        _os.write( this.iActivityType, 11 );
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * Rebuilds an instance from the bytes writeToParcel stored. createByteArray must pair with
     * writeByteArray, and decoding into a new default instance keeps the defaults above for any
     * absent tag.
     */
    public static final android.os.Parcelable.Creator<TurntableSettingInfo> CREATOR =
            new android.os.Parcelable.Creator<TurntableSettingInfo>()
            {
                @Override
                public TurntableSettingInfo createFromParcel( Parcel _ar )
                {
                    byte[] _af = _ar.createByteArray();
                    JceInputStream is = new JceInputStream();
                    is.warp( _af );
                    TurntableSettingInfo value = new TurntableSettingInfo();
                    value.readFrom( is );
                    return value;
                }

                @Override
                public TurntableSettingInfo[] newArray( int size )
                {
                    return new TurntableSettingInfo[size];
                }
            };

    public void writeToParcel( Parcel paramParcel, int flags )
    {
        // Encodes the whole struct with writeTo and stores the result as a single byte array;
        // flags is ignored.
        JceOutputStream os = new JceOutputStream();
        this.writeTo( os );
        paramParcel.writeByteArray( os.toByteArray() );
    }

    /**
     * These prototypes are static, so all instances share them. readFrom assigns them lazily, and
     * nothing in this class changes them after creation.
     */
    static PayInfo cache_tPayInfo;
    static AwardInfo cache_tAwardInfo;
}
