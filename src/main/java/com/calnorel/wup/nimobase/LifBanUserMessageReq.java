/*
 * Packs a UserId object plus three long ids (lForbidUid, lRoomId, lAnchorUid) into a JCE struct
 * that can also cross an Android Parcel. writeTo lays them out on tags 0 to 3, and readFrom
 * decodes the same tags in the same order. The Parcel methods carry that encoding as one byte
 * array. A static UserId template, built on the first read, is shared by all instances. equals and
 * hashCode cover all four fields.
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

public class LifBanUserMessageReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Decoding template for tag 0; readFrom creates it on demand, and every instance shares it
     * afterwards.
     */
    static UserId cache_user;
    public static final Parcelable.Creator<LifBanUserMessageReq> CREATOR = new Parcelable.Creator<LifBanUserMessageReq>() {
        @Override
        public LifBanUserMessageReq createFromParcel(Parcel parcel) {
            // Rebuilds an instance from the single byte array written by writeToParcel, decoding
            // it through readFrom.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            LifBanUserMessageReq lifBanUserMessageReq = new LifBanUserMessageReq();
            lifBanUserMessageReq.readFrom(jceInputStream);
            return lifBanUserMessageReq;
        }

        @Override
        public LifBanUserMessageReq[] newArray(int size) {
            return new LifBanUserMessageReq[size];
        }
    };
    /**
     * While this is null, writeTo omits tag 0, and the three ids are still written.
     */
    public UserId user = null;
    public long lForbidUid = 0;
    public long lRoomId = 0;
    public long lAnchorUid = 0;

    /**
     * Passes each initial value through its setter, so user starts null and all three ids start at
     * 0.
     */
    public LifBanUserMessageReq() {
        setUser(this.user);
        setLForbidUid(this.lForbidUid);
        setLRoomId(this.lRoomId);
        setLAnchorUid(this.lAnchorUid);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ignored) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int indent) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, indent);
        jceDisplayer.display(this.user, "user");
        jceDisplayer.display(this.lForbidUid, "lForbidUid");
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.lAnchorUid, "lAnchorUid");
    }

    /**
     * The class is not final, and the exact getClass match means a subclass instance never equals
     * a base instance; all four fields must also match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LifBanUserMessageReq lifBanUserMessageReq = (LifBanUserMessageReq) obj;
        return JceUtil.equals(this.user, lifBanUserMessageReq.user) && JceUtil.equals(this.lForbidUid, lifBanUserMessageReq.lForbidUid) && JceUtil.equals(this.lRoomId, lifBanUserMessageReq.lRoomId) && JceUtil.equals(this.lAnchorUid, lifBanUserMessageReq.lAnchorUid);
    }

    public long getLAnchorUid() {
        return this.lAnchorUid;
    }

    public long getLForbidUid() {
        return this.lForbidUid;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public UserId getUser() {
        return this.user;
    }

    /**
     * For four values a, b, c and d, Arrays.hashCode gives 923521 + 29791*a + 961*b + 31*c + d,
     * with int overflow wrapping. The values are the JceUtil hashes of user, lForbidUid, lRoomId
     * and lAnchorUid, in that order.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.user), JceUtil.hashCode(this.lForbidUid), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lAnchorUid)});
    }

    /**
     * Returns 0 because the parcel holds only a byte array and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads tags 0 to 3 in writeTo's order. Each tag is optional, and each long keeps its prior
     * value when its tag is absent.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_user == null) {
            cache_user = new UserId();
        }
        setUser((UserId) jceInputStream.read(cache_user, 0, false));
        setLForbidUid(jceInputStream.read(this.lForbidUid, 1, false));
        setLRoomId(jceInputStream.read(this.lRoomId, 2, false));
        setLAnchorUid(jceInputStream.read(this.lAnchorUid, 3, false));
    }

    public void setLAnchorUid(long lAnchorUid) {
        this.lAnchorUid = lAnchorUid;
    }

    public void setLForbidUid(long lForbidUid) {
        this.lForbidUid = lForbidUid;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    /**
     * The ids go on tags 1, 2 and 3 on every call, whatever their value; only tag 0 depends on
     * user being non-null.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        UserId userId = this.user;
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
        jceOutputStream.write(this.lForbidUid, 1);
        jceOutputStream.write(this.lRoomId, 2);
        jceOutputStream.write(this.lAnchorUid, 3);
    }

    /**
     * Encodes via writeTo and wraps the bytes in one array for createFromParcel to unwrap; flags
     * are ignored.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Sets the fields in tag order. A null user is accepted here and only drops tag 0 from later
     * encodings.
     */
    public LifBanUserMessageReq(UserId user, long forbidUid, long roomId, long anchorUid) {
        setUser(user);
        setLForbidUid(forbidUid);
        setLRoomId(roomId);
        setLAnchorUid(anchorUid);
    }

    public String className() {
        return "Nimo.LifBanUserMessageReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.LifBanUserMessageReq";
    }
}
