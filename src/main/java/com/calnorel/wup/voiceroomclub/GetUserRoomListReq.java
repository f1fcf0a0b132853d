/*
 * Holds a paged room-list request (a caller UserId, a page size, a page number and a uid) and
 * converts it to and from JCE tagged bytes. The field order differs from the member-list request:
 * here the page size is tag 1, the page is tag 2 and the uid is tag 3. readFrom and writeTo must
 * keep these tags identical. Parceling goes through the same bytes: writeToParcel stores the
 * writeTo output, and CREATOR feeds it back into readFrom. The static cache_tUser prototype is
 * created on the first decode and shared afterwards.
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

public class GetUserRoomListReq extends JceStruct implements Cloneable, Parcelable {
    public UserId tUser = null;
    public int iPageSize = 0;
    public int iPage = 0;
    public long lUid = 0;


    /**
     * Feeding each field's initial value back through its setter leaves tUser null and the page
     * size, page and uid at zero.
     */
    public GetUserRoomListReq() {
        setTUser(null);
        setIPageSize(this.iPageSize);
        setIPage(this.iPage);
        setLUid(this.lUid);
    }

    public GetUserRoomListReq(UserId tUser, int pageSize, int page, long uid) {
        setTUser(tUser);
        setIPageSize(pageSize);
        setIPage(page);
        setLUid(uid);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // A single UserId prototype, built on the first read and then shared by every later read,
        // tells the stream how to decode tag 0.
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) jceInputStream.read(cache_tUser, 0, false));
        // Tags 1 to 3 here must match the ones in writeTo; if only one side were renumbered, the
        // page size, page and uid would be read into the wrong fields.
        setIPageSize(jceInputStream.read(this.iPageSize, 1, false));
        setIPage(jceInputStream.read(this.iPage, 2, false));
        setLUid(jceInputStream.read(this.lUid, 3, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // No tag 0 is written when tUser is null. The three numbers are always written, even when
        // zero.
        if (this.tUser != null) {
            jceOutputStream.write(this.tUser, 0);
        }
        jceOutputStream.write(this.iPageSize, 1);
        jceOutputStream.write(this.iPage, 2);
        jceOutputStream.write(this.lUid, 3);
    }

    public String fullClassName() {
        return "com.calnorel.wup.voiceroomclub.GetUserRoomListReq";
    }

    public String className() {
        return "Nimo.GetUserRoomListReq";
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public UserId getTUser() {
        return this.tUser;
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

    public void setLUid(long uid) {
        this.lUid = uid;
    }

    public long getLUid() {
        return this.lUid;
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.iPageSize, "iPageSize");
        jceDisplayer.display(this.iPage, "iPage");
        jceDisplayer.display(this.lUid, "lUid");
    }


    /**
     * All four fields must match under JceUtil.equals, and hashCode mixes the same four, so equal
     * requests produce equal hashes.
     */
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetUserRoomListReq getUserRoomListReq = (GetUserRoomListReq) obj;
        if (!(JceUtil.equals(this.tUser, getUserRoomListReq.tUser) && JceUtil.equals(this.iPageSize, getUserRoomListReq.iPageSize) && JceUtil.equals(this.iPage, getUserRoomListReq.iPage) && JceUtil.equals(this.lUid, getUserRoomListReq.lUid))) {
            equal = false;
        }
        return equal;
    }


    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.iPageSize), JceUtil.hashCode(this.iPage), JceUtil.hashCode(this.lUid)});
    }

    public Object clone() {
        Object obj = null;
        try {
            // super.clone makes a shallow copy, so the copy keeps a reference to the same UserId.
            // The method returns null if cloning is refused.
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;

    }

    public int describeContents() {
        return 0;
    }

    /**
     * The parcel holds only the serialized bytes; flags is ignored and describeContents reports no
     * special contents.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Static prototype for tag 0, filled in lazily by readFrom.
     */
    static UserId cache_tUser;

    public static final Parcelable.Creator<GetUserRoomListReq> CREATOR = new Parcelable.Creator<GetUserRoomListReq>() {
        // Reads back the byte array that writeToParcel stored, wraps it in a JceInputStream and
        // decodes it into a newly constructed request.
        public GetUserRoomListReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GetUserRoomListReq getUserRoomListReq = new GetUserRoomListReq();
            getUserRoomListReq.readFrom(jceInputStream);
            return getUserRoomListReq;
        }

        public GetUserRoomListReq[] newArray(int size) {
            return new GetUserRoomListReq[size];
        }
    };
}
