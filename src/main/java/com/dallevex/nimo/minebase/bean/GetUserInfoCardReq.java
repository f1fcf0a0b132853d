/*
 * Holds a request made of a user id, a clicked account id, a version, a room id, a source and an
 * int flag, encoded with JCE tags 0 to 5 and passed through Android Parcels as those JCE bytes.
 * readFrom and writeTo must keep the same tag for each field, and the Parcel methods only wrap
 * them. The UserId template used to decode tag 0 is static, shared by every instance and built on
 * the first read. Only tUser can be left out of the output, when it is null.
 */
package com.dallevex.nimo.minebase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

/**
 * 个人资料卡请求
 */
public class GetUserInfoCardReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Template UserId for decoding tag 0; created on the first readFrom and reused afterwards by
     * all instances.
     */
    static UserId cache_tUser;

    /**用户Id**/
    public UserId tUser = null;

    /**被点击的账号id**/
    public long lClickedUid = 0;

    /**
     * Version at tag 2, written even when it is 0.
     */
    public int iVersion = 0;

    /**
     * Room id at tag 3, written even when it is 0.
     */
    public long lRoomId = 0;

    /**调用ID卡的来源**/
    public int iSource = 0;

    /**
     * Sent as an int at tag 5 and written even when it is 0.
     */
    public int iIsMysteryMan = 0;

    /**
     * Field initializers have already run, so each setter stores the default the field holds:
     * tUser null, the numbers 0.
     */
    public GetUserInfoCardReq() {
        this.setTUser(tUser);
        this.setLClickedUid(lClickedUid);
        this.setIVersion(iVersion);
        this.setLRoomId(lRoomId);
        this.setISource(iSource);
        this.setIIsMysteryMan(iIsMysteryMan);
    }
    
    /**
     * Sets every field; the UserId is stored by reference, not copied.
     */
    public GetUserInfoCardReq(UserId tUser, long lClickedUid, int iVersion, long lRoomId, int iSource, int iIsMysteryMan) {
        this.setTUser(tUser);
        this.setLClickedUid(lClickedUid);
        this.setIVersion(iVersion);
        this.setLRoomId(lRoomId);
        this.setISource(iSource);
        this.setIIsMysteryMan(iIsMysteryMan);
    }
    
    /**
     * Returns null instead of throwing if the superclass clone raises CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        }
        catch(CloneNotSupportedException e) {
        }
        
        return o;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setLClickedUid(long lClickedUid) {
        this.lClickedUid = lClickedUid;
    }

    public long getLClickedUid() {
        return this.lClickedUid;
    }

    public void setIVersion(int iVersion) {
        this.iVersion = iVersion;
    }

    public int getIVersion() {
        return this.iVersion;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setISource(int iSource) {
        this.iSource = iSource;
    }

    public int getISource() {
        return this.iSource;
    }

    public void setIIsMysteryMan(int iIsMysteryMan) {
        this.iIsMysteryMan = iIsMysteryMan;
    }

    public int getIIsMysteryMan() {
        return this.iIsMysteryMan;
    }



    /**
     * Writes each field with its name into the builder, in tag order, at the given nesting level.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);

        _ds.display(this.tUser, "tUser");
        _ds.display(this.lClickedUid, "lClickedUid");
        _ds.display(this.iVersion, "iVersion");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.iSource, "iSource");
        _ds.display(this.iIsMysteryMan, "iIsMysteryMan");
    }

    /**
     * Requires the same concrete class, then compares all six fields through JceUtil.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GetUserInfoCardReq GetUserInfoCardReq = (GetUserInfoCardReq) o;

        return JceUtil.equals(this.tUser, GetUserInfoCardReq.tUser) &&
                JceUtil.equals(this.lClickedUid, GetUserInfoCardReq.lClickedUid) &&
                JceUtil.equals(this.iVersion, GetUserInfoCardReq.iVersion) &&
                JceUtil.equals(this.lRoomId, GetUserInfoCardReq.lRoomId) &&
                JceUtil.equals(this.iSource, GetUserInfoCardReq.iSource) &&
                JceUtil.equals(this.iIsMysteryMan, GetUserInfoCardReq.iIsMysteryMan);
    }

    /**
     * Puts the six field hashes in an array and hashes that array, over the same fields equals
     * compares, so equal objects hash alike.
     */
    public int hashCode() {
        int[] result = new int[6];
        result[0] = JceUtil.hashCode(tUser);
        result[1] = JceUtil.hashCode(lClickedUid);
        result[2] = JceUtil.hashCode(iVersion);
        result[3] = JceUtil.hashCode(lRoomId);
        result[4] = JceUtil.hashCode(iSource);
        result[5] = JceUtil.hashCode(iIsMysteryMan);
        return Arrays.hashCode(result);
    }

    /**
     * The template is created before the first read of tag 0; every read is optional, and the
     * numeric reads fall back to the current field values, so on a reused instance missing tags
     * keep the old values.
     */
    public void readFrom(JceInputStream _is) {
        if (null == cache_tUser) {
            cache_tUser = new UserId();
        }
        this.setTUser((UserId) _is.read(cache_tUser, 0, false));

        this.setLClickedUid(_is.read(this.lClickedUid, 1, false));

        this.setIVersion(_is.read(this.iVersion, 2, false));

        this.setLRoomId(_is.read(this.lRoomId, 3, false));

        this.setISource(_is.read(this.iSource, 4, false));

        this.setIIsMysteryMan(_is.read(this.iIsMysteryMan, 5, false));
    }

    /**
     * Only tUser is guarded against null; tags 1 to 5 are always written, so a reader always finds
     * them, even at 0.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.tUser) {
            _os.write(this.tUser, 0);
        }
        _os.write(this.lClickedUid, 1);
        _os.write(this.iVersion, 2);
        _os.write(this.lRoomId, 3);
        _os.write(this.iSource, 4);
        _os.write(this.iIsMysteryMan, 5);
    }

    /**
     * Rebuilds a request from the bytes that writeToParcel wrote, by filling a default instance
     * through readFrom.
     */
    public static final Creator<GetUserInfoCardReq> CREATOR = new Creator<GetUserInfoCardReq>() {

        @Override
        public GetUserInfoCardReq createFromParcel(Parcel source) {
            byte[] mByte = source.createByteArray();
            JceInputStream mInputJce = new JceInputStream();
            mInputJce.warp(mByte);
            GetUserInfoCardReq model = new GetUserInfoCardReq();
            model.readFrom(mInputJce);
            return model;
        }

        @Override
        public GetUserInfoCardReq[] newArray(int size) {
            return new GetUserInfoCardReq[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Serializes through writeTo and writes the result as one byte array for createFromParcel to
     * read back; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream mJceOutputStream = new JceOutputStream();
        writeTo(mJceOutputStream);
        dest.writeByteArray(mJceOutputStream.toByteArray());

    }
    /**
     * Constant struct names; the one from fullClassName gives a package path different from this
     * Java class's own.
     */
    public String className() {
        return "Nimo.GetUserInfoCardReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.userinfocard.GetUserInfoCardReq";
    }

}
