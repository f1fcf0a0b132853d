/*
 * Carries the fields of a room-message delivery request and converts them to and from JCE tagged
 * binary form. The fields are a user id, authorization, app and extUuid strings, a pid and room
 * number, an event name, a message body and a nested common request. readFrom and writeTo share
 * tag numbers 0 to 8, one per field, and every encode or decode goes through those two methods.
 * writeToParcel encodes via writeTo into one byte array, and CREATOR decodes that array into a
 * default-constructed instance via readFrom. equals, hashCode and display all cover the same nine
 * fields. Two static cache fields, shared by every instance, hold the templates readFrom passes
 * when decoding the nested structs.
 */
package com.dallevex.anchor.MidExtCapability;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.duowan.HUYA.UserId;

import java.util.Arrays;

/**
 * 房间消息转发
 */
public class DeliverRoomMsgByUnionIdReq extends JceStruct implements Cloneable ,Parcelable {
    /**
     * 用户id
     */
    public  UserId tId  = null;

    /**
     * 鉴权信息
     */
    public  String authorization  = "";

    /**
     * 应用id
     */
    public  String appId  = "";

    /**
     * 用户信息
     */
    public  String extUuid  = "";

    /**
     * 房间pid
     */
    public  long pid  = 0L;

    /**
     * 房间号
     */
    public  int roomId  = 0;

    /**
     * 消息类型
     */
    public  String event  = "";

    /**
     * 消息内容
     */
    public  String message  = "";

    /**
     * Nested request, written under tag 8. Its type is the ExtCommonRequest of the MidExtComm
     * package, a different Java class from the ExtCommonRequest declared in MidExtCapability, so
     * an instance of that one cannot be assigned here.
     */
    public  com.dallevex.anchor.MidExtComm.ExtCommonRequest request  = null;

    /**
     * Field initializers have already run, so these setter calls only reassign the same defaults:
     * null for tId and request, empty strings, and zero for pid and roomId. CREATOR relies on this
     * starting state before readFrom fills it.
     */
    public DeliverRoomMsgByUnionIdReq () {
        this.setTId(null);
        this.setAuthorization(authorization);
        this.setAppId(appId);
        this.setExtUuid(extUuid);
        this.setPid(pid);
        this.setRoomId(roomId);
        this.setEvent(event);
        this.setMessage(message);
        this.setRequest(request);
    }

    /**
     * Stores each argument as given through its setter, with no null checks; a null string or
     * struct passed here is later left out by writeTo.
     */
    public DeliverRoomMsgByUnionIdReq (
        UserId tId,
        String authorization,
        String appId,
        String extUuid,
        long pid,
        int roomId,
        String event,
        String message,
        com.dallevex.anchor.MidExtComm.ExtCommonRequest request) {
        this.setTId(tId);
        this.setAuthorization(authorization);
        this.setAppId(appId);
        this.setExtUuid(extUuid);
        this.setPid(pid);
        this.setRoomId(roomId);
        this.setEvent(event);
        this.setMessage(message);
        this.setRequest(request);
    }

