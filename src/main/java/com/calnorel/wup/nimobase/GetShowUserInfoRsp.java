/*
 * Holds a response that combines a nested GetUserInfoRsp with a room id, three boolean flags and
 * two int room-ban values, and moves it between JCE bytes and Android parcels. writeTo emits the
 * fields under tags 0 to 6 in ascending order and readFrom reads those same tags back, so the two
 * must change together. The parcel form wraps the same JCE bytes: writeToParcel stores them as one
 * byte array, and CREATOR decodes them into a freshly constructed instance. A static template for
 * tag 0 is shared by every instance and created on the first read.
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

public class GetShowUserInfoRsp extends JceStruct implements Cloneable, Parcelable{

    /**
     * Tag 0. When it is null, writeTo leaves tag 0 out of the output entirely.
     */
    public GetUserInfoRsp tRsp = null;
    public long          lRoomId = 0L;
    /**
     * The three flags default to true, not false. A decoded message that lacks tags 2 to 4
     * therefore keeps them true.
     */
    public boolean       bInMc = true;
    public boolean       bInWait = true;
    public boolean       bBeInv = true;
    public int           iIsChatBannedInRoom = 0;
    public int           iIsVoiceBannedInRoom = 0;

    /**
     * CREATOR uses this as the blank target of readFrom. These values are what any tag missing
     * from the bytes ends up as.
     */
    public GetShowUserInfoRsp(){

        this.tRsp = null;
        this.setTRsp(this.tRsp);
        this.lRoomId = 0L;
        this.setLRoomId(this.lRoomId);
        this.bInMc = true;
        this.setBInMc(this.bInMc);
        this.bInWait = true;
        this.setBInWait(this.bInWait);
        this.bBeInv = true;
        this.setBBeInv(this.bBeInv);
        this.iIsChatBannedInRoom = 0;
        this.setIIsChatBannedInRoom(this.iIsChatBannedInRoom);
        this.iIsVoiceBannedInRoom = 0;
        this.setIIsVoiceBannedInRoom(this.iIsVoiceBannedInRoom);

    }

    /**
     * Stores each argument as given. tRsp is kept by reference and may be null.
     */
    public GetShowUserInfoRsp(
            GetUserInfoRsp tRsp,
            long lRoomId,
            boolean bInMc,
            boolean bInWait,
            boolean bBeInv,
            int iIsChatBannedInRoom,
            int iIsVoiceBannedInRoom){
        this.tRsp = tRsp;
        this.setTRsp(this.tRsp);
        this.lRoomId = lRoomId;
        this.setLRoomId(this.lRoomId);
        this.bInMc = bInMc;
        this.setBInMc(this.bInMc);
        this.bInWait = bInWait;
        this.setBInWait(this.bInWait);
        this.bBeInv = bBeInv;
        this.setBBeInv(this.bBeInv);
        this.iIsChatBannedInRoom = iIsChatBannedInRoom;
        this.setIIsChatBannedInRoom(this.iIsChatBannedInRoom);
        this.iIsVoiceBannedInRoom = iIsVoiceBannedInRoom;
        this.setIIsVoiceBannedInRoom(this.iIsVoiceBannedInRoom);
    }

    /**
     * Every read passes false, so every tag is optional, and each read passes the field's current
     * value as the fallback for an absent tag. For example, on a fresh instance a message holding
     * only tag 1 with 42 yields lRoomId 42, bInMc, bInWait and bBeInv true, and both ban ints 0.
     */
    @Override
    public void readFrom(JceInputStream _is){
        // The shared template only tells the stream which struct type to decode for tag 0. It is
        // built once and reused across all instances.
        if (null == cache_tRsp) {
            cache_tRsp = new com.calnorel.wup.nimobase.GetUserInfoRsp();
        }
        this.tRsp = (com.calnorel.wup.nimobase.GetUserInfoRsp) _is.read(cache_tRsp, 0, false);
        this.setTRsp(this.tRsp);
        this.lRoomId = _is.read(this.lRoomId, 1, false);
        this.setLRoomId(this.lRoomId);
        this.bInMc = _is.read(this.bInMc, 2, false);
        this.setBInMc(this.bInMc);
        this.bInWait = _is.read(this.bInWait, 3, false);
        this.setBInWait(this.bInWait);
        this.bBeInv = _is.read(this.bBeInv, 4, false);
        this.setBBeInv(this.bBeInv);
        this.iIsChatBannedInRoom = _is.read(this.iIsChatBannedInRoom, 5, false);
        this.setIIsChatBannedInRoom(this.iIsChatBannedInRoom);
        this.iIsVoiceBannedInRoom = _is.read(this.iIsVoiceBannedInRoom, 6, false);
        this.setIIsVoiceBannedInRoom(this.iIsVoiceBannedInRoom);
    }

    /**
     * Tags here must stay in step with readFrom. Only tRsp is conditional; the primitives are
     * always written, so a zero room id still travels as tag 1.
     */
    @Override
    public void writeTo(JceOutputStream _os){
        if (null != this.tRsp) {
            _os.write(this.tRsp, 0);
        }
        _os.write(this.lRoomId, 1);
        _os.write(this.bInMc, 2);
        _os.write(this.bInWait, 3);
        _os.write(this.bBeInv, 4);
        _os.write(this.iIsChatBannedInRoom, 5);
        _os.write(this.iIsVoiceBannedInRoom, 6);
    }

    public String className(){
        return "Nimo.GetShowUserInfoRsp";
    }

    /**
     * Appends each field with its label through JceDisplayer at the given nesting level, in tag
     * order.
     */
    @Override
    public void display(StringBuilder _os, int _level){
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tRsp, "tRsp");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.bInMc, "bInMc");
        _ds.display(this.bInWait, "bInWait");
        _ds.display(this.bBeInv, "bBeInv");
        _ds.display(this.iIsChatBannedInRoom, "iIsChatBannedInRoom");
        _ds.display(this.iIsVoiceBannedInRoom, "iIsVoiceBannedInRoom");
    }

    public String fullClassName(){
        return "com.calnorel.wup.nimobase.GetShowUserInfoRsp";
    }

    /**
     * Requires an exact class match, so a subclass instance never equals this one. It then
     * compares all seven fields through JceUtil.
     */
    @Override
    public boolean equals(Object o){
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        GetShowUserInfoRsp other = (GetShowUserInfoRsp) o;
        return JceUtil.equals(this.tRsp, other.tRsp) && JceUtil.equals(this.lRoomId, other.lRoomId) && JceUtil.equals(this.bInMc, other.bInMc) && JceUtil.equals(this.bInWait, other.bInWait) && JceUtil.equals(this.bBeInv, other.bBeInv) && JceUtil.equals(this.iIsChatBannedInRoom, other.iIsChatBannedInRoom) && JceUtil.equals(this.iIsVoiceBannedInRoom, other.iIsVoiceBannedInRoom);
    }

    /**
     * Hashes the same seven fields as equals, in tag order, and folds the results with
     * Arrays.hashCode.
     */
    @Override
    public int hashCode(){
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tRsp), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.bInMc), JceUtil.hashCode(this.bInWait), JceUtil.hashCode(this.bBeInv), JceUtil.hashCode(this.iIsChatBannedInRoom), JceUtil.hashCode(this.iIsVoiceBannedInRoom)});
    }

    /**
     * Delegates to the superclass clone. If that throws CloneNotSupportedException, the exception
     * is swallowed and null is returned.
     */
    @Override
    public Object clone(){
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * Shared by all instances and filled lazily by the first readFrom. It serves only as a type
     * sample and is never written out.
     */
    static com.calnorel.wup.nimobase.GetUserInfoRsp cache_tRsp;

    @Override
    public int describeContents(){
        return 0;
    }

    /**
     * Serializes through writeTo into one byte array, so the parcel layout is exactly the JCE
     * encoding. The flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel parcel,int flags){
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    /**
     * Reverses writeToParcel: it reads the byte array, wraps it in a JceInputStream and fills a
     * default-constructed instance. Tags absent from the bytes therefore keep the constructor
     * defaults.
     */
    public static final Parcelable.Creator<GetShowUserInfoRsp> CREATOR = new Parcelable.Creator<GetShowUserInfoRsp>() {
        @Override
        public GetShowUserInfoRsp createFromParcel(Parcel p) {
            byte[] T = p.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(T);
            GetShowUserInfoRsp result = new GetShowUserInfoRsp();
            result.readFrom(_is);
            return result;
        }

        @Override
        public GetShowUserInfoRsp[] newArray(int size) {
            return new GetShowUserInfoRsp[size];
        }
    };

    public GetUserInfoRsp getTRsp(){
        return this.tRsp;
    }

    public void setTRsp(GetUserInfoRsp tRsp){
        this.tRsp = tRsp;
    }

    public long getLRoomId(){
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId){
        this.lRoomId = lRoomId;
    }

    public boolean getBInMc(){
        return this.bInMc;
    }

    public void setBInMc(boolean bInMc){
        this.bInMc = bInMc;
    }

    public boolean getBInWait(){
        return this.bInWait;
    }

    public void setBInWait(boolean bInWait){
        this.bInWait = bInWait;
    }

    public boolean getBBeInv(){
        return this.bBeInv;
    }

    public void setBBeInv(boolean bBeInv){
        this.bBeInv = bBeInv;
    }

    public int getIIsChatBannedInRoom(){
        return this.iIsChatBannedInRoom;
    }

    public void setIIsChatBannedInRoom(int iIsChatBannedInRoom){
        this.iIsChatBannedInRoom = iIsChatBannedInRoom;
    }

    public int getIIsVoiceBannedInRoom(){
        return this.iIsVoiceBannedInRoom;
    }

    public void setIIsVoiceBannedInRoom(int iIsVoiceBannedInRoom){
        this.iIsVoiceBannedInRoom = iIsVoiceBannedInRoom;
    }
}
