/*
 * Request for a single extension app's JWT, naming the user, extension app, extension instance,
 * product-line pid and room. Fields map to Jce tags 0 to 4 in declaration order, and writeTo and
 * readFrom must keep that mapping. The Parcelable support carries the same Jce bytes inside a
 * Parcel, so both paths stay in step.
 */
package com.dallevex.anchor.MidExtAuth;

import com.duowan.HUYA.UserId;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 获取单个扩展应用JWT
 */
public class GetJWTReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static template instance handed to the stream so it knows to decode tag 0 as a UserId; it is
     * created lazily on the first readFrom and shared by all instances.
     */
    static com.duowan.HUYA.UserId cache_tId;

    /**
     * 用户ID
     */
    public com.duowan.HUYA.UserId tId = null;

    /**
     * 拓展应用appId
     */
    public String appId = "";

    /**
     * 拓展应用应用实例
     */
    public String extUuid = "";

    /**
     * 用户产品线相关pid
     */
    public long pid = 0;

    /**
     * 房间id
     */
    public int roomId = 0;

    /**
     * Makes the copy through super.clone; if CloneNotSupportedException is thrown the result is
     * null.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = (Object)super.clone();
        }
        catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.tId, "tId");
        jd.display(this.appId, "appId");
        jd.display(this.extUuid, "extUuid");
        jd.display(this.pid, "pid");
        jd.display(this.roomId, "roomId");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() !=  o.getClass()) {
            return false;
        }

        GetJWTReq other = ((GetJWTReq) o);

        // Equality and hashCode cover all five fields, so two requests that differ only in roomId
        // are unequal.
        return ( JceUtil.equals(this.tId, other.tId) ) 
            && ( JceUtil.equals(this.appId, other.appId) ) 
            && ( JceUtil.equals(this.extUuid, other.extUuid) ) 
            && ( JceUtil.equals(this.pid, other.pid) ) 
            && ( JceUtil.equals(this.roomId, other.roomId) );
    }

    public String className() {
        return "MidExtAuth.GetJWTReq";
    }

    public String getAppId() {
        return appId;
    }

    public String getExtUuid() {
        return extUuid;
    }

    public long getPid() {
        return pid;
    }

    public int getRoomId() {
        return roomId;
    }

    public com.duowan.HUYA.UserId getTId() {
        return tId;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[] {
            JceUtil.hashCode(this.tId)
            , JceUtil.hashCode(this.appId)
            , JceUtil.hashCode(this.extUuid)
            , JceUtil.hashCode(this.pid)
            , JceUtil.hashCode(this.roomId)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The template is built only once, and later reads reuse it.
        if (cache_tId == null) 
        {
            cache_tId = new com.duowan.HUYA.UserId();
        }
        // The read result is cast back to UserId because the stream returns a general struct.
        this.setTId((com.duowan.HUYA.UserId)_is.read(cache_tId, 0, false));

        this.setAppId(_is.readString(1, false));
        this.setExtUuid(_is.readString(2, false));
        // Primitive tags pass their current value as the default used when the tag is missing; for
        // example, a fresh instance keeps pid 0 and roomId 0.
        this.setPid(_is.read(this.pid, 3, false));
        this.setRoomId(_is.read(this.roomId, 4, false));
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setExtUuid(String extUuid) {
        this.extUuid = extUuid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setTId(com.duowan.HUYA.UserId tId) {
        this.tId = tId;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Null object fields are skipped, so when only tId is null, just tags 1 to 4 reach the
        // stream.
        if ( this.tId != null ) {
            _os.write(this.tId, 0);

        }

        if ( this.appId != null ) {
            _os.write(this.appId, 1);

        }

        if ( this.extUuid != null ) {
            _os.write(this.extUuid, 2);

        }
        // pid and roomId are primitives and are always written, even when 0.
        _os.write(this.pid, 3);
        _os.write(this.roomId, 4);
    }

    @Override
    public void writeToParcel(Parcel parcel, int _flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo( _os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Parcelable.Creator<GetJWTReq> CREATOR = new Parcelable.Creator<GetJWTReq>()
    {
        @Override
        public GetJWTReq createFromParcel(Parcel parcel) 
        {
            JceInputStream _is = new JceInputStream();
            byte[] buff = parcel.createByteArray();
            // Decodes the exact bytes writeToParcel produced, using the same tag order.
            _is.warp(buff);
            GetJWTReq jceObj = new GetJWTReq();

            jceObj.readFrom(_is);
            return jceObj;
        }

        @Override
        public GetJWTReq[] newArray(int size) {
            return new GetJWTReq[size];
        }
    };

    public String fullClassName()
    {
        return "com.duowan.MidExtAuth.GetJWTReq";
    }

    public GetJWTReq() 
    {
        setTId( this.tId );
        setAppId( this.appId );
        setExtUuid( this.extUuid );
        setPid( this.pid );
        setRoomId( this.roomId );
    }

    public int describeContents()
    {
        return 0;
    }


    /**
     * Stores the given references as they are; a null object argument later just omits its tag on
     * write.
     */
    public GetJWTReq(com.duowan.HUYA.UserId tId, String appId, String extUuid, long pid, int roomId) 
    {
        setTId( tId );
        setAppId( appId );
        setExtUuid( extUuid );
        setPid( pid );
        setRoomId( roomId );
    }
}
