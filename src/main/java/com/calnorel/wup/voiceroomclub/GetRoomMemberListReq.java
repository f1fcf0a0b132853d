/*
 * Holds a paged member-list request (a caller UserId, an owner uid, a page size and a page number)
 * and converts it to and from the tagged JCE binary form. writeTo and readFrom use the same tags 0
 * to 3. The Parcelable support reuses them: writeToParcel stores the writeTo bytes as one byte
 * array, and CREATOR wraps those bytes and runs readFrom on a fresh instance. The static
 * cache_tUser prototype is built on the first readFrom and then shared by every later read of this
 * class.
 */
package com.calnorel.wup.voiceroomclub;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetRoomMemberListReq extends JceStruct implements Cloneable, Parcelable {
    public UserId tUser = null;
    public long lOwnerUid = 0;
    public int iPageSize = 0;
    public int iPage = 0;

    /**
     * Each setter gets the field's own initial value, so a new request has a null tUser and all
     * three numbers at zero.
     */
    public GetRoomMemberListReq() {
        setTUser(null);
        setLOwnerUid(this.lOwnerUid);
        setIPageSize(this.iPageSize);
        setIPage(this.iPage);
    }

    public GetRoomMemberListReq(UserId tUser, long ownerUid, int pageSize, int page) {
        setTUser(tUser);
        setLOwnerUid(ownerUid);
        setIPageSize(pageSize);
        setIPage(page);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The stream is handed this UserId prototype to decode tag 0 into; it is created once and
        // kept in the static field for all later reads.
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) jceInputStream.read(cache_tUser, 0, false));
        // Each call passes the field's current value with the tag used in writeTo, so renumbering
        // one side alone breaks decoding of bytes written by the other.
        setLOwnerUid(jceInputStream.read(this.lOwnerUid, 1, false));
        setIPageSize(jceInputStream.read(this.iPageSize, 2, false));
        setIPage(jceInputStream.read(this.iPage, 3, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null tUser writes no tag 0 at all, so a reader finds the field absent rather than
        // getting an empty UserId.
        if (this.tUser != null) {
            jceOutputStream.write(this.tUser, 0);
        }
        jceOutputStream.write(this.lOwnerUid, 1);
        jceOutputStream.write(this.iPageSize, 2);
        jceOutputStream.write(this.iPage, 3);
    }

    public String fullClassName() {
        return "com.calnorel.wup.voiceroomclub.GetRoomMemberListReq";
    }

    /**
     * Returns the dotted struct name, unlike fullClassName, which returns the Java class path.
     */
    public String className() {
        return "Nimo.GetRoomMemberListReq";
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setLOwnerUid(long ownerUid) {
        this.lOwnerUid = ownerUid;
    }

    public long getLOwnerUid() {
        return this.lOwnerUid;
    }

    public void setIPageSize(int pageSize) {
        this.iPageSize = pageSize;
    }

    public int getIPageSize() {
        return this.iPageSize;
    }

    public void setIPage(int page) {
        this.iPage = page;
    }

    public int getIPage() {
        return this.iPage;
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.lOwnerUid, "lOwnerUid");
        jceDisplayer.display(this.iPageSize, "iPageSize");
        jceDisplayer.display(this.iPage, "iPage");
    }


    /**
     * Two requests are equal only when all four fields match under JceUtil.equals. hashCode below
     * mixes the same four fields, so equal requests hash alike.
     */
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetRoomMemberListReq getRoomMemberListReq = (GetRoomMemberListReq) obj;
        if (!(JceUtil.equals(this.tUser, getRoomMemberListReq.tUser) && JceUtil.equals(this.lOwnerUid, getRoomMemberListReq.lOwnerUid) && JceUtil.equals(this.iPageSize, getRoomMemberListReq.iPageSize) && JceUtil.equals(this.iPage, getRoomMemberListReq.iPage))) {
            equal = false;
        }
        return equal;
    }


    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lOwnerUid), JceUtil.hashCode(this.iPageSize), JceUtil.hashCode(this.iPage)});
    }

    public Object clone() {

        Object obj = null;
        try {
            // Object.clone copies fields shallowly, so the clone and the original share one UserId
            // object. On CloneNotSupportedException the method returns null.
            obj = super.clone();
        } catch (CloneNotSupportedException e) {

        }
        return obj;

    }

    public int describeContents() {
        return 0;
    }

    /**
     * The parcel carries only the writeTo bytes, so a field that writeTo skips, such as a null
     * tUser, is not carried either; flags is unused.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Shared prototype for decoding tag 0, set lazily by readFrom.
     */
    static UserId cache_tUser;

    public static final Parcelable.Creator<GetRoomMemberListReq> CREATOR = new Parcelable.Creator<GetRoomMemberListReq>() {
        public GetRoomMemberListReq createFromParcel(Parcel parcel) {
            // Reverses writeToParcel: the byte array is wrapped in a JceInputStream and decoded
            // into a new default instance.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GetRoomMemberListReq getRoomMemberListReq = new GetRoomMemberListReq();
            getRoomMemberListReq.readFrom(jceInputStream);
            return getRoomMemberListReq;
        }

        public GetRoomMemberListReq[] newArray(int size) {
            return new GetRoomMemberListReq[size];
        }
    };
}
