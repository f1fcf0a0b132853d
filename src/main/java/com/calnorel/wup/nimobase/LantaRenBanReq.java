/*
 * Carries a request made of a nested UserId struct, a room id, a banned user id and a ban time
 * value, encoded to and from JCE tagged binary form under tags 0 to 3. readFrom decodes the nested
 * UserId through a static prototype that is created on first use and shared by all instances. The
 * Parcelable methods wrap the same JCE bytes in a Parcel, so writeTo and readFrom fix both the
 * network and the Parcel layout.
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

public class LantaRenBanReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * tUser starts as null, so a default request writes no tag 0 until a UserId is set.
     */
    public LantaRenBanReq() {
        setTUser(null);
        setLRoomId(0);
        setLBannedUid(0);
        setLBanTimeS(0);
    }

    public UserId tUser;
    public long lRoomId;
    public long lBannedUid;
    public long lBanTimeS;

    public LantaRenBanReq(UserId tUser, long lRoomId, long lBannedUid, long lBanTimeS) {
        setTUser(tUser);
        setLRoomId(lRoomId);
        setLBannedUid(lBannedUid);
        setLBanTimeS(lBanTimeS);
    }

    /**
     * Shallow copy: the clone shares the same UserId object, so a change made to it through one
     * request is seen through the other; null is returned if super.clone throws.
     */
    @Override
    public Object clone()  {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {}
        return o;
    }

    @Override
    public boolean equals (Object other) {
        if (this == other) {
            return true;
        }
        if (null == other || getClass() != other.getClass()) {
            return false;
        }

        LantaRenBanReq t = (LantaRenBanReq) other;
        return (
        JceUtil.equals(tUser, t.tUser) &&
        JceUtil.equals(lRoomId, t.lRoomId) &&
        JceUtil.equals(lBannedUid, t.lBannedUid) &&
        JceUtil.equals(lBanTimeS, t.lBanTimeS)
        );
    }

    /**
     * Covers the same four fields as equals, with the nested UserId contributing its own hash.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{
        JceUtil.hashCode(tUser),
        JceUtil.hashCode(lRoomId),
        JceUtil.hashCode(lBannedUid),
        JceUtil.hashCode(lBanTimeS)});
    }

    public void display (StringBuilder __sb, int __level) {
        JceDisplayer __ds = new JceDisplayer(__sb, __level);
        __ds.display(tUser, "tUser");
        __ds.display(lRoomId, "lRoomId");
        __ds.display(lBannedUid, "lBannedUid");
        __ds.display(lBanTimeS, "lBanTimeS");
    }

    /**
     * A null tUser is skipped entirely rather than written as an empty struct, while the three
     * numeric fields are always written.
     */
    public void writeTo(JceOutputStream __os)  {
        if (null != tUser) {
            __os.write(tUser, 0);
        }
        __os.write(lRoomId, 1);
        __os.write(lBannedUid, 2);
        __os.write(lBanTimeS, 3);
    }

    /**
     * The reader needs a UserId instance at tag 0 to know which struct type to decode, so one
     * prototype is made lazily here and kept in the static field for every later call.
     */
    public void readFrom(JceInputStream __is)  {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        this.setTUser((UserId) __is.read(cache_tUser, 0, false));
        // Numeric tags fall back to the current field value when missing, which is 0 for an
        // instance built by the default constructor.
        this.setLRoomId(__is.read(lRoomId, 1, false));
        this.setLBannedUid(__is.read(lBannedUid, 2, false));
        this.setLBanTimeS(__is.read(lBanTimeS, 3, false));
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLBannedUid() {
        return this.lBannedUid;
    }

    public void setLBannedUid(long lBannedUid) {
        this.lBannedUid = lBannedUid;
    }

    public long getLBanTimeS() {
        return this.lBanTimeS;
    }

    public void setLBanTimeS(long lBanTimeS) {
        this.lBanTimeS = lBanTimeS;
    }

    /**
     * Decoding prototype for tag 0, shared by every instance and created only on the first
     * readFrom call.
     */
    static UserId cache_tUser;


    @Override
    public int describeContents () {
        return 0;
    }

    /**
     * Puts the JCE encoding from writeTo into the Parcel as one byte array, so the Parcel layout
     * follows the tag layout.
     */
    @Override
    public void writeToParcel (Parcel dest, int flags) {
        JceOutputStream __os = new JceOutputStream();
        this.writeTo(__os);
        dest.writeByteArray(__os.toByteArray());
    }

    public static final Parcelable.Creator<LantaRenBanReq> CREATOR = new Parcelable.Creator<LantaRenBanReq>() {
        @Override
        public LantaRenBanReq createFromParcel (Parcel source) {
            byte[] __buf = source.createByteArray();
            JceInputStream __is = new JceInputStream();
            __is.warp(__buf);
            LantaRenBanReq req = new LantaRenBanReq();
            req.readFrom(__is);
            return req;
        }

        @Override
        public LantaRenBanReq[] newArray(int size) {
            return new LantaRenBanReq[size];
        }
    };


    public String className() {
        return "Nimo.LantaRenBanReq";
    }


    public String fullClassName() {
        return "com.duowan.Nimo.LantaRenBanReq";
    }
}
