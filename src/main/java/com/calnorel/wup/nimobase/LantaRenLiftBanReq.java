/*
 * Carries a request made of a UserId and two long values, and converts it to and from the JCE
 * tagged binary format under tags 0, 1 and 2. writeTo and readFrom must agree on those tag
 * numbers. writeToParcel and CREATOR reuse the same encoding, so an Android Parcel holds only the
 * JCE byte array. The static cache_tUser is shared by every instance and serves readFrom only as a
 * template for decoding the nested struct.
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

public class LantaRenLiftBanReq extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<LantaRenLiftBanReq> CREATOR = new Creator<LantaRenLiftBanReq>() {
        @Override
        public LantaRenLiftBanReq createFromParcel(Parcel parcel) {
            // Expects the array that writeToParcel stored and decodes it through readFrom into a
            // fresh instance, so defaults stay in place for any tag the bytes lack.
            byte[] buff = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(buff);
            LantaRenLiftBanReq data = new LantaRenLiftBanReq();
            data.readFrom(jceInputStream);
            return data;
        }

        @Override
        public LantaRenLiftBanReq[] newArray(int size) {
            return new LantaRenLiftBanReq[size];
        }
    };

    /**
     * Created lazily on the first readFrom and then reused by all instances; it tells the stream
     * which struct type tag 0 holds rather than carrying data of its own.
     */
    static UserId cache_tUser;
    public UserId tUser = null;
    public long lRoomId = 0;
    public long lBannedUid = 0;

    /**
     * Passes each field's initializer back through its setter, so a new object holds null, 0 and
     * 0.
     */
    public LantaRenLiftBanReq() {
        setTUser(this.tUser);
        setLRoomId(this.lRoomId);
        setLBannedUid(this.lBannedUid);
    }

    public LantaRenLiftBanReq(UserId tUser, long lRoomId, long lBannedUid) {
        setTUser(tUser);
        setLRoomId(lRoomId);
        setLBannedUid(lBannedUid);
    }

    /**
     * A CloneNotSupportedException yields null instead of propagating, so callers must check the
     * result.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ce) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.tUser, "tUser");
        _os.display(this.lRoomId, "lRoomId");
        _os.display(this.lBannedUid, "lBannedUid");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass())
            return false;
        LantaRenLiftBanReq t = (LantaRenLiftBanReq) o;
        return JceUtil.equals(this.tUser, t.tUser) &&
                JceUtil.equals(this.lRoomId, t.lRoomId) &&
                JceUtil.equals(this.lBannedUid, t.lBannedUid);
    }

    public long getLBannedUid() {
        return this.lBannedUid;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    /**
     * Folds the per-field hashes in declaration order with Arrays.hashCode; for example, hashes
     * {1, 2, 3} give ((31 + 1) * 31 + 2) * 31 + 3 = 30817.
     */
    @Override
    public int hashCode() {
        int[] fieldHashes = new int[3];
        fieldHashes[0] = JceUtil.hashCode(this.tUser);
        fieldHashes[1] = JceUtil.hashCode(this.lRoomId);
        fieldHashes[2] = JceUtil.hashCode(this.lBannedUid);
        return Arrays.hashCode(fieldHashes);
    }

    /**
     * Each read passes false, so a missing tag is not an error. The numeric reads receive the
     * current field value as their fallback, so an absent tag keeps whatever this object already
     * held.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) _is.read(cache_tUser, 0, false));
        setLRoomId(_is.read(this.lRoomId, 1, false));
        setLBannedUid(_is.read(this.lBannedUid, 2, false));
    }

    public void setLBannedUid(long lBannedUid) {
        this.lBannedUid = lBannedUid;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null tUser writes nothing for tag 0, which readFrom accepts because it reads that tag
        // as optional.
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
        _os.write(this.lRoomId, 1);
        _os.write(this.lBannedUid, 2);
    }

    public String className() {
        return "Nimo.LantaRenLiftBanReq";
    }

    public String fullClassName() {
        return "LantaRenLiftBanReq";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Wraps the JCE bytes in the parcel as one array; CREATOR reads the same array back and runs
     * readFrom, so both sides must stay on the JCE format.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }
}