    /**
     * Decodes fields by tag, each marked not required, so input that lacks a tag does not make the
     * read fail.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        // The static template is created once, on the first decode by any instance, and reused
        // afterwards; it is passed to the stream as the struct type to decode at tag 0.
        if (null == cache_tId) {
            cache_tId = new UserId();
        }
        this.setTId( (UserId) _is.read(cache_tId, 0, false));

        this.setAuthorization(_is.readString(1, false));

        this.setAppId(_is.readString(2, false));

        this.setExtUuid(_is.readString(3, false));

        // For primitives the current value is the fallback. On a fresh instance from CREATOR,
        // input without tag 4 leaves pid at 0, and input without tag 5 leaves roomId at 0.
        this.setPid(_is.read(pid, 4, false));

        this.setRoomId(_is.read(roomId, 5, false));

        this.setEvent(_is.readString(6, false));

        this.setMessage(_is.readString(7, false));

        // Same lazily created, shared template as cache_tId, here for the nested request at tag 8.
        if ( null == cache_request ) {
            cache_request = new com.dallevex.anchor.MidExtComm.ExtCommonRequest();
        }
        this.setRequest( (com.dallevex.anchor.MidExtComm.ExtCommonRequest) _is.read(cache_request, 8, false));
    }

    /**
     * Writes fields in tag order 0 to 8. Each tag must stay equal to the one readFrom uses for
     * that field, or a round trip puts values into the wrong fields.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        // Null references are skipped, so their tag is simply absent from the bytes. pid and
        // roomId below are primitives and are always written, even when zero.
        if ( null != this.tId ){
            _os.write(this.tId, 0);
        }

        if ( null != this.authorization ){
            _os.write(this.authorization, 1);
        }

        if ( null != this.appId ){
            _os.write(this.appId, 2);
        }

        if ( null != this.extUuid ){
            _os.write(this.extUuid, 3);
        }
        _os.write(this.pid, 4);

        _os.write(this.roomId, 5);

        if ( null != this.event ){
            _os.write(this.event, 6);
        }

        if ( null != this.message ){
            _os.write(this.message, 7);
        }

        if ( null != this.request ){
            _os.write(this.request, 8);
        }
    }

    /**
     * Appends a readable dump of all nine fields, each under its own name, at the given indent
     * level.
     */
    @Override
    public void display(StringBuilder _os, int level)  {
        JceDisplayer _ds= new JceDisplayer(_os, level);
        _ds.display(this.tId,"tId");
        _ds.display(this.authorization,"authorization");
        _ds.display(this.appId,"appId");
        _ds.display(this.extUuid,"extUuid");
        _ds.display(this.pid,"pid");
        _ds.display(this.roomId,"roomId");
        _ds.display(this.event,"event");
        _ds.display(this.message,"message");
        _ds.display(this.request,"request");
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals this one, then
     * compares all nine fields with JceUtil.equals.
     */
    public boolean equals(Object _o) {
        if (this == _o) return true;
        if (_o == null || getClass() != _o.getClass()) return false;
        DeliverRoomMsgByUnionIdReq other = (DeliverRoomMsgByUnionIdReq) _o;
        return JceUtil.equals(this.tId, other.tId)
                && JceUtil.equals(this.authorization, other.authorization)
                && JceUtil.equals(this.appId, other.appId)
                && JceUtil.equals(this.extUuid, other.extUuid)
                && JceUtil.equals(this.pid, other.pid)
                && JceUtil.equals(this.roomId, other.roomId)
                && JceUtil.equals(this.event, other.event)
                && JceUtil.equals(this.message, other.message)
                && JceUtil.equals(this.request, other.request);
    }

    /**
     * Hashes the same nine fields that equals compares, combined through Arrays.hashCode, so equal
     * objects give equal hashes. A field added to one method must also be added to the other.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[] {
            JceUtil.hashCode(this.tId),
            JceUtil.hashCode(this.authorization),
            JceUtil.hashCode(this.appId),
            JceUtil.hashCode(this.extUuid),
            JceUtil.hashCode(this.pid),
            JceUtil.hashCode(this.roomId),
            JceUtil.hashCode(this.event),
            JceUtil.hashCode(this.message),
            JceUtil.hashCode(this.request)
        });
    }

    /**
     * Delegates to the superclass clone; if that throws CloneNotSupportedException, the method
     * returns null instead of throwing.
     */
    @Override
    public Object clone()  {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // ignore
        }
        return o;
    }


    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public UserId getTId() {
        return this.tId;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public String getAuthorization() {
        return this.authorization;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return this.appId;
    }

    public void setExtUuid(String extUuid) {
        this.extUuid = extUuid;
    }

    public String getExtUuid() {
        return this.extUuid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public long getPid() {
        return this.pid;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getRoomId() {
        return this.roomId;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getEvent() {
        return this.event;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public void setRequest(com.dallevex.anchor.MidExtComm.ExtCommonRequest request) {
        this.request = request;
    }

    public com.dallevex.anchor.MidExtComm.ExtCommonRequest getRequest() {
        return this.request;
    }


    /**
     * Returns a fixed literal rather than one derived from the runtime class, so moving or
     * renaming the class does not change it.
     */
    public String className() {
        return "MidExtCapability.DeliverRoomMsgByUnionIdReq";
    }

    /**
     * Also a fixed literal, whose package prefix differs from this class's Java package.
     */
    public String fullClassName() {
        return "com.duowan.MidExtCapability.DeliverRoomMsgByUnionIdReq";
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel holds only the JCE encoding, as a single byte array; flags are not used.
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * @return 0
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. The Parcel must hold that
     * single byte array at the read position, or the decode misaligns.
     */
    public static final Creator<DeliverRoomMsgByUnionIdReq> CREATOR = new Creator<DeliverRoomMsgByUnionIdReq>() {

        @Override
        public DeliverRoomMsgByUnionIdReq createFromParcel(Parcel source) {
            byte[] jceBytes = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(jceBytes);
            // Primitive fields whose tags are missing from the bytes keep this constructor's
            // defaults.
            DeliverRoomMsgByUnionIdReq result = new DeliverRoomMsgByUnionIdReq();
            result.readFrom(jceInputStream);
            return result;
        }

        @Override
        public DeliverRoomMsgByUnionIdReq[] newArray(int size) {
            return new DeliverRoomMsgByUnionIdReq[size];
        }
    };


    /**
     * Static, so one value is shared by all instances; readFrom creates it lazily.
     */
    static UserId cache_tId;

    static com.dallevex.anchor.MidExtComm.ExtCommonRequest cache_request;
}
