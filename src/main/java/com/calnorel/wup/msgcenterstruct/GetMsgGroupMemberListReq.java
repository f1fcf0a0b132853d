/*
 * Holds a request that names a user and a message-group id, and encodes it in the JCE tagged form,
 * with the user at tag 0 and the group id at tag 1. Parceling writes the same JCE bytes as one
 * byte array, and CREATOR decodes them into a fresh instance through readFrom. A lazily built
 * static UserId serves as the decode template for tag 0 and is shared across instances.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetMsgGroupMemberListReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template only: the reader uses it to know the struct type at tag 0, and it is created on the
     * first readFrom call.
     */
    static UserId cache_tUserId;
    public static final Creator<GetMsgGroupMemberListReq> CREATOR;
    public long lMsgGroupId = 0;
    public UserId tUserId = null;

    /**
     * Resets the fields to their initial values, a null user and group id 0, which
     * createFromParcel relies on before decoding.
     */
    public GetMsgGroupMemberListReq() {
        setTUserId(this.tUserId);
        setLMsgGroupId(this.lMsgGroupId);
    }

    public GetMsgGroupMemberListReq(UserId tUserId, long lMsgGroupId) {
        setTUserId(tUserId);
        setLMsgGroupId(lMsgGroupId);
    }

    /**
     * Shallow copy: the clone keeps a reference to the same UserId object.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream output = new JceOutputStream();
        writeTo(output);
        parcel.writeByteArray(output.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetMsgGroupMemberListReq t = (GetMsgGroupMemberListReq) o;
        // Compares exactly the fields hashCode combines, keeping equals and hashCode consistent.
        if (JceUtil.equals(this.tUserId, t.tUserId) && JceUtil.equals(this.lMsgGroupId, t.lMsgGroupId)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(JceUtil.hashCode(this.tUserId)), Integer.valueOf(JceUtil.hashCode(this.lMsgGroupId))});
    }

    public void writeTo(JceOutputStream os) {
        // A null user is skipped rather than written, so tag 0 is absent from the stream; the
        // group id is always written.
        if (this.tUserId != null) {
            os.write(this.tUserId, 0);
        }
        os.write(this.lMsgGroupId, 1);
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.tUserId, "tUserId");
        _ds.display(this.lMsgGroupId, "lMsgGroupId");
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public long getLMsgGroupId() {
        return this.lMsgGroupId;
    }

    public void setLMsgGroupId(long lMsgGroupId) {
        this.lMsgGroupId = lMsgGroupId;
    }

    public void readFrom(JceInputStream is) {
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        // false makes the tag optional; a user is decoded as a new struct using the cached UserId
        // as its type template.
        setTUserId((UserId) is.read(cache_tUserId, 0, false));
        // Passing the current value as the default means a missing tag 1 leaves the group id
        // unchanged.
        setLMsgGroupId(is.read(this.lMsgGroupId, 1, false));
    }

    static {
        CREATOR = new Creator<GetMsgGroupMemberListReq>() {
            public GetMsgGroupMemberListReq createFromParcel(Parcel parcel) {
                // Must read the same single byte array that writeToParcel wrote.
                byte[] sz = parcel.createByteArray();
                JceInputStream is = new JceInputStream();
                is.warp(sz);
                GetMsgGroupMemberListReq result = new GetMsgGroupMemberListReq();
                result.readFrom(is);
                return result;
            }

            public GetMsgGroupMemberListReq[] newArray(int size) {
                return new GetMsgGroupMemberListReq[size];
            }
        };
    }

    public String className() {
        return "Nimo.GetMsgGroupMemberListReq";
    }

    public String fullClassName() {
        return GetMsgGroupMemberListReq.class.getName();
    }
}
