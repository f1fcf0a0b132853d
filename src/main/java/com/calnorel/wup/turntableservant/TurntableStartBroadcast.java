/*
 * Carries one turntable broadcast (id, room, anchor, settings, state, timing, participants and
 * prize pool) and converts it to and from the JCE tagged format and Android Parcels. writeTo
 * writes fields under tags 0 to 11 and readFrom reads the same tags, so the two must stay aligned.
 * Tag 3 holds a TurntableSettingInfo, so decoding a broadcast also runs
 * TurntableSettingInfo.readFrom with that class's own static prototypes. Three static prototypes,
 * made on the first readFrom and shared across instances, give the stream the types for tags 3, 10
 * and 11. Parcel support wraps this encoding in one byte array.
 */
package com.calnorel.wup.turntableservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/*
 * 转盘开始信息列表广播
 */
public class TurntableStartBroadcast extends JceStruct implements Cloneable, Parcelable
{
    /**
     * Starts empty rather than null, so a default instance still writes tag 0.
     */
    public String sTurnId = "";                 //转盘Id
    public long lRoomId = 0L;                   //房间Id
    public long lAnchorUid = 0L;                //主播UID
    /**
     * Stays null until set or decoded, and writeTo omits tag 3 while it is null.
     */
    public TurntableSettingInfo tSettingInfo = null;//转盘设置信息
    public int iState = 0;                      //转盘状态
    public int iRoundDuration = 0;              //转盘一轮总时长
    public long lStartTimeSec = 0L;             //转盘开始时间
    public long lFinishTimeSec = 0L;            //转盘完成时间
    public long lEndTimeSec = 0L;               //转盘结束时间
    /**
     * Stored on its own; nothing in this class derives it from the start, finish or end times.
     */
    public int iLeftTimeSec = 0;                //剩余时间（秒）
    /**
     * A null list is left out of the stream entirely, while an empty non-null list is still
     * written under tag 10.
     */
    public ArrayList<ParticipantUserInfo> vParticipantUserList = null; //参与者列表
    public PrizePoolInfo tPrizePoolInfo = null; //奖池信息

    public TurntableStartBroadcast()
    {
        // Field initializers run first, so these calls store the defaults the fields already hold:
        // empty id, zero numbers and null references.
        setSTurnId(this.sTurnId);
        setLRoomId(this.lRoomId);
        setLAnchorUid(this.lAnchorUid);
        setTSettingInfo(this.tSettingInfo);
        setIState(this.iState);
        setIRoundDuration(this.iRoundDuration);
        setLStartTimeSec(this.lStartTimeSec);
        setLFinishTimeSec(this.lFinishTimeSec);
        setLEndTimeSec(this.lEndTimeSec);
        setILeftTimeSec(this.iLeftTimeSec);
        setVParticipantUserList(this.vParticipantUserList);
        setTPrizePoolInfo(this.tPrizePoolInfo);
    }

    public TurntableStartBroadcast(String sTurnId, long lRoomId, long lAnchorUid, TurntableSettingInfo tSettingInfo, int iState, int iRoundDuration, long lStartTimeSec, long lFinishTimeSec, long lEndTimeSec, int iLeftTimeSec, ArrayList<ParticipantUserInfo> vParticipantUserList, PrizePoolInfo tPrizePoolInfo)
    {
        // References are stored as given, with no copies. The caller and this object share the
        // same settings, list and prize pool, so later changes by either side are visible to both.
        setSTurnId(sTurnId);
        setLRoomId(lRoomId);
        setLAnchorUid(lAnchorUid);
        setTSettingInfo(tSettingInfo);
        setIState(iState);
        setIRoundDuration(iRoundDuration);
        setLStartTimeSec(lStartTimeSec);
        setLFinishTimeSec(lFinishTimeSec);
        setLEndTimeSec(lEndTimeSec);
        setILeftTimeSec(iLeftTimeSec);
        setVParticipantUserList(vParticipantUserList);
        setTPrizePoolInfo(tPrizePoolInfo);
    }

    public int getILeftTimeSec()
    {
        return iLeftTimeSec;
    }

    public int getIRoundDuration()
    {
        return iRoundDuration;
    }

    public int getIState()
    {
        return iState;
    }

    public long getLAnchorUid()
    {
        return lAnchorUid;
    }

    public long getLEndTimeSec()
    {
        return lEndTimeSec;
    }

    public long getLFinishTimeSec()
    {
        return lFinishTimeSec;
    }

    public long getLRoomId()
    {
        return lRoomId;
    }

    public long getLStartTimeSec()
    {
        return lStartTimeSec;
    }

    public String getSTurnId()
    {
        return sTurnId;
    }

    public PrizePoolInfo getTPrizePoolInfo()
    {
        return tPrizePoolInfo;
    }

    public TurntableSettingInfo getTSettingInfo()
    {
        return tSettingInfo;
    }

    public ArrayList<ParticipantUserInfo> getVParticipantUserList()
    {
        return vParticipantUserList;
    }

    public void setILeftTimeSec( int iLeftTimeSec )
    {
        this.iLeftTimeSec = iLeftTimeSec;
    }

    public void setIRoundDuration( int iRoundDuration )
    {
        this.iRoundDuration = iRoundDuration;
    }

    public void setIState( int iState )
    {
        this.iState = iState;
    }

    public void setLAnchorUid( long lAnchorUid )
    {
        this.lAnchorUid = lAnchorUid;
    }

    public void setLEndTimeSec( long lEndTimeSec )
    {
        this.lEndTimeSec = lEndTimeSec;
    }

    public void setLFinishTimeSec( long lFinishTimeSec )
    {
        this.lFinishTimeSec = lFinishTimeSec;
    }

    public void setLRoomId( long lRoomId )
    {
        this.lRoomId = lRoomId;
    }

    public void setLStartTimeSec( long lStartTimeSec )
    {
        this.lStartTimeSec = lStartTimeSec;
    }

    public void setSTurnId( String sTurnId )
    {
        this.sTurnId = sTurnId;
    }

    public void setTPrizePoolInfo( PrizePoolInfo tPrizePoolInfo )
    {
        this.tPrizePoolInfo = tPrizePoolInfo;
    }

    public void setTSettingInfo( TurntableSettingInfo tSettingInfo )
    {
        this.tSettingInfo = tSettingInfo;
    }

    public void setVParticipantUserList( ArrayList<ParticipantUserInfo> vParticipantUserList )
    {
        this.vParticipantUserList = vParticipantUserList;
    }

    @Override
    public void display( StringBuilder sb, int level )
    {
        // Appends each field with its name to sb at the given level, in tag order. The nested
        // settings, each list element and the prize pool are rendered through their own display
        // output.
        JceDisplayer _ds = new JceDisplayer( sb, level );
        _ds.display( this.sTurnId, "sTurnId" );
        _ds.display( this.lRoomId, "lRoomId" );
        _ds.display( this.lAnchorUid, "lAnchorUid" );
        _ds.display( this.tSettingInfo, "tSettingInfo" );
        _ds.display( this.iState, "iState" );
        _ds.display( this.iRoundDuration, "iRoundDuration" );
        _ds.display( this.lStartTimeSec, "lStartTimeSec" );
        _ds.display( this.lFinishTimeSec, "lFinishTimeSec" );
        _ds.display( this.lEndTimeSec, "lEndTimeSec" );
        _ds.display( this.iLeftTimeSec, "iLeftTimeSec" );
        _ds.display( this.vParticipantUserList, "vParticipantUserList" );
        _ds.display( this.tPrizePoolInfo, "tPrizePoolInfo" );
    }

    @Override
    public boolean equals( Object o )
    {
        // Compares all twelve fields, with the list compared as a whole through JceUtil.equals.
        // Because of the getClass check, subclass instances never compare equal.
        if ( this == o ) return true;
        if ( o == null || getClass() != o.getClass() ) return false;
        TurntableStartBroadcast t = (TurntableStartBroadcast)o;
        return ( JceUtil.equals( this.sTurnId, t.sTurnId ) && JceUtil.equals( this.lRoomId, t.lRoomId )
                && JceUtil.equals( this.lAnchorUid, t.lAnchorUid ) && JceUtil.equals( this.tSettingInfo, t.tSettingInfo )
                && JceUtil.equals( this.iState, t.iState ) && JceUtil.equals( this.iRoundDuration, t.iRoundDuration )
                && JceUtil.equals( this.lStartTimeSec, t.lStartTimeSec ) && JceUtil.equals( this.lFinishTimeSec,
                        t.lFinishTimeSec )
                && JceUtil.equals( this.lEndTimeSec, t.lEndTimeSec ) && JceUtil.equals( this.iLeftTimeSec,
                        t.iLeftTimeSec )
                && JceUtil.equals( this.vParticipantUserList, t.vParticipantUserList ) && JceUtil.equals(
                this.tPrizePoolInfo, t.tPrizePoolInfo ) );
    }

    @Override
    public int hashCode()
    {
        // Each slot holds one field's hash in tag order, and Arrays.hashCode weighs slots by
        // position. Swapping the values of lRoomId and lAnchorUid, [a,b] versus [b,a], changes the
        // result by 30a−30b, so field order matters.
        int[] arr = new int[12];
        arr[0] = JceUtil.hashCode( sTurnId );
        arr[1] = JceUtil.hashCode( lRoomId );
        arr[2] = JceUtil.hashCode( lAnchorUid );
        arr[3] = JceUtil.hashCode( tSettingInfo );
        arr[4] = JceUtil.hashCode( iState );
        arr[5] = JceUtil.hashCode( iRoundDuration );
        arr[6] = JceUtil.hashCode( lStartTimeSec );
        arr[7] = JceUtil.hashCode( lFinishTimeSec );
        arr[8] = JceUtil.hashCode( lEndTimeSec );
        arr[9] = JceUtil.hashCode( iLeftTimeSec );
        arr[10] = JceUtil.hashCode( vParticipantUserList );
        arr[11] = JceUtil.hashCode( tPrizePoolInfo );
        return Arrays.hashCode( arr );
    }

    public String className()
    {
        // Returns the struct name qualified by its JCE module, which differs from the Java name
        // fullClassName gives.
        return "Nimo.TurntableStartBroadcast";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.turntableservant.TurntableStartBroadcast";
    }

    @Override
    public Object clone()
    {
        // super.clone's result is returned directly, and nothing here copies the participant list
        // or nested structs. If CloneNotSupportedException is thrown, the empty catch makes the
        // method return null.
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
        // The id is read without a fallback, while each numeric read below passes the current
        // field value as the default for its optional tag.
        this.setSTurnId( _is.readString( 0, false ) );
        this.setLRoomId( _is.read( this.lRoomId, 1, false ) );
        this.setLAnchorUid( _is.read( this.lAnchorUid, 2, false ) );
        // Created once and reused; it only tells the stream that tag 3 holds a
        // TurntableSettingInfo, whose own readFrom then decodes it.
        if ( cache_tSettingInfo == null )
        {
            cache_tSettingInfo = new TurntableSettingInfo();
        }
        this.setTSettingInfo( (TurntableSettingInfo)_is.read( cache_tSettingInfo, 3, false ) );
        this.setIState( _is.read( this.iState, 4, false ) );
        this.setIRoundDuration( _is.read( this.iRoundDuration, 5, false ) );
        this.setLStartTimeSec( _is.read( this.lStartTimeSec, 6, false ) );
        this.setLFinishTimeSec( _is.read( this.lFinishTimeSec, 7, false ) );
        this.setLEndTimeSec( _is.read( this.lEndTimeSec, 8, false ) );
        this.setILeftTimeSec( _is.read( this.iLeftTimeSec, 9, false ) );
        // The prototype list holds one ParticipantUserInfo so the stream can learn the element
        // type, since an empty list carries no element type to decode against.
        if ( cache_vParticipantUserList == null )
        {
            cache_vParticipantUserList = new ArrayList<>();
            ParticipantUserInfo tmp = new ParticipantUserInfo();
            cache_vParticipantUserList.add( tmp );
        }
        // The raw ArrayList cast relies on the stream having built ParticipantUserInfo elements
        // from the prototype, and the result replaces the field reference.
        this.setVParticipantUserList( (ArrayList)_is.read( cache_vParticipantUserList, 10, false ) );
        if ( cache_tPrizePoolInfo == null )
        {
            cache_tPrizePoolInfo = new PrizePoolInfo();
        }
        this.setTPrizePoolInfo( (PrizePoolInfo)_is.read( cache_tPrizePoolInfo, 11, false ) );
    }

    @Override
    public void writeTo( JceOutputStream _os )
    {
        // Null references are skipped and primitives are always written, zeros included. Tag
        // numbers here must match readFrom one for one.
        if ( this.sTurnId != null )
        {
            _os.write( this.sTurnId, 0 );
        }
        _os.write( this.lRoomId, 1 );
        _os.write( this.lAnchorUid, 2 );
        if ( this.tSettingInfo != null )
        {
            _os.write( this.tSettingInfo, 3 );
        }
        _os.write( this.iState, 4 );
        _os.write( this.iRoundDuration, 5 );
        _os.write( this.lStartTimeSec, 6 );
        _os.write( this.lFinishTimeSec, 7 );
        _os.write( this.lEndTimeSec, 8 );
        _os.write( this.iLeftTimeSec, 9 );
        if ( this.vParticipantUserList != null )
        {
            _os.write( this.vParticipantUserList, 10 );
        }
        if ( this.tPrizePoolInfo != null )
        {
            _os.write( this.tPrizePoolInfo, 11 );
        }
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * Decodes the byte array from writeToParcel into a new default instance. createByteArray must
     * pair with writeByteArray, and fields whose tags are absent keep their defaults.
     */
    public static final Creator<TurntableStartBroadcast> CREATOR = new Creator<TurntableStartBroadcast>()
    {
        @Override
        public TurntableStartBroadcast createFromParcel( Parcel _ar )
        {
            byte[] _af = _ar.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp( _af );
            TurntableStartBroadcast value = new TurntableStartBroadcast();
            value.readFrom( is );
            return value;
        }

        @Override
        public TurntableStartBroadcast[] newArray( int size )
        {
            return new TurntableStartBroadcast[size];
        }
    };

    @Override
    public void writeToParcel( Parcel paramParcel, int flags )
    {
        // Serializes the whole broadcast, nested settings and list included, through writeTo and
        // stores it as one byte array; flags is ignored.
        JceOutputStream os = new JceOutputStream();
        this.writeTo( os );
        paramParcel.writeByteArray( os.toByteArray() );
    }

    /**
     * These static prototypes are shared by all instances. readFrom creates them lazily, and
     * nothing in this class changes them afterwards.
     */
    static TurntableSettingInfo cache_tSettingInfo;
    static ArrayList<ParticipantUserInfo> cache_vParticipantUserList;
    static PrizePoolInfo cache_tPrizePoolInfo;
}
